/*
 * Keeps SIM-binding rules in ObjectBox and enforces them on the device. Each RuleSimBindingEntity
 * is linked through ruleRealStatus to a RuleEntity owned by RuleManager, which holds the push
 * status, enabled state and timestamps. A pushStatus below 5 marks a rule as effective, and a
 * ruleState of 1 marks it as enabled. Server lists arrive through setSimBindingList or
 * setSimBinding and go through getRulePushTime and saveData, and the save callback of the last
 * item calls executeRule. executeRule reports success when needed and calls checkMachineCardBind,
 * which compares the inserted SIM ICCIDs with the bound list and, on a mismatch, runs
 * performAction to lock the screen or move the device to another group.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.currentActivity
import com.teldavex.base.ext.isAppForeground
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.teldavex.base.ext.removeAllActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.db.entity.RuleSimBindingEntity
import com.quariza.shadowalk.db.entity.RuleSimBindingEntity_
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspSimBindInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.ui.lockscreen.KioskActivity
import com.quariza.shadowalk.ui.lockscreen.LockScreenActivity
import com.quariza.shadowalk.utils.DevicePolicyUtil
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 维护 机卡绑定数据
 */
object RuleSimBindingManager  : BaseObjectBoxDao<RuleSimBindingEntity>(),IRuleManager {

    /**
     * Looks up one binding by exact, case-sensitive rule id and returns the first hit or null.
     */
    fun getRule(ruleId: String): RuleSimBindingEntity? {
        return query {
            equal(
                RuleSimBindingEntity_.ruleId,
                ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            // Eager-loads the ruleRealStatus relation so callers can read ruleRealStatus.target
            // fields without a separate fetch.
            eager(RuleSimBindingEntity_.ruleRealStatus)
        }.firstOrNull()
    }
    //获取本地存储的所有规则
    fun getRuleList(): MutableList<RuleSimBindingEntity> {
         // Returns every stored binding, including cancelled and disabled ones, with its status
         // relation loaded.
         return query {
            eager(RuleSimBindingEntity_.ruleRealStatus)
        }
    }
    //获取 pushStatus < 5 的规则
    fun getEffectRuleList(): MutableList<RuleSimBindingEntity> {
          // Runs as a two-step query. It first collects the pRuleId of every RuleEntity whose
          // pushStatus is below 5, which is the value cancelRule writes, and then keeps only
          // bindings whose ruleId is in that set.
          return query {
             `in`(
                RuleSimBindingEntity_.ruleId,
                RuleManager.query {
                    less(RuleEntity_.pushStatus, 5L)
                }.map { it.pRuleId }.toTypedArray(),
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            eager(RuleSimBindingEntity_.ruleRealStatus)
        }
    }

    //获取存储的最新的有效规则
    fun getLatestEffectRule():RuleSimBindingEntity?{
        // Picks the effective binding whose linked RuleEntity has the largest pushTime, or null
        // when no effective rule is stored.
        val list = getEffectRuleList()
        return list.maxByOrNull {
            it.ruleRealStatus.target.pushTime
        }
    }
    //获取存储的最新的规则
    fun getLatestRule():RuleSimBindingEntity?{
        // Uses the same selection as getLatestEffectRule, but over every stored binding, including
        // cancelled ones.
        val list = getRuleList()
        return list.maxByOrNull {
            it.ruleRealStatus.target.pushTime
        }
    }
    fun saveRuleStatusEntity(
        id: String,
        pushStatus: Int,
        type: Int,
        status: Int,
        updateTime: String,
        pushTime: String,
        ):RuleEntity{
        // Upserts the status row keyed by pRuleId: an existing RuleEntity is updated in place,
        // otherwise a new one is inserted. The entity is returned so saveData can link the binding
        // to it.
        val excRuleEntity =  RuleManager.query {
            equal(
                RuleEntity_.pRuleId,
                id,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.firstOrNull()
        val isNew = excRuleEntity == null
        val ruleEntity: RuleEntity = excRuleEntity ?: RuleEntity()
        ruleEntity.pRuleId = id
        ruleEntity.pushStatus = pushStatus
        ruleEntity.ruleType = type
        ruleEntity.ruleState = status
        // A blank time string leaves the stored value untouched. For example, a resend with
        // pushTime "" keeps the previous pushTime millis, and a new entity keeps the field's
        // default.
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
    fun setSimBinding(
        simBinding: RspSimBindInfo.SimBinding,
        ruleStatus: RuleStatus,
        isExecute: Boolean = true
    ) {
        // With isExecute false nothing is saved at all. Otherwise the single binding takes the
        // same batch path as setSimBindingList, wrapped in one-element lists.
        if(isExecute){
            getRulePushTime(arrayListOf(simBinding),arrayListOf(ruleStatus))
        }
    }
    private fun saveData(simBinding: RspSimBindInfo.SimBinding, pushStatus: Int, ruleStatus: RuleStatus, pushTime: String,block: (ifUpdated:Boolean)->Unit = {}) {
        launchIO {
            // ifUpdated is computed before saveRuleStatusEntity overwrites updateSignTime, so
            // signedAfter compares the incoming status with the previously stored sign time. A
            // rule with no stored RuleEntity yields false.
            val ifUpdated = RuleManager.getRule(simBinding.ruleId)?.let {
                ruleStatus.signedAfter(it.updateSignTime, fmt)
            } ?: false
            val ruleEntity = saveRuleStatusEntity(
                simBinding.ruleId,
                pushStatus,
                MsgMq2PadType.SIM_BIND.toInt(),
                ruleStatus.ruleState,
                ruleStatus.updateSignTime,
                pushTime
            )
            // A null sn becomes an empty string, so such an entry can only match a device whose id
            // is also empty in checkMachineCardBind.
            val deviceSimBindList = arrayListOf<RuleSimBindingEntity.DeviceSimBind>()
            simBinding.deviceSimBindList.forEach {  item->
                 deviceSimBindList.add(RuleSimBindingEntity.DeviceSimBind(item.iccid, item.sn ?: ""))
            }
            val excRuleSimBindingEntity = getRule(simBinding.ruleId)
            // A first-time binding reports false to the callback. An existing one is overwritten
            // field by field and reports ifUpdated; its ruleId already matches, so it is not
            // reassigned.
            if(excRuleSimBindingEntity == null){
                val ruleSimBindingEntity = RuleSimBindingEntity()
                ruleSimBindingEntity.action = simBinding.action
                ruleSimBindingEntity.bindType = simBinding.bindType
                ruleSimBindingEntity.createTime = simBinding.createTime
                ruleSimBindingEntity.dataId = simBinding.dataId
                ruleSimBindingEntity.deviceSimBindList = deviceSimBindList
                ruleSimBindingEntity.lockdownContentUrl = simBinding.lockdownContentUrl
                ruleSimBindingEntity.simBaseContentUrl = simBinding.simBaseContentUrl
                ruleSimBindingEntity.targetGroupDataId = simBinding.targetGroupDataId
                ruleSimBindingEntity.updateTime = simBinding.updateTime?:""
                ruleSimBindingEntity.ruleId = simBinding.ruleId
                // Linking the binding to the freshly saved RuleEntity is what makes the
                // pushStatus, ruleState and pushTime checks apply to it.
                ruleSimBindingEntity.ruleRealStatus.target = ruleEntity
                insert(ruleSimBindingEntity)
                block(false)
            }else{
                excRuleSimBindingEntity.action = simBinding.action
                excRuleSimBindingEntity.bindType = simBinding.bindType
                excRuleSimBindingEntity.createTime = simBinding.createTime
                excRuleSimBindingEntity.dataId = simBinding.dataId
                excRuleSimBindingEntity.deviceSimBindList = deviceSimBindList
                excRuleSimBindingEntity.lockdownContentUrl = simBinding.lockdownContentUrl
                excRuleSimBindingEntity.simBaseContentUrl = simBinding.simBaseContentUrl
                excRuleSimBindingEntity.targetGroupDataId = simBinding.targetGroupDataId
                excRuleSimBindingEntity.updateTime = simBinding.updateTime ?: ""

                excRuleSimBindingEntity.ruleRealStatus.target = ruleEntity
                update(excRuleSimBindingEntity)
                block(ifUpdated)
            }
        }
    }

    private fun getRulePushTime(
        ruleList: MutableList<RspSimBindInfo.SimBinding>,
        ruleStatusList: MutableList<RuleStatus>,
        isRetry: Boolean = true
    ) {
        //传入所有规则的ruleid集合
        val ruleIdList = arrayListOf<String>()
        ruleList.forEach {
            ruleIdList.add(it.ruleId)
        }
        ruleIdList.removeIf {
            it == "" || it.isNullOrBlank()
        }
        // If ShadowalkService.instance is null, the callback never runs and nothing in the batch
        // is saved or executed.
        ShadowalkService.instance?.getRuleRealPushTime(ruleIdList){ list->
            launchIO {
                val matchedPushTimeRuleList = list.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
                // Items are processed in ascending push time, so the most recently pushed rule has
                // the last index. Bindings are found by ruleId and statuses by dataId, not by
                // position, because setSimBindingList builds the two lists independently.
                matchedPushTimeRuleList.sortedBy {
                    it.pushMillis(fmt)
                }.forEachIndexed { index, timeItem ->
                    val simBindingIndex = ruleList.indexOfFirst {
                        it.ruleId == timeItem.ruleId
                    }
                    val ruleStatusIndex = ruleStatusList.indexOfFirst {
                        it.dataId == timeItem.ruleId
                    }
                    // An item without both a binding and a status is skipped. If that item is the
                    // last one in sorted order, this batch does not call executeRule.
                    if(simBindingIndex != -1 && ruleStatusIndex != -1){
                        val simBinding = ruleList[simBindingIndex]
                        // executeRule runs only from the last matched item's callback.
                        saveData(simBinding,timeItem.pushStatus, ruleStatusList[ruleStatusIndex],timeItem.pushTime){ ifUpdated->
                            if(index == matchedPushTimeRuleList.size - 1){
                                executeRule(isUpdated = ifUpdated)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Syncs local bindings with a full server list in three steps. It deletes local rules absent
     * from the list, cancels rules whose pushStatus is in cancelStatusArray, and then saves and
     * executes every entry that carries a simBinding.
     */
    fun setSimBindingList(retryRuleList: MutableList<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            // 首先处理规则整体替换的同步机制
            // 获取本地所有规则ID（包括有效和无效的）
            val localRuleIds = ArrayList<String>()

            // 获取所有本地存储的机卡绑定规则
            val allRules = getRuleList()
            // Example: local ids {A, B, C} and server ids {B, C, D} leave {A} after removeAll, so
            // only A is deleted from both boxes. An entry whose simBinding is null contributes no
            // id, so a matching local rule is deleted as well.
            allRules.forEach {
                localRuleIds.add(it.ruleId)
            }

            // 从服务端拉取的新规则列表中提取所有规则ID
            val serverRuleIds = retryRuleList.mapNotNull { it.simBinding?.ruleId }.toSet()

            // 移除网络请求回来的所有规则ID（剩下的就是需要删除的本地规则）
            localRuleIds.removeAll(serverRuleIds)

            // 删除服务端没有的本地规则
            localRuleIds.forEach { ruleId ->
                deleteRule(ruleId)
            }
            // 先处理需要取消的规则
            val toCancel = retryRuleList.filter {
                IRuleManager.cancelStatusArray.contains(it.pushStatus)
            }
            // Only the last cancelled rule passes executeLast as true, so the screen is
            // re-evaluated once after the whole cancel batch rather than once per rule.
            toCancel.forEachIndexed { index, rule ->
                rule.simBinding?.ruleId?.let {
                    cancelRule(it, index == toCancel.size - 1)
                }
            }

            // 处理有效规则
            val ruleList = arrayListOf<RspSimBindInfo.SimBinding>()
            val ruleStatusList = arrayListOf<RuleStatus>()
            // Cancelled entries are not filtered out here, so they are also passed to
            // getRulePushTime. A status without a simBinding, or the reverse, is still collected
            // and then stays unmatched there.
            retryRuleList.forEach {
                it.simBinding?.let { rule ->
                    ruleList.add(rule)
                }
                it.rule?.let { status ->
                    ruleStatusList.add(status)
                }
            }
            getRulePushTime(ruleList,ruleStatusList, isRetry)
        }
    }

    // 复用isValidated和isExecute
    private fun execute(
        simBindingEntity: RuleSimBindingEntity,
        isValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean
    ) {
        // With none of the three flags set, the rule is left alone. When isExecute is set, the
        // method reports SET_SUCCESS to the server and writes the status locally and checks the
        // SIMs only inside that callback. Validate-only or updated rules go straight to
        // checkMachineCardBind.
        if (isValidate || isExecute || isUpdated) {
            // 更新状态为成功
            if (isExecute) {
                ShadowalkService.instance?.callBackRuleStatus(
                    simBindingEntity.ruleId,
                    CallBackRuleStatus.SET_SUCCESS,
                    "",
                ) {
                    launchIO {
                        //更改状态为执行成功
                        val excRule = RuleManager.getEffectRule(simBindingEntity.ruleId)
                        // If getEffectRule finds nothing when the callback returns, neither the
                        // status update nor the SIM check is applied.
                        if(excRule != null){
                            excRule.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
                            RuleManager.update(excRule)
                            checkMachineCardBind()
                        }
                    }
                }
            } else{
                checkMachineCardBind()
            }
        }
    }

    /**
     * Removes the rule from both boxes: the RuleEntity status row and the binding row that share
     * the id.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete {
            equal(
                RuleEntity_.pRuleId,
                ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }
        delete {
            equal(
                RuleSimBindingEntity_.ruleId,
                ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }
    }

    /**
     * Clears only this box; RuleEntity rows in RuleManager remain.
     */
    override fun deleteAllRule() {
        deleteAll()
    }

    override fun executeRule(ruleId: String,isUpdated: Boolean) {
        coroutineScope.launch {
            // onVisitActivity is the path taken when no SIM check applies. It closes an open lock
            // screen and, if the newest effective desktop rule from RuleCustomDesktopManager is
            // enabled, opens KioskActivity; the UI part runs on the main dispatcher.
            val onVisitActivity = {
                val latestEffectRule =  RuleCustomDesktopManager.getLatestEffectRule()
                val isJump2Launcher = latestEffectRule != null && latestEffectRule.ruleRealStatus.target.ruleState == 1
                coroutineScope.launch(Dispatchers.Main){
                    if(currentActivity is LockScreenActivity){
                        removeAllActivity()
                    }
                    // The kiosk screen opens only when an effective desktop rule is still enabled.
                    if(isJump2Launcher){
                        ShadowalkService.instance?.startAct(KioskActivity::class.java)
                    }
                }
            }
            // An empty ruleId selects the newest effective binding instead of a specific one.
            val rule =  if(ruleId.isEmpty()){
                getLatestEffectRule()
            }else{
                getRule(ruleId)
            }
            // Only an enabled rule (ruleState 1) that is also effective (pushStatus below 5)
            // reaches execute. A missing, disabled or cancelled rule falls back to
            // onVisitActivity.
            if (rule != null && rule.ruleRealStatus.target.ruleState == 1) {
                if (rule.ruleRealStatus.target.pushStatus < 5) {
                    val pushStatus = rule.ruleRealStatus.target.pushStatus
                    // The status code decides the mode: a code in reValidateArray only re-checks
                    // the SIMs, while one in reExecuteStatusArray also reports SET_SUCCESS first.
                    val isValidate = IRuleManager.reValidateArray.contains(pushStatus)
                    val isExecute = IRuleManager.reExecuteStatusArray.contains(pushStatus)
                    logD("executeRule[机卡绑定] pushStatus=${pushStatus}, validate->${isValidate}, execute->${isExecute}")
                    execute(rule, isValidate, isExecute,isUpdated)
                } else {
                    onVisitActivity.invoke()
                }
            }else{
                onVisitActivity.invoke()
            }
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            val excRule = RuleManager.getRule(ruleId)
            if(excRule != null){
                // Writing pushStatus 5 before the server round trip removes the rule from
                // getEffectRuleList immediately. The callback then stores the DEL_SUCCESS code
                // and, for the last rule of a batch, reruns executeRule so the screen matches the
                // remaining rules.
                excRule.pushStatus = 5
                RuleManager.update(excRule)
                ShadowalkService.instance?.callBackRuleStatus(ruleId, CallBackRuleStatus.DEL_SUCCESS, "") {
                    launchIO {
                        //更改状态为删除成功
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                        if (executeLast) {
                            executeRule()
                        }
                    }
                }
            }else{
                // An unknown rule id is still acknowledged as deleted, with no callback and no
                // local change.
                ShadowalkService.instance?.callBackRuleStatus(ruleId, CallBackRuleStatus.DEL_SUCCESS, "")
            }
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            val excRule = RuleManager.getRule(ruleId)
            if (excRule != null) {
                // disable true stores ruleState 0 and false stores 1, and executeRule then
                // re-evaluates the newest effective rule. An unknown id changes nothing.
                excRule.ruleState = if (!disable) {
                    1
                } else {
                    0
                }
                RuleManager.update(excRule)
                executeRule()
            }
        }
    }


    //当手机机卡绑定时  当前最新有效鉴权规则
    fun checkMachineCardBind(){
        // Runs only for the newest effective binding that is enabled. Missing ICCIDs, or a missing
        // telephonyInfo, count as empty strings.
        launchIO {
            val latestEffectRule =  getLatestEffectRule()
            if(latestEffectRule != null && latestEffectRule.ruleRealStatus.target.ruleState == 1){
                val telephonyInfo = ShadowalkService.instance?.telephonyInfo
                val iccId1 = telephonyInfo?.iccid1 ?: ""
                val iccId2 = telephonyInfo?.iccid2 ?: ""
                logE("ICCID   iccId1:${iccId1}  iccId2:${iccId2}")
                //当前SIM卡是否与绑定规则匹配
                val matchCard =
                    when (latestEffectRule.bindType) {
                        //1-使用指定sim卡解除锁定（单卡）
                        1 -> {
                            // bindType 1 is enforced only when exactly one SIM is reported and an
                            // ICCID is present; otherwise the device counts as matching. The two
                            // slots are concatenated so either slot works: iccid1 "" and iccid2
                            // "X" compares "X".
                            val fullSimStr = telephonyInfo?.count == 1 && (iccId1+iccId2).isNotBlank()
                            if(fullSimStr){
                                //仅当前设备
                                val timeList = latestEffectRule.deviceSimBindList.filter {
                                    it.sn == App.DEV_MANAGER?.deviceId
                                }
                                // With no bound entries for this device's id the card counts as
                                // matching, so the rule only restricts devices that are listed in
                                // it.
                                if(timeList.isNullOrEmpty()){
                                    true
                                }else{
                                    val excItem = timeList.any {
                                        it.iccid == (iccId1+iccId2)
                                    }
                                    excItem
                                }
                            }else {
                                true
                            }
                        }
                        //2-使用指定sim卡解除锁定（双卡）
                        2 -> {
                            // bindType 2 needs every non-blank slot to appear among this device's
                            // bound entries, and a blank slot passes. Unlike bindType 1, an empty
                            // entry list fails as soon as one ICCID is present. Example: bound {A}
                            // with slots A and B gives false, so the action runs.
                            if(iccId1 != "" || iccId2 != ""){
                                //仅当前设备
                                val timeList = latestEffectRule.deviceSimBindList.filter {
                                    it.sn == App.DEV_MANAGER?.deviceId
                                }
                                val matchIccId1 = if(iccId1.isBlank()) true else timeList.any { it.iccid == iccId1 }
                                val matchIccId2 = if(iccId2.isBlank()) true else timeList.any { it.iccid == iccId2 }
                                matchIccId1 && matchIccId2
                            }else{
                                true
                            }
                        }
                        else -> {
                            // Any other bindType never restricts the device.
                            true
                        }
                    }
                // A mismatch applies the rule's action. A match only closes a LockScreenActivity
                // when one is in front and an activity exists at all.
                if(!matchCard){
                    performAction(latestEffectRule.ruleId,latestEffectRule.action,latestEffectRule.lockdownContentUrl,latestEffectRule.targetGroupDataId)
                }else{
                    if(currentActivity != null){
                        val latestDesktopRule = RuleCustomDesktopManager.getLatestEffectRule()
                        if(latestDesktopRule != null && !latestDesktopRule.isUnlocked){
                            val time = latestDesktopRule.ruleRealStatus.target.ruleState
                        }
                        //如果当前是kiosk模式的桌面我们不做任何操作
                        if(currentActivity is LockScreenActivity ){
                            removeAllActivity()
                        }
                    }
                }
            }
        }
    }
    /**
     * Performs a binding rule's action; any action other than 1 or 2 does nothing.
     */
    fun performAction(ruleId: String, action: Int, lockdownUrl: String, targetGroupId: String) {
        when (action) {
            1 -> {
                // 触发锁屏
                val topActivityName = currentActivity?.javaClass?.name
                logD("触发锁屏" + "  " + topActivityName)
                // Lock-screen UI changes run on the main dispatcher. A running kiosk first leaves
                // lock task mode and has all its activities closed.
                coroutineScope.launch(Dispatchers.Main){
                    if(currentActivity is KioskActivity){
                        DevicePolicyUtil.stopLockTaskMode()
                        currentActivity?.stopLockTask()
                        removeAllActivity()
                    }
                    // A new LockScreenActivity is started with the lockdown URL in the "url" extra
                    // unless one is already in front of a foreground app. In that case the URL is
                    // posted on LOCK_SCREEN_CHANGE so the visible screen can update instead of
                    // being recreated.
                    if(!isAppForeground || currentActivity !is LockScreenActivity){
                        removeAllActivity()
                        ShadowalkService.instance?.startAct(LockScreenActivity::class.java, "url" to lockdownUrl)
                    }else{
                        LiveEventBus.get<String>("LOCK_SCREEN_CHANGE").post(lockdownUrl)
                    }
                }

            }

            2 -> {
                // 移动设备到目标设备组
                logD("移动设备")
                // The kiosk is left before the move. The move itself is delegated to the service's
                // view model with the rule id and runs on the calling coroutine rather than the
                // main dispatcher.
                if (currentActivity is KioskActivity) {
                    DevicePolicyUtil.stopLockTaskMode()
                    currentActivity?.stopLockTask()
                    removeAllActivity()
                }
                ShadowalkService.instance?.mViewModel?.moveDevToTargetGroup(ruleId)
            }

        }
    }
}
