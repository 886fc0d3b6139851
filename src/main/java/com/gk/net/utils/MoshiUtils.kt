package com.gk.net.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

object MoshiUtils {

    /**
     * Classes with a generated `<Name>JsonAdapter` use it; other Kotlin classes fall back to the
     * reflective factory.
     */
    val moshiBuild: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /**
     * Parses jsonString as the given type. The JSON literal null gives null; malformed JSON or a
     * missing required field throws.
     */
    fun <T> fromJson(jsonString: String, type: Type): T? = moshiBuild.adapter<T>(type).fromJson(jsonString)

    inline fun <reified T> fromJson(jsonString: String): T? =
        fromJson(jsonString, object : TypeToken<T>() {}.type)
}

/**
 * Serializes by the runtime class of the value.
 */
fun Any.toJson(): String = MoshiUtils.moshiBuild.adapter(Any::class.java).toJson(this)
