package com.quariza.shadowalk.net

import com.quariza.shadowalk.BuildConfig
import com.teldavex.base.utils.CacheUtil

/**
 * The base URL of the REST gateway. It is a setting: the value stored with setDomain (the splash
 * screen or a server's answer) wins, otherwise the build's API_HOST is used.
 */
object DomainManager {

    private const val DOMAIN_KEY = "domain"

    /**
     * Read on every request, so a new domain takes effect for the next call.
     */
    fun getDomain(): String {
        val domain = CacheUtil.getString(DOMAIN_KEY) ?: ""
        return domain.ifBlank { BuildConfig.API_HOST }
    }

    fun setDomain(url: String) {
        CacheUtil.save(DOMAIN_KEY, url)
    }
}
