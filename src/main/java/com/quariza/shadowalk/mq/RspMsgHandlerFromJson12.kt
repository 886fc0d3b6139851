package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspRemoteDownLoadInfo

/**
 * Same captured type as RspMsgHandlerFromJson11: RspRemoteDownLoadInfo.
 */
class RspMsgHandlerFromJson12 : TypeToken<RspRemoteDownLoadInfo>() {}
