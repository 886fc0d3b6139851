package com.quariza.shadowalk.service

/**
 * No-op result callback for callers that ignore whether the device lookup succeeded.
 */
internal object GetDevInfoEmptyCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) =
        Unit
}
