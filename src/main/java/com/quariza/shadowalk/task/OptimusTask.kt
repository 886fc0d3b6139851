package com.quariza.shadowalk.task

import java.util.concurrent.PriorityBlockingQueue

/**
 * A task of a TaskQueueManager: tasks leave the queue by priority, then in the order they were
 * added. One with a duration runs that long after it leaves the queue and lets the next one go
 * when it returns; one without runs at once and holds the queue until it calls doNextTask.
 */
abstract class OptimusTask : IOptimusTask {

    override var sequence: Int = 0

    override val taskName: String = javaClass.simpleName

    override var priority: TaskPriority = TaskPriority.DEFAULT

    override val duration: Long = 0

    private var deferred: PriorityBlockingQueue<Int>? = null

    override fun setDeferred(deferred: PriorityBlockingQueue<Int>) {
        this.deferred = deferred
    }

    override fun doNextTask() {
        deferred?.add(sequence)
    }

    override fun compareTo(other: IOptimusTask): Int =
        if (priority != other.priority) other.priority.compareTo(priority) else sequence.compareTo(other.sequence)
}
