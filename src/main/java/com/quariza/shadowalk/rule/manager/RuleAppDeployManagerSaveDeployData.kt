/*
 * Stores one pushed app-deployment rule. It first records the rule's status entity, then builds an
 * AppStore row for each pushed app, then either inserts a new deploy entity or overwrites the
 * stored one, linking the status entity in both cases. The callback gets false after an insert.
 * After an update it gets whether the pushed rule is signed after the stored one.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity
import com.quariza.shadowalk.mq.bean.response.rule.RspRemoteAppDeployInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

import java.math.BigDecimal

internal suspend fun RuleAppDeployManager.saveData(
    appDeploy: RspRemoteAppDeployInfo.AppDeploy,
    ruleStatus: RuleStatus,
    pushStatus: Int,
    pushTime: String,
    block: (Boolean) -> Unit
) {
    // true when a stored rule exists and is older than the pushed one
    val padLatestData =
        RuleManager.getRule(appDeploy.ruleId)?.let {
            ruleStatus.signedAfter(it.updateSignTime, fmt)
        } ?: false
    // This runs before the deploy entity is built, because its result is attached as the entity's
    // ruleRealStatus target in both branches.
    val ruleRealStatus = saveRuleStatusEntity(
        appDeploy.ruleId,
        pushStatus,
        MsgMq2PadType.REMOTE_APP_DEPLOY.toInt(), ruleStatus.ruleState,
        ruleStatus.updateSignTime, pushTime
    )

    var deployExing = getRule(appDeploy.ruleId)
    val appDeployStore = mutableListOf<RuleAppDeployEntity.AppStore>()
    appDeploy.listAppStore.forEach {
        val bySize = it.fileSize
        // The version is split at "@", so "2.1@21" gives name "2.1" and code 21. A version without
        // "@", or with a non-numeric code, throws here.
        val appVersionName = it.version.split("@")[0]
        val appVersionCode = it.version.split("@")[1].toLong()
        // fileSize is scaled by 1000 through its string form, so 1.5 becomes 1500. longValueExact
        // throws if a fraction remains or the result overflows a Long.
        val appSize = BigDecimal(bySize.toString())
            .multiply(BigDecimal("1000"))
            .longValueExact()

        val appDeployStatus = getAppDeployStatus(it)
        val apkPath = app.apkDir + it.packageName + "_" + it.version.split("@")[0] + ".apk"
        // This carries over the oemExecute flag of the first stored app whose oemConfigState is 1,
        // or false when no such app or no entity is stored.
        val oemExecuteOld = deployExing?.listAppStore?.firstOrNull { appStore ->
            appStore.oemConfigState == 1
        }?.oemExecute ?: false
        // The flag is forced true for re-execute push statuses or a newer signed rule, whatever
        // the stored value was.
        val oemExecute =
            if (pushStatus in IRuleManager.reExecuteStatusArray || padLatestData) true else oemExecuteOld
        val permissionPolicy = appDeploy.permissionPolicy ?: ""
        val saveAppDeployInfo = RuleAppDeployEntity.AppStore(
            it.appLcon, it.appUrl, it.createTime, it.dataId, appSize, it.name,
            it.packageName, it.remark, appDeployStatus, "", appVersionName, appVersionCode,
            0L, apkPath, status = 0, mandatory = appDeploy.isMandatory,
            oemConfigState = appDeploy.oemConfigState,
            oemExecute = oemExecute, oemConfigJson = appDeploy.oemConfigJson,
            permissionPolicy = permissionPolicy
        )
        appDeployStore.add(saveAppDeployInfo)
    }

    // If no entity is stored for this rule, a fresh one is inserted. Otherwise the stored entity's
    // app list is cleared and refilled in place, and its fields are overwritten.
    if (deployExing == null) {
        deployExing = RuleAppDeployEntity(
            createTime = appDeploy.createTime,
            dataId = appDeploy.dataId,
            mandatory = appDeploy.isMandatory,
            uninstallWhenPolicyDeleted = appDeploy.uninstallWhenPolicyDeleted,
            updateTime = appDeploy.createTime,
            listAppStore = appDeployStore,
            permissionPolicy = appDeploy.permissionPolicy ?: "",
            oemConfigState = appDeploy.oemConfigState,
            oemConfigJson = appDeploy.oemConfigJson
        )
        deployExing.let {
            it.ruleId = appDeploy.ruleId
            it.ruleRealStatus.target = ruleRealStatus
            RuleAppDeployManager.insert(it)
        }
        block.invoke(false)
    } else {
        (deployExing.listAppStore as ArrayList<RuleAppDeployEntity.AppStore>).clear()
        (deployExing.listAppStore as ArrayList<RuleAppDeployEntity.AppStore>).addAll(appDeployStore)
        deployExing.createTime = appDeploy.createTime
        deployExing.dataId = appDeploy.dataId
        deployExing.mandatory = appDeploy.isMandatory
        deployExing.uninstallWhenPolicyDeleted = appDeploy.uninstallWhenPolicyDeleted
        deployExing.updateTime = appDeploy.createTime

        deployExing.oemConfigState = appDeploy.oemConfigState
        deployExing.oemConfigJson = appDeploy.oemConfigJson

        deployExing.permissionPolicy = appDeploy.permissionPolicy ?: ""

        deployExing.let {
            it.ruleRealStatus.target = ruleRealStatus
            RuleAppDeployManager.update(it)
        }
        block.invoke(padLatestData)
    }
}
