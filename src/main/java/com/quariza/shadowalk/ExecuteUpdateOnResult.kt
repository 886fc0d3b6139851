/*
 * Adapts a plain action to an alarm task; the result callback passed in is ignored.
 */
package com.quariza.shadowalk

class ExecuteUpdateOnResult(private val executeUpdate: () -> Unit): ((Boolean) -> Unit) -> Unit {
    override fun invoke(resultBlock: (Boolean) -> Unit) {
        executeUpdate()
    }
}
