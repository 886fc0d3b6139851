package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRunAppInfo

/**
 * Subclassing keeps RspRunAppInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson5 : TypeToken<RspRunAppInfo>()
