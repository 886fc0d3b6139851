/*
 * Starts file downloads through FileDownloader and reports back through three callbacks. It keeps
 * each started task in a map keyed by the URL exactly as passed in. downloadFileAsync builds the
 * task from the URL without its query and attaches a listener that turns progress into a
 * percentage and errors into localized messages. It then starts the task and records it, and
 * completion removes the entry before calling the caller back. cancelFileDownloader pauses and
 * forgets one task by key, while cancelDownloadFileAsync pauses all FileDownloader tasks and
 * leaves the map alone.
 */
package com.quariza.shadowalk.download

import android.net.Uri
import android.text.format.Formatter
import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.app
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 下载
 */
object DownloadUtil {

    /**
     * Keys keep the query string, unlike the URL the task downloads. A second download of the same
     * URL replaces the earlier entry, so only the newer task can then be paused by key.
     */
    private val downloadIdMap = HashMap<String, BaseDownloadTask>()

    fun downloadFileAsync(
        url: String, filePath: String, fileName: String,
        error: (msg: String) -> Unit = {},
        progress: (progress: Int) -> Unit = {},
        completed: () -> Unit = {}
    ) {
        // The query is dropped for the actual request, so variants such as ?token=a and ?token=b
        // fetch the same address, while the full URL is still used as the tag and the map key.
        val url1 = removeParametersFromUrl(url)
        logD("downloadFileAsync2 " + url + " " + fileName)
        logE("download map => " + downloadIdMap.map { it.key })
        val task = FileDownloader.getImpl().create(url1)
            .setPath("${filePath}/${fileName}")
            .setTag(url)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // 进入下载中
                    val status = "准备开始下载... 文件大小:${Formatter.formatFileSize(app, totalBytes.toLong())}"
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // 下载中的进度
                    val percent = ((soFarBytes.toFloat() / totalBytes) * 100).toInt()
                    if (totalBytes > 0) progress.invoke(percent)
                }

                override fun completed(task: BaseDownloadTask) {
                    logD("下载进度 完成")
                    downloadIdMap.remove(url)
                    // Download Complete!
                    cancelFileDownloader(url)
                    completed.invoke()
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    // Download exception
                    if (e != null) {
                        e.printStackTrace()
                    }
                    // CancellationException maps to the lost-connection text and
                    // SocketTimeoutException to the timeout text; every other case, null included,
                    // gets the generic connection-exception text.
                    when (e) {
                        is retrofit2.HttpException -> {
                            error.invoke(getString(R.string.connection_exception))
                        }
                        is ConnectException -> {
                            error.invoke(getString(R.string.connection_exception))
                        }
                        is UnknownHostException -> {
                            error.invoke(getString(R.string.connection_exception))
                        }
                        is CancellationException -> {
                            error.invoke(getString(R.string.connection_lost))
                        }
                        is SocketTimeoutException -> {
                            error.invoke(getString(R.string.connection_time_out))
                        }
                        is JSONException, is ParseException -> {
                            error.invoke(getString(R.string.connection_exception))
                        }
                        is SSLHandshakeException -> {
                            error.invoke(getString(R.string.connection_exception))
                        }
                        else -> {
                            error.invoke(getString(R.string.connection_exception))
                        }
                    }
                }

                override fun warn(task: BaseDownloadTask) {
                    // Download warning
                    logD("down warn")
                }

            })
        task.start()

        // The task is recorded after start() under the unmodified URL, so cancelFileDownloader
        // must be given that same string.
        downloadIdMap.put(url, task)
    }

    fun removeParametersFromUrl(url: String): String {
        val uriBuilder = Uri.parse(url).buildUpon()
        uriBuilder.clearQuery()
        return uriBuilder.build().toString()
    }

    /** 移除下载队列里对应的key **/
    fun cancelFileDownloader(key: String) {
        // Removing through the iterator avoids a ConcurrentModificationException during the walk;
        // since map keys are unique, at most one task is paused and removed.
        val iterator = downloadIdMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key == key) {
                entry.value.pause()
                iterator.remove()
            }
        }
    }

    fun cancelDownloadFileAsync() {
        // Pauses every task FileDownloader knows about, including ones not started here, but
        // leaves downloadIdMap entries in place.
        FileDownloader.getImpl().pauseAll()
    }

}
