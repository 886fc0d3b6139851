package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import java.io.Closeable
import org.robolectric.RuntimeEnvironment

/** A registered device, sn, whose agent service runs against the server stand-in; this app its device owner with owner. */
class RuleDevice(private val sn: String, owner: Boolean = false) : Closeable {
    val server = startServer()
    private val service = run {
        useDeviceSerial(sn)
        startDeviceService(RuntimeEnvironment.getApplication(), server, sn, plugin = false, owner = owner)
    }

    /**
     * The server pushes rule id of type with its body under key; the device fetches it as the
     * message handler does, and gets it with the status RuleInfoDispatcher hands the manager.
     */
    fun push(id: String, type: Int, key: String, body: Map<String, Any?>): Pair<RspUpdateRuleInfo, RuleStatus> {
        server.pushRule(server.defaultGroup, pushedRule(id, type, key, body))
        return dispatch(service.get(), id) { info, status -> info to status }
    }

    /** Waits until the device has reported status (a CallBackRuleStatus number) for rule id. */
    fun awaitReported(id: String, status: Int) = awaitWithClock { reportedStatus(server, sn, id)?.takeIf { it == status } }

    override fun close() {
        service.destroy()
        server.close()
    }
}
