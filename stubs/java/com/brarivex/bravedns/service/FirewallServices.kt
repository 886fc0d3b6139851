/*
 * Stand-in for the embedded DNS firewall library's rule stores and VPN control, whose source and
 * Go engine are not in this project and which no registry serves. Only the members
 * com.brarivex.bravedns.Firewall calls. Each keeps the rules it is given in memory, as the
 * library keeps them in its database: the app firewall status per uid, the domain rules and the
 * IP rules (uid -1000 for every app), and whether the VPN runs.
 */
package com.brarivex.bravedns.service

import android.content.Context
import com.brarivex.bravedns.database.AppInfo
import com.teldavex.base.app.appContext

object FirewallManager {
    enum class FirewallStatus { NONE }
    enum class ConnectionStatus { BOTH, ALLOW }

    /** uid to its firewall and connection status. */
    val appStatus: MutableMap<Int, Pair<FirewallStatus, ConnectionStatus>> = java.util.concurrent.ConcurrentHashMap()

    /** The installed apps, from the package manager. */
    fun getAppInfoList(): List<AppInfo> =
        appContext.packageManager.getInstalledApplications(0).map { AppInfo(it.packageName, it.uid) }

    fun getPackageNames(): List<AppInfo> = getAppInfoList()

    fun updateFirewallStatus(uid: Int, firewallStatus: FirewallStatus, connectionStatus: ConnectionStatus) {
        appStatus[uid] = firewallStatus to connectionStatus
    }
}

object DomainRulesManager {
    enum class DomainType { DOMAIN, WILDCARD }
    enum class Status { BLOCK, TRUST }
    data class Rule(val domain: String, val status: Status, val type: DomainType, val uid: Int)

    val rules: MutableList<Rule> = java.util.concurrent.CopyOnWriteArrayList()

    fun addDomainRule(domain: String, status: Status, type: DomainType, uid: Int) {
        rules.removeIf { it.domain == domain && it.uid == uid }
        rules += Rule(domain, status, type, uid)
    }

    fun deleteRulesByUid(uid: Int) {
        rules.removeIf { it.uid == uid }
    }

    fun deleteAllRules() = rules.clear()
}

object IpRulesManager {
    enum class IpRuleStatus { BLOCK, TRUST, BYPASS_UNIVERSAL }
    data class Rule(val uid: Int, val ipAddress: String, val port: Int?, val status: IpRuleStatus)

    val rules: MutableList<Rule> = java.util.concurrent.CopyOnWriteArrayList()

    fun addIpRule(uid: Int, ipAddress: String, port: Int?, status: IpRuleStatus) {
        rules.removeIf { it.uid == uid && it.ipAddress == ipAddress && it.port == port }
        rules += Rule(uid, ipAddress, port, status)
    }

    /** The rules of each app; the universal ones (uid -1000) stay, as in the library's store. */
    fun deleteAllAppsRules() {
        rules.removeIf { it.uid != -1000 }
    }

    fun deleteRulesByUid(uid: Int) {
        rules.removeIf { it.uid == uid }
    }
}

object VpnController {
    @Volatile
    var isOn = false

    fun start(context: Context) {
        isOn = true
    }

    fun stop(context: Context) {
        isOn = false
    }
}
