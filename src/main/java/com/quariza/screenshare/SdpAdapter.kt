/*
 * Base SdpObserver whose four callbacks only log the event under tag, with failures logged at
 * error level; subclasses override the callbacks they need.
 */
package com.quariza.screenshare

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Sdp 观察者的缺省空实现，其内部函数均仅打印日志
 */
open class SdpAdapter(
    private val isDebug: Boolean,
    private val tag: String
) : SdpObserver {
    /**
     * The created description is ignored here, so subclasses must override this to use it.
     */
    override fun onCreateSuccess(sdp: SessionDescription?) {
        Log.i(
            "SdpObserver",
            tag + "->" + "onCreateSuccess"
        )
    }

    override fun onSetSuccess() {
        Log.i(
            "SdpObserver",
            tag + "->"
                    + "onSetSuccess"
        )
    }

    override fun onCreateFailure(error: String?) {
        Log.e(
            "SdpObserver",
            tag + "->"
                    + "onCreateFailure"
        )
    }

    override fun onSetFailure(error: String?) {
        Log.e("SdpObserver", tag + "->onSetFailure:" + error)
    }
}
