/*
 * Builds a new RecyclerView configuration for launcher app items each time the object is invoked.
 * It pairs a data-binding adapter over item_launcher_app with a span count of 4 and transparent
 * 15f dividers.
 */
package com.quariza.shadowalk.ui.launcher

import android.graphics.Color
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.bind.RecyclerViewConfig
import com.quariza.shadowalk.R
import com.quariza.shadowalk.databinding.ItemLauncherAppBinding
import com.quariza.shadowalk.utils.AppListManager.AppInfo

internal object AppRvConfigProvider : () -> RecyclerViewConfig<AppInfo, ItemLauncherAppBinding> {

    override fun invoke(): RecyclerViewConfig<AppInfo, ItemLauncherAppBinding> {

        return RecyclerViewConfig.Builder<AppInfo, ItemLauncherAppBinding>()
            .adapter(
                BaseDataBindingAdapter(
                    R.layout.item_launcher_app,
                    mutableListOf(),
                    2
                )
            )
            .spanCount(4)
            .dividerWidth(15f)
            .dividerColor(Color.TRANSPARENT)
            .build()
    }
}
