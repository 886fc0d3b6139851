/*
 * Helpers that check for and log the keys and values of a Bundle.
 */
package com.quariza.shadowalk.ext

import android.os.Bundle
import com.teldavex.base.ext.logD

/**
 * An empty key list returns true.
 */
fun Bundle.containsAllKeys(vararg keys: String): Boolean {
    for (key in keys) {
        if (!containsKey(key)) {
            return false
        }
    }
    return true
}

fun Bundle.print() {
    keySet().forEach {
        logD("Bundle 参数 => ${it} ${get(it)}")
    }
}
