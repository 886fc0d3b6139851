package com.quariza.shadowalk.service

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.ext.LogType
import com.quariza.shadowalk.ext.logan
import com.quariza.shadowalk.net.entity.RemoteAppInfo
import com.quariza.shadowalk.utils.AppListManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DevInstallListHandler(
    private val viewModel: ServiceViewModel,
    private val block: () -> Unit,
) : (MutableList<RemoteAppInfo>?, String?) -> Unit {
    override fun invoke(list: MutableList<RemoteAppInfo>?, msg: String?) {
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view model
        // is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val listSize = list?.size
            val listJson = GsonUtils.toJson(list)
            logan("线上已存在 $listSize  $listJson}", LogType.NORMAL)
            // For a null or empty list, the remote list stays cleared and local lists are rebuilt
            // with no remote entries.
            if (list.isNullOrEmpty()) {
                AppListManager.cleanRemoteAppList()
                AppListManager.buildList(app)
                AppListManager.buildUnSynchronizedList()
                block()
            } else {
                AppListManager.cleanRemoteAppList()
                AppListManager.setRemoteAppList(list)
                AppListManager.buildList(app)
                AppListManager.buildUnSynchronizedList()
                // With nothing to uninstall, block runs at once. Otherwise it runs from an
                // uninstall callback, not before uninstalls start.
                if (AppListManager.getUninstallAppList().isNotEmpty()) {
                    AppListManager.getUninstallAppList().toList().forEachIndexed { index, s ->
                        ShadowalkService.instance?.uninstallApk(s) {
                            AppListManager.removePkgInUninstallAppList(s)
                            // The chain goes on once the last package has been removed.
                            if (AppListManager.getUninstallAppList().isEmpty()) {
                                block()
                                AppListManager.cleanUninstallAppList()
                            }
                        }
                    }
                } else block()
            }
        }
    }
}
