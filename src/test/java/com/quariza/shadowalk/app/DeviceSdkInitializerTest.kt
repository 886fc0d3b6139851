package com.quariza.shadowalk.app

import android.bluetooth.BluetoothManager
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.quariza.shadowalk.devmanager.QUARIZADevManagerImpl
import com.quariza.shadowalk.devmanager.UROVODeviceMangerImpl
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.LauncherUtil
import com.quariza.shadowalkservice.PluginService
import com.quariza.swsipc.bindPluginStandIn
import com.quariza.swsipc.withoutPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class DeviceSdkInitializerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun plainDevice() {
        App.DEV_MANAGER = null
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setBrand("google")
    }

    /** Starts the agent service as the launcher does; it runs DeviceSdkInitializer on create. */
    private fun startService() = Robolectric.buildService(ShadowalkService::class.java).create()

    @Test
    fun theServicePicksTheVendorManagerAndTheRulesSwitchesReachTheDevice() {
        ShadowBuild.setManufacturer("QUARIZA")
        ShadowBuild.setSerial("QZ2024000123")
        withoutPlugin(app)
        val service = startService()
        assertSame(QUARIZADevManagerImpl.INSTANCE, App.DEV_MANAGER)
        assertEquals("QZ2024000123", App.DEV_MANAGER?.deviceId)
        // Apps that read device info hear that the service has started.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.quariza.shadowalk.start" })

        // What the network-config and feature-control rules switch.
        val wifi = app.getSystemService(WifiManager::class.java)!!
        val telephony = app.getSystemService(TelephonyManager::class.java)!!
        val bluetooth = app.getSystemService(BluetoothManager::class.java)!!.adapter
        assertTrue(App.DEV_MANAGER?.controlWifi(false) ?: false)
        assertTrue(App.DEV_MANAGER?.controlMobileDate(false) ?: false)
        assertTrue(App.DEV_MANAGER?.controlBT(true) ?: false)
        assertFalse(wifi.isWifiEnabled)
        assertFalse(telephony.isDataEnabled)
        assertTrue(bluetooth.isEnabled)

        // The custom-desktop launcher: set through the vendor, then cleared for this app only.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = app.packageName
            activities = arrayOf(ActivityInfo().apply {
                packageName = app.packageName
                name = "${app.packageName}.ui.launcher.LauncherActivity"
            })
        })
        LauncherUtil.setLauncher(app, app.packageName, "LauncherActivity")
        assertFalse(App.DEV_MANAGER!!.removeDefaultLauncher("com.other.launcher"))
        assertTrue(App.DEV_MANAGER!!.removeDefaultLauncher(app.packageName))
        service.destroy()
        assertNull(ShadowalkService.instance)
    }

    @Test
    fun aUrovoDeviceGetsTheUrovoManagerAndAPlainDeviceNone() {
        withoutPlugin(app)
        startService().destroy()
        assertNull(App.DEV_MANAGER)

        ShadowBuild.setBrand("UROVO")
        startService().destroy()
        assertSame(UROVODeviceMangerImpl.INSTANCE, App.DEV_MANAGER)
    }

    @Test
    fun eachBondToThePluginGrantsThePermissionsAndTheIdleWhitelist() {
        bindPluginStandIn(app)
        val run = PluginService.commands().size
        val service = startService()
        shadowOf(Looper.getMainLooper()).idle()
        val sent = PluginService.commands().drop(run)
        assertTrue(sent.contains("pm grant ${app.packageName} android.permission.CAMERA"))
        assertTrue(sent.contains("appops set ${app.packageName} SYSTEM_ALERT_WINDOW allow"))
        assertTrue(sent.contains("dumpsys deviceidle whitelist +${app.packageName}"))
        service.destroy()
    }
}
