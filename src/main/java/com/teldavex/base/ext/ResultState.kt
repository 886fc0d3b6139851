package com.teldavex.base.ext

/**
 * 网络请求返回 sealed ResultState
 */
sealed class ResultState<out T> {
    /**
     * Failed and Error are ResultState<Nothing>, so through covariance they fit any ResultState<T>
     * without a cast.
     */
    companion object {
        fun <T> onSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onFailed(code: Int, msg: String): ResultState<T> = Failed(code, msg)
        fun <T> onAppError(error: Throwable): ResultState<T> = Error(error)
    }

    /**
     * 请求成功
     * @param data 成功返回的数据，可能为"" 空字符串,因为有时只需判断是否成功并不需要数据
     */
    data class Success<out T>(
        val data: T,
    ) : ResultState<T>()

    /**
     * 请求成功，但是code错误，如注册时用户名已被注册
     * @param code 错误码
     * @param msg 错误消息
     */
    data class Failed(
        val code: Int,
        val msg: String?
    ) : ResultState<Nothing>()

    /**
     * 请求错误或者是503 504异常
     * @param error 异常
     */
    data class Error(
        val error: Throwable
    ) : ResultState<Nothing>()
}
