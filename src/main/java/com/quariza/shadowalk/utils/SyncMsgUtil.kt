package com.quariza.shadowalk.utils

/**
 * Device data held in memory between the MQ side and the REST calls.
 */
object SyncMsgUtil {
    /**
     * Device information fields sent as the JSON body of updateDeviceInfo.
     */
    val devInfo: MutableMap<String, Any?> = mutableMapOf()
}
