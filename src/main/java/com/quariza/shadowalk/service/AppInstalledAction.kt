package com.quariza.shadowalk.service

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.utils.AppListManager

class AppInstalledAction(
    private val context: Context,
    private val pkgName: String,
    private val service: ShadowalkService
) : () -> Unit {

    override fun invoke() {
        // Info is built before the package is added to the newly installed list.
        AppListManager.buildAppInfoByPackageName(context, pkgName)
        AppListManager.addOfNewInstalled(context, pkgName)
        // Skipped when mViewModel is null. The local list update and the refresh still happen.
        service.mViewModel?.updateDeviceAppList(pkgName)
        // The payload is just the current time.
        LiveEventBus.get<Long>("REFRESH_APP").post(System.currentTimeMillis())
    }

}
