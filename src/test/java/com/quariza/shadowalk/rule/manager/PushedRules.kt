package com.quariza.shadowalk.rule.manager

import android.app.AlarmManager
import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.services.FileDownloadService
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.alarmtask.AlarmTaskConstant
import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.registerDevice
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.stub.server.DeviceServer
import java.time.Duration
import com.quariza.swsipc.bindPluginStandIn
import com.quariza.swsipc.withoutPlugin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs

/** Push and sign times of the rules these tests push, in the server's format. */
const val PUSH_TIME = "2025-03-04 05:06:07"
const val SIGN_TIME = "2025-03-04 05:00:00"

/**
 * A rule as the server stand-in hands it out through getDeviceRuleInfo: its head and, under
 * bodyKey, the body of its type.
 */
fun pushedRule(id: String, type: Int, bodyKey: String, body: Map<String, Any?>): Map<String, Any?> = mapOf(
    "clickPushTime" to PUSH_TIME, "timeZoneId" to "UTC", "type" to type, bodyKey to body,
    "rule" to mapOf("clickPushTime" to PUSH_TIME, "clickPushUserId" to 1, "createTime" to SIGN_TIME,
        "createUserId" to 1, "dataId" to id, "del" to 0, "name" to id, "pushGroupName" to "default",
        "pushStatus" to 1, "ruleState" to 1, "type" to type, "updateSignTime" to SIGN_TIME, "updateTime" to SIGN_TIME))

/**
 * FileDownloader's download service, which runs in its own process on a device. One serves the
 * JVM: the library keeps the side its progress goes to in statics, which a second service would
 * take over.
 */
internal val downloadService by lazy {
    Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
}

/**
 * Points DevicePolicyUtil at this test's device policy manager: its `by lazy` keeps the one of the
 * test that first used it, whose shadow is neither this test's (@Config shadows) nor holds the
 * state this test sets on its own App's.
 */
fun useThisTestsDevicePolicyManager() {
    val dpm = DevicePolicyUtil::class.java.getDeclaredField("mDpm\$delegate").apply { isAccessible = true }.get(null)
    dpm.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        .set(dpm, RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager::class.java))
}

/**
 * The agent service on the registered device sn, once its host check has found the registration
 * and the start-up chain has ended with the rule list; no rule of an earlier test stays in force.
 * The plugin app is installed, its stand-in bound (without plugin, its bind refused), FileDownloader's
 * download service bound, and external storage mounted with room for downloads; with owner, this
 * app is device owner.
 */
fun startDeviceService(app: Application, server: DeviceServer, sn: String, plugin: Boolean = true, owner: Boolean = false): ServiceController<ShadowalkService> {
    ShadowBuild.setSerial(sn)
    useThisTestsDevicePolicyManager()
    if (owner) shadowOf(DevicePolicyUtil.mDpm).run {
        setActiveAdmin(DevicePolicyUtil.deviceAdmin)
        setDeviceOwner(DevicePolicyUtil.deviceAdmin)
    }
    // the managers keep the JVM's first store; the rule list clears the managers' own rules
    RuleManager.deleteAll()
    registerDevice(server, sn)
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = Constant.PLUGIN_SERVICE_PKG_NAME })
    if (plugin) bindPluginStandIn(app) else withoutPlugin(app)
    val downloads = Intent(app, FileDownloadService.SeparateProcessService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.component, downloadService.onBind(downloads))
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000)
    val service = Robolectric.buildService(ShadowalkService::class.java).create().startCommand(0, 1)
    var registered: Boolean? = null
    LiveEventBus.get<Boolean>("REGISTERED").observeForever { registered = it }
    shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .first { shadowOf(it.operation).savedIntent.action == AlarmTaskConstant.TASK_CHECK_HOST }.operation!!.send()
    check(awaitOnMain { registered })
    // the start-up chain ends with the rule list, which clears what it does not hold
    awaitOnMain { service.get().mViewModel!!.newRuleListLiveData.value }
    return service
}

/** Fetches the rule ruleId and hands it on as RuleInfoDispatcher does: its body with this status. */
fun <T> dispatch(service: ShadowalkService, ruleId: String, handle: (RspUpdateRuleInfo, RuleStatus) -> T): T {
    var info: RspUpdateRuleInfo? = null
    service.mViewModel!!.getDeviceRuleInfo(ruleId) { info = it }
    val rule = awaitOnMain { info }
    return handle(rule, RuleStatus(dataId = rule.rule.dataId, name = rule.rule.name, ruleState = rule.rule.ruleState,
        ruleType = rule.type, updateSignTime = rule.rule.updateSignTime))
}

/**
 * Like awaitOnMain, but the main looper's clock moves on with real time, so that messages posted
 * with a delay (FileDownloader hands its progress to the main thread so) are delivered.
 */
fun <T> awaitWithClock(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no result within 10 s")
}

/** The push status the device last reported to the server for ruleId. */
fun reportedStatus(server: DeviceServer, sn: String, ruleId: String): Int? =
    ((server.device(sn)!!["ruleStatus"] as Map<*, *>)[ruleId] as? Map<*, *>)?.get("pushStatus")?.let { (it as Number).toInt() }
