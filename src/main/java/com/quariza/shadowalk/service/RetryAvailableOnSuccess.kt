/*
 * Handles success by passing true to the callback. The response bean and the message are ignored,
 * even when null.
 */
package com.quariza.shadowalk.service

import com.quariza.shadowalk.bean.AlignTimeBean

internal class RetryAvailableOnSuccess(
    private val available: (isAvailable: Boolean) -> Unit
) : (AlignTimeBean?, String?) -> Unit {
    override fun invoke(alignTimeBean: AlignTimeBean?, errorMsg: String?) {
        available.invoke(true)
    }
}
