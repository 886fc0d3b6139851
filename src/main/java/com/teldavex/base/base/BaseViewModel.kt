package com.teldavex.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类，配合 [com.teldavex.base.ext.request] 发起网络请求
 */
open class BaseViewModel : ViewModel() {

    /**
     * 请求中的加载框：显示时为提示文字，关闭时为 null，由 [BaseDbVmActivity] 显示
     */
    val loadingLiveData = MutableLiveData<String?>()
}
