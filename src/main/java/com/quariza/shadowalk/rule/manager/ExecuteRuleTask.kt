/*
 * Picks a deploy entity, either the one for the given rule id or the latest effective one when the
 * id is blank. An enabled rule goes to RuleAppDeployManager.execute with flags derived from its
 * pushStatus, and a disabled rule has every listed package uninstalled.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity

// 执行规则
internal fun RuleAppDeployManager.executeRuleTask(ruleId: String, isUpdated: Boolean) {
    // 获取需要执行的用例，如果有指定则取指定规则，否则取最新生效的规则
    val ruleAppDeployEntity: RuleAppDeployEntity? = if (ruleId.isNotBlank()) {
        getRule(ruleId)
    } else {
        getLatestEffectRule()
    }
    // A null lookup ends the task with no action.
    ruleAppDeployEntity?.let { appDeployEntity ->
        // 启用的规则
        if (appDeployEntity.ruleRealStatus.target.ruleState == 1) {
            // 是否需要校验
            val needValidate = appDeployEntity.ruleRealStatus.target.pushStatus in IRuleManager.reValidateArray
            // 是否需要重新执行
            val needReExecute = appDeployEntity.ruleRealStatus.target.pushStatus in IRuleManager.reExecuteStatusArray

            logD("executeRule[应用部署] pushStatus=${appDeployEntity.ruleRealStatus.target.pushStatus}, validate->$needValidate, reExecute->$needReExecute")
            // The two flags are independent membership checks, so a status found in both arrays
            // sets both true.
            RuleAppDeployManager.execute(appDeployEntity, needValidate, needReExecute, isUpdated)
        } else {
            appDeployEntity.listAppStore.forEach {
                // The safe call skips uninstalling when DEV_MANAGER is null.
                App.DEV_MANAGER?.uninstallApplication(it.packageName)
            }
        }

    }
}
