package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspCancelRuleInfo

/**
 * Subclassing keeps RspCancelRuleInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson41 : TypeToken<RspCancelRuleInfo>()
