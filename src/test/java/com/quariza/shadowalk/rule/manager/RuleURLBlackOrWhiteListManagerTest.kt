package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RuleURLBlackOrWhiteListManagerTest {

    private val device = RuleDevice("SN-URL-1")

    @After
    fun stop() = device.close()

    @Test
    fun aBlackListIsStoredReportedDisabledAndCancelled() {
        val (info, status) = device.push("url-1", MsgMq2PadType.NET_URL_BLACK_LIST.toInt(), "ruleWeb", mapOf("createTime" to "",
            "dataId" to "web-1", "ruleId" to "url-1", "urlsMap" to listOf(mapOf("url" to "games.example"))))

        RuleURLBlackOrWhiteListManager.setBlackListUrl(info.netBlacklist!!, status)

        device.awaitReported("url-1", CallBackRuleStatus.SET_SUCCESS.toInt())
        val list = RuleURLBlackOrWhiteListManager.getEffectRuleList(true).single()
        assertEquals(listOf("games.example"), list.urlsMap.map { it.url })

        RuleURLBlackOrWhiteListManager.disableRule("url-1", true)
        awaitWithClock { RuleManager.getRule("url-1")!!.ruleState.takeIf { it == 0 } }
        RuleURLBlackOrWhiteListManager.disableRule("url-1", false)
        awaitWithClock { RuleManager.getRule("url-1")!!.ruleState.takeIf { it == 1 } }

        RuleURLBlackOrWhiteListManager.cancelRule("url-1", true)
        device.awaitReported("url-1", CallBackRuleStatus.DEL_SUCCESS.toInt())
        assertTrue(RuleURLBlackOrWhiteListManager.getEffectRuleList(true).isEmpty())
        // the cancel marks the status, and the push time stays
        assertEquals(RuleManager.fmt.parseMillis(PUSH_TIME), RuleManager.getRule("url-1")!!.pushTime)
    }
}
