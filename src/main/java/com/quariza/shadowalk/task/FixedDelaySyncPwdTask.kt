/*
 * Runs a caller-supplied block as a task whose duration defaults to 2000.
 */
package com.quariza.shadowalk.task

class FixedDelaySyncPwdTask(
    private var block: () -> Unit,
    override val duration: Long = 2000
) : OptimusTask() {
    override fun doTask() {
        block()
    }

    override fun finishTask() {
    }
}
