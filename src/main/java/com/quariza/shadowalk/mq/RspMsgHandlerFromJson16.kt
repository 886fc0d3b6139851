package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspCustomDesktopInfo

/**
 * Subclassing keeps RspCustomDesktopInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson16 : TypeToken<RspCustomDesktopInfo>() {}
