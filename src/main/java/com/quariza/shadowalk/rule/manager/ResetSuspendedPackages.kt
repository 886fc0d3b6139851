/*
 * Lifts suspension from each package that AppListManager lists, one package per call. It then
 * posts the current time on the REFRESH_APP event channel.
 */
package com.quariza.shadowalk.rule.manager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.utils.AppListManager
import com.quariza.shadowalk.utils.DevicePolicyUtil

internal object ResetSuspendedPackages : () -> Unit {
    override fun invoke() {
        val appInfoList = AppListManager.getAppInfoList()
        // 取消所有应用的挂起
        appInfoList.map { it.packageName }.run {
            forEach { packageName ->
                DevicePolicyUtil.setPackagesSuspended(arrayOf(packageName), false)
            }
        }
        LiveEventBus.get<Long>("REFRESH_APP").post(System.currentTimeMillis())
    }
}
