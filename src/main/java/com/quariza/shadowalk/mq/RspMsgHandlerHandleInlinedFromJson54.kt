package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspEnableOrDisable

/**
 * Subclassing keeps RspEnableOrDisable readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson54 : TypeToken<RspEnableOrDisable>()
