package com.quariza.shadowalk.mq

import com.quariza.shadowalk.remote.RemoteRspOperate
import com.quariza.swsipc.IExecuteCmdCallBack
import com.quariza.swsipc.ISwsService

/**
 * @description 授权应用显示在浮窗后请求终端重启
 */
private val SWS_12 =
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
