package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspSimBindInfo

/**
 * Subclassing keeps RspSimBindInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson46 : TypeToken<RspSimBindInfo>()
