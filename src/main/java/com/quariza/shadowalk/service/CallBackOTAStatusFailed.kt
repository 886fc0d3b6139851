/*
 * Logs the error code and message at debug level, then reports false to uploadResult.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

internal class CallBackOTAStatusFailed(private val uploadResult: (Boolean) -> Unit): Function2<Int, String?, Unit> {
   override fun invoke(
      errorCode: Int,
      errorMsg: String?
   ) {
      logD("errorCode->$errorCode  errorMsg->$errorMsg")
      uploadResult.invoke(false)
   }
}
