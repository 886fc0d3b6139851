/*
 * Wires a ResultBuilder for the server-time request so that success passes true to the available
 * callback, while both failure and error pass false.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.quariza.shadowalk.bean.AlignTimeBean

internal class RetryAvailableBuilder(
    private val available: (isAvailable: Boolean) -> Unit
) : (ResultBuilder<AlignTimeBean>) -> Unit {
    override fun invoke(request: ResultBuilder<AlignTimeBean>) {
        request.onSuccess = RetryAvailableOnSuccess(available)
        request.onFailed = RetryAvailableOnFailed(available)
        request.onError = RetryAvailableOnError(available)
    }
}
