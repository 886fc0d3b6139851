package com.quariza.shadowalk.service

import com.quariza.shadowalk.utils.DownloadApkUtil
import com.quariza.shadowalk.utils.FileUtil
import com.quariza.shadowalk.utils.SDCardUtils
import kotlinx.coroutines.CoroutineScope
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.utils.DownloadAppNotifyUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 下载和安装
 *
 * @param name 名称
 * @param apkDownloadUrl
 */
fun downloadAndInstallBody(
    scope: CoroutineScope,
    name: String,
    apkDownloadUrl: String,
    service: ShadowalkService,
) {
    // Files are kept under com.quariza.shadowalk/apks/ on the path from getSDPath.
    val apkPath = SDCardUtils.getSDPath() + "/com.quariza.shadowalk/apks/"
    // Created before the download starts so the file has a directory to be written into.
    FileUtil.createDir(apkPath)
    // The file name is the given name plus .apk, so "scanner" is saved as scanner.apk.
    val apkName = "$name.apk"
    DownloadApkUtil.downLoadFile(
        apkDownloadUrl,
        apkPath,
        apkName,
        DownloadProgressCallback(
            scope,
            service,
            apkPath,
            apkName,
            apkDownloadUrl
        )
    )
}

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
