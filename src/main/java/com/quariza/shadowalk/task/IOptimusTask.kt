/*
 * Contract for comparable queued tasks with a sequence, name, priority and duration: doTask runs
 * the work, doNextTask advances, and finishTask releases resources.
 */
package com.quariza.shadowalk.task

import java.util.concurrent.PriorityBlockingQueue

interface IOptimusTask : Comparable<IOptimusTask> {

    var sequence: Int

    val taskName: String

    var priority: TaskPriority

    val duration: Long

    /**
     * 编排任务设置队列
     */
    fun setDeferred(deferred: PriorityBlockingQueue<Int>)


    /**
     * 执行任务
     */
    fun doTask()

    /**
     * 执行下一个任务接口
     */
    fun doNextTask()

    /**
     * 完成任务用于释放资源等操作
     *
     */
    fun finishTask()
}
