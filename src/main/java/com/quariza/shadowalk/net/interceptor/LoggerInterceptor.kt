package com.quariza.shadowalk.net.interceptor

import com.teldavex.base.ext.logD
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs a download: the request line, then the reply's code, length and time. The body (a file)
 * is not read here.
 */
class LoggerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        "--> ${request.method} ${request.url}".logD()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        "<-- ${response.code} ${request.url} ${response.body?.contentLength() ?: -1} bytes (${tookMs}ms)".logD()
        return response
    }
}
