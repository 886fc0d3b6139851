/*
 * Error handler that ignores the exception and still runs the completion callback.
 */
package com.quariza.shadowalk.service

/**
 * 卸载异常错误
 */
internal class UninstallAppOnError(
    private val uninstallSuccess: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        uninstallSuccess.invoke()
    }
}
