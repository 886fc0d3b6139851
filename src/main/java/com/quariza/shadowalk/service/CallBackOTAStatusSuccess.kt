/*
 * Logs the returned data and message at debug level, then reports true to uploadResult, whatever
 * the data holds.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

internal class CallBackOTAStatusSuccess(private val uploadResult: (Boolean) -> Unit): Function2<Any?, String?, Unit> {
   override fun invoke(
      data: Any?,
      msg: String?
   ) {
      logD("data->$data  msg->$msg")
      uploadResult.invoke(true)
   }
}
