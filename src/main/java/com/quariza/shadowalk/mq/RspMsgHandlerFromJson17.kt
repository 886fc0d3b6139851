package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspCancelRuleInfo

/**
 * Captures RspCancelRuleInfo, as every odd-numbered token from 17 to 39 does.
 */
class RspMsgHandlerFromJson17 : TypeToken<RspCancelRuleInfo>() {}
