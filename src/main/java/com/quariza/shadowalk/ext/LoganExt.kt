/*
 * Writes a string to the Logan log under a category code and flushes it at once, printing any
 * exception instead of throwing it.
 */
package com.quariza.shadowalk.ext

import com.dianping.logan.Logan

fun String.logan(logType: LogType = LogType.NORMAL) {
    try {
        Logan.w(this, logType.toInt())
        Logan.f()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Function form of String.logan, e.g. logan("msg", LogType.NET).
 */
@JvmName("loganMsg")
fun logan(msg: String, logType: LogType = LogType.NORMAL) = msg.logan(logType)
