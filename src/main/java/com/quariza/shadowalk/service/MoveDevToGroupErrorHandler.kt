/*
 * Failure callback for the move-to-group request; it only logs the code and message at debug
 * level.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

internal object MoveDevToGroupErrorHandler : (Int, String?) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String?) {
        "errorCode->$errorCode  errorMsg->$errorMsg".logD()
    }
}
