/*
 * Builds WifiConfiguration objects for open, WEP or WPA networks and manages the saved network
 * list through WifiManager. save turns a configuration into a network id that connect then
 * enables. isExists and delete look networks up by comparing against the SSID wrapped in double
 * quotes, the same form createWifiConfig stores. Each change to the list is followed by
 * saveConfiguration to persist it.
 */
package com.quariza.shadowalk.wifi

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.teldavex.base.ext.logE

object WifiHelper {

    //配置wifi信息
    internal fun createWifiConfig(
        ssid: String,
        password: String,
        type: WifiCipherType
    ): WifiConfiguration {
        var hssid = ssid
        var hpassword = password
        val config = WifiConfiguration()

        //初始化
        config.allowedAuthAlgorithms.clear()
        config.allowedGroupCiphers.clear()
        config.allowedKeyManagement.clear()
        config.allowedPairwiseCiphers.clear()
        config.allowedProtocols.clear()

        //指定对应的SSID
        config.SSID = "\"" + hssid + "\""

        //不需要密码的场景
        if (type === WifiCipherType.WIFICIPHER_NOPASS) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }

        //以WEP加密的场景
        if (type === WifiCipherType.WIFICIPHER_WEP) {
            // Only key slot 0 is filled, matching wepTxKeyIndex = 0 below.
            config.wepKeys[0] = "\"" + hpassword + "\""
            config.hiddenSSID = true
            config.allowedAuthAlgorithms
                .set(WifiConfiguration.AuthAlgorithm.OPEN)
            config.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.WEP40)
            config.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.WEP104)
            config.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.TKIP)
            config.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.CCMP)
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            config.wepTxKeyIndex = 0
        }

        //以WPA加密的场景
        if (type === WifiCipherType.WIFICIPHER_WPA) {
            // The passphrase is quoted so it is taken as ASCII text rather than a hex key.
            config.preSharedKey = "\"" + hpassword + "\""
            config.hiddenSSID = true
            config.allowedAuthAlgorithms
                .set(WifiConfiguration.AuthAlgorithm.OPEN)
            config.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.TKIP)
            config.allowedGroupCiphers
                .set(WifiConfiguration.GroupCipher.CCMP)
            config.allowedKeyManagement
                .set(WifiConfiguration.KeyMgmt.WPA_PSK)
            config.allowedPairwiseCiphers
                .set(WifiConfiguration.PairwiseCipher.TKIP)
            config.allowedPairwiseCiphers
                .set(WifiConfiguration.PairwiseCipher.CCMP)
            config.status = WifiConfiguration.Status.ENABLED
        }
        return config
    }

    fun isExists(wifiManager: WifiManager, SSID: String): Boolean {
        // A null list counts as no match, so the method returns false.
        var existingConfigs: List<WifiConfiguration>? = wifiManager.getConfiguredNetworks()
        existingConfigs?.forEach {
            if (it.SSID.equals("\"" + SSID + "\"")) return true
        }
        return false
    }

    fun save(
        manager: WifiManager,
        ssid: String,
        pwd: String,
        type: WifiCipherType
    ): Int {
        var wc = createWifiConfig(ssid, pwd, type)
        // addNetwork yields the new network id, or -1 when adding fails; the result of
        // saveConfiguration is not checked.
        val i = manager.addNetwork(wc)
        manager.saveConfiguration()
        return i
    }

    fun connect(manager: WifiManager, netId: Int): Boolean {
        logE("connect wifi netid=$netId,")
        // The true argument asks the system to disable the other networks so this one is tried.
        val b = manager.enableNetwork(netId, true)
        manager.saveConfiguration()
        return b
    }

    fun delete(manager: WifiManager, SSID: String): Boolean {
        for (nw in manager.configuredNetworks.orEmpty()) {
            // Only the first configuration with this SSID is removed. The result is true only if
            // both the removal and the save succeed, and no match gives false.
            if (nw.SSID.equals("\"" + SSID + "\"")) {
                val n = manager.removeNetwork(nw.networkId)
                val b = manager.saveConfiguration()
                return n and b
            }
        }
        return false
    }
}
