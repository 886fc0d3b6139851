package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRemoteCaptureInfo

/**
 * Subclassing keeps RspRemoteCaptureInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson9 : TypeToken<RspRemoteCaptureInfo>()
