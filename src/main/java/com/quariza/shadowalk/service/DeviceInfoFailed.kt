/*
 * Logs a failed device info response, then reports 0 for code 500 and -1 for any other code, so
 * 404 gives -1.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

internal class DeviceInfoFailed(private val onResult: (Int) -> Unit) : (Int, String?) -> Unit {
    override fun invoke(errCode: Int, errMsg: String?) {
        logD("errorCode $errCode ;errorMsg $errMsg")
        onResult(if (errCode == 500) 0 else -1)

    }
}
