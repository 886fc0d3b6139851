/*
 * Downloads a file over HTTP to local storage, reports percentage progress through a callback, and
 * tracks each running request by URL so that other code can cancel it or check whether it is
 * running. downLoadFile builds a new OkHttp client for each download. Its network interceptor
 * wraps the response body in ProgressResponseBody. The call runs synchronously, and the response
 * goes to writeFile, which streams the body to disk. The URL's entry in callMap is removed when
 * the download finishes, fails or is cancelled.
 */
package com.quariza.shadowalk.utils

import com.quariza.shadowalk.download.ProgressResponseBody
import com.quariza.shadowalk.net.interceptor.LoggerInterceptor
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DownloadApkUtil {
    /**
     * write time out milliseconds
     */
    private const val WRITE_TIME_OUT: Long = 60000
    /**
     * read time out milliseconds
     */
    private const val READ_TIME_OUT: Long = 60000
    /**
     * socket connect timeout milliseconds
     */
    private const val CONNECT_TIME_OUT: Long = 10000
    /**
     * Maps each URL to its running Call. downLoadFile writes it, and hasUrl and cancelDownload
     * read it. Starting a second download of the same URL replaces the earlier entry.
     */
    private val callMap = HashMap<String, Call>()

    /**
     * down load file in sub thread.
     *
     * @param url      url
     * @param filePath filePath
     * @param fileName fileName
     * @param progress progress
     * @return Boolean
     */
    fun downLoadFile(url: String, filePath: String, fileName: String, progress: (Int) -> Unit = {}): Boolean {
        // A new client is built for every download, so the timeouts and the progress interceptor
        // apply only to this request.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(LoggerInterceptor())
            .addNetworkInterceptor { chain ->
                val originalResponse = chain.proceed(chain.request())
                //在这里response添加进度图层
                originalResponse.newBuilder()
                    .body(
                        ProgressResponseBody(originalResponse.body,
                            object : ProgressResponseBody.ProgressListener {
                                override fun update(total: Long, percent: Int) {
                                    // Updates of 0 percent are dropped, so progress only ever
                                    // receives non-zero values.
                                    if (percent != 0) {
                                        progress(percent)
                                    }
                                }
                            })
                    )
                    .build()
            }
            .apply {
                connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
            }
            .build()
        FileUtil.createDir(filePath)
        // filePath and fileName are joined without a separator, so filePath must end with one; for
        // example "/sdcard/dl/" + "a.apk" gives "/sdcard/dl/a.apk", with surrounding whitespace
        // trimmed.
        val file = File((filePath + fileName).trim())
        val request = Request.Builder()
            .url(url)
            .header("Accept-Encoding", "identity")
            .header("Accept-Language", "zh-CN")
            .header("Charset", "UTF-8")
            .header("Accept", "application/json")
            .header("content-type", "application/json")
            .build()
        val call = okHttpClient.newCall(request)
        // Stored before execute so that cancelDownload can reach the call while it is still
        // blocking.
        callMap[url] = call
        return try {
            // execute blocks until the response arrives, so downLoadFile must be called off the
            // main thread.
            val response = call.execute()
            writeFile(url, file, response)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Removal runs on every exit path, so hasUrl turns false once the method returns.
            callMap.remove(url)
        }
    }

    /**
     * 这个是获取文件长度的方法
     */
    private fun getContentLength(downloadUrl: String): Long {
        // Returns the declared body length of a successful GET. It returns 0 for a non-success
        // status or an IOException; OkHttp reports -1 when the server sends no length.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(downloadUrl)
            .build()
        try {
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                val contentLength = response.body!!.contentLength()
                response.body!!.close()
                return contentLength
            }
            response.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Streams the body to file in 10 KB chunks and overwrites any existing file. It returns true
     * only when the status is successful and the whole body was written and flushed.
     */
    private fun writeFile(url: String, file: File?, response: Response): Boolean {
        var `is`: InputStream? = null
        var os: OutputStream? = null
        try {
            var len: Int
            val buff = ByteArray(1024 * 10)
            // A non-success response is closed and reported as false before any file is opened.
            if (!response.isSuccessful) {
                response.close()
                return false
            }
            `is` = response.body!!.byteStream()
            val total = response.body!!.contentLength()
            os = FileOutputStream(file)
            // read returns -1 at the end of the stream. Only len bytes are written because the
            // last chunk may be partly filled.
            while (`is`.read(buff).also { len = it } != -1) {
                os.write(buff, 0, len)
            }
            os.flush()
            return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both streams are closed whether or not writing succeeded; closing the input stream
            // releases the response body.
            try {
                `is`?.close()
                if (os != null) {
                    os.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            callMap.remove(url)
        }
        return false
    }


    /**
     * 取消下载
     */
    fun cancelDownload(url: String) {
        // Cancelling makes the blocked execute or read in downLoadFile throw, so that download
        // returns false. An unknown URL does nothing.
        if (callMap.containsKey(url)) {
            callMap[url]?.cancel()
            callMap.remove(url)
        }
    }

    /**
     * True only while downLoadFile for this URL has not yet returned.
     */
    fun hasUrl(url: String): Boolean {
        return callMap.containsKey(url)
    }
}
