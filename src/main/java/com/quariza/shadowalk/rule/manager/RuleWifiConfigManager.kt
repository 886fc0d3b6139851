package com.quariza.shadowalk.rule.manager

import android.content.Context
import android.net.wifi.WifiManager
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity_
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspWifiConfigInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.wifi.WifiCipherType
import com.quariza.shadowalk.wifi.WifiHelper
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest

object RuleWifiConfigManager : BaseObjectBoxDao<RuleWifiConfigEntity>(), IRuleManager {

    fun getRule(ruleId: String): RuleWifiConfigEntity? =
        query(ruleIdQuery(ruleId)).firstOrNull()

    fun getRuleList(): MutableList<RuleWifiConfigEntity> =
        query(ruleListQuery)

    /**
     * 获取当前有效的规则列表
     */
    fun getEffectRuleList(): MutableList<RuleWifiConfigEntity> {
        // This takes two steps: first the ids of effective rules from RuleManager, then the config
        // rows with those ids.
        val effectRule = RuleManager.query(effectRuleIdQuery).map { it.pRuleId }
        return query(effectRuleQuery(effectRule.toTypedArray()))
    }

    fun getLatestEffectRule(): RuleWifiConfigEntity? =
        getEffectRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }

    fun getLatestRule(): RuleWifiConfigEntity? =
        getRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }

    fun saveRuleStatusEntity(
        id: String, pushStatus: Int, type: Int, status: Int,
        updateTime: String, pushTime: String
    ): RuleEntity {
        var isInsert = false
        // Updates the first matching status row, or inserts a new one when none exists for this
        // id.
        var ruleStatus = RuleManager.query(ruleEntityQuery(id)).let { entity ->
            if (entity.isNullOrEmpty()) {
                isInsert = true
                RuleEntity()
            } else entity.first()
        }
        ruleStatus?.apply {
            pRuleId = id
            this.pushStatus = pushStatus
            ruleType = type
            ruleState = status
            // A blank time leaves the stored value unchanged.
            if (pushTime.isNotBlank()) {
                this.pushTime = fmt.parseMillis(pushTime)
            }
            if (updateTime.isNotBlank()) {
                this.updateSignTime = fmt.parseMillis(updateTime)
            }
        }
        if (isInsert) RuleManager.insert(ruleStatus) else RuleManager.update(ruleStatus)
        return ruleStatus
    }

    internal fun saveData(
        wifiConfig: RspWifiConfigInfo.RuleWiFi, pushStatus: Int, ruleStatus: RuleStatus,
        pushTime: String = "", block: (Boolean?) -> Unit = {}
    ) {
        coroutineScope.launch {
            saveDataCoroutine(wifiConfig, ruleStatus, pushStatus, pushTime, block)
        }
    }

    /**
     * 获取规则上报时间
     */
    internal fun getRulePushTime(
        ruleList: List<RspWifiConfigInfo.RuleWiFi>, ruleStatusList: List<RuleStatus>
    ) {
        "getRulePushTime ruleStatusList->${ruleStatusList.toJsonByGson()}]".logE()
        val ruleIds = ArrayList(ruleList.map { it.ruleId })
        // Ids matching pushTimeIdFilter are not asked for. The callback still gets the full lists.
        ruleIds.removeIf { pushTimeIdFilter(it) }
        ShadowalkService.instance?.getRuleRealPushTime(ruleIds, pushTimeCallback(ruleList, ruleStatusList))
    }

    fun setWifiConfig(
        wifiConfig: RspWifiConfigInfo.RuleWiFi, ruleStatus: RuleStatus, isExecute: Boolean = true
    ) {
        coroutineScope.launch {
            setWifiConfigCoroutine(wifiConfig, ruleStatus)
        }
    }

    fun setWifiConfigList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            setWifiConfigListCoroutine(retryRuleList)
        }
    }

    internal fun execute(
        wifiConfigEntity: RuleWifiConfigEntity, isValidate: Boolean = false,
        isExecute: Boolean = false, isUpdated: Boolean
    ) {
        // SET_SUCCESS is reported before the network config is saved below.
        if (isExecute) ShadowalkService.instance?.callBackRuleStatus(
            wifiConfigEntity.ruleId, CallBackRuleStatus.SET_SUCCESS, "",
            executeCallback(wifiConfigEntity)
        )
        if (isValidate || isExecute || isUpdated) {
            // Unknown authType values map to WIFICIPHER_INVALID rather than failing.
            val type = when (wifiConfigEntity.authType) {
                1 -> WifiCipherType.WIFICIPHER_NOPASS
                2 -> WifiCipherType.WIFICIPHER_WPA
                3 -> WifiCipherType.WIFICIPHER_WEP
                4 -> WifiCipherType.WIFICIPHER_ENTERPRISE
                else -> WifiCipherType.WIFICIPHER_INVALID
            }
            var caPath = ""
            var userPath = ""
            var userKeyPath = ""

            var saveConfig: (() -> Unit)? = saveCallback(wifiConfigEntity, caPath, userKeyPath, userPath)
            // Enterprise networks download their certificates first, then save the config
            if (type == WifiCipherType.WIFICIPHER_ENTERPRISE) {
                val containUser = wifiConfigEntity.userCertificate != null
                val containCa = wifiConfigEntity.caCertificate != null
                if (containCa || containUser) {
                    val ifCheckBoth = containUser && containCa
                    "both down ? -> $ifCheckBoth".logD()
                    val userDown = downUserCertificate(wifiConfigEntity, userPath, userKeyPath, saveConfig)
                    // The CA download result replaces saveConfig, so the final invoke runs what it
                    // returns. When both certificates exist, it also receives the user download
                    // result.
                    saveConfig = downCaCertificate(wifiConfigEntity, caPath, ifCheckBoth, userDown, saveConfig)
                }
            }
            saveConfig?.invoke()
        }
    }

    fun md5(file: File): String {
        var value = ""
        try {
            val buffer = ByteArray(1024)
            val digest = MessageDigest.getInstance("MD5")
            val inputStream = FileInputStream(file)
            var len: Int
            while (inputStream.read(buffer).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            inputStream.close()
            // BigInteger drops leading zero bytes, so a digest starting 0x0A yields 31 hex digits,
            // not 32. An empty string is returned if reading fails.
            value = BigInteger(1, digest.digest()).toString(16).uppercase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    override fun deleteRule(ruleId: String) {
        // Status rows are removed before config rows. Ids match case-sensitively.
        RuleManager.delete {
            equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }
        delete { equal(RuleWifiConfigEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
    }

    override fun deleteAllRule() {
        // Only this manager's config rows are cleared. RuleManager status rows are left as they
        // are.
        deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        // The WifiManager is obtained on the calling thread, before the coroutine starts.
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        coroutineScope.launch {
            executeRuleCoroutine(ruleId, isUpdated, wifiManager)
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            val ruleEntity = RuleManager.getRule(ruleId)
            // With no stored rule, the cancel is still reported as DEL_SUCCESS so the caller is
            // not left waiting.
            if (ruleEntity == null) {
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId, CallBackRuleStatus.DEL_SUCCESS,
                    ""
                )
                return@launch
            }
            // Status 5 marks the cancel as in progress until the service callback removes the
            // network by SSID. Only then is the status set to DEL_SUCCESS.
            ruleEntity.pushStatus = 5
            RuleManager.update(ruleEntity)
            ShadowalkService.instance?.callBackRuleStatus(
                ruleId, CallBackRuleStatus.DEL_SUCCESS,
                "", finishBlock@{
                    val wifiEntity = getRule(ruleId)
                    if (wifiEntity != null) WifiHelper.delete(
                        app.getSystemService(Context.WIFI_SERVICE) as WifiManager, wifiEntity.ssid
                    )
                    launchIO {
                        ruleEntity.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                        RuleManager.update(ruleEntity)
                        // The SIM-binding rule is re-run only after the status update, and only
                        // when executeLast is set.
                        if (executeLast) RuleSimBindingManager.executeRule()
                    }
                }
            )
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            disableRuleCoroutine(ruleId, disable)
        }
    }
}
