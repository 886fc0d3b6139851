/*
 * Holds a reset password string and its time, which default to empty and zero.
 */
package com.quariza.shadowalk.net.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspResetPwd(
    val resetPwd: String = "",
    val resetPwdTime: Long = 0L
)
