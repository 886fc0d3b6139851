package com.quariza.shadowalk.rule.manager

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.net.wifi.WifiEnterpriseConfig
import android.net.wifi.WifiManager
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.cert.Certificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDevicePolicyManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RuleWifiConfigManagerTest.CertificateDpm::class])
class RuleWifiConfigManagerTest {

    /** The device policy service installs the certificates it is given (Robolectric's does not). */
    @Implements(DevicePolicyManager::class)
    class CertificateDpm : ShadowDevicePolicyManager() {
        @Implementation
        fun installCaCert(admin: ComponentName?, cert: ByteArray): Boolean = installed.add("CA")

        @Implementation
        fun installKeyPair(admin: ComponentName?, key: PrivateKey, cert: Certificate, alias: String) = installed.add(alias)

        companion object {
            val installed = mutableListOf<String>()
        }
    }

    private val device = RuleDevice("SN-WIFI-1").also { CertificateDpm.installed.clear() }

    @After
    fun stop() = device.close()

    /** The networks of the Wi-Fi manager the manager reaches through the process's first App. */
    private fun network(ssid: String) =
        app.getSystemService(WifiManager::class.java)!!.configuredNetworks.firstOrNull { it.SSID == "\"$ssid\"" }

    private fun certificate(name: String): Map<String, Any?> {
        val bytes = javaClass.getResourceAsStream("/wifi/$name")!!.readBytes()
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }
        return mapOf("name" to name, "md5" to md5, "pwd" to "secret12", "url" to device.server.addFile(name, bytes) + "?fileName=$name")
    }

    @Test
    fun anEnterpriseNetworkIsConfiguredWithItsCertificatesRemovedOnDisableAndCancel() {
        val (info, status) = device.push("wifi-1", MsgMq2PadType.WIFI_SETTINGS.toInt(), "ruleWlan", mapOf("ruleId" to "wifi-1",
            "authType" to 4, "dataId" to "wlan-1", "ssid" to "Office", "eapType" to "1", "userName" to "ann",
            "userCertificate" to certificate("user.p12"), "caCertificate" to certificate("ca.crt")))

        RuleWifiConfigManager.setWifiConfig(info.ruleWiFi!!, status)

        val office = awaitWithClock { network("Office") }.enterpriseConfig
        assertEquals(WifiEnterpriseConfig.Eap.TLS, office.eapMethod)
        assertEquals("TestCA", office.caCertificate!!.subjectX500Principal.name.substringAfter("CN="))
        assertNotNull(office.clientCertificate)
        assertEquals(listOf("CA", "user"), CertificateDpm.installed)
        device.awaitReported("wifi-1", CallBackRuleStatus.SET_SUCCESS.toInt())

        RuleWifiConfigManager.disableRule("wifi-1", true)
        awaitWithClock { true.takeIf { network("Office") == null } }
        RuleWifiConfigManager.disableRule("wifi-1", false)
        awaitWithClock { network("Office") }

        RuleWifiConfigManager.cancelRule("wifi-1", true)
        device.awaitReported("wifi-1", CallBackRuleStatus.DEL_SUCCESS.toInt())
        awaitWithClock { true.takeIf { network("Office") == null } }
    }

    @Test
    fun aProfileWithOnlyAUserCertificateConnects() {
        val (info, status) = device.push("wifi-2", MsgMq2PadType.WIFI_SETTINGS.toInt(), "ruleWlan", mapOf("ruleId" to "wifi-2",
            "authType" to 4, "ssid" to "Lab", "eapType" to "1", "userCertificate" to certificate("user.p12")))

        RuleWifiConfigManager.setWifiConfig(info.ruleWiFi!!, status)

        assertNotNull(awaitWithClock { network("Lab") }.enterpriseConfig.clientCertificate)
    }

    @Test
    fun aWepNetworkKeepsItsPasswordAsWepKey() {
        val (info, status) = device.push("wifi-3", MsgMq2PadType.WIFI_SETTINGS.toInt(), "ruleWlan", mapOf("ruleId" to "wifi-3",
            "authType" to 3, "ssid" to "Shop", "pwd" to "abcde"))

        RuleWifiConfigManager.setWifiConfig(info.ruleWiFi!!, status)

        assertEquals("\"abcde\"", awaitWithClock { network("Shop") }.wepKeys[0])
    }
}
