package com.quariza.shadowalk.wifi

/**
 * Security of a Wi-Fi network as the Wi-Fi rule names it (RuleWifiConfigEntity.authType 1-4);
 * INVALID for any other value.
 */
enum class WifiCipherType {
    WIFICIPHER_NOPASS,
    WIFICIPHER_WPA,
    WIFICIPHER_WEP,
    WIFICIPHER_ENTERPRISE,
    WIFICIPHER_INVALID,
}
