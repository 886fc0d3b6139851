/*
 * Stores Wi-Fi configuration rules in an ObjectBox box and keeps a matching status row
 * (RuleEntity) in RuleManager under the same rule id. Incoming rules are handed to coroutines on
 * coroutineScope to be saved and applied. execute turns a stored entity into a cipher type and,
 * for enterprise networks, chains certificate downloads ahead of the save action through shared
 * path holders. Status changes are reported through ShadowalkService.instance, and each of those
 * calls is skipped when that instance is null. Deleting a rule removes both its status row and its
 * config row, and cancelling one also removes the saved network by SSID.
 */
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
import kotlin.jvm.internal.Ref

object RuleWifiConfigManager : BaseObjectBoxDao<RuleWifiConfigEntity>(), IRuleManager {

    /**
     * Private factories for the query, filter and callback objects used below; the function forms
     * build a fresh object from their arguments on each call, while the val forms hold a single
     * reference.
     */
    private fun ruleIdQuery(ruleId: String) = WifiRuleByIdQuery(ruleId)
    private val ruleListQuery = RuleListQuery
    private val effectRuleIdQuery = WifiEffectRuleIdsQuery
    private fun effectRuleQuery(ids: Array<String>) = WifiEffectRuleListQuery(ids)
    private val pushTimeIdFilter = BlankPushTimeFilter
    private fun pushTimeCallback(ruleList: List<RspWifiConfigInfo.RuleWiFi>, ruleStatusList: List<RuleStatus>) =
        PushTimeSaver(ruleList, ruleStatusList)
    private fun executeCallback(entity: RuleWifiConfigEntity) = ExecuteWifiConfigCallback(entity)
    private fun saveCallback(
        entity: RuleWifiConfigEntity, caPath: Ref.ObjectRef<String>, userKeyPath: Ref.ObjectRef<String>,
        userPath: Ref.ObjectRef<String>
    ) = SaveWifiConfigAction(entity, caPath, userKeyPath, userPath)
    private fun downUserCertificate(
        entity: RuleWifiConfigEntity, userPath: Ref.ObjectRef<String>, userKeyPath: Ref.ObjectRef<String>,
        save: () -> Unit
    ) = DownloadUserCertificateAction(entity, userPath, userKeyPath, save)
    private fun downCaCertificate(
        entity: RuleWifiConfigEntity, caPath: Ref.ObjectRef<String>, bothDown: Boolean,
        downUserCertificate: () -> Unit, save: () -> Unit
    ) = DownloadCaCertificateAction(entity, caPath, bothDown, downUserCertificate, save)
    private suspend fun executeRuleCoroutine(ruleId: String, isUpdated: Boolean, wifiManager: WifiManager) =
        executeRuleWork(ruleId, isUpdated, wifiManager)
    private fun disableRuleCoroutine(ruleId: String, disable: Boolean) = disableRuleState(ruleId, disable)

    /**
     * Returns the first match when several rows share the id, or null when none does.
     */
    fun getRule(ruleId: String): RuleWifiConfigEntity? =
        query(ruleIdQuery(ruleId)).firstOrNull()

    /**
     * Runs the query again on every read, so each access returns a new list.
     */
    val ruleList: MutableList<RuleWifiConfigEntity>
        get() = query(ruleListQuery)

    /**
     * 获取当前有效的规则列表
     */
    val effectRuleList: MutableList<RuleWifiConfigEntity> get() {
        // The ids of effective rules come from the status rows held by RuleManager (their
        // pRuleId); the second query then looks up the config rows for those ids in this box.
        val effectRule = RuleManager.query(effectRuleIdQuery).map { it.pRuleId }
        return query(effectRuleQuery(effectRule.toTypedArray()))
    }

    /**
     * Picks the entry whose linked status has the greatest pushTime, or null when the list is
     * empty; each read rebuilds effectRuleList, which costs two queries.
     */
    val latestEffectRule: RuleWifiConfigEntity?
        get() = effectRuleList.maxByOrNull { it.ruleRealStatus.target.pushTime }

    /**
     * Makes the same choice over all stored rules, effective or not.
     */
    fun getLatestRule(): RuleWifiConfigEntity? =
        ruleList.maxByOrNull { it.ruleRealStatus.target.pushTime }

    fun saveRuleStatusEntity(
        id: String, pushStatus: Int, type: Int, status: Int,
        updateTime: String, pushTime: String
    ): RuleEntity {
        // Looks up an existing status row for the id; when none exists, a new RuleEntity is built
        // and later inserted, otherwise the first match is changed and updated.
        var isInsert = false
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
            // A blank time leaves the stored value as it is, so a call with pushTime "" keeps an
            // earlier push time, and a new row keeps the entity's default.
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

    /**
     * Returns at once; the save runs on coroutineScope, and block is forwarded to that work.
     */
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
        // The ids are copied into an ArrayList so they can be removed in place; ids that match
        // pushTimeIdFilter are dropped before the service is asked for push times, and nothing is
        // requested when ShadowalkService.instance is null.
        val ruleIds = ArrayList(ruleList.map { it.ruleId })
        ruleIds.removeIf { pushTimeIdFilter(it) }
        ShadowalkService.instance?.getRuleRealPushTime(ruleIds, pushTimeCallback(ruleList, ruleStatusList))
    }

    /**
     * Launches the apply work on coroutineScope and returns immediately.
     */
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

    /**
     * When isExecute is set, SET_SUCCESS is reported first, along with a callback built from the
     * entity. The network is configured only if isValidate, isExecute or isUpdated is true, so a
     * call with all three false does nothing.
     */
    internal fun execute(
        wifiConfigEntity: RuleWifiConfigEntity, isValidate: Boolean = false,
        isExecute: Boolean = false, isUpdated: Boolean
    ) {
        if (isExecute) ShadowalkService.instance?.callBackRuleStatus(
            wifiConfigEntity.ruleId, CallBackRuleStatus.SET_SUCCESS, "",
            executeCallback(wifiConfigEntity)
        )
        if (isValidate || isExecute || isUpdated) {
            // authType codes map as 1 open, 2 WPA, 3 WEP and 4 enterprise; any other value, such
            // as 0, becomes WIFICIPHER_INVALID.
            val type = when (wifiConfigEntity.authType) {
                1 -> WifiCipherType.WIFICIPHER_NOPASS
                2 -> WifiCipherType.WIFICIPHER_WPA
                3 -> WifiCipherType.WIFICIPHER_WEP
                4 -> WifiCipherType.WIFICIPHER_ENTERPRISE
                else -> WifiCipherType.WIFICIPHER_INVALID
            }
            // The three path holders start empty and are shared by reference between the download
            // actions and the save action, so a path written by a download is seen when the save
            // runs; non-enterprise networks save with all three still empty.
            val caPath = Ref.ObjectRef<String>().apply { element = "" }
            val userPath = Ref.ObjectRef<String>().apply { element = "" }
            val userKeyPath = Ref.ObjectRef<String>().apply { element = "" }

            var saveConfig: () -> Unit = saveCallback(wifiConfigEntity, caPath, userKeyPath, userPath)
            // Enterprise networks download their certificates first, then save the config
            if (type == WifiCipherType.WIFICIPHER_ENTERPRISE) {
                // With both certificates, the CA download action receives bothDown true together
                // with the user download and the save. With only a user certificate, the user
                // download runs and then the save. With only a CA certificate, the CA download
                // receives bothDown false. With neither, the enterprise config saves directly.
                val containUser = wifiConfigEntity.userCertificate != null
                val containCa = wifiConfigEntity.caCertificate != null
                if (containCa || containUser) {
                    val ifCheckBoth = containUser && containCa
                    "both down ? -> $ifCheckBoth".logD()
                    val userDown = downUserCertificate(wifiConfigEntity, userPath, userKeyPath, saveConfig)
                    // The CA download, or the user download when there is no CA certificate,
                    // replaces saveConfig, so the final invoke starts the chain that ends in the save.
                    saveConfig = if (containCa) downCaCertificate(wifiConfigEntity, caPath, ifCheckBoth, userDown, saveConfig) else userDown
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
            try {
                var len: Int
                // read returns -1 at the end of the file and may fill less than the whole buffer,
                // so only the first len bytes of each read go into the digest.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
            } finally {
                inputStream.close()
            }
            // Padded to 32 hex digits, as BigInteger drops leading zeros. An empty string is
            // returned if reading fails.
            value = BigInteger(1, digest.digest()).toString(16).padStart(32, '0').uppercase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * Removes the status row from RuleManager and the config row from this box; the id must match
     * exactly, including case.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete {
            equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }
        delete { equal(RuleWifiConfigEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
    }

    /**
     * Clears only this box; status rows in RuleManager are left as they are.
     */
    override fun deleteAllRule() {
        deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        // The WifiManager is fetched on the calling thread before the coroutine starts and is then
        // handed to the work.
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        coroutineScope.launch {
            executeRuleCoroutine(ruleId, isUpdated, wifiManager)
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            val ruleEntity = RuleManager.getRule(ruleId)
            // With no status row there is nothing to cancel, so deletion is reported at once and
            // the saved network is left alone.
            if (ruleEntity == null) {
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId, CallBackRuleStatus.DEL_SUCCESS,
                    ""
                )
                return@launch
            }
            // Status 5 is stored before the report is sent; the DEL_SUCCESS value is written only
            // inside the block passed with the report.
            ruleEntity.pushStatus = 5
            RuleManager.update(ruleEntity)
            ShadowalkService.instance?.callBackRuleStatus(
                ruleId, CallBackRuleStatus.DEL_SUCCESS,
                "", finishBlock@{
                    // The network is removed by the SSID stored in the config row; if that row is
                    // gone, no network is removed.
                    val wifiEntity = getRule(ruleId)
                    if (wifiEntity != null) WifiHelper.delete(
                        app.getSystemService(Context.WIFI_SERVICE) as WifiManager, wifiEntity.ssid
                    )
                    launchIO {
                        // The status row is read again rather than reusing ruleEntity, so the
                        // update applies to the row as it is currently stored; if the row was
                        // deleted in the meantime, nothing is written.
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                        // The rules are re-run only after the status update, and only when
                        // executeLast is set.
                        if (executeLast) executeRule()
                    }
                }
            )
        }
    }

    /**
     * Returns at once; the enable or disable change runs on coroutineScope.
     */
    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            disableRuleCoroutine(ruleId, disable)
        }
    }
}
