package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

/**
 * Only logs the code and message; no status is posted.
 */
internal object DevInstallErrorLogger : (Int, String?) -> Unit {
    override fun invoke(errCode: Int, errMsg: String?) {
        "errorCode->$errCode  errorMsg->$errMsg".logD()
    }
}
