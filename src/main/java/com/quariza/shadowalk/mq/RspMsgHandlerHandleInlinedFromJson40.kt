package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspNetBlackListInfo

/**
 * Subclassing keeps RspNetBlackListInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson40 : TypeToken<RspNetBlackListInfo>()
