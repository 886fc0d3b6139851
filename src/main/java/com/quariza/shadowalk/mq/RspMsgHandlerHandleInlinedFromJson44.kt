package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspGeofencingInfo

/**
 * Subclassing keeps RspGeofencingInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson44 : TypeToken<RspGeofencingInfo>()
