package com.quariza.shadowalk.rule.manager

import android.app.admin.DevicePolicyManager
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.UserManager
import android.provider.Settings
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.net.awaitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDevicePolicyManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RuleFeatureControlManagerTest.SettingDpm::class])
class RuleFeatureControlManagerTest {

    /** The device policy service writes the system settings it is given (Robolectric's drops them). */
    @Implements(DevicePolicyManager::class)
    class SettingDpm : ShadowDevicePolicyManager() {
        @Implementation
        fun setSystemSetting(admin: ComponentName, setting: String, value: String?) {
            Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, setting, value)
        }
    }

    private val device = RuleDevice("SN-FEATURES", owner = true, quariza = true)

    @After
    fun stop() = device.close()

    @Test
    fun featureControlSwitchesTheDeviceWhileEnabledAndUntilCancelled() {
        val app = device.app
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.suc" })
        val bluetooth = app.getSystemService(BluetoothManager::class.java)!!.adapter
        val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
        val otaApp = { app.packageManager.getApplicationEnabledSetting("com.android.suc") }
        val sdCard = { app.getSystemService(UserManager::class.java)!!.hasUserRestriction(UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA) }
        val timeout = { Settings.System.getString(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT) }
        // Bluetooth through the vendor SDK, the camera, SD card and screen timeout through device policy, the OTA app through the plugin
        val applied = { !bluetooth.isEnabled && dpm.getCameraDisabled(null) && otaApp() == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER && sdCard() && timeout() == "120000" }
        val undone = { bluetooth.isEnabled && !dpm.getCameraDisabled(null) && otaApp() == PackageManager.COMPONENT_ENABLED_STATE_ENABLED && !sdCard() && timeout() == "60000" }

        val (info, status) = device.push("features-1", MsgMq2PadType.FUNC_CONTROL.toInt(), "ruleFeature",
            mapOf("disableBluetooth" to 1, "disableCamera" to 1, "disableOta" to 1, "disableSd" to 1, "screenTimeout" to 5, "dataId" to "features-1", "ruleId" to "features-1"))
        RuleFeatureControlManager.setFeatureControl(info.featureControl!!, status)

        awaitOnMain { applied().takeIf { it } }
        device.awaitStored("features-1", CallBackRuleStatus.SET_SUCCESS.toInt())
        assertEquals(CallBackRuleStatus.SET_SUCCESS.toInt(), device.reported("features-1"))

        RuleFeatureControlManager.disableRule("features-1", true)
        awaitOnMain { undone().takeIf { it } }
        RuleFeatureControlManager.disableRule("features-1", false)
        awaitOnMain { applied().takeIf { it } }

        RuleFeatureControlManager.cancelRule("features-1", true)
        awaitOnMain { device.reported("features-1")?.takeIf { it == CallBackRuleStatus.DEL_SUCCESS.toInt() } }
        awaitOnMain { undone().takeIf { it } }
    }
}
