/*
 * Success handler that discards the response body and message, then runs the completion callback.
 */
package com.quariza.shadowalk.service

/**
 * 卸载成功
 */
internal class UninstallAppOnSuccess(
    private val uninstallSuccess: () -> Unit
) : (Any?, String?) -> Unit {
    override fun invoke(t: Any?, errorMsg: String?) {
        uninstallSuccess.invoke()
    }
}
