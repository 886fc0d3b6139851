package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspDataCollectInfo

/**
 * Subclassing keeps RspDataCollectInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson34 : TypeToken<RspDataCollectInfo>() {}
