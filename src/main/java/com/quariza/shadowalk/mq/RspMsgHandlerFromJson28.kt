package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspAppBlackListInfo

/**
 * Subclassing keeps RspAppBlackListInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson28 : TypeToken<RspAppBlackListInfo>() {}
