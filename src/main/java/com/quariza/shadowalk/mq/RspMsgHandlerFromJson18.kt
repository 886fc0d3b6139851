package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspWifiConfigInfo

/**
 * Subclassing keeps RspWifiConfigInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson18 : TypeToken<RspWifiConfigInfo>() {}
