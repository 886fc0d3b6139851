package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRuleUpdateInfo

/**
 * Subclassing keeps RspRuleUpdateInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson55 : TypeToken<RspRuleUpdateInfo>()
