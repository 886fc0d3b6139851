package com.quariza.shadowalk.wifi

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiEnterpriseConfig
import android.net.wifi.WifiManager
import android.util.Log
import com.quariza.shadowalk.service.ShadowalkService
import java.io.FileInputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Adds and connects a Wi-Fi network through the Wi-Fi manager, or through the privileged plugin
 * (event 10 with the configuration) where the app may not add it.
 */
object WifiConnector {

    /**
     * Takes raw strings; every argument except context and isHidden may be null.
     */
    fun connect(
        context: Context,
        securityType: String?,
        SSID: String?,
        password: String?,
        isHidden: Boolean,
        anonymousIdentity: String?,
        identity: String?,
        identityPwd: String?,
        eapMethod: String?,
        phase2Method: String?,
        caCertificatePath: String?,
        userCertificatePath: String?,
        userCertificatePwd: String?,
    ) {
        // Failures while connecting are logged and swallowed; the caller does not get a result.
        try {
            // The EAP and phase-2 names are converted inside the try, so conversion failures are
            // swallowed too.
            WifiConnector.tryToConnect(
                context, securityType, SSID, password, isHidden, anonymousIdentity, identity, identityPwd,
                WifiConnector.toEapMethod(eapMethod), WifiConnector.toPhase2Method(phase2Method),
                caCertificatePath, userCertificatePath, userCertificatePwd)
        } catch (e: Throwable) {
            Log.w("WifiConnector", "Could not connect to the Wi-Fi network", e)
        }
    }

    /** Builds the configuration for the security type SaveWifiConfigAction names and adds it. */
    fun tryToConnect(
        context: Context, securityType: String?, SSID: String?, password: String?, isHidden: Boolean,
        anonymousIdentity: String?, identity: String?, identityPwd: String?, eapMethod: Int, phase2Method: Int,
        caCertificatePath: String?, userCertificatePath: String?, userCertificatePwd: String?,
    ) {
        val type = when (securityType) {
            "NOPASS" -> WifiCipherType.WIFICIPHER_NOPASS
            "WPA/WPA2" -> WifiCipherType.WIFICIPHER_WPA
            "WEP" -> WifiCipherType.WIFICIPHER_WEP
            "WPA2-EAP" -> WifiCipherType.WIFICIPHER_ENTERPRISE
            else -> WifiCipherType.WIFICIPHER_INVALID
        }
        val config = WifiHelper.createWifiConfig(SSID.orEmpty(), password.orEmpty(), type)
        if (isHidden) config.hiddenSSID = true
        if (type == WifiCipherType.WIFICIPHER_ENTERPRISE) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP)
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X)
            config.enterpriseConfig = WifiEnterpriseConfig().apply {
                this.eapMethod = eapMethod
                this.phase2Method = phase2Method
                this.identity = identity
                this.password = identityPwd
                this.anonymousIdentity = anonymousIdentity
                if (!caCertificatePath.isNullOrEmpty()) {
                    caCertificate = FileInputStream(caCertificatePath).use {
                        CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
                    }
                }
                if (!userCertificatePath.isNullOrEmpty()) {
                    val pwd = userCertificatePwd.orEmpty().toCharArray()
                    val keyStore = KeyStore.getInstance("PKCS12")
                    FileInputStream(userCertificatePath).use { keyStore.load(it, pwd) }
                    val alias = keyStore.aliases().nextElement()
                    setClientKeyEntry(keyStore.getKey(alias, pwd) as PrivateKey, keyStore.getCertificate(alias) as X509Certificate)
                }
            }
        }
        // The saved network of this SSID is replaced. Where the app may not add networks, the
        // privileged plugin adds and connects it.
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        WifiHelper.delete(wifiManager, SSID.orEmpty())
        val netId = wifiManager.addNetwork(config)
        if (netId == -1) {
            ShadowalkService.instance?.callServiceMethod(WifiConnectEvent(config))
        } else {
            WifiHelper.connect(wifiManager, netId)
        }
    }

    /** The EAP method of the names "TLS", "TTLS" and "PEAP" (SaveWifiConfigAction's eapType). */
    fun toEapMethod(name: String?): Int = when (name) {
        "TLS" -> WifiEnterpriseConfig.Eap.TLS
        "TTLS" -> WifiEnterpriseConfig.Eap.TTLS
        "PEAP" -> WifiEnterpriseConfig.Eap.PEAP
        else -> WifiEnterpriseConfig.Eap.NONE
    }

    /** The phase-2 method of the rule's authVerify ("PAP", "MSCHAPV2", ...); NONE when blank. */
    fun toPhase2Method(name: String?): Int = when (name?.uppercase()) {
        "PAP" -> WifiEnterpriseConfig.Phase2.PAP
        "MSCHAP" -> WifiEnterpriseConfig.Phase2.MSCHAP
        "MSCHAPV2" -> WifiEnterpriseConfig.Phase2.MSCHAPV2
        "GTC" -> WifiEnterpriseConfig.Phase2.GTC
        else -> WifiEnterpriseConfig.Phase2.NONE
    }
}
