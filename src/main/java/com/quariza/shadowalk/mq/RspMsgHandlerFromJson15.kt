package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRemoteControlCmdInfo

/**
 * Subclassing keeps RspRemoteControlCmdInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson15 : TypeToken<RspRemoteControlCmdInfo>() {}
