/*
 * Stores and runs app-deployment rules. Each RuleAppDeployEntity lists app entries to download and
 * install. A RuleEntity in RuleManager, matched through pRuleId, holds the rule's push status and
 * times. Most entry points only launch work on coroutineScope, so it finishes after the call
 * returns. getAppDeployStatus gives each app a status: 0 means nothing usable, 2 means an apk file
 * is on disk, and 4 means installed at the server version. execute(Int, AppStore) acts on that
 * status: it downloads on 0, installs on 2 and does nothing otherwise.
 */
package com.quariza.shadowalk.rule.manager

import android.icu.text.NumberFormat
import com.teldavex.base.ext.getString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.getApp
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus.DEL_SUCCESS
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus.SET_FAILED
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus.SET_SUCCESS
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity.AppStore
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.download.DownloadUtil
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspRemoteAppDeployInfo.AppDeploy
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.remote.RemoteRspOperate
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.FileUtil
import java.io.File
import java.util.stream.Collectors
import kotlinx.coroutines.launch

/**
 * Singleton DAO for RuleAppDeployEntity that also serves as an IRuleManager; rule status rows are
 * read and written through RuleManager, not this box.
 */
object RuleAppDeployManager: BaseObjectBoxDao<RuleAppDeployEntity>(), IRuleManager {

    fun getRule(ruleId: String): RuleAppDeployEntity? {
        // Takes the first match; null when no stored rule has that id.
        return query(getRuleQuery(ruleId)).firstOrNull()
    }

    fun getRuleList(): MutableList<RuleAppDeployEntity> {
        return query(getRuleListQuery())
    }

    fun getLatestRule(): RuleAppDeployEntity? {
        // Picks the rule whose linked real status has the greatest pushTime; on a tie the first
        // one wins, and an empty list gives null.
        return getRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    fun getEffectRuleList(): MutableList<RuleAppDeployEntity> {
        // Two-step lookup: first collect the pRuleId values of RuleEntity rows chosen by
        // effectRuleIdsQuery, then load the deploy rules whose ids are in that array.
        val pRuleIdList = RuleManager.query(effectRuleIdsQuery()).map { it.pRuleId }

        return query(effectRuleQuery(pRuleIdList.toTypedArray()))
    }

    fun getLatestEffectRule(): RuleAppDeployEntity? {
        // Same choice as getLatestRule, but made only among the effective rules.
        return getEffectRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    /**
     * 存規則狀態到本地
     */
    fun saveRuleStatusEntity(id: String, pushStatus: Int, type: Int, status: Int, updateTime: String, pushTime: String): RuleEntity {
        // Upsert: reuse the stored RuleEntity for this id or create a new one, and let isNew pick
        // insert or update below.
        var entity = RuleManager.query(ruleEntityQuery(id)).firstOrNull()
        val isNew = entity == null
        if (entity == null) {
            entity = RuleEntity()
        }
        entity.run {
            pRuleId = id
            this.pushStatus = pushStatus
            ruleType = type
            ruleState = status
            // A blank time string leaves the stored value as it was, so a call without times does
            // not wipe pushTime or updateSignTime.
            if (pushTime.isNotBlank()) {
                this.pushTime = fmt.parseMillis(pushTime)
            }
            if (updateTime.isNotBlank()) {
                this.updateSignTime = fmt.parseMillis(updateTime)
            }
        }
        // 存本地
        if (isNew) {
            RuleManager.insert(entity)
        } else {
            RuleManager.update(entity)
        }

        return entity
    }

    /**
     * 存數據
     */
    internal fun saveData(
        appDeploy: AppDeploy,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String = "",
        block: (needExecute: Boolean) -> Unit = {}
    ) {
        // Runs the other saveData overload, which takes ruleStatus before pushStatus; block is
        // passed on as is.
        coroutineScope.launch {
            saveData(appDeploy, ruleStatus, pushStatus, pushTime, block)
        }
    }

    fun oemExecuted(ruleId: String, packageName: String) {
        getRule(ruleId)?.run {
            // Clears oemExecute only on the entry with that package, but the rule is saved even
            // when no entry matches; an unknown rule id does nothing.
            listAppStore.find { it.packageName == packageName }?.run {
                oemExecute = false
            }
            update(this)
        }
    }

    /**
     * 獲取規則真實推送時間
     */
    internal fun getRulePushTime(
        ruleList: List<AppDeploy>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean
    ) {
        // Ids are copied into a mutable list so that filtered ids can be dropped before the
        // service query, while ruleList and ruleStatusList go to the callback unfiltered.
        val ruleIdList = ruleList.map { it.ruleId }.toMutableList()
        // 按條件過濾規則id
        ruleIdList.removeIf { ruleIdFilter(it) }
        ShadowalkService.getInstance()?.getRuleRealPushTime(ruleIdList, ruleRealPushTimeCallback(ruleList, ruleStatusList))
    }

    /**
     * 執行單個規則
     */
    fun setAppDeployInfo(appDeploy: AppDeploy, ruleStatus: RuleStatus, isExecute: Boolean = true) {
        if (isExecute) {
            // Wraps the single rule in one-element lists and always passes true as the retry flag;
            // when isExecute is false nothing happens.
            getRulePushTime(arrayListOf(appDeploy), arrayListOf(ruleStatus), true)
        }
    }

    /**
     * 執行規則
     */
    fun setAppDeployInfoList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            setAppDeployInfoListCoroutine(retryRuleList, isRetry)
        }
    }

    /**
     * 執行某些任務
     */
    fun execute(appDeployEntity: RuleAppDeployEntity, isValidate: Boolean = false, isExecute: Boolean = false, isUpdated: Boolean) {
        NumberFormat.getInstance().run {
            isGroupingUsed = false

            // Free space is checked once, against the summed fileSize of every app entry in the
            // rule.
            val isCanSaveFiles = FileUtil.isEnoughForDownload(appDeployEntity.listAppStore.sumOf { it.fileSize })

            // isExecute false with neither isValidate nor isUpdated set reruns checkAppDeploy and
            // reports nothing. isExecute true without enough space reports SET_FAILED. Every other
            // case reports SET_SUCCESS with executeCallback attached. For example, isExecute=false
            // with isValidate=true skips the space check and reports success.
            if (!isExecute) {
                if (!isValidate && !isUpdated) {
                    // 重新检查执行一次apk规则
                    checkAppDeploy()
                    return
                }
            } else if (!isCanSaveFiles) {
                ShadowalkService.getInstance()?.callBackRuleStatus(appDeployEntity.ruleId, SET_FAILED, getString(
                    R.string
                    .not_enough_storage_space))
                return
            }

            ShadowalkService.getInstance()?.callBackRuleStatus(appDeployEntity.ruleId, SET_SUCCESS, "", executeCallback(appDeployEntity))
        }
    }

    override fun deleteRule(ruleId: String) {
        // Removes the status row in RuleManager first, then the deploy rule row.
        RuleManager.delete(deleteRuleManagerFilter(ruleId))
        delete(deleteRuleFilter(ruleId))
    }

    override fun deleteAllRule() {
        // Clears the deploy rule table; unlike deleteRule, it makes no RuleManager call.
        deleteAll()
    }

    /**
     * 執行規則
     */
    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            executeRuleTask(ruleId, isUpdated)
        }
    }

    /**
     * 取消規則
     */
    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            RuleManager.getRule(ruleId)?.also { rule ->
                rule.pushStatus = 5
                RuleManager.update(rule)
                ShadowalkService.getInstance()?.callBackRuleStatus(ruleId, DEL_SUCCESS, "") {
                    launchIO {
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                    }
                }

            } ?: ShadowalkService.getInstance()?.callBackRuleStatus(ruleId, DEL_SUCCESS, "")

            // Downloads are cancelled for every entry, but apps are uninstalled only when
            // uninstallWhenPolicyDeleted is 1. Each finished uninstall posts a timestamp on
            // REFRESH_APP. The deploy rule row itself is kept.
            getRule(ruleId)?.run {
                listAppStore.forEach {appStore->
                    // 停止文件的下載
                    DownloadUtil.cancelFileDownloader(appStore.appUrl)
                    // 卸载应用
                    if (uninstallWhenPolicyDeleted == 1) {
                        // 执行因规则取消卸载
                        App.DEV_MANAGER?.uninstallApplication(appStore.packageName) {
                            LiveEventBus.get<Long>("REFRESH_APP").post(System.currentTimeMillis())
                        }
                    }
                }

            }

            // Runs in the same coroutine, after the cancel and uninstall steps above.
            if (executeLast) executeRule()
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            disableRuleTask(ruleId, disable)
        }
    }

    internal fun getAppDeployStatus(appStore: AppDeploy.AppStore): Int {
        var status = 0
        val packageName = appStore.packageName
        // version must look like "local@server" with a number after the "@". For example, "3@5"
        // gives local "3" and server 5; without "@" the index or toLong throws.
        var localVersionCode = appStore.version.split("@")[0]
        val serverVersionCode = appStore.version.split("@")[1].toLong()
        // 对比版本信息


        // 判断app是否安装
        if (AppUtil.checkPackInfo(getApp(), packageName)) {
            //指定包名的应用已存在
            // 获取应用的版本信息
            localVersionCode = AppUtil.getVersionCode(getApp(), packageName).toString()

            // An app installed at another version keeps status 0, so it is downloaded again. For
            // example, installed 4 against server 5 gives 0.
            if (localVersionCode.toLong() == serverVersionCode) {
                //本地应用的版本号与服务器上的版本号信息一致
                status = 4
            }
        } else {
            //指定包名的应用不存在
            val appFilePath = "${getApp().apkDir}${packageName}_${appStore.version.split("@")[0]}.apk"
            // Any exception while checking the apk file counts as the file missing, giving 0.
            status = if (try {
                File(appFilePath).exists()
            } catch (e: Exception) {
                false
            }) {
                //apk文件存在
                2
            } else {
                0
            }

        }

        return status
    }

    /**
     * 檢測該APP當前配置狀態，根據需求來決定是否進行下載、更新
     */
    internal fun checkAppDeploy() {
        coroutineScope.launch {
            checkAppDeployTask()
        }
    }

    /**
     * 根據狀態決定app下一步操作
     */
    internal fun execute(it: Int, appStore: AppStore) {
        // Status 4 and any other value fall through with no action.
        when (it) {
            0 -> {
                // 未检查，进行下载
                RemoteRspOperate.appDeployDownload(appStore)
            }
            2 -> {
                // 已下载但未安装，进行安装
                RemoteRspOperate.appDownloadCompleted(appStore, appStore.dataId, true)
            }
        }
    }

    internal fun groupList(appDeployRuleList: List<RuleAppDeployEntity>): Map<String, List<AppStore>> {
        val mAppStoreList = mutableListOf<List<AppStore>>()
        // Copies the rule's pushTime, ruleId, mandatory and uninstall flag onto each of its app
        // entries in place, so the grouped entries still carry their rule's settings.
        appDeployRuleList.forEach { ruleEntity ->
            ruleEntity.listAppStore.forEach {
                it.pushTime = ruleEntity.ruleRealStatus.target.pushTime
                it.ruleId = ruleEntity.ruleId
                it.mandatory = ruleEntity.mandatory
                it.uninstallWhenPolicyDeleted = ruleEntity.uninstallWhenPolicyDeleted
            }
            mAppStoreList.add(ruleEntity.listAppStore as ArrayList<AppStore>)
        }

        // Flattens all entries and groups them by the PackageNameKeySelector key; entries from
        // different rules that share a key land in one list, in rule order.
        return mAppStoreList.flatten().stream().collect(Collectors.groupingBy(PackageNameKeySelector::invoke))
    }

    // The query, filter and callback pieces this manager calls.
    private fun getRuleQuery(ruleId: String) = RuleByIdQuery(ruleId)
    private fun getRuleListQuery() = EagerRuleRealStatusQuery
    private fun effectRuleIdsQuery() = PushStatusLessThanFiveQuery
    private fun effectRuleQuery(ids: Array<String>) = EffectRuleListQuery(ids)
    /**
     * Used as the removeIf predicate in getRulePushTime; ids it returns true for are left out of
     * the push time request.
     */
    private val ruleIdFilter = BlankStringCheck
    private fun ruleRealPushTimeCallback(ruleList: List<AppDeploy>, ruleStatusList: List<RuleStatus>) =
        RulePushTimeListener(ruleList, ruleStatusList)
    private fun executeCallback(entity: RuleAppDeployEntity) = ExecuteLaunchCallback(entity)
    private fun deleteRuleManagerFilter(ruleId: String) = DeleteRuleEntityFilter(ruleId)
    private fun deleteRuleFilter(ruleId: String) = DeleteRuleAppDeployFilter(ruleId)
}
