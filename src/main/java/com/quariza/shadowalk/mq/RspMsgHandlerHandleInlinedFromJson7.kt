package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspSyncTimeInfo

/**
 * Subclassing keeps RspSyncTimeInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson7 : TypeToken<RspSyncTimeInfo>()
