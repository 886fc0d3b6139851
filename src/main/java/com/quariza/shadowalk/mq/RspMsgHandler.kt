package com.quariza.shadowalk.mq

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.screenshare.MeScreenShareManager
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.ChatRecordBean
import com.quariza.shadowalk.db.MqAllMsgDao
import com.quariza.shadowalk.db.entity.MqAllMsgEntity
import com.quariza.shadowalk.mq.bean.response.RspAppUpdateInfo
import com.quariza.shadowalk.mq.bean.response.RspCancelCustomDesktopInfo
import com.quariza.shadowalk.mq.bean.response.RspChatInfo
import com.quariza.shadowalk.mq.bean.response.RspMoveGroupInfo
import com.quariza.shadowalk.mq.bean.response.RspRemoteCaptureInfo
import com.quariza.shadowalk.mq.bean.response.RspRemoteControlCmdInfo
import com.quariza.shadowalk.mq.bean.response.RspRemoteControlInfo
import com.quariza.shadowalk.mq.bean.response.RspRemoteDownLoadInfo
import com.quariza.shadowalk.mq.bean.response.RspRemoteFile
import com.quariza.shadowalk.mq.bean.response.RspRemoteFilePush
import com.quariza.shadowalk.mq.bean.response.RspResetLockInfo
import com.quariza.shadowalk.mq.bean.response.RspRuleUpdateInfo
import com.quariza.shadowalk.mq.bean.response.RspRunAppInfo
import com.quariza.shadowalk.mq.bean.response.RspSendAlarmInfo
import com.quariza.shadowalk.mq.bean.response.RspSyncTimeInfo
import com.quariza.shadowalk.mq.bean.response.RspUninstallAppInfo
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspAppBlackListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspAppWhiteListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspCancelRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspCustomDesktopInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspDataCollectInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspEnableOrDisable
import com.quariza.shadowalk.mq.bean.response.rule.RspFeatureControlInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspFileCollectInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspFilePushInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspFireWallInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspGeofencingInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspNetBlackListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspNetConfigureInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspNetWhiteListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspPwdManagerInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRemoteAppDeployInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRetryRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspSimBindInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspSyncTimeZoneInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspWifiConfigInfo
import com.quariza.shadowalk.mq.msg.MsgManager
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.mq.msg.MsgPad2MqType
import com.quariza.shadowalk.remote.RemoteRspOperate
import com.quariza.shadowalk.rule.manager.IRuleManager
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
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.utils.MqttUtil
import com.quariza.swsipc.IExecuteCmdCallBack
import com.quariza.swsipc.ISwsService
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles each message the server sends the device over MQTT: a message already seen (its msgId)
 * is dropped, the others go by their type (MsgMq2PadType) to where the command is carried out.
 * A message that does not parse is dropped.
 */
object RspMsgHandler {

    fun handle(topic: String, payload: String) {
        try {
            val envelope = MoshiUtils.fromJson<Map<String, Any?>>(payload) ?: return
            val msgId = envelope["msgId"] as? String ?: ""
            val type = (envelope["type"] as? Number)?.toInt() ?: return
            if (isIgnoreMsg(msgId, envelope["time"] as? String ?: "", type)) {
                "mqtt message $msgId on $topic again: dropped".logD()
                return
            }
            handle(type, payload)
        } catch (e: Exception) {
            "mqtt message on $topic dropped: ${e.message}".logE()
        }
    }

    /**
     * A msgId already stored is a message seen before (the broker delivers again at QoS 2);
     * otherwise it is stored and the message is new.
     */
    @Synchronized
    private fun isIgnoreMsg(msgId: String, time: String, type: Int): Boolean {
        if (MqAllMsgDao.query(allMsgs).any { it.msgId == msgId }) return true
        MqAllMsgDao.insert(MqAllMsgEntity(msgId = msgId, time = time, type = type))
        return false
    }

    // 查询不附加任何条件
    private val allMsgs = { builder: QueryBuilder<MqAllMsgEntity> ->
    }

    private fun <T> fromJson(json: String, token: TypeToken<T>): T? = MoshiUtils.fromJson(json, token.type)

    private fun handle(type: Int, payload: String) {
        when (type) {
            MsgMq2PadType.CHAT.toInt() -> fromJson(payload, ChatToken())?.let {
                LiveEventBus.get<ChatRecordBean.Record>("MSG_EVENT_KEY")
                    .post(ChatRecordBean.Record(dataId = it.dataId ?: "", msg = it.msg ?: "", time = it.time ?: "", msgId = it.msgId ?: ""))
            }
            MsgMq2PadType.UNINSTALL_APP.toInt() -> fromJson(payload, UninstallAppToken())?.devicesApp?.packageName?.let {
                RemoteRspOperate.uninstallApp(it)
            }
            MsgMq2PadType.SEND_ALARM.toInt() -> fromJson(payload, SendAlarmToken())?.let {
                RemoteRspOperate.alarm(it.msg ?: "")
            }
            MsgMq2PadType.RESET_LOCK_PWD.toInt() -> fromJson(payload, ResetLockPwdToken())?.let {
                RemoteRspOperate.resetLockPassword(it.msg ?: "")
            }
            MsgMq2PadType.RUN_APP.toInt() -> fromJson(payload, RunAppToken())?.msg?.let {
                RemoteRspOperate.runApp(it)
            }
            MsgMq2PadType.STOP_APP.toInt() -> fromJson(payload, StopAppToken())?.msg?.let {
                RemoteRspOperate.stopApp(it)
            }
            MsgMq2PadType.SYNC_TIME.toInt() -> fromJson(payload, SyncTimeToken())?.let {
                RemoteRspOperate.syncTime(it.time, it.commonMap.timestamp, it.commonMap.timeZoneId, true)
            }
            MsgMq2PadType.CANCEL_CUSTOM_DESKTOP.toInt() -> fromJson(payload, CancelCustomDesktopToken())?.let {
                RuleCustomDesktopManager.getRuleList().forEach { rule -> RuleCustomDesktopManager.cancelRule(rule.ruleId) }
            }
            MsgMq2PadType.REMOTE_CAPTURE.toInt() -> fromJson(payload, RemoteCaptureToken())?.let {
                RemoteRspOperate.remoteCapture(it.webTopic ?: "")
            }
            MsgMq2PadType.REMOTE_FILE_MANAGER.toInt() -> fromJson(payload, RemoteFileManagerToken())?.let {
                RemoteRspOperate.remoteFileList(it.path ?: "/")
            }
            MsgMq2PadType.REMOTE_DOWNLOAD.toInt() -> fromJson(payload, RemoteDownloadToken())?.let {
                RemoteRspOperate.remoteDownload(it.url ?: "", it.path ?: "")
            }
            MsgMq2PadType.REMOTE_UPLOAD.toInt() -> fromJson(payload, RemoteUploadToken())?.let {
                RemoteRspOperate.remoteUpload(it.path ?: "")
            }
            MsgMq2PadType.REBOOT.toInt() -> ShadowalkService.instance?.callServiceMethod(allowOverlayThenReboot)
            MsgMq2PadType.REMOTE_CONTROL.toInt() -> fromJson(payload, RemoteControlToken())?.let { rsp -> rsp.remote?.let {
                // The own screen share replies on the command's webTopic; the third-party SDK is
                // started by the plugin.
                if (it.remoteServerType == "QUARIZA") ShadowalkService.instance?.callServiceMethod(startOwnScreenShare(it, rsp.webTopic.orEmpty()))
                else ShadowalkService.instance?.callServiceMethod(startRemoteSdk(Bundle().apply {
                    putString("clientAppId", it.clientAppId)
                    putString("clientAppKey", it.clientAppKey)
                    putBoolean("clientDebug", it.clientDebug == true)
                }))
            } }
            MsgMq2PadType.CANCEL_REMOTE_CONTROL.toInt() -> fromJson(payload, CancelRemoteControlToken())?.let {
                ShadowalkService.instance?.callServiceMethod(stopRemoteSdk)
                ShadowalkService.instance?.callServiceMethod(revokeProjectMedia)
                // the own screen share, if one runs, ends too (it replies cmdState 0)
                MeScreenShareManager.stopShareScreen()
            }
            MsgMq2PadType.REMOTE_CONTROL_CMD.toInt() -> fromJson(payload, RemoteControlCmdToken())?.cmd?.let {
                ShadowalkService.instance?.callServiceMethod(remoteInput(it.type, it.x, it.y))
            }
            MsgMq2PadType.CUSTOM_DESKTOP.toInt() -> addRule(fromJson(payload, CustomDesktopToken())?.ruleLockdown?.ruleId)
            MsgMq2PadType.WIFI_SETTINGS.toInt() -> addRule(fromJson(payload, WifiSettingsToken())?.ruleWiFi?.ruleId)
            MsgMq2PadType.FUNC_CONTROL.toInt() -> addRule(fromJson(payload, FuncControlToken())?.featureControl?.ruleId)
            MsgMq2PadType.NET_CONFIGURE.toInt() -> addRule(fromJson(payload, NetConfigureToken())?.networkConfig?.ruleId)
            MsgMq2PadType.PWD_MANAGER.toInt() -> addRule(fromJson(payload, PwdManagerToken())?.pwdManage?.ruleId)
            MsgMq2PadType.REMOTE_APP_DEPLOY.toInt() -> addRule(fromJson(payload, RemoteAppDeployToken())?.appDeploy?.ruleId)
            MsgMq2PadType.APP_BLACK_LIST.toInt() -> addRule(fromJson(payload, AppBlackListToken())?.appBlack?.ruleId)
            MsgMq2PadType.APP_WHITE_LIST.toInt() -> addRule(fromJson(payload, AppWhiteListToken())?.appWhite?.ruleId)
            MsgMq2PadType.FILE_PUSH_FROM_SERVER.toInt() -> addRule(fromJson(payload, FilePushFromServerToken())?.filePush?.ruleId)
            MsgMq2PadType.DATA_COLLECT.toInt() -> addRule(fromJson(payload, DataCollectToken())?.dataCollect?.ruleId)
            MsgMq2PadType.FILE_COLLECT.toInt() -> addRule(fromJson(payload, FileCollectToken())?.fileCollect?.ruleId)
            MsgMq2PadType.FIRE_WALL.toInt() -> addRule(fromJson(payload, FireWallToken())?.firewall?.ruleId)
            MsgMq2PadType.NET_URL_BLACK_LIST.toInt() -> addRule(fromJson(payload, NetUrlBlackListToken())?.netBlacklist?.ruleId)
            MsgMq2PadType.NET_URL_WHITE_LIST.toInt() -> addRule(fromJson(payload, NetUrlWhiteListToken())?.netWhitelist?.ruleId)
            MsgMq2PadType.GEO_FENCING.toInt() -> addRule(fromJson(payload, GeoFencingToken())?.districtAlert?.ruleId)
            MsgMq2PadType.SIM_BIND.toInt() -> addRule(fromJson(payload, SimBindToken())?.simBinding?.ruleId)
            MsgMq2PadType.SYNC_TIME_ZONE.toInt() -> addRule(fromJson(payload, SyncTimeZoneToken())?.ruleTimeZone?.ruleId)
            MsgMq2PadType.CANCEL_RULE_CUSTOM_DESKTOP.toInt() -> cancelRule(RuleCustomDesktopManager, fromJson(payload, CancelRuleCustomDesktopToken()))
            MsgMq2PadType.CANCEL_RULE_WIFI_SETTINGS.toInt() -> cancelRule(RuleWifiConfigManager, fromJson(payload, CancelRuleWifiSettingsToken()))
            MsgMq2PadType.CANCEL_RULE_FUNC_CONTROL.toInt() -> cancelRule(RuleFeatureControlManager, fromJson(payload, CancelRuleFuncControlToken()))
            MsgMq2PadType.CANCEL_RULE_NET_CONFIGURE.toInt() -> cancelRule(RuleNetworkConfigManager, fromJson(payload, CancelRuleNetConfigureToken()))
            MsgMq2PadType.CANCEL_RULE_PWD_MANAGER.toInt() -> cancelRule(RulePwdManageManager, fromJson(payload, CancelRulePwdManagerToken()))
            MsgMq2PadType.CANCEL_RULE_APP_DEPLOY.toInt() -> cancelRule(RuleAppDeployManager, fromJson(payload, CancelRuleAppDeployToken()))
            MsgMq2PadType.CANCEL_RULE_APP_BLACKLIST.toInt() -> cancelRule(RuleAppWhiteOrBlackListManager, fromJson(payload, CancelRuleAppBlacklistToken()))
            MsgMq2PadType.CANCEL_RULE_APP_WHITELIST.toInt() -> cancelRule(RuleAppWhiteOrBlackListManager, fromJson(payload, CancelRuleAppWhitelistToken()))
            MsgMq2PadType.CANCEL_FILE_PUSH_FROM_SERVER.toInt() -> cancelRule(RuleFilePushManager, fromJson(payload, CancelFilePushFromServerToken()))
            MsgMq2PadType.CANCEL_RULE_DATA_COLLECT.toInt() -> cancelRule(RuleDataCollectManager, fromJson(payload, CancelRuleDataCollectToken()))
            MsgMq2PadType.CANCEL_RULE_FILE_COLLECT.toInt() -> cancelRule(RuleFileCollectManager, fromJson(payload, CancelRuleFileCollectToken()))
            MsgMq2PadType.CANCEL_RULE_FIRE_WALL.toInt() -> cancelRule(RuleFireWallManager, fromJson(payload, CancelRuleFireWallToken()))
            MsgMq2PadType.CANCEL_RULE_NET_URL_BLACK_LIST.toInt() -> cancelRule(RuleURLBlackOrWhiteListManager, fromJson(payload, CancelRuleNetUrlBlackListToken()))
            MsgMq2PadType.CANCEL_RULE_NET_URL_WHITE_LIST.toInt() -> cancelRule(RuleURLBlackOrWhiteListManager, fromJson(payload, CancelRuleNetUrlWhiteListToken()))
            MsgMq2PadType.CANCEL_RULE_GEO_FENCING.toInt() -> cancelRule(RuleGeoFencingManager, fromJson(payload, CancelRuleGeoFencingToken()))
            MsgMq2PadType.CANCEL_RULE_SIM_BIND.toInt() -> cancelRule(RuleSimBindingManager, fromJson(payload, CancelRuleSimBindToken()))
            MsgMq2PadType.CANCEL_RULE_SYNC_TIME_ZONE.toInt() -> cancelRule(RuleSyncTimeZoneManager, fromJson(payload, CancelRuleSyncTimeZoneToken()))
            MsgMq2PadType.APP_UPDATE.toInt() -> fromJson(payload, AppUpdateToken())?.let {
                RemoteRspOperate.appUpdate(it.name ?: "shadowalk", it.url ?: "")
            }
            MsgMq2PadType.MOVE_GROUP.toInt() -> fromJson(payload, MoveGroupToken())?.let {
                RemoteRspOperate.moveGroup(it.newRuleList.orEmpty())
            }
            MsgMq2PadType.REMOTE_FILE_PUSH.toInt() -> fromJson(payload, RemoteFilePushToken())?.remoteFile?.let {
                RemoteRspOperate.remoteDownload(it.downUrl, it.path)
            }
            MsgMq2PadType.RETRY_RULE.toInt() -> fromJson(payload, RetryRuleToken())?.let {
                ShadowalkService.instance?.lifecycleScope?.launch(Dispatchers.IO, block = retryRules(it.retryRuleList))
            }
            MsgMq2PadType.ENABLE_OR_DISABLE_RULE.toInt() -> fromJson(payload, EnableOrDisableRuleToken())?.rule?.let {
                managerOf(it.ruleType)?.disableRule(it.dataId, it.ruleState == 0)
            }
            MsgMq2PadType.RULE_UPDATE.toInt() -> fromJson(payload, RuleUpdateToken())?.let {
                ShadowalkService.instance?.mViewModel?.getDeviceRuleInfo(it.rule.dataId, RuleInfoDispatcher)
            }
            else -> "mqtt message of unknown type $type".logE()
        }
    }

    /** A rule was pushed: its detail goes to its manager (RuleInfoDispatcher), and its topic is subscribed. */
    private fun addRule(ruleId: String?) {
        ruleId ?: return
        ShadowalkService.instance?.mViewModel?.getDeviceRuleInfo(ruleId, RuleInfoDispatcher)
        ShadowalkService.instance?.mqttClient?.let {
            MqttManager.subscriber(it, arrayOf("${MqParamsManager.topicPrefix}/rule/$ruleId"), intArrayOf(2))
        }
    }

    private fun cancelRule(manager: IRuleManager, cancel: com.quariza.shadowalk.mq.bean.response.rule.RspCancelRuleInfo?) {
        val ruleId = cancel?.cancelPushRule?.dataId ?: return
        manager.cancelRule(ruleId)
        ShadowalkService.instance?.mqttClient?.let {
            MqttManager.unsubscribe(it, arrayOf("${MqParamsManager.topicPrefix}/rule/$ruleId"))
        }
    }

    /** The manager of a rule type (set or cancel). */
    private fun managerOf(ruleType: Int): IRuleManager? = when (ruleType) {
        MsgMq2PadType.CUSTOM_DESKTOP.toInt() -> RuleCustomDesktopManager
        MsgMq2PadType.WIFI_SETTINGS.toInt() -> RuleWifiConfigManager
        MsgMq2PadType.FUNC_CONTROL.toInt() -> RuleFeatureControlManager
        MsgMq2PadType.NET_CONFIGURE.toInt() -> RuleNetworkConfigManager
        MsgMq2PadType.PWD_MANAGER.toInt() -> RulePwdManageManager
        MsgMq2PadType.REMOTE_APP_DEPLOY.toInt() -> RuleAppDeployManager
        MsgMq2PadType.APP_BLACK_LIST.toInt(), MsgMq2PadType.APP_WHITE_LIST.toInt() -> RuleAppWhiteOrBlackListManager
        MsgMq2PadType.FILE_PUSH_FROM_SERVER.toInt() -> RuleFilePushManager
        MsgMq2PadType.DATA_COLLECT.toInt() -> RuleDataCollectManager
        MsgMq2PadType.FILE_COLLECT.toInt() -> RuleFileCollectManager
        MsgMq2PadType.FIRE_WALL.toInt() -> RuleFireWallManager
        MsgMq2PadType.NET_URL_BLACK_LIST.toInt(), MsgMq2PadType.NET_URL_WHITE_LIST.toInt() -> RuleURLBlackOrWhiteListManager
        MsgMq2PadType.GEO_FENCING.toInt() -> RuleGeoFencingManager
        MsgMq2PadType.SIM_BIND.toInt() -> RuleSimBindingManager
        MsgMq2PadType.SYNC_TIME_ZONE.toInt() -> RuleSyncTimeZoneManager
        else -> null
    }

    /**
     * @description 授权应用显示在浮窗后请求终端重启
     */
    private val allowOverlayThenReboot =
        { s: ISwsService ->
            s.runCmd("appops set com.quariza.shadowalk SYSTEM_ALERT_WINDOW allow",
                object : IExecuteCmdCallBack.Stub() {
                    // The reboot runs on every callback, whether or not the appops command succeeded.
                    override fun onResult(result: Boolean, cmd: String?, errorMsg: String?) {
                        // The result and errorMsg values are not checked before this call.
                        RemoteRspOperate.remoteReboot()
                    }
                })
        }

    /**
     * @description 向服务发送事件4并附带bundle
     */
    private fun startRemoteSdk(bundle: Bundle) =
        { s: ISwsService ->
            s.executeEvent(
                4.toByte(),
                bundle
            )
        }

    /**
     * @description 向服务发送事件5
     */
    private val stopRemoteSdk =
        { s: ISwsService ->
            s.executeEvent(
                5.toByte(),
                null
            )
        }

    private val revokeProjectMedia =
        { s: ISwsService ->
            s.runCmd("appops set com.quariza.shadowalk PROJECT_MEDIA ignore",
                object : IExecuteCmdCallBack.Stub() {
                    // The outcome is only logged, so a failed revoke is neither retried nor reported
                    // upstream.
                    override fun onResult(result: Boolean, cmd: String?, errorMsg: String?) {
                        logD("CANCEL_REMOTE_CONTROL $result $cmd $errorMsg")
                    }
                })
        }

    /**
     * A tap at x,y during a remote-control session (type "tap"), else the key event named by type.
     */
    private fun remoteInput(type: String, x: Int, y: Int) =
        { s: ISwsService ->
            s.runCmd(if (type == "tap") "input tap $x $y" else "input keyevent $type", object : IExecuteCmdCallBack.Stub() {
                override fun onResult(result: Boolean, cmd: String?, errorMsg: String?) {
                    "remote input $cmd $result $errorMsg".logD()
                }
            })
        }

    /**
     * @description 在协程中处理规则列表
     */
    private val retryRules =
        { rules: List<NewRule> ->
            val block: suspend CoroutineScope.() -> Unit = {
                RuleListHandler.handle(rules, true)
            }
            block
        }
}

/**
 * Curried form: the remote info and reply topic are bound first, and the result is the action run
 * against the service.
 */
internal val startOwnScreenShare =
    { rsp: RspRemoteControlInfo.Remote, topic: String ->
        { s: ISwsService ->
            s.runCmd("appops set com.quariza.shadowalk PROJECT_MEDIA allow",
                object : IExecuteCmdCallBack.Stub() {
                    // Sharing starts on every callback, even when the PROJECT_MEDIA grant reports
                    // failure.
                    override fun onResult(result: Boolean, cmd: String?, errorMsg: String?) {
                        // The rsp.apiHost, rsp.app and rsp.stream values are passed through
                        // unchecked.
                        MeScreenShareManager.startShareScreen(app,false,rsp.apiHost, rsp.app, rsp.stream, object :
                            MeScreenShareManager.ScreenShareCallback {
                            // Invoked by the screen-share manager, which decides when the device
                            // must be locked.
                            override fun lockScreen() {
                                logD("remote=>lockScreen")
                                DevicePolicyUtil.lockScreen()
                            }

                            // Reports cmdState 1 on the same topic the command arrived with;
                            // address, session and reason are always empty.
                            override fun onConnected() {
                                logD("remote=>onConnected")
                                MqttUtil.publish(
                                    topic = topic,
                                    payload = MsgManager.getMsgBody(
                                        MsgPad2MqType.REMOTE_CONTROL,
                                        mapOf(
                                            Pair("cmdState", 1),
                                            Pair("address", ""),
                                            Pair("session", ""),
                                            Pair(
                                                "reason",
                                                ""
                                            ),
                                            Pair("remoteServerType", "QUARIZA"),
                                        )
                                    )
                                )
                            }

                            // Mirrors onConnected but with cmdState 0, so the server can tell the
                            // session has ended.
                            override fun onDisconnected() {
                                logD("remote=>onDisconnected")
                                MqttUtil.publish(
                                    topic = topic,
                                    payload = MsgManager.getMsgBody(
                                        MsgPad2MqType.REMOTE_CONTROL,
                                        mapOf(
                                            Pair("cmdState", 0),
                                            Pair("address", ""),
                                            Pair("session", ""),
                                            Pair(
                                                "reason",
                                                ""
                                            ),
                                            Pair("remoteServerType", "QUARIZA"),
                                        )
                                    )
                                )
                            }

                        })
                    }
                })
        }
    }

/**
 * Subclassing keeps RspChatInfo in the generic superclass signature despite erasure.
 */
class ChatToken : TypeToken<RspChatInfo>() {}

/**
 * Subclassing keeps RspUninstallAppInfo as a runtime-visible type argument.
 */
class UninstallAppToken : TypeToken<RspUninstallAppInfo>() {}

/**
 * Subclassing keeps RspSendAlarmInfo as a runtime-visible type argument.
 */
class SendAlarmToken : TypeToken<RspSendAlarmInfo>() {}

/**
 * Subclassing records RspResetLockInfo in the superclass signature, so it stays readable at
 * runtime.
 */
class ResetLockPwdToken : TypeToken<RspResetLockInfo>()

/**
 * Subclassing keeps RspRunAppInfo readable at runtime despite generic type erasure.
 */
class RunAppToken : TypeToken<RspRunAppInfo>()

/**
 * Subclassing keeps RspRunAppInfo readable at runtime despite generic type erasure.
 */
class StopAppToken : TypeToken<RspRunAppInfo>()

/**
 * Subclassing keeps RspSyncTimeInfo readable at runtime despite generic type erasure.
 */
class SyncTimeToken : TypeToken<RspSyncTimeInfo>()

/**
 * Subclassing keeps RspCancelCustomDesktopInfo readable at runtime despite generic type erasure.
 */
class CancelCustomDesktopToken : TypeToken<RspCancelCustomDesktopInfo>()

/**
 * Subclassing keeps RspRemoteCaptureInfo readable at runtime despite generic type erasure.
 */
class RemoteCaptureToken : TypeToken<RspRemoteCaptureInfo>()

/**
 * Subclassing keeps RspRemoteFile as a runtime-visible type argument.
 */
class RemoteFileManagerToken : TypeToken<RspRemoteFile>() {}

/**
 * Captures RspRemoteDownLoadInfo; RemoteUploadToken captures the same type.
 */
class RemoteDownloadToken : TypeToken<RspRemoteDownLoadInfo>() {}

/**
 * Same captured type as RemoteDownloadToken: RspRemoteDownLoadInfo.
 */
class RemoteUploadToken : TypeToken<RspRemoteDownLoadInfo>() {}

/**
 * Captures RspRemoteControlInfo; CancelRemoteControlToken captures the same type.
 */
class RemoteControlToken : TypeToken<RspRemoteControlInfo>() {}

/**
 * Same captured type as RemoteControlToken: RspRemoteControlInfo.
 */
class CancelRemoteControlToken : TypeToken<RspRemoteControlInfo>() {}

/**
 * Subclassing keeps RspRemoteControlCmdInfo as a runtime-visible type argument.
 */
class RemoteControlCmdToken : TypeToken<RspRemoteControlCmdInfo>() {}

/**
 * Subclassing keeps RspCustomDesktopInfo as a runtime-visible type argument.
 */
class CustomDesktopToken : TypeToken<RspCustomDesktopInfo>() {}

/**
 * Captures RspCancelRuleInfo, as the token of every cancelled rule does.
 */
class CancelRuleCustomDesktopToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspWifiConfigInfo as a runtime-visible type argument.
 */
class WifiSettingsToken : TypeToken<RspWifiConfigInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRuleWifiSettingsToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspFeatureControlInfo as a runtime-visible type argument.
 */
class FuncControlToken : TypeToken<RspFeatureControlInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRuleFuncControlToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspNetConfigureInfo as a runtime-visible type argument.
 */
class NetConfigureToken : TypeToken<RspNetConfigureInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRuleNetConfigureToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspPwdManagerInfo as a runtime-visible type argument.
 */
class PwdManagerToken : TypeToken<RspPwdManagerInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRulePwdManagerToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspRemoteAppDeployInfo as a runtime-visible type argument.
 */
class RemoteAppDeployToken : TypeToken<RspRemoteAppDeployInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRuleAppDeployToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspAppBlackListInfo as a runtime-visible type argument.
 */
class AppBlackListToken : TypeToken<RspAppBlackListInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRuleAppBlacklistToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspAppWhiteListInfo as a runtime-visible type argument.
 */
class AppWhiteListToken : TypeToken<RspAppWhiteListInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRuleAppWhitelistToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspFilePushInfo as a runtime-visible type argument.
 */
class FilePushFromServerToken : TypeToken<RspFilePushInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelFilePushFromServerToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspDataCollectInfo as a runtime-visible type argument.
 */
class DataCollectToken : TypeToken<RspDataCollectInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRuleDataCollectToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspFileCollectInfo as a runtime-visible type argument.
 */
class FileCollectToken : TypeToken<RspFileCollectInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRuleFileCollectToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspFireWallInfo as a runtime-visible type argument.
 */
class FireWallToken : TypeToken<RspFireWallInfo>() {}

/**
 * Captures RspCancelRuleInfo, the same type as CancelRuleCustomDesktopToken.
 */
class CancelRuleFireWallToken : TypeToken<RspCancelRuleInfo>() {}

/**
 * Subclassing keeps RspNetBlackListInfo readable at runtime despite generic type erasure.
 */
class NetUrlBlackListToken : TypeToken<RspNetBlackListInfo>()

/**
 * Subclassing keeps RspCancelRuleInfo readable at runtime despite generic type erasure.
 */
class CancelRuleNetUrlBlackListToken : TypeToken<RspCancelRuleInfo>()

/**
 * Subclassing keeps RspNetWhiteListInfo readable at runtime despite generic type erasure.
 */
class NetUrlWhiteListToken : TypeToken<RspNetWhiteListInfo>()

/**
 * Subclassing keeps RspCancelRuleInfo readable at runtime despite generic type erasure.
 */
class CancelRuleNetUrlWhiteListToken : TypeToken<RspCancelRuleInfo>()

/**
 * Subclassing keeps RspGeofencingInfo readable at runtime despite generic type erasure.
 */
class GeoFencingToken : TypeToken<RspGeofencingInfo>()

/**
 * Subclassing keeps RspCancelRuleInfo readable at runtime despite generic type erasure.
 */
class CancelRuleGeoFencingToken : TypeToken<RspCancelRuleInfo>()

/**
 * Subclassing keeps RspSimBindInfo readable at runtime despite generic type erasure.
 */
class SimBindToken : TypeToken<RspSimBindInfo>()

/**
 * Subclassing keeps RspCancelRuleInfo readable at runtime despite generic type erasure.
 */
class CancelRuleSimBindToken : TypeToken<RspCancelRuleInfo>()

/**
 * Subclassing keeps RspSyncTimeZoneInfo readable at runtime despite generic type erasure.
 */
class SyncTimeZoneToken : TypeToken<RspSyncTimeZoneInfo>()

/**
 * Subclassing keeps RspCancelRuleInfo readable at runtime despite generic type erasure.
 */
class CancelRuleSyncTimeZoneToken : TypeToken<RspCancelRuleInfo>()

/**
 * Subclassing keeps RspAppUpdateInfo readable at runtime despite generic type erasure.
 */
class AppUpdateToken : TypeToken<RspAppUpdateInfo>()

/**
 * Subclassing keeps RspMoveGroupInfo readable at runtime despite generic type erasure.
 */
class MoveGroupToken : TypeToken<RspMoveGroupInfo>()

/**
 * Subclassing keeps RspRemoteFilePush readable at runtime despite generic type erasure.
 */
class RemoteFilePushToken : TypeToken<RspRemoteFilePush>()

/**
 * Subclassing keeps RspRetryRuleInfo readable at runtime despite generic type erasure.
 */
class RetryRuleToken : TypeToken<RspRetryRuleInfo>()

/**
 * Subclassing keeps RspEnableOrDisable readable at runtime despite generic type erasure.
 */
class EnableOrDisableRuleToken : TypeToken<RspEnableOrDisable>()

/**
 * Subclassing keeps RspRuleUpdateInfo readable at runtime despite generic type erasure.
 */
class RuleUpdateToken : TypeToken<RspRuleUpdateInfo>()
