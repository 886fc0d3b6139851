/*
 * Routes a rule-update message to the rule manager for its rule type. The singleton implements the
 * function type (RspUpdateRuleInfo) -> Unit, so it can be passed wherever such a callback is
 * expected, or called directly like a function. Each call first builds one RuleStatus from the
 * message header. It then picks a branch by the numeric type, and hands the matching nullable
 * payload plus that status to one manager setter. No state is kept between calls.
 */
package com.quariza.shadowalk.mq

import com.teldavex.base.ext.logE
import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.rule.manager.RuleAppDeployManager
import com.quariza.shadowalk.rule.manager.RuleAppWhiteOrBlackListManager
import com.quariza.shadowalk.rule.manager.RuleCustomDesktopManager
import com.quariza.shadowalk.rule.manager.RuleDataCollectManager
import com.quariza.shadowalk.rule.manager.RuleFeatureControlManager
import com.quariza.shadowalk.rule.manager.RuleFileCollectManager
import com.quariza.shadowalk.rule.manager.RuleFilePushManager
import com.quariza.shadowalk.rule.manager.RuleFireWallManager
import com.quariza.shadowalk.rule.manager.RuleGeoFencingManager
import com.quariza.shadowalk.rule.manager.RuleNetworkConfigManager
import com.quariza.shadowalk.rule.manager.RulePwdManageManager
import com.quariza.shadowalk.rule.manager.RuleSimBindingManager
import com.quariza.shadowalk.rule.manager.RuleSyncTimeZoneManager
import com.quariza.shadowalk.rule.manager.RuleURLBlackOrWhiteListManager
import com.quariza.shadowalk.rule.manager.RuleWifiConfigManager

/**
 * 按规则类型保存规则信息
 */
object RuleInfoDispatcher: (RspUpdateRuleInfo) -> Unit {
    /**
     * Runs synchronously on the caller's thread. Returns nothing and reports no outcome, so the
     * caller cannot tell whether any manager received the rule.
     */
    override fun invoke(rspUpdateRuleInfo: RspUpdateRuleInfo) {
        // Built once per message, before the type is inspected, so every branch gets the same
        // status metadata. ruleType comes from the message's top-level type, while the other
        // fields come from the nested rule object.
        val ruleStatus = RuleStatus(
            dataId = rspUpdateRuleInfo.rule.dataId,
            name = rspUpdateRuleInfo.rule.name,
            ruleState = rspUpdateRuleInfo.rule.ruleState,
            ruleType = rspUpdateRuleInfo.type,
            updateSignTime = rspUpdateRuleInfo.rule.updateSignTime
        )

        // Used as a statement with no else branch, so a type code that matches none of these
        // constants is silently ignored. Each constant is converted with toInt() to compare
        // against the message's integer type.
        when (rspUpdateRuleInfo.type) {
            MsgMq2PadType.REMOTE_APP_DEPLOY.toInt() -> { // 远程app部署
                // A null payload for the matched type skips the manager call entirely. The same
                // let-guard pattern repeats in every branch below.
                rspUpdateRuleInfo.appDeploy?.let {
                    RuleAppDeployManager.setAppDeployInfo(it, ruleStatus)
                }
            }

            // Both list types share one branch. The branch does not check which of the two
            // matched; it forwards whatever list payloads are present.
            MsgMq2PadType.APP_BLACK_LIST.toInt(),
            MsgMq2PadType.APP_WHITE_LIST.toInt() -> { // app 黑白名单
                // Checked independently of appBlack. A message carrying both payloads updates both
                // lists with the same status, and a message carrying neither does nothing.
                rspUpdateRuleInfo.appWhite?.let {
                    RuleAppWhiteOrBlackListManager.setAppListWhite(it, ruleStatus)
                }

                // Runs after the white-list setter whenever appBlack is non-null, even if the
                // message type was APP_WHITE_LIST.
                rspUpdateRuleInfo.appBlack?.let {
                    RuleAppWhiteOrBlackListManager.setAppListBlack(it, ruleStatus)
                }
            }

            MsgMq2PadType.CUSTOM_DESKTOP.toInt() -> { // 自定义桌面
                rspUpdateRuleInfo.ruleLockdown?.let {
                    RuleCustomDesktopManager.setRuleLockdown(it, ruleStatus)
                }
            }

            MsgMq2PadType.DATA_COLLECT.toInt() -> { // 数据采集规则
                rspUpdateRuleInfo.dataCollect?.let {
                    RuleDataCollectManager.setDataCollect(it, ruleStatus)
                }
            }

            MsgMq2PadType.FUNC_CONTROL.toInt() -> { // 功能控制
                rspUpdateRuleInfo.featureControl?.let {
                    RuleFeatureControlManager.setFeatureControl(it, ruleStatus)
                }
            }

            MsgMq2PadType.FILE_COLLECT.toInt() -> { // 文件采集
                logE("保存[文件采集] 规则")
                rspUpdateRuleInfo.fileCollect?.let {
                    RuleFileCollectManager.setFileCollect(it, ruleStatus)
                }
            }

            MsgMq2PadType.FILE_PUSH_FROM_SERVER.toInt() -> { // 文件推送
                rspUpdateRuleInfo.filePush?.let {
                    RuleFilePushManager.setFilePush(it, ruleStatus)
                }
            }

            MsgMq2PadType.FIRE_WALL.toInt() -> { // 防火墙规则
                rspUpdateRuleInfo.firewall?.let {
                    RuleFireWallManager.setFireWall(it, ruleStatus)
                }
            }

            MsgMq2PadType.GEO_FENCING.toInt() -> { // 地理围栏
                rspUpdateRuleInfo.districtAlert?.let {
                    RuleGeoFencingManager.setGeoFencing(it, ruleStatus)
                }
            }

            MsgMq2PadType.NET_CONFIGURE.toInt() -> { // 网络配置
                rspUpdateRuleInfo.networkConfig?.let {
                    RuleNetworkConfigManager.setNetworkConfig(it, ruleStatus)
                }
            }

            MsgMq2PadType.PWD_MANAGER.toInt() -> { // 密码管理
                rspUpdateRuleInfo.pwdManage?.let {
                    RulePwdManageManager.setPwdManage(it, ruleStatus)
                }
            }

            MsgMq2PadType.SIM_BIND.toInt() -> { // sim绑定
                rspUpdateRuleInfo.simBinding?.let {
                    RuleSimBindingManager.setSimBinding(it, ruleStatus)
                }
            }

            MsgMq2PadType.SYNC_TIME_ZONE.toInt() -> { // 同步时区
                rspUpdateRuleInfo.ruleTimeZone?.let {
                    RuleSyncTimeZoneManager.setTimeZone(it, ruleStatus)
                }
            }

            // As with the app lists, either URL list type enters this one branch, and the payloads
            // decide which setters run.
            MsgMq2PadType.NET_URL_BLACK_LIST.toInt(),
            MsgMq2PadType.NET_URL_WHITE_LIST.toInt() -> { // 上网黑白名单
                // Uses the same ruleStatus for the black list as for the white list below. Its
                // ruleType is the single incoming type code.
                rspUpdateRuleInfo.netBlacklist?.let {
                    RuleURLBlackOrWhiteListManager.setBlackListUrl(it, ruleStatus)
                }
                // Runs regardless of whether the black-list payload was present.
                rspUpdateRuleInfo.netWhitelist?.let {
                    RuleURLBlackOrWhiteListManager.setWhiteListUrl(it, ruleStatus)
                }
            }

            // This is the last handled type. Types not listed here fall through the when without
            // any effect.
            MsgMq2PadType.WIFI_SETTINGS.toInt() -> { // WIFI设置
                rspUpdateRuleInfo.ruleWiFi?.let {
                    RuleWifiConfigManager.setWifiConfig(it, ruleStatus)
                }
            }

        }
    }
}
