/*
 * Declares scheduling by task name: add a block, then run it once, cyclically or daily, and stop
 * it.
 */
package com.quariza.shadowalk.alarmtask

interface IAlarmTask {
    fun addTask(taskName: String, block: (complete:(Boolean)->Unit) -> Unit = {})
    fun start(taskName: String, delayInMilliseconds: Long, cycle:Boolean=true)
    fun schedule(taskName: String, delayInMilliseconds: Long)
    fun startDailyTasks(taskName: String, triggerTime: Long)
    fun stop(taskName: String)
    fun stopAll()
}
