package com.quariza.shadowalk.task

/**
 * Every task and name parameter is nullable, and so are the taskQueue elements, so each
 * implementation has to decide how a null is treated.
 */
interface ITaskQueueManager {

    /**
     * 获取任务队列
     *
     * @return Collection<IOptimusTask>
     */
    val taskQueue: Collection<IOptimusTask?>

    /**
     * 加入一项任务
     *
     * @param task 任务
     */
    fun addTask(task: IOptimusTask?): Boolean

    /**
     * 移除一项任务
     *
     * @param task 任务
     */
    fun removeTask(task: IOptimusTask?)

    /**
     * 移除一项任务
     *
     * @param taskName 任务名称
     */
    fun removeTask(taskName: String?)

    /**
     * 清空队列
     */
    fun clearTaskQueue()

    /**
     * 查询任务是否在任务列表中
     *
     * @param task 任务
     * @return 存在则返回true，不存在则返回false
     */
    fun hasTask(task: IOptimusTask?): Boolean

    /**
     * 查询任务是否在任务列表中
     *
     * @param taskName 任务名称
     * @return 存在则返回true，不存在则返回false
     */
    fun hasTask(taskName: String?): Boolean

    /**
     * 队列中的任务数量
     */
    val taskQueueSize: Int
}
