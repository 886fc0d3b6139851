package com.quariza.shadowalk.rule.manager

import android.content.pm.PackageInfo
import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.startServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * A Quariza device with serial sn, this app its device owner and the plugin stand-in bound,
 * registered with the server stand-in and running the agent service.
 */
internal class RuleTestDevice(private val sn: String) : AutoCloseable {

    val app = RuntimeEnvironment.getApplication()
    val server = startServer()
    val service = run {
        ShadowBuild.setManufacturer("QUARIZA")
        startDeviceService(app, server, sn, owner = true)
    }

    fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /**
     * Pushes a rule of this type to the device's group with its body under key, and hands the
     * server's rule info on as RuleInfoDispatcher does: the body and the rule's status.
     */
    fun pushRule(ruleId: String, type: Int, key: String, body: Map<String, Any?>, set: (RspUpdateRuleInfo, RuleStatus) -> Unit) {
        server.pushRule(server.defaultGroup, pushedRule(ruleId, type, key, body + ("ruleId" to ruleId)))
        dispatch(service.get(), ruleId, set)
    }

    /** The push status the device last reported to the server for the rule. */
    fun reported(ruleId: String): Int? = reportedStatus(server, sn, ruleId)

    /** Runs the main looper until the rule's stored status row has this push status. */
    fun awaitStored(ruleId: String, pushStatus: Int) = awaitOnMain { RuleManager.getRule(ruleId)?.takeIf { it.pushStatus == pushStatus } }

    override fun close() {
        service.destroy()
        server.close()
    }
}
