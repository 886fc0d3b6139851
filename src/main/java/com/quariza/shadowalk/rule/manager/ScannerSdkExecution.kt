/*
 * Reports SET_SUCCESS in the same way as the intent-based variant and saves success plus
 * downloadFinished on the IO scope once the report completes. For sysConfigType 1 it imports
 * scanner settings through ScanManager directly, with no Android version check, and it does not
 * wait for the status callback.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.sdk.ScanManager
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.service.ShadowalkService

internal class ScannerSdkExecution(
    private val filePushEntity: RuleFilePushEntity,
    private val filePath: String,
    private val scannerConfigFileName: String
) : () -> Unit {

    override fun invoke() {
        ShadowalkService.instance?.callBackRuleStatus(
            filePushEntity.ruleId,
            CallBackRuleStatus.SET_SUCCESS, ""
        ) {
            RuleFilePushManager.launchIO {
                var ruleEntity = RuleManager.getEffectRule(filePushEntity.ruleId)
                ruleEntity?.let {
                    it.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
                    RuleManager.update(it)
                }
                filePushEntity.downloadFinished = true
                RuleFilePushManager.update(filePushEntity)
            }
        }
        // 扫描器配置文件，需要导入扫描设置
        if (filePushEntity.sysConfigType == 1) {
            val scanManager = ScanManager()
            // The path is a plain join, so filePath needs a trailing separator for the file to be
            // found.
            scanManager.importScanSetting(filePath + scannerConfigFileName)
        }
    }

}
