package com.teldavex.base

/**
 * 基础库配置
 *
 * @param cacheId MMKV 缓存的存储 id
 */
class BaseConfig(val cacheId: String? = null) {
    companion object {
        /**
         * 当前配置，由应用设置；为 null 时各项取默认值
         */
        var config: BaseConfig? = null
    }
}
