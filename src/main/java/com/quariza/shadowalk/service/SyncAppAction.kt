package com.quariza.shadowalk.service

import com.teldavex.base.ext.request
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.mq.bean.publish.PubAppInfo
import com.quariza.shadowalk.utils.AppListManager
import kotlinx.coroutines.Job

/**
 * Blank packageName syncs every installed app; otherwise only that package is sent.
 */
class SyncAppAction(
    private val packageName: String,
    private val model: ServiceViewModel,
    private val uuidFileMap: Map<String, AppListManager.AppInfo>

) : () -> Job {
    override fun invoke(): Job {
        val pubAppInfos = arrayListOf<PubAppInfo>()
        if (packageName.isBlank()) {
            // Apps with no entry in uuidFileMap are sent with an empty logo path.
            AppListManager.getAppInfoList().forEach {
                pubAppInfos.add(
                    PubAppInfo(
                        it.installDateTime,
                        it.label,
                        it.packageName,
                        it.versionName,
                        it.appType,
                        uuidFileMap[it.packageName]?.logoRemotePath ?: ""
                    )
                )
            }

        } else {
            val appInfo = AppListManager.buildAppInfoByPackageName(app, packageName)
            // If the package cannot be resolved the list stays empty, yet the request below is
            // still sent.
            if (appInfo != null) {
                pubAppInfos.addAll(
                    arrayListOf(
                        PubAppInfo(
                            appInfo.installDateTime,
                            appInfo.label,
                            appInfo.packageName,
                            appInfo.versionName,
                            appInfo.appType,
                            uuidFileMap[appInfo.packageName]?.logoRemotePath ?: ""
                        )
                    )
                )
            }
        }
        // The returned Job lets the caller cancel the sync.
        return model.request(block = { updateDeviceAppListRequest(pubAppInfos) }, builder = {
            this.setOnSuccess(UpdateAppListOnSuccess)
            this.setOnFailed(UpdateAppListOnFailed)
        })
    }
}
