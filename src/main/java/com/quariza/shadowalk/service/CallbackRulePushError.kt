/*
 * Passes false to result when the push-status request throws.
 */
package com.quariza.shadowalk.service

internal class CallbackRulePushError(private val result: (Boolean) -> Unit) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    result.invoke(false)
  }


}
