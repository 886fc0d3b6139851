package com.quariza.shadowalk.net.interceptor

import com.quariza.shadowalk.net.interceptor.logging.util.ZipHelper
import com.teldavex.base.ext.logD
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request as it goes on the wire (method, URL, headers) and its reply (code, time and,
 * for text replies, the body). The body is peeked, so the caller still reads all of it.
 */
class RequestLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        "--> ${request.method} ${request.url}\n${request.headers}".logD()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        "<-- ${response.code} ${request.url} (${tookMs}ms)\n${bodyText(response)}".logD()
        return response
    }

    private fun bodyText(response: Response): String {
        val body = response.body ?: return ""
        val contentType = body.contentType()
        val subtype = contentType?.subtype?.lowercase() ?: return ""
        if (contentType.type != "text" && !subtype.contains("json")) return "(${body.contentLength()}-byte body)"
        val charset = contentType.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
        val bytes = response.peekBody(MAX_LOGGED_BYTES).bytes()
        // A compressed body cut at MAX_LOGGED_BYTES does not inflate; it is then left out of the log.
        return runCatching {
            when (response.header("Content-Encoding")?.lowercase()) {
                "gzip" -> ZipHelper.decompressForGzip(bytes, charset.name())
                "zlib" -> ZipHelper.decompressToStringForZlib(bytes, charset.name())
                else -> String(bytes, charset)
            }
        }.getOrDefault("(compressed body)")
    }

    private companion object {
        const val MAX_LOGGED_BYTES = 64L * 1024
    }
}
