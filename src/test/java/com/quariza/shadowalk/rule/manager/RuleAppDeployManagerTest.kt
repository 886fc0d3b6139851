package com.quariza.shadowalk.rule.manager

import android.content.pm.PackageInfo
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app as firstApp
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.devmanager.IDeviceManager
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalkservice.PluginService
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class RuleAppDeployManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = startServer()
    private lateinit var service: ServiceController<ShadowalkService>
    private val uninstalled = mutableListOf<String>()

    @After
    fun stop() {
        service.destroy()
        server.close()
    }

    /** The device's own manager, recording the apps it is asked to uninstall. */
    private fun recordUninstalls(sn: String) {
        useDeviceSerial(sn)
        val device = App.DEV_MANAGER
        App.DEV_MANAGER = Proxy.newProxyInstance(IDeviceManager::class.java.classLoader, arrayOf(IDeviceManager::class.java)) { _, method, args ->
            if (method.name == "uninstallApplication") synchronized(uninstalled) { uninstalled += args[0] as String }
            method.invoke(device, *(args ?: emptyArray()))
        } as IDeviceManager
    }

    private fun installs() = PluginService.commands().count { it.startsWith("pm install") }

    @Test
    fun aDeployedAppIsDownloadedInstalledThroughThePluginAndRemovedWithItsRule() {
        recordUninstalls("SN-DEPLOY-1")
        service = startDeviceService(app, server, "SN-DEPLOY-1")
        val apk = "an apk".toByteArray()
        val ruleId = server.pushRule(server.defaultGroup, pushedRule("deploy-1", MsgMq2PadType.REMOTE_APP_DEPLOY.toInt(), "ruleApp",
            mapOf("ruleId" to "deploy-1", "dataId" to "deploy-1", "createTime" to PUSH_TIME, "uninstallWhenPolicyDeleted" to 1,
                "listAppStore" to listOf(mapOf("dataId" to "app-1", "name" to "Notes", "packageName" to "com.example.notes",
                    "appUrl" to server.addFile("notes.apk", apk), "fileSize" to 0.5, "version" to "1.2@12")))))
        // the package manager reads the downloaded file as the APK of com.example.notes
        val apkPath = "${firstApp.apkDir}com.example.notes_1.2.apk"
        shadowOf(app.packageManager).setPackageArchiveInfo(apkPath, PackageInfo().apply { packageName = "com.example.notes" })

        dispatch(service.get(), ruleId) { info, status -> RuleAppDeployManager.setAppDeployInfo(info.appDeploy!!, status) }

        // stored, downloaded from the server and installed through the plugin, reported applied
        assertEquals(apkPath, awaitWithClock { PluginService.installed()["com.example.notes"] })
        assertArrayEquals(apk, File(apkPath).readBytes())
        assertEquals(CallBackRuleStatus.SET_SUCCESS.toInt(), reportedStatus(server, "SN-DEPLOY-1", ruleId))
        assertEquals(4, awaitWithClock { RuleAppDeployManager.getRule(ruleId)!!.listAppStore.single().state.takeIf { it == 4 } })

        // disabled, the app is removed; enabled again, it is installed again
        RuleAppDeployManager.disableRule(ruleId, true)
        assertEquals(listOf("com.example.notes"), awaitWithClock { synchronized(uninstalled) { uninstalled.toList().ifEmpty { null } } })
        RuleAppDeployManager.disableRule(ruleId, false)
        awaitWithClock { installs().takeIf { it == 2 } }

        // cancelled: reported deleted, and the app goes with the rule
        RuleAppDeployManager.cancelRule(ruleId)
        awaitWithClock { reportedStatus(server, "SN-DEPLOY-1", ruleId).takeIf { it == CallBackRuleStatus.DEL_SUCCESS.toInt() } }
        awaitWithClock { synchronized(uninstalled) { uninstalled.size.takeIf { it == 2 } } }
    }
}
