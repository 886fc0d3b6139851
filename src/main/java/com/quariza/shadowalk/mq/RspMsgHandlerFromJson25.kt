package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspCancelRuleInfo

/**
 * Captures RspCancelRuleInfo, the same type as RspMsgHandlerFromJson17.
 */
class RspMsgHandlerFromJson25 : TypeToken<RspCancelRuleInfo>() {}
