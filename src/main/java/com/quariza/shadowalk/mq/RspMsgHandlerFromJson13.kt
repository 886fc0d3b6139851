package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRemoteControlInfo

/**
 * Captures RspRemoteControlInfo; RspMsgHandlerFromJson14 captures the same type.
 */
class RspMsgHandlerFromJson13 : TypeToken<RspRemoteControlInfo>() {}
