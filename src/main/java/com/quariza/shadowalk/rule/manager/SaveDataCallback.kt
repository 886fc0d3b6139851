/*
 * Save-result callback that ignores the Boolean it receives.
 */
package com.quariza.shadowalk.rule.manager

internal object SaveDataCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {

    }
}
