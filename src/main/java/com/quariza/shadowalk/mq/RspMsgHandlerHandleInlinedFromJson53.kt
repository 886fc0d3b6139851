package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspRetryRuleInfo

/**
 * Subclassing keeps RspRetryRuleInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson53 : TypeToken<RspRetryRuleInfo>()
