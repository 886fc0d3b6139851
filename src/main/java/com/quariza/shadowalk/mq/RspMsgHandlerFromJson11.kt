package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRemoteDownLoadInfo

/**
 * Captures RspRemoteDownLoadInfo; RspMsgHandlerFromJson12 captures the same type.
 */
class RspMsgHandlerFromJson11 : TypeToken<RspRemoteDownLoadInfo>() {}
