package com.quariza.shadowalk.service

import com.teldavex.base.ext.logE

/**
 * Logs a fixed message; the throwable itself is not included.
 */
internal object DevInstallFailureLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        "onFailure onError".logE()
    }
}
