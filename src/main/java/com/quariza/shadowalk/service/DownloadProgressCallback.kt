package com.quariza.shadowalk.service

import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.utils.DownloadApkUtil
import com.quariza.shadowalk.utils.DownloadAppNotifyUtil
import com.quariza.shadowalk.utils.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class DownloadProgressCallback(
    private val scope: CoroutineScope,
    private val service: ShadowalkService,
    private val clientApkPath: String,
    private val fileName: String,
    private val apkDownloadUrl: String
) : ((Int) -> Unit) {

    override fun invoke(process: Int) {

        scope.launch(Dispatchers.Main) {

            DownloadAppNotifyUtil
                .getInstance()
                .init(service)

            DownloadAppNotifyUtil
                .getInstance()
                .notifyProgress(process)

            if (process == 100) {

                DownloadAppNotifyUtil
                    .getInstance()
                    .downSuccess(service)

                App.DEV_MANAGER?.installApk(
                    apkPath = clientApkPath + fileName
                ) {

                    if (DownloadApkUtil.hasUrl(apkDownloadUrl)) {

                        DownloadApkUtil.cancelDownload(apkDownloadUrl)
                    }

                    DownloadAppNotifyUtil
                        .getInstance()
                        .cancel()

                    FileUtil.delFile(clientApkPath + fileName)
                }
            }
        }
    }
}
