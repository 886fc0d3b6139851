package com.teldavex.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.teldavex.base.ext.getViewBinding
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * 带 ViewModel 的 DataBinding Fragment 基类，binding 和 ViewModel 由类型参数创建
 */
abstract class BaseDbVmFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {

    lateinit var mViewBind: VB

    lateinit var mViewModel: VM

    /** 随 Fragment 销毁而取消 */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBind = getViewBinding(inflater, container)
        return mViewBind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBind.lifecycleOwner = viewLifecycleOwner
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments.filterIsInstance<Class<*>>()[1] as Class<VM>
        mViewModel = ViewModelProvider(this).get(vmClass)
        init()
        initObserver()
        initClick()
        loadData()
    }

    abstract fun init()

    abstract fun initObserver()

    abstract fun initClick()

    abstract fun loadData()
}
