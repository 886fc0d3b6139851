/*
 * Sets a password-reset request's callbacks so success reports the password and expiry; failures
 * and errors do nothing.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.quariza.shadowalk.net.entity.RspResetPwd

internal class ResetPwdBuilder(private val pwdResult: (pwd: String, pwdExpiredDate: Long) -> Unit) :
    (ResultBuilder<RspResetPwd>) -> Unit {
    override fun invoke(request: ResultBuilder<RspResetPwd>) {
        request.onSuccess = { data, _ ->
            data?.apply {
                // The time is multiplied by 1000 before it is passed on, and null data instead
                // yields an empty password with expiry 0.
                pwdResult(resetPwd, resetPwdTime * 1000)
            } ?: pwdResult("", 0L)
        }
        request.onFailed = { _, _ ->

        }
        request.onError = { _ ->

        }
    }

}
