package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspMoveGroupInfo

/**
 * Subclassing keeps RspMoveGroupInfo readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson51 : TypeToken<RspMoveGroupInfo>()
