package com.quariza.shadowalk.service

import com.teldavex.base.ext.logE
import com.quariza.shadowalk.ext.getAllPermissions
import com.quariza.shadowalk.rule.manager.RuleAppDeployManager
import com.quariza.shadowalk.rule.manager.RuleAppWhiteOrBlackListManager
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.utils.OemConfigUtils

/**
 * pkgName controls suspension and packageName selects the deploy entry; callers may pass the same
 * value for both.
 */
internal suspend fun ShadowalkService.applyPackageRules(pkgName: String, packageName: String) {
    val whiteRule = RuleAppWhiteOrBlackListManager.getLatestEffectRule()
    whiteRule?.apply {
        // Suspended only when the list rule's state is 1 and the package is on a black list or
        // off a white list; with no rule at all the package is always unsuspended.
        val suspendedPackage = if (ruleRealStatus.target.ruleState == 1) {
            appsMap.any { it.packageName == pkgName } == blackList
        } else {
            false
        }
        DevicePolicyUtil.setPackagesSuspended(
            arrayOf(pkgName),
            suspendedPackage
        )
    } ?: run {
        DevicePolicyUtil.setPackagesSuspended(
            arrayOf(pkgName),
            false
        )
    }
    val deployRule = RuleAppDeployManager.getLatestEffectRule()
    deployRule?.apply {
        // With no matching store entry, OEM config and permission handling are skipped, but the
        // suspension above still applies.
        val store =
            listAppStore.find { it.packageName == packageName } ?: return@apply

        if (store.oemExecute) {
            // 执行oem定制化
            OemConfigUtils.oemConfig(packageName, store.oemConfigJson)
            RuleAppDeployManager.oemExecuted(
                store.ruleId,
                store.packageName
            )
        }
        val permissions = this@applyPackageRules.getAllPermissions(packageName)
        logE("$packageName permissions => ${permissions.joinToString()}")
        // Any policy other than GRANT or DENY maps to an empty command type, so the permission
        // loop below does not run.
        val adbCmdType = when (store.permissionPolicy) {
            "GRANT" -> "grant"
            "DENY" -> "revoke"
            else -> ""
        }
        // Not run here; it is handed to RunPmCommandAction with every permission.
        val dpcPermissions = {
            when (store.permissionPolicy) {
                "GRANT" -> DevicePolicyUtil.setPermissionGrantState(
                    packageName,
                    *permissions.toTypedArray()
                )
                "DENY" -> DevicePolicyUtil.setPermissionDeniedState(
                    packageName,
                    *permissions.toTypedArray()
                )
                else -> DevicePolicyUtil.setPermissionDefaultState(
                    packageName,
                    *permissions.toTypedArray()
                )
            }
        }
        if (arrayOf("grant", "revoke").contains(
                adbCmdType
            )
        ) {
            // 赋权之前先置为默认
            DevicePolicyUtil.setPermissionDefaultState(
                packageName,
                *permissions.toTypedArray()
            )
            // One command per permission, sent with its index and the full list; an empty list
            // sends nothing.
            permissions.forEachIndexed { index, permission ->
                ShadowalkService.instance?.callServiceMethod(
                    RunPmCommandAction(adbCmdType, packageName, permission, index, permissions, dpcPermissions)
                )
            }
        }
    }
}
