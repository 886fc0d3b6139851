/*
 * Passes the Boolean from a retry after a failed availability response on to available.
 */
package com.quariza.shadowalk.service

internal class CheckAvailableRetryResult(private val available: (Boolean) -> Unit) :
  (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    available.invoke(p1)
  }

}
