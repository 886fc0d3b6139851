/*
 * Stores WiFi settings rules with Room: reads return t_rule rows with their WiFi config rows
 * attached, while deletes touch t_rule_wifi_config alone.
 */
package com.quariza.shadowalk.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.quariza.shadowalk.db.entity.RuleWifiConfig
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

@Dao
abstract class RuleWifiConfigDao : BaseRuleDao<RuleWifiConfigEntity>() {

    @Transaction
    @Query("SELECT * FROM t_rule WHERE rule_type = :ruleType ORDER BY rule_en DESC")
    abstract fun getRuleList(ruleType: Int = MsgMq2PadType.WIFI_SETTINGS.toInt()): List<RuleWifiConfig>

    @Transaction
    @Query("SELECT * FROM t_rule WHERE rule_id = :ruleId")
    abstract fun getRule(ruleId: String): RuleWifiConfig?

    @Transaction
    @Query("SELECT COUNT(*) FROM t_rule_wifi_config")
    abstract fun getCount(): Int

    /**
     * This counts rows in t_rule, so a matching rule of any type counts, not just WiFi ones.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM t_rule WHERE rule_id = :ruleId")
    abstract fun getCount(ruleId: String): Int

    @Transaction
    @Query("DELETE FROM t_rule_wifi_config")
    abstract fun deleteAll(): Int

    /**
     * Removes only the config row; the matching t_rule row stays.
     */
    @Transaction
    @Query("DELETE FROM t_rule_wifi_config WHERE rule_id = :ruleId")
    abstract fun delete(ruleId: String)
}
