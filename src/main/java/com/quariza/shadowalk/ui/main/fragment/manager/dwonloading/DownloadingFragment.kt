/*
 * Shows a list of AppCenterAppInfoBean items bound through ItemAppCenterBinding, with an
 * empty-state view wired in init; loadData adds no items, so the list keeps its starting empty
 * ArrayList.
 */
package com.quariza.shadowalk.ui.main.fragment.manager.dwonloading

import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.bind.RecyclerViewConfig
import com.quariza.shadowalk.R
import com.quariza.shadowalk.bean.AppCenterAppInfoBean
import com.quariza.shadowalk.databinding.FragmentAppDownloadingBinding
import com.quariza.shadowalk.databinding.ItemAppCenterBinding

class DownloadingFragment : BaseDbVmFragment<FragmentAppDownloadingBinding, DownloadingViewModel>() {

    companion object {
        /**
         * Kotlin lazy creates one fragment on first access and returns that same object on every
         * later access.
         */
        val instance by lazy { DownloadingFragment() }
    }

    private val rvAppConfig by lazy {
        RecyclerViewConfig.Builder<AppCenterAppInfoBean, ItemAppCenterBinding>()
                .adapter(BaseDataBindingAdapter(R.layout.item_app_downloading, arrayListOf(), 2))
                .build()
    }

    override fun init() {
        mViewBind.rvConfig = rvAppConfig
        // With a null parent, the layout's root layout parameters are not resolved against any
        // container.
        val emptyView = layoutInflater.inflate(R.layout.empty_app_center, null)
        rvAppConfig.adapter.apply {
            setEmptyView(emptyView)
            isUseEmpty = true
        }
    }

    override fun initClick() {

    }

    override fun initObserver() {

    }

    override fun loadData() {
    }

}
