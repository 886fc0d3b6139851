/*
 * Logs the error code and message when the device rule list request fails.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

internal object DevRuleListFailed : (Int, String?) -> Unit {
    override fun invoke(errCode: Int, errMsg: String?) {
        logD("errorCode->$errCode" + "  errorMsg->$errMsg")
    }
}
