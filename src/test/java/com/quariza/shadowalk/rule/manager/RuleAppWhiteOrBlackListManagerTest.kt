package com.quariza.shadowalk.rule.manager

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.receiver.AdminReceiver
import com.quariza.shadowalk.utils.AppListManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RuleAppWhiteOrBlackListManagerTest {

    private val device = RuleDevice("SN-APP-LIST", owner = true, quariza = true)
    private val app = device.app

    @After
    fun stop() = device.close()

    private fun installLauncherApp(pkg: String) {
        val activity = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(activity,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun suspended(pkg: String) = app.getSystemService(DevicePolicyManager::class.java)!!
        .isPackageSuspended(ComponentName(app, AdminReceiver::class.java), pkg)

    @Test
    fun aBlackListSuspendsItsAppsWhileEnabledAndUntilCancelled() {
        installLauncherApp("com.example.games")
        installLauncherApp("com.example.notes")
        AppListManager.buildList(app)
        val games = mapOf("name" to "Games", "packageName" to "com.example.games", "version" to "1.0")

        val (info, status) = device.push("black-1", MsgMq2PadType.APP_BLACK_LIST.toInt(), "ruleAppBlacklist",
            mapOf("appsMap" to listOf(games), "createTime" to "2024-05-01 09:00:00", "dataId" to "black-1", "ruleId" to "black-1"))
        RuleAppWhiteOrBlackListManager.setAppListBlack(info.appBlack!!, status)

        awaitOnMain { suspended("com.example.games").takeIf { it } }
        assertFalse(suspended("com.example.notes"))
        assertTrue(RuleAppWhiteOrBlackListManager.getRule("black-1")!!.blackList)
        device.awaitStored("black-1", CallBackRuleStatus.SET_SUCCESS.toInt())
        assertEquals(CallBackRuleStatus.SET_SUCCESS.toInt(), device.reported("black-1"))

        RuleAppWhiteOrBlackListManager.disableRule("black-1", true)
        awaitOnMain { (!suspended("com.example.games")).takeIf { it } }
        RuleAppWhiteOrBlackListManager.disableRule("black-1", false)
        awaitOnMain { suspended("com.example.games").takeIf { it } }

        RuleAppWhiteOrBlackListManager.cancelRule("black-1", true)
        awaitOnMain { device.reported("black-1")?.takeIf { it == CallBackRuleStatus.DEL_SUCCESS.toInt() } }
        awaitOnMain { (!suspended("com.example.games")).takeIf { it } }
    }
}
