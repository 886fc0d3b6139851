/*
 * Sets up a String list bound through ItemAppUpdateBinding with an empty-state view in init;
 * loadData adds no items, so the list stays empty.
 */
package com.quariza.shadowalk.ui.main.fragment.manager.update

import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.bind.RecyclerViewConfig
import com.quariza.shadowalk.R
import com.quariza.shadowalk.databinding.FragmentAppUpdateBinding
import com.quariza.shadowalk.databinding.ItemAppUpdateBinding

class UpdateFragment : BaseDbVmFragment<FragmentAppUpdateBinding, UpdateViewModel>() {

    companion object {
        /**
         * Every access returns the one fragment created on first use.
         */
        val instance by lazy { UpdateFragment() }
    }

    private val rvAppConfig by lazy {
        RecyclerViewConfig.Builder<String, ItemAppUpdateBinding>()
                .adapter(BaseDataBindingAdapter(R.layout.item_app_update, arrayListOf(), 2))
                .build()
    }

    override fun init() {
        mViewBind.rvConfig = rvAppConfig
        val emptyView = layoutInflater.inflate(R.layout.empty_app_center, null)
        // This adapter belongs to the same lazy config that was assigned to the binding on the
        // line before.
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
