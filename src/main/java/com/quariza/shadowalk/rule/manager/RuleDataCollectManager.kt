package com.quariza.shadowalk.rule.manager

import android.app.AlarmManager
import com.gk.net.utils.MoshiUtils
import com.quariza.shadowalk.alarmtask.AlarmTaskConstant
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleDataCollectEntity
import com.quariza.shadowalk.db.entity.RuleDataCollectEntity_
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.mq.DevInfoUtil
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspDataCollectInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.GetDevLocationAction
import com.quariza.shadowalk.service.GetLocationCallback
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.MqttUtil

/**
 * 数据采集: the newest rule in force collects what it names (obj, a collector-to-flag map such as
 * {"loca":1}; loca is the location) every cycle minutes on the service's location timer and, with
 * upload 1, sends it to the server, with wifiOnly 1 only on Wi-Fi. With no rule in force the
 * service's own 15-minute location collection holds again.
 */
object RuleDataCollectManager :
    ObjectBoxRuleManager<RuleDataCollectEntity, RspDataCollectInfo.DataCollect>(
        RuleDataCollectEntity_.ruleId,
        RuleDataCollectEntity_.ruleRealStatus,
        MsgMq2PadType.DATA_COLLECT,
    ) {

    fun setDataCollect(dataCollect: RspDataCollectInfo.DataCollect, ruleStatus: RuleStatus) =
        setRule(dataCollect, ruleStatus)

    fun setDataCollectList(retryRuleList: List<NewRule>, isRetry: Boolean) =
        setRuleList(retryRuleList) { it.dataCollect }

    override fun idOf(rule: RuleDataCollectEntity) = rule.ruleId

    override fun statusOf(rule: RuleDataCollectEntity): RuleEntity = rule.ruleRealStatus.target

    override fun ruleIdOf(bean: RspDataCollectInfo.DataCollect) = bean.ruleId

    override fun save(bean: RspDataCollectInfo.DataCollect, status: RuleEntity) {
        insert((getRule(bean.ruleId) ?: RuleDataCollectEntity(ruleId = bean.ruleId)).apply {
            createTime = bean.createTime
            cycle = bean.cycle
            dataId = bean.dataId
            obj = bean.obj
            upload = bean.upload
            wifiOnly = bean.wifiOnly
            ruleRealStatus.target = status
        })
    }

    override fun execute(rule: RuleDataCollectEntity, isValidate: Boolean, isExecute: Boolean, isUpdated: Boolean) {
        if (isValidate || isExecute || isUpdated) {
            // collectObj is not stored: it is read from obj, the entity's default when obj is no map.
            runCatching { MoshiUtils.fromJson<Map<String, Int>>(rule.obj) }.getOrNull()?.let { rule.collectObj = it }
            val collect = { done: (Boolean) -> Unit ->
                collect(rule)
                done(true)
            }
            startCollectTimer(collect, rule.cycle.coerceAtLeast(1) * 60_000L)
            collect {}
            if (isExecute) report(rule.ruleId, CallBackRuleStatus.SET_SUCCESS)
        }
    }

    override fun reset(rule: RuleDataCollectEntity?) {
        startCollectTimer(GetLocationCallback(GetDevLocationAction), AlarmManager.INTERVAL_FIFTEEN_MINUTES)
    }

    private fun startCollectTimer(block: ((Boolean) -> Unit) -> Unit, delay: Long) {
        ShadowalkService.instance?.alarmTaskImpl?.run {
            addTask(AlarmTaskConstant.TASK_LOCATION_COLLECT, block)
            start(AlarmTaskConstant.TASK_LOCATION_COLLECT, delay, true)
        }
    }

    private fun collect(rule: RuleDataCollectEntity) {
        if (rule.collectObj["loca"] == 1) GetDevLocationAction()
        // DevInfoUtil's network state 1 is Wi-Fi.
        if (rule.upload == 1 && (rule.wifiOnly != 1 || DevInfoUtil.getNetworkState() == 1)) {
            MqttUtil.syncLocationInfo()
        }
    }
}
