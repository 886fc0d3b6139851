package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRemoteFilePush

/**
 * Subclassing keeps RspRemoteFilePush readable at runtime despite generic type erasure.
 */
class RspMsgHandlerHandleInlinedFromJson52 : TypeToken<RspRemoteFilePush>()
