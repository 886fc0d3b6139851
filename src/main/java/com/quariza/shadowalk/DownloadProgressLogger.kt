/*
 * Progress callback that only writes each reported value to the debug log.
 */
package com.quariza.shadowalk

import android.util.Log

object DownloadProgressLogger: (Int) -> Unit {
    override fun invoke(progress: Int) {
        Log.d("os download progress", progress.toString())
    }
}
