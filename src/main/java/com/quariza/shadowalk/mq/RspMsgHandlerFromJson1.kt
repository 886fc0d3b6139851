package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspChatInfo

/**
 * Subclassing keeps RspChatInfo in the generic superclass signature despite erasure.
 */
class RspMsgHandlerFromJson1 : TypeToken<RspChatInfo>() {}
