/*
 * Handles a thrown error by passing false to the callback. The throwable itself is ignored.
 */
package com.quariza.shadowalk.service

internal class RetryAvailableOnError(
    private val available: (isAvailable: Boolean) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        available.invoke(false)
    }
}
