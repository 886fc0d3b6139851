/*
 * Failure handler that only logs the error code and message at debug level.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

/**
 * 上传应用列表失败
 */
internal object UpdateAppListOnFailed : (Int, String?) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String?) {
        logD("errorCode->$errorCode  errorMsg->$errorMsg")
    }
}
