package com.teldavex.base.base

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * 带 ViewModel 的 DataBinding Activity 基类，ViewModel 由第二个类型参数创建；
 * 请求的加载框（[BaseViewModel.loadingLiveData]）在这里显示
 */
abstract class BaseDbVmActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    title: String = "",
    isFullScreen: Boolean = false
) : BaseDbActivity<VB>(title, isFullScreen) {

    lateinit var mViewModel: VM

    private var mLoadingDialog: AlertDialog? = null

    @Suppress("UNCHECKED_CAST")
    override fun beforeInit() {
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments.filterIsInstance<Class<*>>()[1] as Class<VM>
        mViewModel = ViewModelProvider(this).get(vmClass)
        mViewModel.loadingLiveData.observe(this) { message ->
            mLoadingDialog?.dismiss()
            mLoadingDialog = message?.let {
                AlertDialog.Builder(this).setMessage(it).setCancelable(false).show()
            }
        }
    }

    override fun onDestroy() {
        mLoadingDialog?.dismiss()
        super.onDestroy()
    }
}
