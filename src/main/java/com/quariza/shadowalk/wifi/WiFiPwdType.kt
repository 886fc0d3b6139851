/*
 * Lists the security kinds that a network's capabilities can be classed as.
 */
package com.quariza.shadowalk.wifi

enum class WiFiPwdType {
    ESS,
    WEP,
    WAP,
    WPA2_EAP,
}
