package com.quariza.shadowalk.rule.manager

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.pm.PackageInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.registerDevice
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.receiver.AdminReceiver
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.swsipc.bindPluginStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowBuild

/**
 * A Quariza device with serial sn, this app its device owner and the plugin stand-in bound,
 * registered with the server stand-in and running the agent service.
 */
internal class RuleTestDevice(private val sn: String) : AutoCloseable {

    val app = RuntimeEnvironment.getApplication()
    val server = startServer()
    val service: ServiceController<ShadowalkService>

    init {
        ShadowBuild.setManufacturer("QUARIZA")
        ShadowBuild.setSerial(sn)
        useThisTestsDevicePolicyManager()
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setDeviceOwner(ComponentName(app, AdminReceiver::class.java))
        install(Constant.PLUGIN_SERVICE_PKG_NAME)
        bindPluginStandIn(app)
        registerDevice(server, sn)
        service = Robolectric.buildService(ShadowalkService::class.java).create().startCommand(0, 1)
        var registered: Boolean? = null
        LiveEventBus.get<Boolean>("REGISTERED").observeForever { registered = it }
        service.get().checkHostAvailable()
        check(awaitOnMain { registered })
        // the start-up chain ends with the rule list, which clears what it does not hold
        awaitOnMain { service.get().mViewModel!!.newRuleListLiveData.value }
    }

    fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /**
     * Pushes a rule of this type to the device's group with its body under key, and hands the
     * server's rule info on as RuleInfoDispatcher does: the body and the rule's status.
     */
    fun pushRule(ruleId: String, type: Int, key: String, body: Map<String, Any?>, set: (RspUpdateRuleInfo, RuleStatus) -> Unit) {
        val time = "2024-05-01 10:00:00"
        server.pushRule(server.defaultGroup, mapOf("clickPushTime" to time, "timeZoneId" to server.timeZoneId, "type" to type,
            "rule" to mapOf("clickPushTime" to time, "clickPushUserId" to 1, "createTime" to time, "createUserId" to 1,
                "dataId" to ruleId, "del" to 0, "name" to key, "pushGroupName" to "default", "pushStatus" to 1,
                "ruleState" to 1, "type" to type, "updateSignTime" to time, "updateTime" to time),
            key to body + ("ruleId" to ruleId)))
        service.get().mViewModel!!.getDeviceRuleInfo(ruleId) { info ->
            set(info, RuleStatus(info.rule.dataId, info.rule.name, info.rule.ruleState, info.type, info.rule.updateSignTime))
        }
    }

    /** The push status the device last reported to the server for the rule. */
    fun reported(ruleId: String): Int? {
        @Suppress("UNCHECKED_CAST")
        val status = server.device(sn)!!["ruleStatus"] as Map<String, Map<String, Any?>>
        return (status[ruleId]?.get("pushStatus") as Number?)?.toInt()
    }

    /** Runs the main looper until the rule's stored status row has this push status. */
    fun awaitStored(ruleId: String, pushStatus: Int) = awaitOnMain { RuleManager.getRule(ruleId)?.takeIf { it.pushStatus == pushStatus } }

    override fun close() {
        service.destroy()
        server.close()
    }
}
