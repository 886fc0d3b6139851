package com.quariza.shadowalk.ext

import android.os.Build

/**
 * Quariza devices: brand or manufacturer "QUARIZA", in any case.
 */
fun isQuariza(): Boolean = isVendor("QUARIZA")

/**
 * Urovo devices: brand or manufacturer "UROVO", in any case.
 */
fun isUrovo(): Boolean = isVendor("UROVO")

private fun isVendor(name: String): Boolean =
    Build.BRAND.equals(name, ignoreCase = true) || Build.MANUFACTURER.equals(name, ignoreCase = true)
