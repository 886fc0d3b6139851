package com.quariza.shadowalk.mq

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.RspUninstallAppInfo

/**
 * Subclassing keeps RspUninstallAppInfo as a runtime-visible type argument.
 */
class RspMsgHandlerFromJson2 : TypeToken<RspUninstallAppInfo>() {}
