package com.gk.net.entity

/**
 * The server's reply envelope `{"code":0,"msg":"…","data":…}`; `data` is the payload of type T.
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T?) {

    /**
     * The server marks success with code 0; any other code is a failure whose reason is in msg.
     */
    fun isSuccess() = code == 0
}
