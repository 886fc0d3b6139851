/*
 * The code and message are discarded, and only the completion callback runs, exactly as on
 * success.
 */
package com.quariza.shadowalk.service

/**
 * 返回卸载失败 同样回调uninstallSuccess
 */
internal class UninstallAppOnFailed(
    private val uninstallSuccess: () -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, errorMsg: String?) {
        uninstallSuccess.invoke()
    }
}
