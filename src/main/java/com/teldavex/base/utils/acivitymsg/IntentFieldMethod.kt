/*
 * Reads the raw key-value map behind an Intent's extras or a Bundle through reflection on private
 * platform members. Handles are looked up lazily once; if mMap or unparcel cannot be found they
 * become null, and both internalMap functions then return null.
 */
package com.teldavex.base.utils.acivitymsg

import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object IntentFieldMethod {

    private val mExtras: Field by lazy {
        Intent::class.java.getDeclaredField("mExtras").apply { isAccessible = true }
    }

    internal val bundleClass: Class<out BaseBundle> = BaseBundle::class.java

    private val mMap: Field? by lazy {
        try {
            bundleClass.getDeclaredField("mMap").apply { isAccessible = true }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private val unparcel: Method? by lazy {
        try {
            bundleClass.getDeclaredMethod("unparcel").apply { isAccessible = true }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal fun Intent.internalMap(): Map<String, Any?>? {
        try {
            mMap?.let { field ->
                var bundle = mExtras.get(this) as? Bundle
                // unparcel fills a still-parceled Bundle's map before it is read; with no extras,
                // field.get(null) throws, which is caught and gives null.
                bundle?.let { unparcel?.invoke(it) }
                return field.get(bundle) as? Map<String, Any?>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    internal fun Bundle.internalMap(): Map<String, Any?>? {
        try {
            unparcel?.invoke(this)

            return mMap?.get(this) as? Map<String, Any?>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
