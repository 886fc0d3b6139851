/*
 * Passes true on success, ignoring the response body and message.
 */
package com.quariza.shadowalk.service

internal class CallbackRulePushSuccess(private val result: (Boolean) -> Unit) :
  (Any?, String?) -> Unit {
  override fun invoke(p1: Any?, p2: String?) {
    result.invoke(true)
  }

}
