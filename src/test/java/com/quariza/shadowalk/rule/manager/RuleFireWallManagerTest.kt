package com.quariza.shadowalk.rule.manager

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.brarivex.bravedns.service.DomainRulesManager
import com.brarivex.bravedns.service.FirewallManager
import com.brarivex.bravedns.service.FirewallManager.ConnectionStatus
import com.brarivex.bravedns.service.IpRulesManager
import com.brarivex.bravedns.service.VpnController
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class RuleFireWallManagerTest {

    private val device = RuleDevice("SN-FW-1").also {
        ShadowVpnService.setPrepareResult(null) // the user has allowed the app's VPN
    }

    @After
    fun stop() = device.close()

    private fun install(pkg: String, uid: Int) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; this.uid = uid } })

    private fun awaitVpn(on: Boolean) = awaitWithClock { true.takeIf { VpnController.isOn == on } }

    @Test
    fun anAppAndItsHostsAreBlockedWhileTheRuleIsInForce() {
        install("com.example.games", 10123)
        install("com.example.mail", 10124)
        val (info, status) = device.push("fw-1", MsgMq2PadType.FIRE_WALL.toInt(), "ruleFirewall", mapOf("ruleId" to "fw-1",
            "createTime" to "", "dataId" to "wall-1", "ruleList" to listOf(
                mapOf("app" to "com.example.games", "hostIp" to "", "ruleType" to 1, "target" to 1),
                mapOf("app" to "", "hostIp" to "https://www.games.example", "ruleType" to 1, "target" to 2),
                mapOf("app" to "", "hostIp" to "198.51.100.7", "ruleType" to 1, "target" to 2))))

        RuleFireWallManager.setFireWall(info.firewall!!, status)

        awaitVpn(true)
        assertEquals(ConnectionStatus.BOTH, FirewallManager.appStatus[10123]!!.second)
        assertEquals(ConnectionStatus.ALLOW, FirewallManager.appStatus[10124]!!.second)
        assertEquals(listOf("games.example"), DomainRulesManager.rules.map { it.domain })
        assertEquals(listOf(IpRulesManager.IpRuleStatus.BLOCK), IpRulesManager.rules.map { it.status })

        RuleFireWallManager.disableRule("fw-1", true)
        awaitVpn(false)
        assertEquals(ConnectionStatus.ALLOW, FirewallManager.appStatus[10123]!!.second)
        RuleFireWallManager.disableRule("fw-1", false)
        awaitVpn(true)

        RuleFireWallManager.cancelRule("fw-1", true)
        device.awaitReported("fw-1", CallBackRuleStatus.DEL_SUCCESS.toInt())
        awaitVpn(false)
        assertTrue(DomainRulesManager.rules.isEmpty() && IpRulesManager.rules.isEmpty())
        assertEquals(ConnectionStatus.ALLOW, FirewallManager.appStatus[10123]!!.second)
    }

    @Test
    fun anIpv6HostIsBlockedAsAnAddress() {
        val (info, status) = device.push("fw-2", MsgMq2PadType.FIRE_WALL.toInt(), "ruleFirewall", mapOf("ruleId" to "fw-2",
            "createTime" to "", "dataId" to "wall-2", "ruleList" to listOf(
                mapOf("app" to "", "hostIp" to "2001:db8::7", "ruleType" to 1, "target" to 2))))

        RuleFireWallManager.setFireWall(info.firewall!!, status)

        awaitVpn(true)
        assertEquals(listOf("2001:db8:0:0:0:0:0:7"), IpRulesManager.rules.map { it.ipAddress })
        assertTrue(DomainRulesManager.rules.isEmpty())
    }
}
