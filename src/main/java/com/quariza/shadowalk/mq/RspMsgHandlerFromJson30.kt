package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspAppWhiteListInfo

/**
 * Subclassing keeps RspAppWhiteListInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson30 : TypeToken<RspAppWhiteListInfo>() {}
