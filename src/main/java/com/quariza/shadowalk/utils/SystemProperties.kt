package com.quariza.shadowalk.utils

import android.util.Log

/**
 * Reads system properties through the hidden android.os.SystemProperties, found by reflection.
 */
object SystemProperties {
    private const val TAG = "SystemProperties"

    /**
     * The value of key, or "" when it is unset or cannot be read.
     */
    fun get(key: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java, String::class.java)
            method.invoke(null, key, "") as? String ?: ""
        } catch (e: Exception) {
            Log.e(TAG, "get $key failed", e)
            ""
        }
    }
}
