package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspResetLockInfo

/**
 * Subclassing records RspResetLockInfo in the superclass signature, so it stays readable at
 * runtime.
 */
class RspMsgHandlerHandleInlinedFromJson4 : TypeToken<RspResetLockInfo>()
