package com.teldavex.base.utils.acivitymsg

import android.content.Intent
import com.teldavex.base.utils.acivitymsg.IntentFieldMethod.internalMap

/**
 * 读取 extra：有 [key] 时返回其值（调用方按 T 使用），没有时返回 [defaultValue]
 */
@Suppress("UNCHECKED_CAST")
fun <T> Intent.get(key: String, defaultValue: T? = null): T? =
    internalMap()?.get(key) as T? ?: defaultValue
