/*
 * Keeps firewall rules from the server in the local database, pairs each with a status record held
 * by RuleManager, and applies the newest effective rule to the device through Firewall and the
 * always-on VPN settings. Incoming rules go through setFireWall or setFireWallList into
 * getRulePushTime, which asks the service for real push times. saveData then writes both entities
 * in push-time order, and after the last one executeRule decides whether to start or stop the VPN.
 * A status record's pRuleId equals a firewall entity's ruleId, so deletes and state changes touch
 * both stores.
 */
package com.quariza.shadowalk.rule.manager

import android.content.pm.PackageManager
import com.brarivex.bravedns.Firewall
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.db.entity.RuleFireWallEntity
import com.quariza.shadowalk.db.entity.RuleFireWallEntity_
import com.quariza.shadowalk.ext.containsLetter
import com.quariza.shadowalk.ext.isDomainName
import com.quariza.shadowalk.ext.isIpAddress
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspFireWallInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.DevicePolicyUtil
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RuleFireWallManager : BaseObjectBoxDao<RuleFireWallEntity>(), IRuleManager {

    /**
     * Finds the firewall entity whose ruleId matches exactly, case-sensitively, and returns the
     * first hit, or null when none matches.
     */
    fun getRule(ruleId : String): RuleFireWallEntity? {

        return query {
            equal(
                RuleFireWallEntity_.ruleId,
                ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            // Eager loading fetches the linked status record with the query, so later reads of
            // ruleRealStatus.target need no separate lookup.
            eager(RuleFireWallEntity_.ruleRealStatus)
        }.firstOrNull()

    }

    fun getRuleList() : MutableList<RuleFireWallEntity>{
        return query {
            eager(RuleFireWallEntity_.ruleRealStatus)
        }
    }

    /**
     * A rule counts as effective when its status record has pushStatus below 5. cancelRule sets 5,
     * so cancelled rules drop out here. For example, pushStatus 2 is included, while 5 and 6 are
     * excluded.
     */
    fun getEffectRuleList() : MutableList<RuleFireWallEntity>{
        val effectRuleStatusList = RuleManager.query {
            less(RuleEntity_.pushStatus,5)
        }
        val effectRuleIdArr = effectRuleStatusList.map {
            it.pRuleId
        }.toTypedArray()
        // Firewall entities whose id has no effective status record are left out of the result.
        return query {
            `in`(RuleFireWallEntity_.ruleId,effectRuleIdArr,QueryBuilder.StringOrder.CASE_SENSITIVE)
            eager(RuleFireWallEntity_.ruleRealStatus)
        }
    }

    fun getLatestEffectRule() : RuleFireWallEntity?{
        // Picks the effective rule with the largest status pushTime. If several share the maximum,
        // the first one in the list wins. Returns null when no rule is effective.
        return getEffectRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    fun getLatestRule() : RuleFireWallEntity?{
        return getRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    /**
     * 设置防火墙
     */
    fun setFireWall(firewall: RspFireWallInfo.Firewall, ruleStatus: RuleStatus, isExecute: Boolean = true) {

        // With isExecute false nothing is stored or applied. Otherwise the single rule takes the
        // same push-time path as a list.
        if(isExecute)
        getRulePushTime(arrayListOf(firewall),arrayListOf(ruleStatus))
    }


    /**
     * Upserts the status record for an id. It reuses the stored record when one exists, or creates
     * one, and overwrites state and type. A blank time string leaves that time unchanged, so an
     * update with pushTime "" keeps the old pushTime.
     */
    fun saveRuleStatusEntity(id : String,pushStatus : Int,type : Int,status : Int,updateTime : String,pushTime : String) : RuleEntity{
        val rule = RuleManager.query {
            equal(
                RuleEntity_.pRuleId,
                id,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.firstOrNull()
        val entity=  rule?: RuleEntity()
        entity.pRuleId = id
        entity.pushStatus = pushStatus
        entity.ruleType = type
        entity.ruleState = status
        if(pushTime.isNotBlank()) {
            entity.pushTime = fmt.parseMillis(pushTime)
        }
        if(updateTime.isNotBlank()) {
            entity.updateSignTime = fmt.parseMillis(updateTime)
        }
        if(rule == null){
            RuleManager.insert(entity)
        }else{
            RuleManager.update(entity)
        }
        return entity
    }

    private fun saveData(data : RspFireWallInfo.Firewall,pushStatus : Int,ruleStatus: RuleStatus,pushTime : String,block : (Boolean) -> Unit = {}){
        launchIO {
            val rule = RuleManager.getRule(data.ruleId)
            // isUpdate is true only when a status record already existed and the incoming status
            // is signed after the stored updateSignTime. It must be computed before
            // saveRuleStatusEntity, which overwrites updateSignTime.
            val isUpdate =
                rule != null && ruleStatus.signedAfter(rule.updateSignTime, fmt)
            val ruleStatusEntity =
                saveRuleStatusEntity(
                    data.ruleId,
                    pushStatus,
                    MsgMq2PadType.FIRE_WALL.toInt(),
                    ruleStatus.ruleState,
                    ruleStatus.updateSignTime,
                    pushTime
                )
            // Copies each incoming rule into the entity's Rule type, keeping app, hostIp, ruleType
            // and target.
            val ruleList = arrayListOf<RuleFireWallEntity.Rule>()
            data.ruleList.forEach {
                ruleList.add(
                    RuleFireWallEntity.Rule(
                        it.app,
                        it.hostIp,
                        it.ruleType,
                        it.target
                    )
                )
            }

            val fireWall = getRule(data.ruleId)
            if (fireWall == null) { // 不存在，插入
                val firewallEntity = RuleFireWallEntity().apply {
                    createTime = data.createTime
                    dataId = data.dataId
                    updateTime = data.updateTime
                    this.ruleList = ruleList
                    ruleId = data.ruleId
                    // The new firewall entity is linked to the status record just saved, so
                    // effective-rule queries can find it through pushStatus.
                    ruleRealStatus.target = ruleStatusEntity
                }
                insert(firewallEntity)
                // A newly inserted firewall always reports false, so executeRule is not told it
                // was an update.
                block(false)
            } else {
                fireWall.apply {
                    createTime = data.createTime
                    dataId = data.dataId
                    updateTime = data.updateTime
                    this.ruleList = ruleList
                    ruleRealStatus.target = ruleStatusEntity
                }
                update(fireWall)
                // An existing firewall passes isUpdate on, so the callback reflects whether the
                // status signature moved forward.
                block(isUpdate)
            }
        }
    }

    /**
     * Blank ids are removed only from the request; results are matched back by ruleId to the
     * firewall list and by dataId to the status list. When ShadowalkService.instance is null,
     * nothing is saved.
     */
    private fun getRulePushTime(ruleList: List<RspFireWallInfo.Firewall>, ruleStatusList : List<RuleStatus>, isRetry : Boolean = true){
        val list = ArrayList(ruleList.map { it.ruleId })
        list.removeIf { it.isBlank() }
        ShadowalkService.instance?.getRuleRealPushTime(list) { pushTimeList ->
            coroutineScope.launch {
                val matchedPushTimeRuleList = pushTimeList.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
                // Sorting by pushMillis saves the oldest first. Only the entry at the last sorted
                // index asks for executeRule, passing its own isUpdate.
                matchedPushTimeRuleList.sortedBy {
                    it.pushMillis(fmt)
                }.forEachIndexed { index, data ->
                    val ruleIndex = ruleList.indexOfFirst {
                        it.ruleId == data.ruleId
                    }
                    val statusIndex = ruleStatusList.indexOfFirst {
                        it.dataId == data.ruleId
                    }
                    // An entry that matches no firewall or no status is skipped and saves nothing.
                    if (ruleIndex != -1 && statusIndex != -1) {
                        saveData(
                            ruleList[ruleIndex], data.pushStatus, ruleStatusList[statusIndex], data.pushTime
                        ) { isUpdate ->
                            if(index == matchedPushTimeRuleList.size-1) {
                                executeRule(isUpdated = isUpdate)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Syncs the whole list. Stored rules whose id is absent from retryRuleList are deleted.
     * Entries with a cancel status are cancelled, and then every entry goes through
     * getRulePushTime. For example, if the database holds A and B and the list holds B and C, only
     * A is deleted.
     */
    fun setFireWallList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            val dbRuleIdList = getRuleList().map {
                it.ruleId
            }
            dbRuleIdList.filter {
                !retryRuleList.map { retryRule-> retryRule.firewall?.ruleId }.contains(it)
            }.forEach {
                deleteRule(it)
            }
            val cancelOrDeleteRuleList =
                retryRuleList.filter { it.pushStatus in IRuleManager.cancelStatusArray }
            // Only the last cancelled entry lets cancelRule re-apply rules. An entry without a
            // firewall is skipped.
            cancelOrDeleteRuleList.forEachIndexed { index, firewall ->
                cancelRule(firewall.firewall?.ruleId ?: return@forEachIndexed, index == cancelOrDeleteRuleList.size-1)
            }
            getRulePushTime(
                retryRuleList.mapNotNull { it.firewall },
                retryRuleList.mapNotNull { it.rule },
                isRetry = isRetry
            )
        }
    }

    /**
     * Does nothing unless at least one flag is true. It reports SET_SUCCESS only when the stored
     * pushStatus is 2 or 6, and then starts the VPN whatever that status is.
     */
    private fun execute(fireWallEntity: RuleFireWallEntity,isValidate: Boolean = false, isExecute : Boolean = false, isUpdated : Boolean){
        if(isValidate || isExecute || isUpdated) {
            val statusArr = arrayOf(2, 6)
            val rule = RuleManager.getRule(fireWallEntity.ruleId)
            if (rule != null) {
                if (rule.pushStatus in statusArr) {
                    ShadowalkService.instance?.callBackRuleStatus(
                        fireWallEntity.ruleId,
                        CallBackRuleStatus.SET_SUCCESS,
                        ""
                    )
                }
            }
            startVpnService()
        }
    }



    /**
     * Removes both the status record and the firewall entity for the exact id. The device rules
     * are not re-applied here.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete {
            equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }
        delete {
            equal(RuleFireWallEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }
    }

    override fun deleteAllRule() {
        // Clears only this DAO's firewall entities; status records in RuleManager are left as they
        // are.
        deleteAll()
    }




    override fun executeRule(ruleId: String, isUpdated: Boolean){
        coroutineScope.launch {
            // An empty id means the newest effective rule. The VPN is stopped when no rule is
            // found or when its ruleState is not 1.
            val fireWallRule = if(ruleId.isEmpty()) getLatestEffectRule() else getRule(ruleId)
            if (fireWallRule == null) {
                stopVpnService()
            } else {
                if (fireWallRule.ruleRealStatus.target.ruleState == 1) {
                    val pushStatus = fireWallRule.ruleRealStatus.target.pushStatus
                    val isValidate = pushStatus in IRuleManager.reValidateArray
                    val isExecute = pushStatus in IRuleManager.reExecuteStatusArray
                    "executeRule[防火墙] pushStatus=$pushStatus, validate->$isValidate, execute->$isExecute".logD()
                    execute(fireWallRule,isValidate,isExecute,isUpdated)
                } else {
                    stopVpnService()
                }
            }
        }
    }

    /**
     * Sets pushStatus 5 at once, so the rule leaves the effective list, and then reports
     * DEL_SUCCESS. Once the report's callback runs, the DEL_SUCCESS code is stored as pushStatus,
     * and rules are re-applied if executeLast is set. When no record exists, the rule is still
     * reported and re-applied.
     */
    override fun cancelRule(ruleId: String, executeLast : Boolean) {

        coroutineScope.launch {
            val rule = RuleManager.getRule(ruleId)
            if (rule != null) {
                rule.pushStatus = 5
                RuleManager.update(rule)
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS,
                    ""
                ){
                    coroutineScope.launch {
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                        if(executeLast) executeRule()
                    }
                }
            } else {
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS,
                    ""
                )
                if(executeLast) executeRule()
            }
        }
    }

    /**
     * disable -> false  不禁用   true 禁用
     */
    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            val rule = RuleManager.getRule(ruleId)
            if (rule != null) {
                // ruleState 1 means enabled and 0 means disabled. executeRule then re-evaluates
                // which rule applies. An unknown id changes nothing.
                rule.ruleState = if(!disable) 1 else 0
                RuleManager.update(rule)
                executeRule()
            }
        }
    }

    /**
     * Returns VPN configuration to the user and clears the always-on package. It then unblocks
     * every app and deletes all IP and domain rules before stopping Firewall on the main
     * dispatcher.
     */
    fun stopVpnService(){

        DevicePolicyUtil.setUserCfgVpnEnable(true)
        DevicePolicyUtil.setAlwaysOnVpnPackage(null,false)
        "防火墙 stopVpnService".logD()
        coroutineScope.launch {
            val appInfoList =
                Firewall.getAppInfoList()
            for(app in appInfoList){
                val uid = getUid(app.packageName)
                Firewall.blockPkg(uid,false)
            }
            Firewall.deleteAllIpRules()
            Firewall.deleteAllDomainRules()
            launch(Dispatchers.Main) {
                Firewall.stop(app)
            }
        }
    }

    /**
     * Pins always-on VPN to this app's package and locks user VPN configuration. It then clears
     * old rules and unblocks every app before applying the latest effective rule. Entries with
     * target 1 name apps to block, and entries with target 2 name hosts. When no rule is
     * effective, all rules stay cleared and Firewall is not started.
     */
    fun startVpnService() {
        DevicePolicyUtil.setAlwaysOnVpnPackage("com.quariza.shadowalk", true)
        DevicePolicyUtil.setUserCfgVpnEnable(false)
        coroutineScope.launch {
            Firewall.deleteAllIpRules()
            Firewall.deleteAllDomainRules()
            val appInfoList =
                Firewall.getAppInfoList()
            for(app in appInfoList){
                val uid = getUid(app.packageName)
                Firewall.blockPkg(uid,false)
            }
            val rule = getLatestEffectRule() ?: return@launch
            val apps = rule.ruleList.filter {
                it.target == 1
            }.map {
                it.app
            }
            val ips = rule.ruleList.filter {
                it.target == 2
            }.map {
                it.hostIp
            }
            val installedAppList =
                Firewall.getAppInfoList().distinctBy { it.uid }
            for(app in installedAppList){
                val uid = getUid(app.packageName)
                // A package with an unresolvable uid (-1) is skipped.
                if(uid != -1) {
                    Firewall.blockPkg(uid, app.packageName in apps)
                }
            }
            val domainOrIpList = ips.map {
                it.replace("http://","")
                    .replace("https://","")
                    .replace("www.","")
            }
            domainOrIpList.forEach {
                "防火墙阻止域名/IP ${it} isDomainName=${it.isDomainName()}  isIpAddress=${it.isIpAddress()}".logE()
                // Any letter makes the entry a domain rule, unless it is an IPv6 literal; other
                // entries are added as IP rules.
                if(it.containsLetter() && !it.isIpAddress()){
                    Firewall.addDomainRule(-1000,it,true)
                }else {
                    Firewall.addIpRule(-1000, it, true)
                }
            }

            delay(500)

            launch(Dispatchers.Main) {
                Firewall.start(app)
            }
        }
    }

    /**
     * Returns -1 when the package is not installed or has no applicationInfo.
     */
    private fun getUid(pkg: String): Int {
        val pm: PackageManager = app.packageManager
        var uid = -1
        try {
            uid = pm.getPackageInfo(pkg, 0).applicationInfo?.uid ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
            // ignore
        }
        return uid
    }
}
