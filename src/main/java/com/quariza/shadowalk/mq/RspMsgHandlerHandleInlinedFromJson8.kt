package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspCancelCustomDesktopInfo

/**
 * Subclassing keeps RspCancelCustomDesktopInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson8 : TypeToken<RspCancelCustomDesktopInfo>()
