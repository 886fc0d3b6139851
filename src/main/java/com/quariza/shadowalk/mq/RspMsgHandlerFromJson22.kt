package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspNetConfigureInfo

/**
 * Subclassing keeps RspNetConfigureInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson22 : TypeToken<RspNetConfigureInfo>() {}
