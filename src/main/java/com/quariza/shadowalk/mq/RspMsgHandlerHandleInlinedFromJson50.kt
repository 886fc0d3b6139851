package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspAppUpdateInfo

/**
 * Subclassing keeps RspAppUpdateInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson50 : TypeToken<RspAppUpdateInfo>()
