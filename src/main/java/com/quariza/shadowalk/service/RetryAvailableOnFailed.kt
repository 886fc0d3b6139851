/*
 * Handles a failure code and message by passing false to the callback. Both values are ignored.
 */
package com.quariza.shadowalk.service

internal class RetryAvailableOnFailed(
    private val available: (isAvailable: Boolean) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        available.invoke(false)
    }
}
