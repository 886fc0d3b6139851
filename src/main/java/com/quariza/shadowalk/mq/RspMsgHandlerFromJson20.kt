package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspFeatureControlInfo

/**
 * Subclassing keeps RspFeatureControlInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson20 : TypeToken<RspFeatureControlInfo>() {}
