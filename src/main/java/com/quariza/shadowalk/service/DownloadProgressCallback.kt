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
                .instance
                .init(service)

            DownloadAppNotifyUtil
                .instance
                .notifyProgress(process)

            if (process == 100) {

                DownloadAppNotifyUtil
                    .instance
                    .downSuccess(service)

                App.DEV_MANAGER?.installApk(
                    apkPath = clientApkPath + fileName
                ) {

                    if (DownloadApkUtil.hasUrl(apkDownloadUrl)) {

                        DownloadApkUtil.cancelDownload(apkDownloadUrl)
                    }

                    DownloadAppNotifyUtil
                        .instance
                        .cancel()

                    FileUtil.delFile(clientApkPath + fileName)
                }
            }
        }
    }
}
