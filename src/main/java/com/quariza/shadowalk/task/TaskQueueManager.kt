package com.quariza.shadowalk.task

import java.util.concurrent.PriorityBlockingQueue
import kotlin.concurrent.thread

/** The queue of the delayed icon and app-list upload (ServiceViewModel.updateDeviceAppList). */
val updateDeviceAppListDelayTask: ITaskQueueManager = TaskQueueManager()

/** Runs its tasks one at a time on a thread of its own, which ends when the queue is empty. */
class TaskQueueManager : ITaskQueueManager {

    private val queue = PriorityBlockingQueue<IOptimusTask>()
    private val deferred = PriorityBlockingQueue<Int>()
    private var sequence = 0
    private var running = false

    override val taskQueue: Collection<IOptimusTask?> get() = queue

    override val taskQueueSize: Int get() = queue.size

    @Synchronized
    override fun addTask(task: IOptimusTask?): Boolean {
        task ?: return false
        task.sequence = ++sequence
        task.setDeferred(deferred)
        queue.add(task)
        if (!running) {
            running = true
            thread(name = "TaskQueueManager") { runTasks() }
        }
        return true
    }

    private fun runTasks() {
        while (true) {
            val task = synchronized(this) { queue.poll() ?: null.also { running = false } } ?: return
            if (task.duration > 0) {
                Thread.sleep(task.duration)
                task.doTask()
            } else {
                deferred.clear()
                task.doTask()
                deferred.take()
            }
            task.finishTask()
        }
    }

    override fun removeTask(task: IOptimusTask?) {
        queue.remove(task)
    }

    override fun removeTask(taskName: String?) {
        queue.removeIf { it.taskName == taskName }
    }

    override fun clearTaskQueue() = queue.clear()

    override fun hasTask(task: IOptimusTask?): Boolean = queue.contains(task)

    override fun hasTask(taskName: String?): Boolean = queue.any { it.taskName == taskName }
}
