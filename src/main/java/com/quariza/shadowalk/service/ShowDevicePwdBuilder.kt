/*
 * Sets only the success handler and leaves the builder's failure and error handlers untouched.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder

internal object ShowDevicePwdBuilder : (ResultBuilder<Any>) -> Unit {
    override fun invoke(request: ResultBuilder<Any>) {
        request.onSuccess = ShowDevicePwdOnSuccess
    }
}
