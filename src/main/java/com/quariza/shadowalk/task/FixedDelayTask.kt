/*
 * Runs a caller-supplied block as a task with a caller-chosen duration.
 */
package com.quariza.shadowalk.task

class FixedDelayTask(private var block: () -> Unit, override val duration: Long) :
    OptimusTask() {
    override fun doTask() {
        block()
    }

    override fun finishTask() {
    }
}
