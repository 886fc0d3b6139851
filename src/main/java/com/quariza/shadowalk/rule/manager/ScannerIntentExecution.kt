/*
 * Reports SET_SUCCESS to the service, and only once that report completes stores success on the
 * rule and marks the file-push record finished on the IO scope. The scanner import does not wait
 * for that callback. For sysConfigType 1 it runs right away and sends the config path to the
 * system. On Android 10 and later it starts an explicit service in the DataWedge package with
 * config_action 1. Below that it broadcasts to the settings package.
 */
package com.quariza.shadowalk.rule.manager

import android.content.Intent
import android.os.Build
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.ext.getExplicitIntent
import com.quariza.shadowalk.service.ShadowalkService

internal class ScannerIntentExecution(
    private val filePushEntity: RuleFilePushEntity,
    private val filePath: String,
    private val scannerConfigFileName: String
): () -> Unit {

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
            // Both branches pass the same path; only the delivery differs, a started service here
            // versus a broadcast below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //Android 10及以上使用DataWedge API接口去设置扫描
                val intent = Intent(
                    app!!.getExplicitIntent(
                        Intent("action.EXPORT_IMPORT_SCANNER_SERVICE")
                    )
                )
                intent.setPackage("com.ubx.datawedge")
                // The two strings are joined with no separator, so filePath must already end with
                // one, as in "/sdcard/cfg/" + "scan.xml".
                intent.putExtra(
                    "configFilepath",
                    filePath + scannerConfigFileName
                ) // 扫描配置文件路径
                intent.putExtra(
                    "config_action",
                    1
                ) // 0：保存配置到SDCARD中，1：载入SDCARD中的配置
                app!!.startService(intent)
            } else {
                // On versions before Android 10, the import is requested by broadcast, and no
                // confirmation of the import comes back here.
                val intent = Intent( "action.IMPORT_SCANNER_CONFIG")
                intent.setPackage("com.android.usettings")
                intent.putExtra(
                    "configFilepath",
                    filePath + scannerConfigFileName
                )
                app!!.sendBroadcast(intent)
            }
        }
    }

}
