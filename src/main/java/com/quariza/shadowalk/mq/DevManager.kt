package com.quariza.shadowalk.mq

import com.quariza.shadowalk.BuildConfig
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.ext.isQuariza
import com.quariza.shadowalk.utils.PhoneUtils

/**
 * What the device reports about itself in the device-info message. The battery values are the
 * ones the last battery broadcast gave.
 */
object DevManager {

    /** Charge in percent as text, "-1" when the broadcast had no level; "" before any broadcast. */
    private var batterRemainChargePercentage: String = ""

    /** 1 discharging, 2 charging; 0 before either was seen. */
    var batteryStatus: Int = 0

    fun setBatterRemainChargePercentage(percentage: String) {
        batterRemainChargePercentage = percentage
    }

    /**
     * The keys of the device-info message (MsgPad2MqType.DEV_INFO). sn and osVersion are "" while
     * the vendor device manager is not initialised.
     */
    fun getDevInfo(): Map<String, Any?> = mapOf(
        "sn" to (App.DEV_MANAGER?.deviceId ?: ""),
        "imei" to PhoneUtils.getIMEI(app),
        "battery" to batterRemainChargePercentage,
        "batteryStatus" to batteryStatus,
        "networkState" to DevInfoUtil.getNetworkState(),
        "osVersion" to getOsVersion(),
        "appVersion" to BuildConfig.VERSION_NAME
    )

    /** The OS build the vendor device manager reports; "" while it is not initialised. */
    fun getOsVersion(): String = App.DEV_MANAGER?.getSettingProperty(
        if (isQuariza()) "ro.build.display.id" else "ro.vendor.build.id"
    ) ?: ""
}
