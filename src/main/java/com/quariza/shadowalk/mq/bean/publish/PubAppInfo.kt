package com.quariza.shadowalk.mq.bean.publish

import com.squareup.moshi.JsonClass

/**
 * One installed app as the device reports it in its app list (updateDeviceAppList). logoRemotePath
 * is the URL of the app's icon after batchUploadFile, or "" when none was uploaded.
 */
@JsonClass(generateAdapter = true)
data class PubAppInfo(
    val installDateTime: String,
    val label: String,
    val packageName: String,
    val versionName: String,
    val appType: Int,
    val logoRemotePath: String
)
