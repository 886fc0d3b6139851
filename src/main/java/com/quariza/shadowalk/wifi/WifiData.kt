/*
 * Holds one network's identifiers, signal, security kind and saved-password flag; the BSSID and IP
 * address may be null.
 */
package com.quariza.shadowalk.wifi

data class WifiData(
    val netId: Int,
    val ssid: String,
    val rssi: Int,
    val bssid: String?,
    val ipAddress: String?,
    val capabilities: WiFiPwdType,
    val isSavePwd: Boolean,
)
