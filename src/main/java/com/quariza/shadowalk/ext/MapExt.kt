/*
 * Logs each map entry on its own line through logE.
 */
package com.quariza.shadowalk.ext

import com.teldavex.base.ext.logE

fun Map<String, Any?>.print() {
    for ((key, value) in this) {
        logE("Key: $key, Value: $value")
    }
}
