package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRemoteControlInfo

/**
 * Same captured type as RspMsgHandlerFromJson13: RspRemoteControlInfo.
 */
class RspMsgHandlerFromJson14 : TypeToken<RspRemoteControlInfo>() {}
