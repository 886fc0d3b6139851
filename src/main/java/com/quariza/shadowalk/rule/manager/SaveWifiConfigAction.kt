/*
 * Translates a stored Wi-Fi config into the string types WifiConnector expects and connects with
 * it, passing the certificate paths and password that the download actions left in the shared
 * cells.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity
import com.quariza.shadowalk.wifi.WifiConnector
import kotlin.jvm.internal.Ref

class SaveWifiConfigAction(
    private val wifiConfigEntity: RuleWifiConfigEntity,
    private val rootCertificateFilePath: Ref.ObjectRef<String>,
    private val userCertificateFilePath: Ref.ObjectRef<String>,
    private val userCertificatePwd: Ref.ObjectRef<String>,

    ) : () -> Unit {
    override fun invoke() {
        // Codes outside 1 to 4 give an empty string; for example, authType 4 selects WPA2-EAP.
        val authType: String = when (wifiConfigEntity.authType) {
            1 -> "NOPASS"
            2 -> "WPA/WPA2"
            3 -> "WEP"
            4 -> "WPA2-EAP"
            else -> ""
        }
        // eapType is stored as a string, so it is matched against "1" to "3", and any other value
        // gives an empty string.
        val eapType: String = when (wifiConfigEntity.eapType) {
            "1" -> "TLS"
            "2" -> "TTLS"
            "3" -> "PEAP"
            else -> ""
        }

        wifiConfigEntity.also {
            WifiConnector.connect(
                app,
                authType,
                it.ssid,
                it.pwd,
                false,
                it.anonymIdentity,
                it.userName,
                it.userPwd,
                eapType,
                it.authVerify,
                rootCertificateFilePath.element,
                userCertificateFilePath.element,
                userCertificatePwd.element,
            )

        }
    }
}
