/*
 * Success handler with an empty body, so the result and message are discarded.
 */
package com.quariza.shadowalk.service

internal object ShowDevicePwdOnSuccess : (Any?, String?) -> Unit {
    override fun invoke(t: Any?, errorMsg: String?) {
    }
}
