package com.quariza.shadowalk.utils

object LockPwdUtil {

    /**
     * Sets the lock-screen password through the device policy; "" removes it. The reset token is
     * registered first when it is not active yet, because the reset needs it.
     */
    fun setPwd(pwd: String) {
        if (!DevicePolicyUtil.isResetPasswordTokenActive()) {
            DevicePolicyUtil.setResetPasswordToken()
        }
        DevicePolicyUtil.resetPassword(pwd)
    }
}
