package com.quariza.shadowalk.net.interceptor.logging.util

import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream

/**
 * Turns a compressed response body back into text, for the interceptors that read replies.
 */
object ZipHelper {

    /**
     * A gzip body ("Content-Encoding: gzip") as text in the given charset.
     */
    fun decompressForGzip(compressed: ByteArray, charsetName: String): String =
        GZIPInputStream(ByteArrayInputStream(compressed)).use { String(it.readBytes(), Charset.forName(charsetName)) }

    /**
     * A zlib (deflate) body ("Content-Encoding: zlib") as text in the given charset.
     */
    fun decompressToStringForZlib(compressed: ByteArray, charsetName: String): String =
        InflaterInputStream(ByteArrayInputStream(compressed)).use { String(it.readBytes(), Charset.forName(charsetName)) }
}
