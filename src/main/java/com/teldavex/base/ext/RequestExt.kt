package com.teldavex.base.ext

import androidx.lifecycle.viewModelScope
import com.gk.net.entity.ApiResponse
import com.teldavex.base.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 请求结果回调。可赋值（onSuccess = { data, msg -> }）、调用（onSuccess { data, msg -> }）或
 * setOnSuccess { data, msg -> } 设置，未设置的结果不做处理
 */
class ResultBuilder<T> {
    /** code 为成功时，带回 data 和 msg */
    var onSuccess: (data: T, msg: String?) -> Unit = { _, _ -> }

    /** 请求已返回但 code 不是成功 */
    var onFailed: (code: Int, msg: String?) -> Unit = { _, _ -> }

    /** 请求抛出异常（网络、解析等） */
    var onError: (error: Throwable) -> Unit = {}

    /** 以上之后调用，参数为是否成功 */
    var onFinish: (success: Boolean) -> Unit = {}

    fun onSuccess(block: (data: T, msg: String?) -> Unit) {
        onSuccess = block
    }

    fun onFailed(block: (code: Int, msg: String?) -> Unit) {
        onFailed = block
    }

    fun onError(block: (error: Throwable) -> Unit) {
        onError = block
    }

    @JvmName("setOnSuccessBlock")
    fun setOnSuccess(block: (data: T, msg: String?) -> Unit) {
        onSuccess = block
    }

    @JvmName("setOnFailedBlock")
    fun setOnFailed(block: (code: Int, msg: String?) -> Unit) {
        onFailed = block
    }

    @JvmName("setOnErrorBlock")
    fun setOnError(block: (error: Throwable) -> Unit) {
        onError = block
    }

    /**
     * Success 里是整个响应，data 按 T 交给 onSuccess（接口返回 null 时即为 null）
     */
    @Suppress("UNCHECKED_CAST")
    internal fun dispatch(state: ResultState<ApiResponse<T>>) {
        when (state) {
            is ResultState.Success -> onSuccess(state.data.data as T, state.data.msg)
            is ResultState.Failed -> onFailed(state.code, state.msg)
            is ResultState.Error -> onError(state.error)
        }
        onFinish(state is ResultState.Success)
    }
}

/**
 * 在 viewModelScope 中执行 [block]，按返回的 code 回调成功或失败，抛出异常时回调 onError
 *
 * @param isShowDialog 请求期间是否显示加载框（[BaseViewModel.loadingLiveData]）
 * @param loadingMessage 加载框文字
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "",
    builder: ResultBuilder<T>.() -> Unit
): Job {
    val result = ResultBuilder<T>().apply(builder)
    return viewModelScope.launch {
        if (isShowDialog) loadingLiveData.value = loadingMessage
        val state: ResultState<ApiResponse<T>> = try {
            val response = block()
            if (response.isSuccess()) ResultState.onSuccess(response)
            else ResultState.Failed(response.code, response.msg)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultState.onAppError(e)
        } finally {
            if (isShowDialog) loadingLiveData.value = null
        }
        result.dispatch(state)
    }
}

/**
 * 同上，请求所属的 ViewModel 作为第一个参数
 */
@JvmName("requestOf")
fun <T> request(
    viewModel: BaseViewModel,
    block: suspend () -> ApiResponse<T>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "",
    init: ResultBuilder<T>.() -> Unit
): Job = viewModel.request(block, isShowDialog, loadingMessage, init)
