package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspSendAlarmInfo

/**
 * Subclassing keeps RspSendAlarmInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson3 : TypeToken<RspSendAlarmInfo>() {}
