package com.quariza.shadowalk.service

import com.quariza.shadowalk.utils.DownloadApkUtil
import com.quariza.shadowalk.utils.FileUtil
import com.quariza.shadowalk.utils.SDCardUtils
import kotlinx.coroutines.CoroutineScope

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
        DownloadApkCallback(
            scope,
            service,
            apkPath,
            apkName,
            apkDownloadUrl
        )
    )
}
