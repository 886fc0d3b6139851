/*
 * Passes false to result when the push-status response fails, then logs its code and message.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

internal class CallbackRulePushFailed(private val result: (Boolean) -> Unit) : (Int, String?) -> Unit {
  override fun invoke(p1: Int, p2: String?) {
    result.invoke(false)
    logD("errorCode->${p1}  errorMsg->${p2}")
  }
}
