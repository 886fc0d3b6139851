package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspNetWhiteListInfo

/**
 * Subclassing keeps RspNetWhiteListInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson42 : TypeToken<RspNetWhiteListInfo>()
