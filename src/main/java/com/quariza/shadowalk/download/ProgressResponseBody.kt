package com.quariza.shadowalk.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * A download's body that reports, as it is read, the bytes read so far as a percentage of its
 * length (0 while the length is unknown).
 */
class ProgressResponseBody(
    private val body: ResponseBody?,
    private val listener: ProgressListener
) : ResponseBody() {

    interface ProgressListener {
        fun update(total: Long, percent: Int)
    }

    private val source: BufferedSource by lazy {
        object : ForwardingSource(body!!.source()) {
            private var read = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                if (count != -1L) read += count
                val total = contentLength()
                listener.update(total, if (total > 0) (read * 100 / total).toInt() else 0)
                return count
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body?.contentType()

    override fun contentLength(): Long = body?.contentLength() ?: -1L

    override fun source(): BufferedSource = source
}
