package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.getString
import com.quariza.shadowalk.R
import com.quariza.shadowalk.alarmtask.AlarmTaskConstant
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleFileCollectEntity
import com.quariza.shadowalk.db.entity.RuleFileCollectEntity_
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspFileCollectInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.FileUtil
import com.quariza.shadowalk.utils.SDCardUtils
import com.quariza.shadowalk.utils.SyncServerTimeManager
import com.quariza.shadowalk.utils.UploadFileUtil
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

/**
 * 文件采集: a rule uploads the files at pathClient (a file or a folder, under the storage root as
 * the file-push rule places files) to the server at the server time at, at once when at is blank
 * or past, and deletes each one uploaded when deleteAfterUpload is 1. It runs once: the rule
 * reports success when every file is uploaded, else failure with the reasons.
 */
object RuleFileCollectManager :
    ObjectBoxRuleManager<RuleFileCollectEntity, RspFileCollectInfo.FileCollect>(
        RuleFileCollectEntity_.ruleId,
        RuleFileCollectEntity_.ruleRealStatus,
        MsgMq2PadType.FILE_COLLECT,
    ) {

    fun setFileCollect(fileCollect: RspFileCollectInfo.FileCollect, ruleStatus: RuleStatus) =
        setRule(fileCollect, ruleStatus)

    fun setFileCollectList(retryRuleList: List<NewRule>, isRetry: Boolean) =
        setRuleList(retryRuleList) { it.fileCollect }

    override fun idOf(rule: RuleFileCollectEntity) = rule.ruleId

    override fun statusOf(rule: RuleFileCollectEntity): RuleEntity = rule.ruleRealStatus.target

    override fun ruleIdOf(bean: RspFileCollectInfo.FileCollect) = bean.ruleId

    override fun save(bean: RspFileCollectInfo.FileCollect, status: RuleEntity) {
        insert((getRule(bean.ruleId) ?: RuleFileCollectEntity(ruleId = bean.ruleId)).apply {
            at = bean.at
            createTime = bean.createTime
            dataId = bean.dataId
            deleteAfterUpload = bean.deleteAfterUpload
            pathClient = bean.pathClient
            updateTime = bean.updateTime
            ruleRealStatus.target = status
        })
    }

    // Each rule is a job of its own, so every rule in force is run, not only the newest.
    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        if (ruleId.isNotEmpty()) return super.executeRule(ruleId, isUpdated)
        coroutineScope.launch {
            getEffectRuleList().forEach { super.executeRule(it.ruleId, isUpdated) }
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        ShadowalkService.instance?.alarmTaskImpl?.stop(taskName(ruleId))
        super.cancelRule(ruleId, executeLast)
    }

    // A rule that has run (validated) is not run again.
    override fun execute(rule: RuleFileCollectEntity, isValidate: Boolean, isExecute: Boolean, isUpdated: Boolean) {
        if (isExecute || isUpdated) {
            val delay = runCatching { fmt.parseMillis(rule.at) }.getOrDefault(0L) -
                SyncServerTimeManager.getCurrentSyncedTimeMillis()
            if (delay <= 0) return upload(rule)
            ShadowalkService.instance?.alarmTaskImpl?.run {
                addTask(taskName(rule.ruleId)) { done ->
                    upload(rule)
                    done(true)
                }
                start(taskName(rule.ruleId), delay, false)
            }
        }
    }

    override fun reset(rule: RuleFileCollectEntity?) {
        rule?.let { ShadowalkService.instance?.alarmTaskImpl?.stop(taskName(it.ruleId)) }
    }

    private fun taskName(ruleId: String) = "${AlarmTaskConstant.TASK_FILE_UPLOAD}_$ruleId"

    private fun upload(rule: RuleFileCollectEntity) {
        val files = File(SDCardUtils.getSDPath() + rule.pathClient).walk().filter { it.isFile }.toList()
        if (files.isEmpty()) return report(rule.ruleId, CallBackRuleStatus.SET_FAILED, getString(R.string.file_not_found))
        val left = AtomicInteger(files.size)
        val failures = mutableListOf<String>()
        files.forEach { file ->
            coroutineScope.launch {
                // Type 2: a collected file (0 is a remote capture, 1 a log).
                UploadFileUtil.uploadFile(type = 2, path = file.path) { ok, _, state, path ->
                    if (ok && rule.deleteAfterUpload == 1) FileUtil.delFile(path)
                    synchronized(failures) { if (!ok) failures += "${File(path).name}: $state" }
                    if (left.decrementAndGet() == 0) {
                        report(rule.ruleId, if (failures.isEmpty()) CallBackRuleStatus.SET_SUCCESS else CallBackRuleStatus.SET_FAILED,
                            failures.joinToString("; "))
                    }
                }
            }
        }
    }
}
