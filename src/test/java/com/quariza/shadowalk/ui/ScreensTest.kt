package com.quariza.shadowalk.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.wifi.WifiNetworkSuggestion
import android.provider.Settings
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.TextView
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.devmanager.QUARIZADevManagerImpl
import com.quariza.shadowalk.net.entity.DeviceUserInfo
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.net.ShadowNetworkUtils
import com.quariza.shadowalk.net.awaitOnMain
import com.teldavex.base.ext.isAppForeground
import androidx.startup.InitializationProvider
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.rule.manager.RuleDevice
import com.quariza.shadowalk.rule.manager.RuleFireWallManager
import com.quariza.shadowalk.rule.manager.awaitWithClock
import com.quariza.shadowalk.ui.firewall.FireWallStartActivity
import com.quariza.shadowalk.ui.launcher.LauncherActivity
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.ui.register.userinfo.CompleteUserInfoActivity
import com.quariza.shadowalk.ui.resetnet.ResetNetworkActivity
import com.quariza.swsipc.withoutPlugin
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The register/user-info, reset-network, system-update, Wi-Fi, firewall and offline launcher screens, each from its intent. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theUserInfoFormShowsTheUserAndRefusesAWrongEmail() {
        val user = DeviceUserInfo(name = "Ann", email = "ann@example.com", phone = "123")
        val intent = Intent(app, CompleteUserInfoActivity::class.java).putExtra("isUpdate", true).putExtra("devUserInfo", user)
        val screen = Robolectric.buildActivity(CompleteUserInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", screen.binding.inputName.text.toString())
        assertEquals("ann@example.com", screen.binding.email.text.toString())

        screen.binding.email.setText("ann.example.com")
        screen.binding.btnOk.performClick()
        assertEquals(app.getString(R.string.email_is_incorrect), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDaysCodeSwitchesTheRadiosBackOn() {
        App.DEV_MANAGER = QUARIZADevManagerImpl.INSTANCE.init(app)
        App.DEV_MANAGER!!.controlWifi(false)
        val screen = Robolectric.buildActivity(ResetNetworkActivity::class.java).setup().get()
        val ok = { code: String -> screen.binding.vCode.setText(code); screen.binding.btnOk.performClick() }

        ok("0000")
        assertEquals(app.getString(R.string.verification_failed), ShadowToast.getTextOfLatestToast())
        // the code is digits 5-8 of today's 00:00 (Shanghai) in epoch milliseconds
        val day = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }
        ok(day.parse(day.format(System.currentTimeMillis()))!!.time.toString().substring(4, 8))
        assertEquals(app.getString(R.string.verification_success), ShadowToast.getTextOfLatestToast())
        assertTrue(app.getSystemService(WifiManager::class.java)!!.isWifiEnabled)
    }

    @Test
    fun theUpdateCountdownHandsThePackageToTheSystemUpdateApp() {
        val server = startServer()
        withoutPlugin(app)
        val service = Robolectric.buildService(ShadowalkService::class.java).create().startCommand(0, 1)
        try {
            val intent = Intent(app, SysUpdateActivity::class.java).putExtra("osFilePath", "/sdcard/os.zip")
            Robolectric.buildActivity(SysUpdateActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms
                .first { shadowOf(it.operation).savedIntent.action == "ota_update_countdown" }.operation!!.send()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(28))
            // the 30 s countdown holds the update back
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
            assertFalse(shadowOf(app).broadcastIntents.any { it.action == "com.android.suc.startupdate" })

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val update = shadowOf(app).broadcastIntents.first { it.action == "com.android.suc.startupdate" }
            assertEquals("/sdcard/os.zip", update.getStringExtra("filePath"))
            assertTrue(update.getBooleanExtra("isSilence", false))

            // confirm closes the screen, and its countdown with it
            val updates = { shadowOf(app).broadcastIntents.count { it.action == "com.android.suc.startupdate" } }
            val sent = updates()
            val again = Robolectric.buildActivity(SysUpdateActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms
                .first { shadowOf(it.operation).savedIntent.action == "ota_update_countdown" }.operation!!.send()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            again.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            assertEquals(sent, updates())
        } finally {
            service.destroy()
            server.close()
        }
    }

    @Test
    fun theWiFiScreenHandsItsNetworksToTheSystemAndClosesOnTheAnswer() {
        val network = WifiNetworkSuggestion.Builder().setSsid("Office").setWpa2Passphrase("secret123").build()
        val intent = Intent(app, WiFiCfgActivity::class.java).putParcelableArrayListExtra("suggestions", arrayListOf(network))
        val screen = Robolectric.buildActivity(WiFiCfgActivity::class.java, intent).setup().get()

        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, asked.intent.action)
        assertEquals(listOf(network), asked.intent.getParcelableArrayListExtra<WifiNetworkSuggestion>(Settings.EXTRA_WIFI_NETWORK_LIST))
        // the user refuses: the 1x1 window closes all the same
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theFirewallScreenCutsTheRulesAppsOffTheNetworkOnlyWhileTheRuleIsInForce() {
        val device = RuleDevice("SN-FW-SCREEN", owner = true)
        try {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.games" })
            val (info, status) = device.push("fw-s", MsgMq2PadType.FIRE_WALL.toInt(), "ruleFirewall", mapOf("ruleId" to "fw-s",
                "createTime" to "", "dataId" to "wall-s", "ruleList" to listOf(
                    mapOf("app" to "com.example.games", "hostIp" to "", "ruleType" to 1, "target" to 1))))
            RuleFireWallManager.setFireWall(info.firewall!!, status)
            awaitWithClock { RuleFireWallManager.getLatestEffectRule()?.takeIf { it.ruleRealStatus.target.ruleState == 1 } }
            val blocked = { DevicePolicyUtil.mDpm.getApplicationRestrictions(DevicePolicyUtil.deviceAdmin, "com.example.games").getBoolean("no_network_reset") }

            Robolectric.buildActivity(FireWallStartActivity::class.java).setup()
            awaitWithClock { true.takeIf { blocked() } }
            // a disabled rule (ruleState 0) restricts nothing: the screen only resets the apps
            RuleFireWallManager.disableRule("fw-s", true)
            awaitWithClock { true.takeIf { RuleFireWallManager.getLatestEffectRule()!!.ruleRealStatus.target.ruleState == 0 } }
            Robolectric.buildActivity(FireWallStartActivity::class.java).setup()
            awaitWithClock { true.takeIf { !blocked() } }
        } finally {
            device.close()
        }
    }

    @Test
    fun offlineTheLauncherInTheForegroundAsksForTheNetwork() {
        // the startup provider the manifest names, which a device creates and Robolectric doesn't; it
        // ties the process lifecycle to the JVM's first app that has it, so no other test makes one
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        ShadowNetworkUtils.offline = true
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        try {
            val dialog = awaitOnMain { ShadowDialog.getLatestDialog() }
            assertEquals(app.getString(R.string.network_not_enable), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            ShadowNetworkUtils.offline = false
            // the app leaves the foreground, for the tests after this one
            launcher.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertFalse(isAppForeground)
    }
}
