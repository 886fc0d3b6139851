/*
 * Callback of type (Boolean) -> Unit that ignores its refresh flag, for the white-list side.
 */
package com.quariza.shadowalk.rule.manager

internal object NoOpWhiteCallback : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        // do nothing
    }
}
