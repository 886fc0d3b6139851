/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.quariza.shadowalk.rule.manager

internal object NoOpBooleanBlock : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
    }
}
