package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder

class UploadUnlockRecordCallback(private val uploadResult: (Boolean) -> Unit) :
    (ResultBuilder<Any>) -> Unit {
    /**
     * Collapses three outcomes into one boolean: failure and error both report false.
     */
    override fun invoke(request: ResultBuilder<Any>) {
        request.setOnSuccess { _, _ ->
            uploadResult.invoke(true)
        }
        request.setOnFailed { _, _ ->
            uploadResult.invoke(false)
        }
        request.setOnError {
            uploadResult.invoke(false)
        }
    }

}
