/*
 * Keeps file-push rules in an ObjectBox store of RuleFilePushEntity, next to the RuleEntity status
 * rows that RuleManager holds. Incoming pushes go through getRulePushTime, which asks
 * ShadowalkService for real push times and passes the results to a callback; saveData then stores
 * them through launchIO without blocking. execute either downloads the pushed file into a folder
 * under the SD root or, for system-config rules, replaces a scanner property file or uploads NFC
 * card info, and reports status back through ShadowalkService. NFC card codes are merged into or
 * removed from the DeviceManager unlock list, and codes with an end time get an alarm task keyed
 * by their code. The IRuleManager lifecycle calls launch on coroutineScope and return at once.
 */
package com.quariza.shadowalk.rule.manager

import android.os.Build
import android.os.SystemClock
import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logE
import com.quariza.sdk.DeviceManager
import com.quariza.shadowalk.R
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.download.DownloadUtil
import com.quariza.shadowalk.ext.isQuariza
import com.quariza.shadowalk.ext.isUrovo
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspFilePushInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.FileUtil
import com.quariza.shadowalk.utils.SDCardUtils
import com.quariza.shadowalk.utils.ServerTimeUtil
import com.quariza.shadowalk.utils.SyncServerTimeManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * A singleton that is both the DAO for file-push rows and the IRuleManager for this rule type, so
 * every caller shares one store.
 */
object RuleFilePushManager : BaseObjectBoxDao<RuleFilePushEntity>(), IRuleManager {


    /**
     * Returns the first row matched by the id query, or null when none is stored; any further
     * matches are ignored.
     */
    fun getRule(ruleId: String): RuleFilePushEntity? {
        return query(ruleQuery(ruleId)).firstOrNull()
    }

    /**
     * Re-queried on every access, so two reads can differ if rows change in between.
     */
    val ruleList: List<RuleFilePushEntity>
        get() = query(ruleListQuery)

    val effectRuleList: List<RuleFilePushEntity>
        get() {
            // Collects pRuleId from the RuleEntity rows that pass PushStatusFilter, then loads the
            // file-push rows for those ids.
            val ruleIds = RuleManager.query(effectRuleIdsQuery).map { it.pRuleId }.toTypedArray()
            return query(effectRuleQuery(*ruleIds))
        }


    /**
     * Wraps the single push and its status in one-element lists, so the two stay paired by index;
     * with isExecute false nothing is fetched or saved.
     */
    fun setFilePush(
        filePush: RspFilePushInfo.FilePush,
        ruleStatus: RuleStatus,
        isExecute: Boolean = true
    ) {
        if (isExecute) {
            getRulePushTime(arrayListOf(filePush), arrayListOf(ruleStatus))
        }
    }

    /**
     * Inserts or updates the RuleEntity row for this id and returns it; a blank pushTime or
     * updateTime leaves the stored value as it was, or at the default for a new row.
     */
    fun saveRuleStatusEntity(
        id: String,
        pushStatus: Int,
        type: Int,
        status: Int,
        updateTime: String,
        pushTime: String
    ): RuleEntity {

        var ruleEntity = RuleManager.query(ruleEntityQuery(id)).firstOrNull()
        // Captured before the null branch, because afterwards ruleEntity is always non-null and
        // insert could no longer be told apart from update.
        val isNew = ruleEntity == null
        if (ruleEntity == null) {
            ruleEntity = RuleEntity()
        }
        ruleEntity.pRuleId = id
        ruleEntity.pushStatus = pushStatus
        ruleEntity.ruleType = type
        ruleEntity.ruleState = status
        if (pushTime.isNotBlank()) {
            ruleEntity.pushTime = fmt.parseMillis(pushTime)
        }
        if (updateTime.isNotBlank()) {
            ruleEntity.updateSignTime = fmt.parseMillis(updateTime)
        }
        if (isNew) {
            RuleManager.insert(ruleEntity)
        } else {
            RuleManager.update(ruleEntity)
        }

        return ruleEntity
    }



    /**
     * Does not block the caller; note that saveDataAction takes ruleStatus before pushStatus and
     * block before isRetry, unlike this signature.
     */
    internal fun saveData(
        filePush: RspFilePushInfo.FilePush,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        isRetry: Boolean,
        block: ((Boolean) -> Unit) = saveDataCallback
    ) {
        launchIO(saveDataAction(filePush, ruleStatus, pushStatus, pushTime, block, isRetry))
    }

    /**
     * The callback still gets the full ruleList and ruleStatusList, even though ids matched by
     * getRulePushTimeFilter are left out of the request; with no service instance nothing happens.
     */
    internal fun getRulePushTime(
        ruleList: List<RspFilePushInfo.FilePush>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean = true
    ) {
        // A mutable copy is needed so removeAll can drop the filtered ids.
        val ruleIds = ruleList.map { it.ruleId }.toMutableList()
        ruleIds.removeAll(getRulePushTimeFilter)
        ShadowalkService.getInstance()
            ?.getRuleRealPushTime(ruleIds, getRulePushTimeCallback(ruleList, ruleStatusList, isRetry))
    }

    fun setFilePushList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            updateFilePushList(retryRuleList, isRetry)
        }
    }

    /**
     * Runs when isUpdated or isExecute is true, or when isValidate is set and the download has not
     * finished; for example, isValidate true with downloadFinished true and both other flags false
     * does nothing.
     */
    internal fun execute(
        filePushEntity: RuleFilePushEntity,
        isValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean
    ) {
        if ((!filePushEntity.downloadFinished && isValidate) || isUpdated || isExecute) {
            val fileName = filePushEntity.fileName
            // The check uses fileSize scaled by 1000; on failure it reports SET_FAILED and returns
            // before any old file is deleted.
            if (!FileUtil.isEnoughForDownload((filePushEntity.fileSize * 1000).toLong())) {
                ShadowalkService.getInstance()?.callBackRuleStatus(
                    filePushEntity.ruleId,
                        CallBackRuleStatus.SET_FAILED,
                    getString(R.string.not_enough_storage_space)
                )
                return
            }
            // Only sysConfigType 1 and 2 are handled; any other type falls through the when with
            // no status callback.
            if (filePushEntity.sysConfig == 1) {
                when (filePushEntity.sysConfigType) {
                    1 -> {
                        if (isUrovo()) {
                            // In this branch a .json file returns with no callback, and the pushed
                            // file name is ignored: on Android Q and above the target is
                            // autoimport_scanner_property.xml, otherwise
                            // import_scanner_property.xml.
                            if (filePushEntity.fileName.endsWith(".json")) return
                            val xmlName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                "autoimport_scanner_property.xml"
                            } else {
                                "import_scanner_property.xml"
                            }
                            // The path check comes before the delete, so a pathClient that
                            // resolves outside the SD root neither deletes nor downloads anything.
                            if (!isInsideSdPath(filePushEntity.pathClient, xmlName)) {
                                reportInvalidPath(filePushEntity)
                                return
                            }
                            // The old property file is removed first, so the download writes a
                            // fresh copy; ScannerIntentExecution runs after the download
                            // completes.
                            FileUtil.delete(
                                SDCardUtils.getSDPath() + filePushEntity.pathClient + "/$xmlName"
                            )

                            val filePath = SDCardUtils.getSDPath() + filePushEntity.pathClient
                            DownloadUtil.downloadFileAsync(filePushEntity.fileUrl, filePath, xmlName) {
                                execute1Callback(filePushEntity, filePath, xmlName).invoke()
                            }
                        } else {
                            if (isQuariza()) {
                                // On Quariza an .xml file returns without any status callback.
                                if (filePushEntity.fileName.endsWith(".xml")) return
                                // Unlike the isUrovo() branch, the pushed file name is kept as the
                                // target name here.
                                val xmlName: String = filePushEntity.fileName
                                if (!isInsideSdPath(filePushEntity.pathClient, xmlName)) {
                                    reportInvalidPath(filePushEntity)
                                    return
                                }
                                FileUtil.delete(
                                    SDCardUtils.getSDPath() + filePushEntity.pathClient + "/$xmlName"
                                )

                                val filePath =
                                    SDCardUtils.getSDPath() + filePushEntity.pathClient
                                DownloadUtil.downloadFileAsync(filePushEntity.fileUrl, filePath, xmlName) {
                                    execute2Callback(filePushEntity, filePath, xmlName).invoke()
                                }
                            } else {
                                // Neither device check matched, so the rule is reported as
                                // unsupported and ExecuteFailedCallback is passed along.
                                ShadowalkService.getInstance()?.callBackRuleStatus(
                                    filePushEntity.ruleId,
                                        CallBackRuleStatus.SET_FAILED,
                                    getString(R.string.no_support),
                                        execute3Callback(filePushEntity)
                                )
                            }
                        }
                    }

                    // SET_SUCCESS is reported before uploadNfcCardInfo is called, and cardType is
                    // sent as its string form.
                    2 -> {
                        if (isQuariza()) {
                            ShadowalkService.getInstance()?.callBackRuleStatus(
                                filePushEntity.ruleId,
                                    CallBackRuleStatus.SET_SUCCESS,
                                "",
                                    execute4Callback(filePushEntity)
                            )


                            ShadowalkService.getInstance()?.uploadNfcCardInfo(
                                filePushEntity.cardKeyList,
                                filePushEntity.cardType.toString()
                            )
                        } else {
                            ShadowalkService.getInstance()?.callBackRuleStatus(
                                filePushEntity.ruleId,
                                    CallBackRuleStatus.SET_FAILED,
                                getString(R.string.no_support),
                                    execute5Callback(filePushEntity)
                            )
                        }
                    }
                }
            } else {
                // A plain file push: check the path, delete any existing file with the same name,
                // download it again, then report through CallBackSuccessStatus.
                if (!isInsideSdPath(filePushEntity.pathClient, fileName)) {
                    reportInvalidPath(filePushEntity)
                    return
                }
                val filePath = SDCardUtils.getSDPath() + filePushEntity.pathClient
                FileUtil.delFile("$filePath/$fileName")
                DownloadUtil.downloadFileAsync(filePushEntity.fileUrl,
                    SDCardUtils.getSDPath() + filePushEntity.pathClient, fileName
                ) {
                    execute6Callback(filePushEntity).invoke()
                }
            }
        }
    }

    /**
     * Both paths are canonicalized, so ".." segments and symbolic links are resolved before the
     * check. The parent chain of the target is walked upward, and the result is true only when the
     * SD root is one of its ancestors. For example, if the SD path is /sdcard, pathClient is
     * /Download and name is a.txt, the chain /sdcard/Download then /sdcard matches; with
     * pathClient /../etc the chain is /etc then /, which returns false.
     */
    private fun isInsideSdPath(pathClient: String, name: String): Boolean {
        val base = File("${SDCardUtils.getSDPath()}").canonicalFile
        val target = File("${SDCardUtils.getSDPath()}$pathClient", name).canonicalFile
        var parent: File? = target.parentFile
        while (parent != null) {
            if (parent == base) return true
            parent = parent.parentFile
        }
        return false
    }

    /**
     * Sends SET_FAILED with an empty message and no result callback.
     */
    private fun reportInvalidPath(filePushEntity: RuleFilePushEntity) {
        ShadowalkService.getInstance()?.callBackRuleStatus(
            filePushEntity.ruleId,
                CallBackRuleStatus.SET_FAILED,
            ""
        )
    }

    /**
     * Removes the RuleEntity status row first, then the file-push rows; NFC unlock ids and alarms
     * are left untouched.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete(ruleDeleteQuery(ruleId))
        delete(ruleFilePushDeleteQuery(ruleId))
    }

    /**
     * Clears only this store; RuleEntity rows held by RuleManager stay.
     */
    override fun deleteAllRule() {
        deleteAll()
    }

    /**
     * Launches the work and returns, so the rule may not have run yet when this call returns.
     */
    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            runRuleExecution(ruleId, isUpdated)
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            cancelRuleAction(ruleId, executeLast)
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            disableRuleAction(ruleId, disable)
        }
    }

    /**
     * Picks the effective rule whose linked status has the largest pushTime; on a tie the first
     * one wins, and an empty list gives null.
     */
    val latestEffectRule: RuleFilePushEntity?
        get() {
            return effectRuleList.maxByOrNull { it.ruleRealStatus.target.pushTime }
        }


    val latestRule: RuleFilePushEntity?
        get() = ruleList.maxByOrNull { it.ruleRealStatus.target.pushTime }


    /**
     * End times are parsed as yyyy-MM-dd HH:mm:ss in the server time zone. A key whose end time is
     * one hour past synced now gets an alarm about 3600 s out and is added; a key with a blank end
     * time is added with no alarm; a key whose end time has passed is skipped in both loops.
     */
    internal fun addNfcCardToSystem(cardKeyList: List<RuleFilePushEntity.CardKey>) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone(ServerTimeUtil.timeZone())

        //添加定时任务
        cardKeyList.forEach {
            if (it.endTime.isNotBlank()) {
                val time = simpleDateFormat.parse(it.endTime)?.time ?: 0L
                if (time > SyncServerTimeManager.getCurrentSyncedTimeMillis()) {
                    startExecuteFiniteNfcCard(it)
                }
            }
        }

        val addList = cardKeyList.filter {
            if (it.endTime.isBlank()) {
                true
            } else {
                val time = simpleDateFormat.parse(it.endTime)?.time ?: 0L
                time > SyncServerTimeManager.getCurrentSyncedTimeMillis()
            }

        }.map { it.cardKeyCode }
        // This sits after the loops, which do nothing on an empty list anyway, so it only skips
        // the DeviceManager read and write.
        if (cardKeyList.isEmpty()) return

        val ruleFilePushManager = DeviceManager()
        // A null unlock list is treated as empty; the contains check keeps existing ids and avoids
        // adding duplicates.
        val nfcUnlockID = ruleFilePushManager.nfcUnlockID ?: ArrayList()

        //合并加入权限列表
        addList.forEach {
            if (!nfcUnlockID.contains(it)) {
                nfcUnlockID.add(it)
            }
        }
        ruleFilePushManager.nfcUnlockID = nfcUnlockID
        logE("nfc card from system ${ruleFilePushManager.nfcUnlockID?.size ?: 0}")
    }

    /**
     * Stops each key's alarm before it removes the codes from the unlock list; codes that are not
     * present are skipped, and remove drops one occurrence only.
     */
    internal fun removeNfcCardFromSystem(cardKeyList: List<RuleFilePushEntity.CardKey>) {
        cardKeyList.forEach { cardKey ->
            ShadowalkService.getInstance()?.alarmTaskImpl
                ?.stop("file_push_unlock_" + cardKey.cardKeyCode)
        }
        val removeList: List<String> = cardKeyList.map {
            it.cardKeyCode
        }

        val ruleFilePushManager = DeviceManager()
        val nfcUnlockID = ruleFilePushManager.nfcUnlockID ?: ArrayList()
        //从权限列表中移除
        removeList.forEach {
            if (nfcUnlockID.contains(it)) {
                nfcUnlockID.remove(it)
            }
        }
        ruleFilePushManager.nfcUnlockID = nfcUnlockID
        logE("nfc card from system ${ruleFilePushManager.nfcUnlockID?.size ?: 0}")
    }

    /**
     * Stopping first means a repeat push for the same code replaces the earlier task; the id
     * prefix matches the one removeNfcCardFromSystem stops.
     */
    private fun startExecuteFiniteNfcCard(cardKey: RuleFilePushEntity.CardKey) {
        ShadowalkService.getInstance()?.alarmTaskImpl?.let {
            val taskId = "file_push_unlock_" + cardKey.cardKeyCode
            it.stop(taskId)
            it.addTask(taskId, startExecuteFiniteNfcCardTask(cardKey))
            it.start(taskId, getTriggerTime(cardKey.endTime), false)
            logE("距离失效时间 ${getTriggerTime(cardKey.endTime) / 1000}s")
        }
    }


    /**
     * Returns milliseconds from the synced server clock to atTime; for example, an end time 90
     * seconds ahead gives 90000, and a past time gives a negative value.
     */
    private fun getTriggerTime(atTime: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone(ServerTimeUtil.timeZone())

        val time = simpleDateFormat.parse(atTime)?.time ?: 0L
        val elapsedMillis = SystemClock.elapsedRealtime()
        return time - SyncServerTimeManager.getCurrentSyncedTimeMillis()
    }

    /**
     * Flattens the card keys of every stored rule, uploads them with type "2", then removes them
     * from the system; the stored rows themselves are kept.
     */
    fun removeAllNfc() {
        val list1 = arrayListOf<RuleFilePushEntity.CardKey>()
        ruleList.map {
            it.cardKeyList
        }.forEach {
            list1.addAll(it)
        }
        ShadowalkService.getInstance()?.uploadNfcCardInfo(
            list1,
            "2"
        )

        //从系统中移除
        removeNfcCardFromSystem(list1)
    }

    // The query, callback and action pieces this manager calls.
    private fun ruleQuery(ruleId: String) = RuleFilePushIdQuery(ruleId)
    private val ruleListQuery = EagerRuleStatusQuery
    private val effectRuleIdsQuery = PushStatusFilter
    /**
     * Copies the spread ids into a new array for the query.
     */
    private fun effectRuleQuery(vararg ids: String) = EffectRuleFilePushListQuery(arrayOf(*ids))
    private val saveDataCallback = SaveDataCallback
    private fun saveDataAction(
        filePush: RspFilePushInfo.FilePush, ruleStatus: RuleStatus, pushStatus: Int, pushTime: String,
        block: (Boolean) -> Unit, isRetry: Boolean,
    ) = SaveDataAction(filePush, ruleStatus, pushStatus, pushTime, block, isRetry)
    /**
     * Filter applied to the requested ids in getRulePushTime.
     */
    private val getRulePushTimeFilter = BlankTextPredicate
    private fun getRulePushTimeCallback(ruleList: List<RspFilePushInfo.FilePush>, ruleStatusList: List<RuleStatus>, isRetry: Boolean) =
        RulePushTimeCallback(ruleList, ruleStatusList, isRetry)
    private fun execute1Callback(entity: RuleFilePushEntity, filePath: String, xmlName: String) =
        ScannerIntentExecution(entity, filePath, xmlName)
    private fun execute2Callback(entity: RuleFilePushEntity, filePath: String, xmlName: String) =
        ScannerSdkExecution(entity, filePath, xmlName)
    private fun execute3Callback(entity: RuleFilePushEntity) = ExecuteFailedCallback(entity)
    private fun execute4Callback(entity: RuleFilePushEntity) = ExecuteSuccessCallback(entity)
    private fun execute5Callback(entity: RuleFilePushEntity) = SetFailedStatusResultHandler(entity)
    private fun execute6Callback(entity: RuleFilePushEntity) = CallBackSuccessStatus(entity)
    private fun ruleDeleteQuery(ruleId: String) = DeleteRuleByRuleId(ruleId)
    private fun ruleFilePushDeleteQuery(ruleId: String) = DeleteFilePushByRuleId(ruleId)
    /**
     * Builds the alarm task that runs for a card key when its end time is reached.
     */
    private fun startExecuteFiniteNfcCardTask(cardKey: RuleFilePushEntity.CardKey) = RemoveNfcCardCallback(cardKey)


}
