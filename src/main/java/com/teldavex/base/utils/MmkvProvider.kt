/*
 * Opens the MMKV store named by the configured cache id on each call.
 */
package com.teldavex.base.utils

import com.teldavex.base.BaseConfig
import com.tencent.mmkv.MMKV

internal object MmkvProvider : () -> MMKV {
    override fun invoke(): MMKV {
        // A null config or cacheId falls back to "mmkvId".
        val cacheId = BaseConfig.config?.cacheId ?: "mmkvId"
        return MMKV.mmkvWithID(cacheId)
    }
}
