package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspFilePushInfo

/**
 * Subclassing keeps RspFilePushInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson32 : TypeToken<RspFilePushInfo>() {}
