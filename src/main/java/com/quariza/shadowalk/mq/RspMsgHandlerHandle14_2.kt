package com.quariza.shadowalk.mq

import com.teldavex.base.ext.logD
import com.quariza.swsipc.IExecuteCmdCallBack
import com.quariza.swsipc.ISwsService

private val SWS14_2 =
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
