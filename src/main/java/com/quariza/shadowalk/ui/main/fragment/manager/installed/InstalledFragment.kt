/*
 * Lists the package names of apps from AppListManager, bound through ItemAppInstalledBinding with
 * an empty-state view; init wires the config and empty view, then loadData maps each app info
 * entry to its packageName.
 */
package com.quariza.shadowalk.ui.main.fragment.manager.installed

import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.bind.RecyclerViewConfig
import com.quariza.shadowalk.R
import com.quariza.shadowalk.databinding.FragmentAppInstalledBinding
import com.quariza.shadowalk.databinding.ItemAppInstalledBinding
import com.quariza.shadowalk.utils.AppListManager

class InstalledFragment : BaseDbVmFragment<FragmentAppInstalledBinding, InstalledViewModel>() {
    companion object {
        val instance by lazy { InstalledFragment() }

    }
    /**
     * Built lazily, so init and loadData reach the same config and adapter object.
     */
    private val rvAppConfig by lazy {
        RecyclerViewConfig.Builder<String, ItemAppInstalledBinding>()
                .adapter(BaseDataBindingAdapter(R.layout.item_app_installed, arrayListOf(), 2))
                .build()
    }

    override fun init() {
        mViewBind.rvConfig = rvAppConfig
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
        // Only package name strings reach the adapter, which matches the String item type declared
        // on the builder.
        rvAppConfig.setList(AppListManager.getAppInfoList().map { it.packageName })
    }


}
