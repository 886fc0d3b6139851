/*
 * Attaches handlers to a ResultBuilder so every push-status outcome reaches the caller as one
 * Boolean.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder

class CallbackRulePushResult(private val result: (Boolean) -> Unit) :
  (ResultBuilder<Any>) -> Unit {
  override fun invoke(p1: ResultBuilder<Any>) {
    p1.run {
      // Success passes true, while failure and error pass false.
      onSuccess = CallbackRulePushSuccess(result)
      onFailed = CallbackRulePushFailed(result)
      onError = CallbackRulePushError(result)
    }
  }
}
