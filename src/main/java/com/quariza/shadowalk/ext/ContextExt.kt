/*
 * Short Context helpers for permission checks and typed system-service lookup.
 */
package com.quariza.shadowalk.ext

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED

/**
 * The !! throws NullPointerException when no service exists for that class.
 */
inline fun <reified T> Context.requireSystemService(): T =
    ContextCompat.getSystemService(this, T::class.java)!!
