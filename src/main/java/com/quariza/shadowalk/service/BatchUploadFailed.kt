/*
 * Logs the error code and message at debug level and takes no other action.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

internal object BatchUploadFailed : Function2<Int, String?, Unit> {
   override fun invoke(
      errorCode: Int,
      errorMsg: String?
   ) {
      logD("errorCode->$errorCode  errorMsg->$errorMsg")
   }
}
