/*
 * Cancels a rule in two phases. First it stores pushStatus 5 and reports DEL_SUCCESS to the
 * service; only in that report's completion callback does IO work run. That work deletes the
 * pushed file when the record is an interface push (sysConfig 0) with deleteWithRule 1, stores
 * DEL_SUCCESS and, if asked, starts the next rule. With no running service instance, the callback
 * never runs and the rule stays at 5. An unknown ruleId is still reported as deleted.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.FileUtil
import com.quariza.shadowalk.utils.SDCardUtils
import java.io.File

/**
 * 取消规则
 *
 * @param ruleId String
 * @param executeLast Boolean  删除完成后是否执行下一个规则
 */
internal fun cancelRuleAction(ruleId: String, executeLast: Boolean) {
    val ruleEntity = RuleManager.getRule(ruleId)
    if (ruleEntity != null) {
        ruleEntity.pushStatus = 5
        RuleManager.update(ruleEntity)
        ShadowalkService.instance?.callBackRuleStatus(
            ruleId, CallBackRuleStatus.DEL_SUCCESS, ""
        ) {
            RuleFilePushManager.launchIO {
                val ruleFilePush = RuleFilePushManager.getRule(ruleId)
                if (ruleFilePush != null) {
                    // 如果是文件接口推送的
                    if (ruleFilePush.sysConfig == 0) {
                        if (ruleFilePush.deleteWithRule == 1) {
                            // 跟随规则删除
                            val sdPath: String = SDCardUtils.getSDPath()
                            val filePath: String = sdPath + ruleFilePush.pathClient + ruleFilePush.fileName
                            // The file is removed only if its canonical path lies strictly below
                            // the SD root, so "/sdcard" + "/../data/" + "x" resolves outside it
                            // and is kept.
                            if (isInsideBase(sdPath, filePath) && FileUtil.fileIsExists(filePath)) {
                                FileUtil.delete(filePath)
                            }
                        }
                    }
                }

                // The rule is read again here because this block runs later on the IO scope and
                // the stored copy may have changed since status 5 was written.
                RuleManager.getRule(ruleId)?.let { current ->
                    current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                    RuleManager.update(current)
                }

                if (executeLast) {
                    RuleFilePushManager.executeRule() //执行下一个
                }
            }
        }
    } else {
        ShadowalkService.instance?.callBackRuleStatus(
            ruleId, CallBackRuleStatus.DEL_SUCCESS, ""
        )
    }
}

private fun isInsideBase(base: String, path: String): Boolean {
    // Any exception while resolving canonical paths yields false, so the file is kept.
    return runCatching {
        val basePath = File(base).canonicalPath
        val targetPath = File(path).canonicalPath
        // Appending the separator stops base "/sdcard" from matching "/sdcard2/a".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        targetPath != basePath && targetPath.startsWith(prefix)
    }.getOrDefault(false)
}
