package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.registerDevice
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.swsipc.withoutPlugin
import java.io.Closeable
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A registered device, sn, whose agent service runs against the server stand-in. */
class RuleDevice(private val sn: String) : Closeable {
    val server = startServer()
    private val service = run {
        withoutPlugin(RuntimeEnvironment.getApplication())
        useThisTestsDevicePolicyManager()
        // the managers keep the JVM's first store: no rule of an earlier test stays in force
        RuleManager.deleteAll()
        val registered = registerDevice(server, sn)
        useDeviceSerial(sn)
        // what the device-info lookup keeps of the registration, by which requests get their token
        MqParamsManager.clientId = registered.devices.dataId
        MqParamsManager.clientPwd = sn
        Robolectric.buildService(ShadowalkService::class.java).create().startCommand(0, 1)
    }

    /**
     * The server pushes rule id of type with its body under key; the device fetches it as the
     * message handler does, and gets it with the status RuleInfoDispatcher hands the manager.
     */
    fun push(id: String, type: Int, key: String, body: Map<String, Any?>): Pair<RspUpdateRuleInfo, RuleStatus> {
        server.pushRule(server.defaultGroup, mapOf("clickPushTime" to PUSH_TIME, "type" to type, "timeZoneId" to "UTC",
            key to body, "rule" to mapOf("clickPushTime" to PUSH_TIME, "clickPushUserId" to 1, "createTime" to SIGN_TIME,
                "createUserId" to 1, "dataId" to id, "del" to 0, "name" to "rule $id", "pushGroupName" to "default",
                "pushStatus" to 1, "ruleState" to 1, "type" to type, "updateSignTime" to SIGN_TIME, "updateTime" to SIGN_TIME)))
        var info: RspUpdateRuleInfo? = null
        service.get().mViewModel!!.getDeviceRuleInfo(id) { info = it }
        val rule = awaitOnMain { info }
        return rule to RuleStatus(dataId = rule.rule.dataId, name = rule.rule.name, ruleState = rule.rule.ruleState,
            ruleType = rule.type, updateSignTime = rule.rule.updateSignTime)
    }

    /** Waits until the device has reported status (a CallBackRuleStatus number) for rule id. */
    fun awaitReported(id: String, status: Int) = awaitWithClock {
        val reported = (server.device(sn)!!["ruleStatus"] as Map<*, *>)[id] as Map<*, *>?
        (reported?.get("pushStatus") as Number?)?.toInt()?.takeIf { it == status }
    }

    override fun close() {
        service.destroy()
        server.close()
    }

    companion object {
        const val PUSH_TIME = "2024-05-01 10:00:00"
        const val SIGN_TIME = "2024-05-01 09:00:00"
    }
}
