/*
 * Turns any object into JSON through one shared Gson instance.
 */
package com.quariza.shadowalk.ext

import com.google.gson.Gson

val gson  = Gson()

fun Any.toJsonByGson(): String{
    return gson.toJson(this)
}
