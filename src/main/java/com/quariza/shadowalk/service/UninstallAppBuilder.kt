/*
 * Routes the success, failure and error outcomes of the uninstall request to the same
 * uninstallSuccess callback, so the caller continues whatever the outcome.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder

internal class UninstallAppBuilder(
    private val uninstallSuccess: () -> Unit
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(request: ResultBuilder<Any>) {
        request.onSuccess = UninstallAppOnSuccess(uninstallSuccess)
        request.onFailed = UninstallAppOnFailed(uninstallSuccess)
        request.onError = UninstallAppOnError(uninstallSuccess)
    }
}
