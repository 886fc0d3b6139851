package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspFileCollectInfo

/**
 * Subclassing keeps RspFileCollectInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson36 : TypeToken<RspFileCollectInfo>() {}
