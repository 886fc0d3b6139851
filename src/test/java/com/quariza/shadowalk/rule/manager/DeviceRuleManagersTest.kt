package com.quariza.shadowalk.rule.manager

import android.app.ActivityThread
import android.Manifest
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.quariza.shadowalk.R
import com.quariza.shadowalk.ui.launcher.LauncherActivity
import com.quariza.shadowalk.utils.AppListManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import android.app.AlarmManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.UserManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.alarmtask.AlarmTaskConstant
import com.quariza.shadowalk.app.app as firstApp
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.RuleInfoDispatcher
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.ui.lockscreen.KioskActivity
import com.quariza.shadowalk.ui.lockscreen.LockScreenActivity
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.stub.server.DeviceServer
import com.teldavex.base.ext.activityList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * The kiosk, SIM-binding, time-zone and network rules on a registered device that is device
 * owner: each rule is pushed on the server stand-in, fetched and handed to its manager as
 * RuleInfoDispatcher does, then disabled, enabled and cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceRuleManagersTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server: DeviceServer = startServer()
    private val sn = "QZ7000001"
    private lateinit var service: ServiceController<ShadowalkService>
    private val dpm get() = shadowOf(DevicePolicyUtil.mDpm)

    @Before
    fun registeredDeviceOwner() {
        activityList.clear()
        listOf(RuleCustomDesktopManager, RuleSimBindingManager, RuleSyncTimeZoneManager, RuleNetworkConfigManager, RulePwdManageManager).forEach { it.deleteAllRule() }
        ShadowBuild.setManufacturer("QUARIZA")
        service = startDeviceService(app, server, sn, plugin = false, owner = true)
    }

    @After
    fun stop() {
        service.destroy()
        server.close()
    }

    private fun installApp(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg }
    })

    /** Pushes a rule of type to the device's group, its body under key with ruleId = id. */
    private fun push(id: String, type: MsgMq2PadType, key: String, body: Map<String, Any?>) = server.pushRule(server.defaultGroup,
        pushedRule(id, type.toInt(), key, body + mapOf("ruleId" to id, "dataId" to id, "createTime" to SIGN_TIME)))

    /** Fetches the rule from the server and hands it to RuleInfoDispatcher, as a rule message does. */
    private fun arrive(id: String) = service.get().mViewModel!!.getDeviceRuleInfo(id) { RuleInfoDispatcher(it) }

    /** Waits until the device has reported status for rule id to the server and stored it. */
    private fun awaitReported(id: String, status: CallBackRuleStatus) = awaitOnMain {
        reportedStatus(server, sn, id)?.takeIf { it == status.toInt() && RuleManager.getRule(id)!!.pushStatus == it }
    }

    private fun lockTaskPackages() = DevicePolicyUtil.mDpm.getLockTaskPackages(DevicePolicyUtil.deviceAdmin).toList()

    private val started = mutableListOf<Intent>()

    /**
     * Waits for an activity start that matches, made on this test's App or on the JVM's first one
     * (which `app` keeps; its instrumentation records the starts made on it).
     */
    private fun awaitStarted(matches: (Intent) -> Boolean): Intent = awaitOnMain {
        listOf(app, firstApp).forEach {
            val instrumentation = shadowOf(ReflectionHelpers.getField<ActivityThread>(it.baseContext, "mMainThread").instrumentation)
            generateSequence { ReflectionHelpers.callInstanceMethod<Intent?>(instrumentation, "getNextStartedActivity") }.toCollection(started)
        }
        started.firstOrNull(matches)?.also { started.remove(it) }
    }

    /** Creates the activity of class cls once the app has started it, as the system would. */
    private fun <T : android.app.Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, awaitStarted { it.component?.className == cls.name }).setup().get()

    private fun desktopRule(id: String, extra: Map<String, Any?> = emptyMap()) {
        installApp("com.example.pos")
        val main = ComponentName("com.example.pos", "com.example.pos.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        push(id, MsgMq2PadType.CUSTOM_DESKTOP, "ruleDesktop", mapOf("autoRunAppId" to "app1", "floatingHomeButton" to 1, "recentButton" to 1,
            "listAppStore" to listOf(mapOf("dataId" to "app1", "packageName" to "com.example.pos", "name" to "POS"))) + extra)
        arrive(id)
        awaitReported(id, CallBackRuleStatus.SET_SUCCESS)
    }

    @Test
    fun theDesktopRuleLocksTheDeviceToItsAppsUntilDisabledOrCancelled() {
        desktopRule("desk1")
        val kiosk = open(KioskActivity::class.java)
        // The auto-run app is started after the kiosk.
        awaitStarted { it.component?.packageName == "com.example.pos" }
        assertTrue(lockTaskPackages().containsAll(listOf("com.example.pos", app.packageName, Constant.PLUGIN_SERVICE_PKG_NAME)))
        assertEquals(DevicePolicyManager.LOCK_TASK_FEATURE_HOME or DevicePolicyManager.LOCK_TASK_FEATURE_OVERVIEW, DevicePolicyUtil.mDpm.getLockTaskFeatures(DevicePolicyUtil.deviceAdmin))

        RuleCustomDesktopManager.disableRule("desk1", true)
        awaitOnMain { kiosk.isFinishing.takeIf { it } }
        assertTrue(lockTaskPackages().isEmpty())
        RuleCustomDesktopManager.disableRule("desk1", false)
        awaitOnMain { lockTaskPackages().takeIf { it.isNotEmpty() } }

        RuleCustomDesktopManager.cancelRule("desk1")
        awaitReported("desk1", CallBackRuleStatus.DEL_SUCCESS)
        awaitOnMain { lockTaskPackages().takeIf { it.isEmpty() } }
    }

    @Test
    fun aTimedUnlockReleasesTheKioskWhenItsAlarmFires() {
        desktopRule("desk2", mapOf("timingUnlock" to 1, "unlockTime" to 90))
        val kiosk = open(KioskActivity::class.java)
        val alarm = awaitOnMain {
            shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
                .firstOrNull { shadowOf(it.operation).savedIntent.action == AlarmTaskConstant.TASK_CANCEL_KIOSK }
        }
        assertTrue(alarm.triggerAtMs - android.os.SystemClock.elapsedRealtime() in 80_000L..90_000L)
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RuleCustomDesktopManager.getRule("desk2")!!.isUnlocked)
        assertTrue(kiosk.isFinishing)
        assertTrue(lockTaskPackages().isEmpty())
    }

    @Test
    fun aSimCardNotBoundToTheDeviceLocksItsScreenUntilDisabledOrCancelled() {
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setIccId("89860000000000000002").buildSubscriptionInfo())
        val page = server.url + "files/locked.html"
        push("sim1", MsgMq2PadType.SIM_BIND, "ruleSimBinding", mapOf("action" to 1, "bindType" to 1,
            "lockdownContentUrl" to page, "targetGroupDataId" to "",
            "deviceSimBindList" to listOf(mapOf("iccid" to "89860000000000000001", "sn" to sn))))
        arrive("sim1")
        awaitReported("sim1", CallBackRuleStatus.SET_SUCCESS)
        val lock = open(LockScreenActivity::class.java)
        assertEquals(page, shadowOf(lock.binding.lockWebView).lastLoadedUrl)

        RuleSimBindingManager.disableRule("sim1", true)
        awaitOnMain { lock.isFinishing.takeIf { it } }
        RuleSimBindingManager.disableRule("sim1", false)
        val again = open(LockScreenActivity::class.java)

        RuleSimBindingManager.cancelRule("sim1")
        awaitReported("sim1", CallBackRuleStatus.DEL_SUCCESS)
        awaitOnMain { again.isFinishing.takeIf { it } }
    }

    @Test
    fun aSimLockLiftedOverTheKioskReturnsToTheKiosk() {
        desktopRule("desk3")
        open(KioskActivity::class.java)
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setIccId("89860000000000000003").buildSubscriptionInfo())
        push("sim3", MsgMq2PadType.SIM_BIND, "ruleSimBinding", mapOf("action" to 1, "bindType" to 1,
            "lockdownContentUrl" to "", "targetGroupDataId" to "",
            "deviceSimBindList" to listOf(mapOf("iccid" to "89860000000000000001", "sn" to sn))))
        arrive("sim3")
        open(LockScreenActivity::class.java)
        assertTrue(lockTaskPackages().isEmpty())

        RuleSimBindingManager.cancelRule("sim3")
        open(KioskActivity::class.java)
    }

    @Test
    fun aSimMismatchWithTheMoveActionMovesTheDeviceToTheRulesGroup() {
        val target = server.addGroup("quarantine")
        push("sim2", MsgMq2PadType.SIM_BIND, "ruleSimBinding", mapOf("action" to 2, "bindType" to 2,
            "lockdownContentUrl" to "", "targetGroupDataId" to target,
            "deviceSimBindList" to listOf(mapOf("iccid" to "89860000000000000001", "sn" to sn))))
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(1).setIccId("89860000000000000009").buildSubscriptionInfo())
        arrive("sim2")
        awaitOnMain { server.device(sn)!!["group"].takeIf { it == target } }
    }

    @Test
    fun theTimeZoneRuleSetsTheZoneAndLocksTheClockUntilDisabledOrCancelled() {
        val restricted = { app.getSystemService(UserManager::class.java)!!.hasUserRestriction(UserManager.DISALLOW_CONFIG_DATE_TIME) }
        push("tz1", MsgMq2PadType.SYNC_TIME_ZONE, "ruleTimeZone", mapOf("timeZoneId" to "Asia/Tokyo"))
        arrive("tz1")
        awaitReported("tz1", CallBackRuleStatus.SET_SUCCESS)
        assertEquals("Asia/Tokyo", dpm.timeZone)
        assertTrue(restricted())

        RuleSyncTimeZoneManager.disableRule("tz1", true)
        awaitOnMain { restricted().takeIf { !it } }
        RuleSyncTimeZoneManager.disableRule("tz1", false)
        awaitOnMain { restricted().takeIf { it } }

        RuleSyncTimeZoneManager.cancelRule("tz1")
        awaitReported("tz1", CallBackRuleStatus.DEL_SUCCESS)
        awaitOnMain { restricted().takeIf { !it } }
    }

    @Test
    fun thePasswordRuleSetsTheLockPasswordUntilDisabledOrCancelled() {
        // the reset token the device owner registered and the user's unlock activated
        DevicePolicyUtil.setResetPasswordToken()
        dpm.activateResetToken(DevicePolicyUtil.deviceAdmin)
        push("pw1", MsgMq2PadType.PWD_MANAGER, "rulePasswordManagement", mapOf("enable" to 1, "pwd" to "2468"))
        arrive("pw1")
        awaitReported("pw1", CallBackRuleStatus.SET_SUCCESS)
        awaitOnMain { dpm.lastSetPassword.takeIf { it == "2468" } }

        RulePwdManageManager.disableRule("pw1", true)
        awaitOnMain { dpm.lastSetPassword.takeIf { it == "" } }
        RulePwdManageManager.disableRule("pw1", false)
        awaitOnMain { dpm.lastSetPassword.takeIf { it == "2468" } }

        RulePwdManageManager.cancelRule("pw1")
        awaitReported("pw1", CallBackRuleStatus.DEL_SUCCESS)
        awaitOnMain { dpm.lastSetPassword.takeIf { it == "" } }
    }

    @Test
    fun aRuleOnTheServersRuleListReachesItsManager() {
        push("tz2", MsgMq2PadType.SYNC_TIME_ZONE, "ruleTimeZone", mapOf("timeZoneId" to "Asia/Tokyo"))
        service.get().mViewModel!!.getDevRuleList()
        awaitReported("tz2", CallBackRuleStatus.SET_SUCCESS)
        assertEquals("Asia/Tokyo", dpm.timeZone)
    }

    @Test
    fun theNetworkRuleSwitchesWifiAndMobileDataUntilDisabledOrCancelled() {
        val wifi = app.getSystemService(WifiManager::class.java)!!
        val telephony = app.getSystemService(TelephonyManager::class.java)!!
        val radiosOn = { wifi.isWifiEnabled to telephony.isDataEnabled }
        push("net1", MsgMq2PadType.NET_CONFIGURE, "rulePortConfig", mapOf("wifi" to 0, "data" to 0))
        arrive("net1")
        awaitReported("net1", CallBackRuleStatus.SET_SUCCESS)
        assertEquals(false to false, radiosOn())

        RuleNetworkConfigManager.disableRule("net1", true)
        awaitOnMain { radiosOn().takeIf { it == (true to true) } }
        RuleNetworkConfigManager.disableRule("net1", false)
        awaitOnMain { radiosOn().takeIf { it == (false to false) } }

        RuleNetworkConfigManager.cancelRule("net1")
        awaitReported("net1", CallBackRuleStatus.DEL_SUCCESS)
        awaitOnMain { radiosOn().takeIf { it == (true to true) } }
        assertFalse(RuleNetworkConfigManager.getEffectRuleList().any { it.ruleId == "net1" })
    }

    /** The launcher as the splash opens it, on the app list the service builds; offline it keeps the desktop. */
    private fun openLauncher(): LauncherActivity {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE)
        AppListManager.buildList(app)
        val intent = Intent(app, LauncherActivity::class.java).putExtra("isIgnoreNet", true)
        return Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
    }

    @Test
    fun theLauncherShowsOnlyTheRulesAppsAndItsPasswordUnlocksIt() {
        val notes = ComponentName("com.example.notes", "com.example.notes.Main")
        installApp(notes.packageName)
        shadowOf(app.packageManager).addActivityIfNotPresent(notes)
        shadowOf(app.packageManager).addIntentFilterForActivity(notes,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        desktopRule("desk5", mapOf("unlockPwd" to "1234"))
        val launcher = openLauncher()
        val shown = awaitOnMain { launcher.mViewBind.rvConfig?.adapter?.data?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("com.example.pos"), shown.map { (it as AppListManager.AppInfo).packageName })

        // BACK asks for the rule's password; the right one unlocks the rule and leaves the kiosk
        launcher.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input)!!.setText("1234")
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        awaitOnMain { launcher.isFinishing.takeIf { it } }
        assertTrue(RuleCustomDesktopManager.getRule("desk5")!!.isUnlocked)
    }

    @Test
    fun anHtmlDesktopIsDownloadedFromTheServerAndFilledWithTheRulesApps() {
        ShadowStatFs.registerStats(app.filesDir, 100_000, 100_000, 100_000)
        val page = "<table><tbody><tr class=\"apps\"><td><a href=\"#\"><img src=\"x\"><div class=\"txt\"></div></a></td></tr></tbody></table>"
        desktopRule("desk6", mapOf("lockType" to 2, "lockdownUrl" to server.addFile("desk.html", page.toByteArray())))
        val launcher = openLauncher()
        val html = awaitWithClock { shadowOf(launcher.mViewBind.webView).lastLoadDataWithBaseURL?.data }
        assertTrue(html, html.contains("href=\"com.quariza.shadowalk:com.example.pos\""))
    }
}
