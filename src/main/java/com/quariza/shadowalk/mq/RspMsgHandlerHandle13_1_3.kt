package com.quariza.shadowalk.mq

import com.teldavex.base.ext.logD
import com.quariza.screenshare.MeScreenShareManager
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.mq.bean.response.RspRemoteControlInfo
import com.quariza.shadowalk.mq.msg.MsgManager
import com.quariza.shadowalk.mq.msg.MsgPad2MqType
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.utils.MqttUtil
import com.quariza.swsipc.IExecuteCmdCallBack
import com.quariza.swsipc.ISwsService

/**
 * Curried form: the remote info and reply topic are bound first, and the result is the action run
 * against the service.
 */
internal val SWS13_1_3 =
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
