package com.quariza.shadowalk.net

/**
 * The server's reply envelope `{"code":0,"msg":"…","data":…}` as the upload calls and
 * TokenInterceptor read it. Success is code 0; a reply without a code counts as a failure.
 */
data class BaseResponse<T>(val code: Int?, val msg: String?, val data: T?)
