package com.quariza.shadowalk.remote

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.utils.ServerTimeUtil
import com.quariza.shadowalk.utils.SyncServerTimeManager

/**
 * Carries out what the server asks of the device.
 */
object RemoteRspOperate {

    /**
     * Keeps the server's clock and time zone for the app's server-time stamps (ServerTimeUtil,
     * SyncServerTimeManager). time is the same instant as timestamp, written in timeZoneId.
     * With setDeviceTime the device's own clock is set to timestamp as well, through the vendor
     * device manager.
     */
    fun syncTime(time: String, timestamp: Long, timeZoneId: String, setDeviceTime: Boolean) {
        "syncTime $time ($timeZoneId) $timestamp, setDeviceTime:$setDeviceTime".logD()
        ServerTimeUtil.setTimeZoneId(timeZoneId)
        SyncServerTimeManager.setSyncedServerTime(timestamp)
        if (setDeviceTime) {
            App.DEV_MANAGER?.setCurrentTime(timestamp)
        }
    }
}
