/*
 * Reconciles enabled app-deploy rules with the device, using the newest pushed store entry for
 * each package. A missing app or a differing versionCode starts a deploy through execute, while a
 * matching install is reported and then gets its permission policy and, when flagged, its OEM
 * configuration. GRANT and DENY reset permissions to default and run one pm command per permission
 * through the service, and the last command's callback applies the final DevicePolicyUtil state.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logE
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity
import com.quariza.shadowalk.ext.getAllPermissions
import com.quariza.shadowalk.remote.RemoteRspOperate
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.utils.OemConfigUtils
import com.quariza.swsipc.IExecuteCmdCallBack
import java.io.File

internal fun RuleAppDeployManager.checkAppDeployTask() {
    // 获取未失效的RuleEntity
    val effectRuleList = getEffectRuleList()
    val listAppStore = mutableListOf<RuleAppDeployEntity.AppStore>()
    // A null rule list leaves listAppStore empty, so nothing below runs.
    if (effectRuleList != null) {
        // 过滤启用的规则
        val filter = effectRuleList.filter { it.ruleRealStatus.target.ruleState == 1 }
        // 根据packageName进行分组，并取每组中pushTime最大的AppStore
        val groupList = groupList(filter)
        groupList.forEach {
            // For example, pushTimes 100 and 200 keep the 200 entry, and on a tie maxByOrNull
            // keeps the first maximum.
            it.value.maxByOrNull { maxAppStore -> maxAppStore.pushTime }?.let { item ->
                listAppStore.add(item)
            }
        }
    }
    listAppStore.forEach { store ->
        // 是否已安装
        if (!AppUtil.checkPackInfo(app, store.packageName)) {
            // 安装包文件是否已存在
            var fileExists = false
            try {
                // The path is a direct concatenation, so apkDir must end with a separator: com.a
                // at version 1.0 gives apkDir + com.a_1.0.apk. Any exception leaves fileExists
                // false.
                fileExists = File(app.apkDir + "${store.packageName}_${store.version}.apk").exists()
            } catch (e: Exception) {
            }
            if (fileExists) {
                execute(2, store)
            } else {
                execute(0, store)
            }
        } else {
            // 版本是否匹配
            if (AppUtil.getVersionCode(app, store.packageName) != store.versionCode) {
                // Any mismatch, older or newer, is handled like a missing app with no cached file.
                execute(0, store)
            } else {
                // 上报部署状态
                RemoteRspOperate.changeDeployStatus(4, store.ruleId, store.dataId)

                logE("permissionPolicy => ${store.permissionPolicy}")

                val permissions = app.getAllPermissions(store.packageName)
                logE("${store.packageName} permissions => ${permissions.joinToString()}")

                // This local helper captures store and permissions. The GRANT and DENY paths call
                // it from the last pm callback, and other policies call it at once.
                fun dpcPermissions() {
                    when (store.permissionPolicy) {
                        "GRANT" -> {
                            DevicePolicyUtil.setPermissionGrantState(store.packageName, *permissions.toTypedArray())
                        }
                        "DENY" -> {
                            DevicePolicyUtil.setPermissionDeniedState(store.packageName, *permissions.toTypedArray())
                        }
                        else -> {
                            DevicePolicyUtil.setPermissionDefaultState(store.packageName, *permissions.toTypedArray())
                        }
                    }
                }
                // 设置package权限
                val command: String? = when (store.permissionPolicy) {
                    "GRANT" -> "grant"
                    "DENY" -> "revoke"
                    else -> {
                        // The empty string keeps other policies out of the pm path below.
                        dpcPermissions()
                        ""
                    }
                }
                // With an empty permission list no pm command runs, so dpcPermissions is not
                // reached on this path.
                if (command in arrayOf("grant", "revoke")) {
                    // 先将应用权限恢复为默认状态
                    DevicePolicyUtil.setPermissionDefaultState(store.packageName, *permissions.toTypedArray())

                    // 最后一条命令返回后再通过DPC设置权限状态
                    permissions.forEachIndexed { index, permission ->
                        ShadowalkService.instance?.callServiceMethod {
                            // For example, GRANT on com.a with android.permission.CAMERA runs "pm
                            // grant com.a android.permission.CAMERA".
                            runCmd(
                                "pm $command ${store.packageName} $permission",
                                object : IExecuteCmdCallBack.Stub() {
                                    override fun onResult(isSuccess: Boolean, result: String?, errMsg: String?) {
                                        logE("pm $command $permission $isSuccess $result $errMsg")
                                        // Only the callback for the last index applies the DPC
                                        // state; earlier results are only logged.
                                        if (index == permissions.size - 1) {
                                            dpcPermissions()
                                        }
                                    }
                                })
                        }

                    }
                }


                // 新规则应用OEM标准配置的应用自动执行OEM标准配置
                if (store.inNewRule && store.oemConfigState == 1 && store.oemExecute) {
                    // oemExecuted is called for this rule and package after the config is applied.
                    OemConfigUtils.oemConfig(store.packageName, store.oemConfigJson)
                    oemExecuted(store.ruleId, store.packageName)
                }
            }
        }
    }
}
