package com.quariza.swinfo

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.service.SwInfoService
import com.quariza.shadowalk.utils.MqttUtil
import com.quariza.swsipc.withoutPlugin
import com.quariza.shadowalk.net.startServer
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemProperties
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class SwInfoManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aBoundClientReadsTheDeviceAndHearsTheMqttSessionComeAndGo() {
        // A Quariza device on Wi-Fi, with the agent service started.
        ShadowBuild.setManufacturer("QUARIZA")
        ShadowBuild.setSerial("QZ2024000456")
        ShadowSystemProperties.override("ro.build.display.id", "QZ_OS_2.1.0")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setImei("861234567890123")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            })
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(
            ShadowWifiInfo.newInstance().also {
                shadowOf(it).setSSID("shop-floor")
                shadowOf(it).setInetAddress(InetAddress.getByName("192.168.7.23"))
            })
        withoutPlugin(app)
        Robolectric.buildService(ShadowalkService::class.java).create()

        // Other apps bind the info service by its action; Robolectric hands them its binder.
        val infoService = Robolectric.buildService(SwInfoService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent().setPackage(app.packageName).setAction("${app.packageName}.service.SwInfoService"),
            ComponentName(app, SwInfoService::class.java),
            infoService.onBind(null)
        )
        var ready = false
        SwInfoManager.initialize(app, object : SwInitListener {
            override fun onInitSuccess() {
                ready = true
            }

            override fun onInitFailed(msg: String) {
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ready)
        assertEquals("QZ2024000456", SwInfoManager.getSN())
        assertEquals("861234567890123", SwInfoManager.getImei())
        assertEquals("\"shop-floor\"", SwInfoManager.getSsid())
        assertEquals("192.168.7.23", SwInfoManager.getIp())
        assertEquals("QZ_OS_2.1.0", SwInfoManager.getOsBuildVersion())
        assertFalse(SwInfoManager.getConnectStatus())

        // The MQTT session to a broker on this machine: its changes reach the client.
        val heard = LinkedBlockingQueue<Boolean>()
        SwInfoManager.setConnectListener(object : SwConnectListener {
            override fun onStatus(status: Boolean) {
                heard.put(status)
            }
        })
        val broker = startServer()
        try {
            MqParamsManager.host = broker.mqHostUrl
            MqParamsManager.clientId = "dev-42"
            MqParamsManager.clientName = "dev-42"
            MqParamsManager.clientPwd = "QZ2024000456"
            MqttUtil.initMQTTClient()
            val connected = LinkedBlockingQueue<Boolean>()
            MqttUtil.connect { success, _ -> connected.put(success) }
            assertEquals(true, connected.poll(10, TimeUnit.SECONDS))
            assertEquals(true, heard.poll(10, TimeUnit.SECONDS))
            assertTrue(SwInfoManager.getConnectStatus())
            MqttUtil.disconnect()
            assertEquals(false, heard.poll(10, TimeUnit.SECONDS))
        } finally {
            broker.close()
        }
        // With no broker listening, the connect is refused and nothing is connected.
        MqttUtil.initMQTTClient()
        val refused = LinkedBlockingQueue<Boolean>()
        MqttUtil.connect { success, _ -> refused.put(success) }
        assertEquals(false, refused.poll(10, TimeUnit.SECONDS))
        assertFalse(SwInfoManager.getConnectStatus())
    }
}
