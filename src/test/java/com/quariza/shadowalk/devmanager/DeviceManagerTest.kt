package com.quariza.shadowalk.devmanager

import android.bluetooth.BluetoothManager
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.utils.LauncherUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class DeviceManagerTest {

    @Test
    fun quarizaManagerCarriesTheProgramsSwitchesToTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        ShadowBuild.setSerial("QZ2024000123")
        // What DeviceSdkInitializer's listener keeps on a Quariza device.
        App.DEV_MANAGER = QUARIZADevManagerImpl.INSTANCE.init(app)
        assertEquals("QZ2024000123", App.DEV_MANAGER?.deviceId)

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
    }
}
