package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspFireWallInfo

/**
 * Subclassing keeps RspFireWallInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson38 : TypeToken<RspFireWallInfo>() {}
