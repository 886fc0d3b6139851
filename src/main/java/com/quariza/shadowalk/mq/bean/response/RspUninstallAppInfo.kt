package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 设备应用卸载通知
 */
@JsonClass(generateAdapter = true)
data class RspUninstallAppInfo(
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "devicesApp") val devicesApp: DevicesApp?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?
) {
    
    /**
     * 设备应用信息
     */
    @JsonClass(generateAdapter = true)
    data class DevicesApp(
        @Json(name = "dataId") val dataId: String?,
        @Json(name = "packageName") val packageName: String?
    )
}
