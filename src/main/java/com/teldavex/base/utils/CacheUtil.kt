package com.teldavex.base.utils

import android.os.Parcelable
import com.google.gson.Gson

/**
 * 本地缓存，存于 MMKV（存储 id 见 [MmkvProvider]）
 */
object CacheUtil {

    /**
     * 保存 String、Boolean 或 Parcelable，其他类型用 [saveObj]
     */
    fun save(key: String, value: Any) {
        val mmkv = MmkvProvider()
        when (value) {
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported type ${value.javaClass.name} for $key")
        }
    }

    fun getString(key: String): String? = MmkvProvider().decodeString(key)

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? =
        MmkvProvider().decodeParcelable(key, clazz)

    /**
     * 以 JSON 保存任意对象，由 [getObj] 读回
     */
    fun saveObj(key: String, value: Any) {
        MmkvProvider().encode(key, Gson().toJson(value))
    }

    fun <T> getObj(key: String, clazz: Class<T>): T? =
        MmkvProvider().decodeString(key)?.let { Gson().fromJson(it, clazz) }

    fun removeKey(key: String) {
        MmkvProvider().removeValueForKey(key)
    }
}
