package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspSyncTimeZoneInfo

/**
 * Subclassing keeps RspSyncTimeZoneInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson48 : TypeToken<RspSyncTimeZoneInfo>()
