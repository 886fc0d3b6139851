/*
 * Runs a command as a child process and returns everything it wrote to standard output, or null
 * when starting or reading fails with an IOException. Standard error is consumed on a separate
 * thread so the child cannot stall on a full pipe while stdout is being read.
 */
package com.quariza.shadowalk.utils

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ShellUtil {
    fun shellExec(cmd: String?): StringBuffer? {
        val runtime = Runtime.getRuntime()
        try {
            val process = runtime.exec(cmd)
            drainInBackground(process.errorStream)
            val input = process.inputStream
            val reader = BufferedReader(InputStreamReader(input))
            val stringBuffer = StringBuffer()
            val buffers = CharArray(1024)
            var len: Int
            try {
                // Reading stops only at EOF, which comes when the child closes stdout, so this
                // loop blocks for the command's lifetime.
                while (reader.read(buffers).also { len = it } != -1) {
                    stringBuffer.append(buffers, 0, len)
                }
                try {
                    process.waitFor()
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag so callers can still see it; the output read so
                    // far is still returned.
                    Thread.currentThread().interrupt()
                }
            } finally {
                reader.close()
                // Runs even if reading throws, so the reader and process are released before the
                // IOException reaches the outer catch.
                process.destroy()
            }
            Log.i("shell", "shellExec: $stringBuffer")
            return stringBuffer
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun drainInBackground(stream: InputStream) {
        Thread {
            try {
                stream.use { s ->
                    val buf = ByteArray(1024)
                    while (s.read(buf) != -1) {
                    }
                }
            } catch (e: IOException) {
            }
        }.start()
    }
}
