package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRemoteFile

/**
 * Subclassing keeps RspRemoteFile as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson10 : TypeToken<RspRemoteFile>() {}
