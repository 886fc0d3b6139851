package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspPwdManagerInfo

/**
 * Subclassing keeps RspPwdManagerInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson24 : TypeToken<RspPwdManagerInfo>() {}
