package com.brarivex.bravedns

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.util.Log

import com.brarivex.bravedns.data.AppConfig
import com.brarivex.bravedns.database.AppInfo
import com.brarivex.bravedns.service.DomainRulesManager
import com.brarivex.bravedns.service.FirewallManager
import com.brarivex.bravedns.service.IpRulesManager
import com.brarivex.bravedns.service.VpnController
import com.brarivex.bravedns.ui.PrepareVpnActivity
import com.brarivex.bravedns.util.Utilities

import inet.ipaddr.HostName
import inet.ipaddr.HostNameException
import inet.ipaddr.IPAddressString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Firewall rules
 * Rules are added from any place to the Firewall singleton.
 * Rules are stored either in DB stores like DomainRulesManager,
 * IpRulesManager or in FirewallManager.
 * Also starts and stop Vpn (called from UI to start Vpn)
 */
object Firewall : KoinComponent {

    /**
     * Sentinel UID for rules that apply to every app. Trusting an IP under this UID stores
     * BYPASS_UNIVERSAL instead of TRUST.
     */
    const val UID_EVERYBODY = -1000

    private var intentClazz: Class<*>? = null

    val appConfig: AppConfig by inject()

    /**
     * Each call builds a new scope on the IO dispatcher, so cancelling one caller's scope leaves
     * others running.
     */
    fun getCoroutineScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }

    fun setNotificationIntentClass(clazz: Class<*>) {
        intentClazz = clazz
    }

    /**
     * Stays null until setNotificationIntentClass has been called.
     */
    fun getIntentClass(): Class<*>? {
        return intentClazz
    }

    suspend fun stop(context: Context) {
        VpnController.stop(context)
    }

    suspend fun start(context: Context) {
        Log.e("FireWall", "VpnService.prepare(this) == null " + (VpnService.prepare(context) == null))
        // prepare() returns null only when VPN consent is already granted. Otherwise the consent
        // prompt is shown through PrepareVpnActivity.
        if (VpnService.prepare(context) == null) {
            VpnController.start(context)
        } else {
            val intent = Intent(context, PrepareVpnActivity::class.java)
            // Required because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Add a domain rule to the Rethink database.
     *
     * @param uid The UID of the domain rule.
     * @param d The domain to add.
     * @param isBlock Whether the domain should be blocked or trusted.
     */
    fun addDomainRule(uid: Int, d: String, isBlock: Boolean = true) {
        // A '*' anywhere in the input makes the rule a wildcard rule. The check runs on the raw
        // string, before any dots are trimmed.
        val type = if (d.contains("*")) {
            DomainRulesManager.DomainType.WILDCARD
        } else {
            DomainRulesManager.DomainType.DOMAIN
        }
        if (isBlock) {
            DomainRulesManager.addDomainRule(Utilities.removeLeadingAndTrailingDots(d),
                DomainRulesManager.Status.BLOCK, type, uid)
        } else {
            DomainRulesManager.addDomainRule(Utilities.removeLeadingAndTrailingDots(d),
                DomainRulesManager.Status.TRUST, type, uid)
        }
    }

    fun deleteAll(uid: Int) {
        DomainRulesManager.deleteRulesByUid(uid)
    }

    fun deleteAllDomainRules() {
        DomainRulesManager.deleteAllRules()
    }

    /**
     * Add an IP rule to the Rethink database.
     *
     * @param uid The UID of the IP rule.
     * @param ip The IP address to add.
     * @param isBlock Whether the IP address should be blocked or trusted.
     */
    fun addIpRule(uid: Int, ip: String, isBlock: Boolean = true) {
        // Input that does not yield an IP address is dropped without adding a
        // rule.
        val hostName = getHostName(ip) ?: return
        val address = hostName.asAddress()?.toNormalizedString() ?: return
        if (isBlock) {
            // Storing the normalized form keeps different spellings of one address on the same
            // rule. The port comes from the parsed input.
            IpRulesManager.addIpRule(uid, address,
                hostName.port, IpRulesManager.IpRuleStatus.BLOCK)
        } else {
            val status = if (uid == UID_EVERYBODY) {
                IpRulesManager.IpRuleStatus.BYPASS_UNIVERSAL
            } else {
                IpRulesManager.IpRuleStatus.TRUST
            }
            IpRulesManager.addIpRule(uid, address,
                hostName.port, status)
        }
    }

    fun deleteAllIpRules() {
        IpRulesManager.deleteAllAppsRules()
        IpRulesManager.deleteRulesByUid(UID_EVERYBODY)
    }

    fun deleteIpRuleByUid(uid: Int) {
        IpRulesManager.deleteRulesByUid(uid)
    }

    private fun getHostName(ip: String): HostName? {
        var hostname: HostName?
        try {
            hostname = HostName(ip)
            // validate() throws HostNameException if the host cannot be parsed;
            // in that case fall back to IPAddressString, return null if that fails too.
            hostname.validate()
        } catch (e: HostNameException) {
            // Fallback for input HostName rejects. The method returns null when this parse yields
            // no address either.
            val ipStr = IPAddressString(ip).address ?: return null
            hostname = HostName(ipStr)
        }
        return hostname
    }

    suspend fun getAppInfoList(): List<AppInfo> {
        return FirewallManager.getAppInfoList()
    }

    /**
     * Blocks the package with the given uid
     */
    fun blockPkg(uid: Int, isBlock: Boolean = true) {
        val pkgs = mutableListOf<String?>()
        FirewallManager.getPackageNames().forEach {
            pkgs.add(it.packageName)
        }
        updateAppState(uid, isBlock)
    }

    /**
     * Updates the app state in the firewall manager.
     *
     * @param uid The UID of the app.
     * @param blocked Whether the app should be blocked or allowed.
     */
    private fun updateAppState(uid: Int, blocked: Boolean) {
        val conn: FirewallManager.ConnectionStatus
        if (blocked) {
            // Blocking sets the connection status to BOTH, and allowing sets it to ALLOW. The
            // firewall status is always NONE.
            conn = FirewallManager.ConnectionStatus.BOTH
        } else {
            conn = FirewallManager.ConnectionStatus.ALLOW
        }
        FirewallManager.updateFirewallStatus(uid, FirewallManager.FirewallStatus.NONE, conn)
    }
}
