/*
 * Callback for reporting upload progress as a total and a current amount.
 */
package com.quariza.shadowalk.download

interface UploadProgressListener {
    fun onProgress(total: Long, progress: Long)
}
