package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.RspRemoteAppDeployInfo

/**
 * Subclassing keeps RspRemoteAppDeployInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson26 : TypeToken<RspRemoteAppDeployInfo>() {}
