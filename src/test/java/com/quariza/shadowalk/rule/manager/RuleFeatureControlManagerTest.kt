package com.quariza.shadowalk.rule.manager

import android.app.admin.DevicePolicyManager
import android.bluetooth.BluetoothManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.net.awaitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RuleFeatureControlManagerTest {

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
        // Bluetooth through the vendor SDK, the camera through device policy, the OTA app through the plugin
        val applied = { !bluetooth.isEnabled && dpm.getCameraDisabled(null) && otaApp() == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER }
        val undone = { bluetooth.isEnabled && !dpm.getCameraDisabled(null) && otaApp() == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }

        val (info, status) = device.push("features-1", MsgMq2PadType.FUNC_CONTROL.toInt(), "ruleFeature",
            mapOf("disableBluetooth" to 1, "disableCamera" to 1, "disableOta" to 1, "dataId" to "features-1", "ruleId" to "features-1"))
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
