package com.quariza.shadowalk.mq

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.content.Intent
import com.quariza.screenshare.MeScreenShareManager
import com.quariza.screenshare.MeScreenShareService
import com.quariza.screenshare.StartScreenShareActivity
import com.quariza.shadowalk.app.app as firstApp
import com.quariza.stub.server.MediaServer
import android.app.ActivityThread
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers

import android.os.Bundle
import android.os.Environment
import com.blankj.utilcode.util.FlashlightUtils
import com.gk.net.utils.MoshiUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.bean.ChatRecordBean
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.devmanager.IDeviceManager
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.mq.msg.MsgPad2MqType
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.quariza.shadowalk.rule.manager.PUSH_TIME
import com.quariza.shadowalk.rule.manager.RuleManager
import com.quariza.shadowalk.rule.manager.RuleURLBlackOrWhiteListManager
import com.quariza.shadowalk.rule.manager.awaitWithClock
import com.quariza.shadowalk.rule.manager.pushedRule
import com.quariza.shadowalk.rule.manager.reportedStatus
import com.quariza.shadowalk.rule.manager.startDeviceService
import com.quariza.shadowalk.service.ConnectOrSyncAction
import com.quariza.shadowalk.service.RebootFloatWindow
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.ui.alarm.AlarmActivity
import com.quariza.shadowalk.utils.MqttUtil
import com.teldavex.base.ext.activityList
import com.quariza.shadowalk.utils.ServerTimeUtil
import com.quariza.shadowalkservice.PluginService
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Commands the server stand-in sends over its broker, as the device's handler carries them out. */
@RunWith(RobolectricTestRunner::class)
class RspMsgHandlerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = startServer()
    private lateinit var service: ServiceController<ShadowalkService>
    private val sn = "SN-MQ-1"

    private fun start() {
        useDeviceSerial(sn)
        service = startDeviceService(app, server, sn)
    }

    @After
    fun stop() {
        service.destroy()
        server.close()
        // the device manager stands for this test's device only
        App.DEV_MANAGER = null
    }

    private fun send(type: MsgMq2PadType, body: Map<String, Any?> = emptyMap()) = server.sendCommand(sn, type.toInt(), body)

    /** The device's replies of this type, newest last, each as its JSON. */
    private fun replies(type: MsgPad2MqType, topic: String = "server") = server.published()
        .filter { it.first == topic }.mapNotNull { MoshiUtils.fromJson<Map<String, Any?>>(it.second) }
        .filter { (it["type"] as Number).toInt() == type.toInt() }

    @Test
    fun aChatMessageReachesTheMessageCentreOnceAndABadPayloadLeavesTheSessionUp() {
        start()
        val records = mutableListOf<ChatRecordBean.Record>()
        LiveEventBus.get<ChatRecordBean.Record>("MSG_EVENT_KEY").observeForever { records += it }

        val first = send(MsgMq2PadType.CHAT, mapOf("dataId" to "m1", "msg" to "hello"))
        server.sendPayload(sn, "{not json")
        server.sendPayload(sn, first)
        send(MsgMq2PadType.CHAT, mapOf("dataId" to "m2", "msg" to "again"))

        assertEquals(listOf("hello", "again"), awaitWithClock { records.map { it.msg }.takeIf { it.size == 2 } })
        assertTrue(MqttUtil.isConnected())
    }

    @Test
    fun theStartUpChainRunTwiceWhileConnectingKeepsOneListeningSession() {
        start()
        MqttUtil.disconnect()
        awaitWithClock { true.takeIf { !MqttUtil.isConnected() } }
        val devInfos = { replies(MsgPad2MqType.DEV_INFO).size }
        val before = devInfos()
        // the chain's last step, as both registration lookups at start run it, the second while the first connects
        val chain = ConnectOrSyncAction(service.get().mViewModel!!, service.get())
        chain()
        chain()
        awaitWithClock { devInfos().takeIf { it > before } }
        val records = mutableListOf<ChatRecordBean.Record>()
        LiveEventBus.get<ChatRecordBean.Record>("MSG_EVENT_KEY").observeForever { records += it }
        send(MsgMq2PadType.CHAT, mapOf("dataId" to "m3", "msg" to "heard"))
        assertEquals("heard", awaitWithClock { records.firstOrNull()?.msg })
    }

    @Test
    fun deviceCommandsReachTheDeviceManagerAndThePlugin() {
        start()
        val calls = mutableListOf<String>()
        val device = App.DEV_MANAGER
        App.DEV_MANAGER = Proxy.newProxyInstance(IDeviceManager::class.java.classLoader, arrayOf(IDeviceManager::class.java)) { _, method, args ->
            synchronized(calls) { calls += "${method.name} ${args?.firstOrNull()}" }
            @Suppress("UNCHECKED_CAST")
            if (method.name == "uninstallApplication") (args[1] as (Boolean) -> Unit)(true)
            if (method.returnType == Boolean::class.javaPrimitiveType) true else method.invoke(device, *(args ?: emptyArray()))
        } as IDeviceManager

        send(MsgMq2PadType.UNINSTALL_APP, mapOf("devicesApp" to mapOf("dataId" to "a1", "packageName" to "com.example.game")))
        send(MsgMq2PadType.RESET_LOCK_PWD, mapOf("msg" to "2468"))
        send(MsgMq2PadType.SYNC_TIME, mapOf("commonMap" to mapOf("timestamp" to 1_700_000_000_000, "timeZoneId" to "Asia/Tokyo")))
        send(MsgMq2PadType.STOP_APP, mapOf("msg" to "com.example.game"))
        // the app's own update: downloaded from the server, then installed by the device manager
        send(MsgMq2PadType.APP_UPDATE, mapOf("name" to "shadowalk", "url" to server.addFile("shadowalk.apk", "apk".toByteArray())))
        val game = ComponentName("com.example.game", "com.example.game.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(game)
        shadowOf(app.packageManager).addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        send(MsgMq2PadType.RUN_APP, mapOf("msg" to "com.example.game"))

        assertEquals(listOf("uninstallApplication com.example.game", "saveLockPassword 2468", "setCurrentTime 1700000000000"), awaitWithClock {
            synchronized(calls) { calls.filter { it.startsWith("uninstall") || it.startsWith("save") || it.startsWith("setCurrent") } }.takeIf { it.size == 3 }
        })
        assertEquals("Asia/Tokyo", ServerTimeUtil.timeZone())
        awaitWithClock { PluginService.commands().find { it == "am force-stop com.example.game" } }
        awaitWithClock { synchronized(calls) { calls.find { it.startsWith("installApk") && it.endsWith("/com.quariza.shadowalk/apks/shadowalk.apk") } } }
        awaitWithClock { started("getNextStartedActivity", game.className) }
        // the alarm screen shows the message and flashes until its stop button
        send(MsgMq2PadType.SEND_ALARM, mapOf("msg" to "Return the device"))
        val alarm = Robolectric.buildActivity(AlarmActivity::class.java,
            awaitWithClock { started("getNextStartedActivity", AlarmActivity::class.java.name) }).setup().get()
        assertEquals("Return the device", alarm.binding.tvMsgContent.text.toString())
        awaitWithClock { true.takeIf { FlashlightUtils.isFlashlightOn() } }
        alarm.binding.tvStop.performClick()
        assertTrue(!FlashlightUtils.isFlashlightOn() && alarm.isFinishing)
    }

    @Test
    fun rebootAndRemoteControlGoThroughThePlugin() {
        start()
        send(MsgMq2PadType.REBOOT)
        send(MsgMq2PadType.REMOTE_CONTROL, mapOf("webTopic" to "web/1", "remote" to mapOf("clientAppId" to "id-1", "clientAppKey" to "key-1")))
        send(MsgMq2PadType.REMOTE_CONTROL_CMD, mapOf("cmd" to mapOf("type" to "tap", "x" to 10, "y" to 20)))
        send(MsgMq2PadType.CANCEL_REMOTE_CONTROL)

        // the overlay allowed, the reboot window (its countdown ends in the reboot) starts
        awaitWithClock { generateSequence { shadowOf(app).nextStartedService }.find { it.component?.className == RebootFloatWindow::class.java.name } }
        val events = awaitWithClock { PluginService.events().takeIf { it.size == 2 } }
        assertEquals(listOf(4.toByte(), 5.toByte()), events.map { it[0] })
        assertEquals("key-1", (events[0][1] as Bundle).getString("clientAppKey"))
        awaitWithClock { PluginService.commands().find { it == "input tap 10 20" } }
        awaitWithClock { PluginService.commands().find { it == "appops set com.quariza.shadowalk PROJECT_MEDIA ignore" } }
    }

    /** What the app started, on this test's App or on the process's first one (app.app, which the program uses). */
    private fun started(getNext: String, className: String): Intent? = listOf(app, firstApp).firstNotNullOfOrNull {
        val instrumentation = shadowOf(ReflectionHelpers.getField<ActivityThread>(it.baseContext, "mMainThread").instrumentation)
        generateSequence { ReflectionHelpers.callInstanceMethod<Intent?>(instrumentation, getNext) }.find { it.component?.className == className }
    }

    @Test
    fun remoteControlByScreenShareRepliesConnectedOnItsTopic() = MediaServer().start().use { media ->
        start()
        send(MsgMq2PadType.REMOTE_CONTROL, mapOf("webTopic" to "web/2", "remote" to mapOf("remoteServerType" to "QUARIZA",
            "streamHost" to media.url, "app" to "live", "stream" to "dev2")))

        // the consent screen the share opens (on the process's first App); the user allows the capture
        val opened = awaitWithClock { started("getNextStartedActivity", StartScreenShareActivity::class.java.name) }
        val screen = Robolectric.buildActivity(StartScreenShareActivity::class.java, opened).setup().get()
        val ask = awaitWithClock { shadowOf(screen).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 } }
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, Intent("consent"))
        val share = awaitWithClock { started("getNextStartedService", MeScreenShareService::class.java.name) }
        Robolectric.buildService(MeScreenShareService::class.java, share).create().startCommand(0, 1)

        assertEquals(1, (awaitWithClock { replies(MsgPad2MqType.REMOTE_CONTROL, "web/2").firstOrNull() }["cmdState"] as Number).toInt())
        assertEquals(listOf("webrtc://127.0.0.1/live/dev2"), media.published())
        send(MsgMq2PadType.CANCEL_REMOTE_CONTROL)
        assertEquals(0, (awaitWithClock { replies(MsgPad2MqType.REMOTE_CONTROL, "web/2").getOrNull(1) }["cmdState"] as Number).toInt())
        MeScreenShareManager.stopShareAndDestroy()
    }

    @Test
    fun fileCommandsListFetchUploadAndPushFiles() {
        start()
        // no screen: the activities earlier tests of this JVM left open are not this device's
        activityList.clear()
        val root = Environment.getExternalStorageDirectory()
        File(root, "docs").mkdirs()
        File(root, "docs/report.txt").writeText("numbers")
        val url = server.addFile("notes.txt", "notes".toByteArray())

        send(MsgMq2PadType.REMOTE_FILE_MANAGER, mapOf("path" to "/docs"))
        send(MsgMq2PadType.REMOTE_DOWNLOAD, mapOf("url" to url, "path" to "/docs/notes.txt"))
        send(MsgMq2PadType.REMOTE_FILE_PUSH, mapOf("remoteFile" to mapOf("downUrl" to url, "path" to "/pushed/notes.txt")))
        send(MsgMq2PadType.REMOTE_UPLOAD, mapOf("path" to "/docs/report.txt"))
        send(MsgMq2PadType.REMOTE_CAPTURE, mapOf("webTopic" to "web/capture"))

        val listed = awaitWithClock { replies(MsgPad2MqType.REMOTE_FILE_MANAGER).firstOrNull { it["path"] == "/docs" } }
        assertEquals(listOf(mapOf("name" to "report.txt", "path" to "/docs/report.txt", "state" to 0.0)), listed["fileList"])
        awaitWithClock { File(root, "docs/notes.txt").takeIf { it.exists() && it.readText() == "notes" } }
        awaitWithClock { File(root, "pushed/notes.txt").takeIf { it.exists() && it.readText() == "notes" } }
        awaitWithClock { server.fileNames().find { it == "report.txt" } }
        // no screen to capture: the console hears so on its topic
        assertEquals(0.0, awaitWithClock { replies(MsgPad2MqType.REMOTE_CAPTURE, "web/capture").firstOrNull() }["cmdState"])
    }

    @Test
    fun ruleMessagesAddDisableCancelRefreshRetryAndMoveGroup() {
        start()
        val type = MsgMq2PadType.NET_URL_BLACK_LIST.toInt()
        fun body(id: String) = mapOf("createTime" to "", "dataId" to "web-$id", "ruleId" to id, "urlsMap" to listOf(mapOf("url" to "$id.example")))
        server.pushRule(server.defaultGroup, pushedRule("url-1", type, "ruleWeb", body("url-1")))
        server.pushRule(server.defaultGroup, pushedRule("url-2", type, "ruleWeb", body("url-2")))
        server.pushRule(server.defaultGroup, pushedRule("url-3", type, "ruleWeb", body("url-3")))

        // added: fetched from the server, stored and reported
        send(MsgMq2PadType.NET_URL_BLACK_LIST, mapOf("clickPushTime" to PUSH_TIME, "netBlacklist" to body("url-1")))
        awaitWithClock { reportedStatus(server, sn, "url-1")?.takeIf { it == CallBackRuleStatus.SET_SUCCESS.toInt() } }
        send(MsgMq2PadType.ENABLE_OR_DISABLE_RULE, mapOf("clickPushTime" to PUSH_TIME,
            "rule" to mapOf("dataId" to "url-1", "ruleState" to 0, "ruleType" to type)))
        awaitWithClock { RuleManager.getRule("url-1")?.ruleState?.takeIf { it == 0 } }
        send(MsgMq2PadType.CANCEL_RULE_NET_URL_BLACK_LIST, mapOf("cancelPushRule" to mapOf("dataId" to "url-1")))
        awaitWithClock { reportedStatus(server, sn, "url-1")?.takeIf { it == CallBackRuleStatus.DEL_SUCCESS.toInt() } }

        // a changed rule is fetched again
        send(MsgMq2PadType.RULE_UPDATE, mapOf("rule" to mapOf("dataId" to "url-2", "type" to type)))
        awaitWithClock { reportedStatus(server, sn, "url-2")?.takeIf { it == CallBackRuleStatus.SET_SUCCESS.toInt() } }

        // the whole list again, as the message gives it
        send(MsgMq2PadType.RETRY_RULE, mapOf("retryRuleList" to listOf(mapOf("type" to type, "clickPushTime" to PUSH_TIME,
            "pushStatus" to 1, "updateSignTime" to PUSH_TIME, "netBlacklist" to body("url-3"),
            "rule" to mapOf("dataId" to "url-3", "ruleState" to 1, "ruleType" to type, "updateSignTime" to PUSH_TIME)))))
        awaitWithClock { RuleURLBlackOrWhiteListManager.getEffectRuleList(true).find { it.ruleId == "url-3" } }

        // moved to a group without rules: the rules go
        send(MsgMq2PadType.MOVE_GROUP, mapOf("newRuleList" to emptyList<Any>()))
        awaitWithClock { RuleURLBlackOrWhiteListManager.getEffectRuleList(true).takeIf { it.isEmpty() } }
    }
}
