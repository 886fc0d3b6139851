package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import java.io.Closeable
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

/**
 * A registered device, sn, whose agent service runs against the server stand-in; this app its
 * device owner with owner. With quariza, a Quariza device (its vendor SDK) with the plugin
 * stand-in bound; else a device without the plugin.
 */
class RuleDevice(private val sn: String, owner: Boolean = false, quariza: Boolean = false) : Closeable {
    val app = RuntimeEnvironment.getApplication()
    val server = startServer()
    private val service = run {
        if (quariza) ShadowBuild.setManufacturer("QUARIZA") else useDeviceSerial(sn)
        startDeviceService(app, server, sn, plugin = quariza, owner = owner)
    }

    /**
     * The server pushes rule id of type with its body under key; the device fetches it as the
     * message handler does, and gets it with the status RuleInfoDispatcher hands the manager.
     */
    fun push(id: String, type: Int, key: String, body: Map<String, Any?>): Pair<RspUpdateRuleInfo, RuleStatus> {
        server.pushRule(server.defaultGroup, pushedRule(id, type, key, body))
        return dispatch(service.get(), id) { info, status -> info to status }
    }

    /** The push status the device last reported to the server for rule id. */
    fun reported(id: String): Int? = reportedStatus(server, sn, id)

    /** Waits until the device has reported status (a CallBackRuleStatus number) for rule id. */
    fun awaitReported(id: String, status: Int) = awaitWithClock { reported(id)?.takeIf { it == status } }

    /** Runs the main looper until the rule's stored status row has this push status. */
    fun awaitStored(id: String, pushStatus: Int) = awaitOnMain { RuleManager.getRule(id)?.takeIf { it.pushStatus == pushStatus } }

    override fun close() {
        service.destroy()
        server.close()
    }
}
