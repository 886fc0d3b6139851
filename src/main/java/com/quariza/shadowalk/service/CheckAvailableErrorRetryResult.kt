/*
 * Passes the retried availability check's Boolean straight on to available.
 */
package com.quariza.shadowalk.service

internal class CheckAvailableErrorRetryResult(private val available: (Boolean) -> Unit) :
  (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    available.invoke(p1)
  }

}
