/*
 * Provides a shared callback that accepts a Boolean result and does nothing with it.
 */
package com.quariza.shadowalk.rule.manager

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {}
}
