/*
 * Sets up a dictionary request so that a non-null list caches whether the device's internal model
 * appears among its values, then runs block; failures and errors only log.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.teldavex.base.ext.logD
import com.teldavex.base.utils.CacheUtil
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.net.entity.DictData

class MobileBackRightRequest(private val block: () -> Unit) :
    Function1<ResultBuilder<List<DictData>>, Unit> {

    override fun invoke(request: ResultBuilder<List<DictData>>) {
        request.setOnSuccess { data, message ->
            data?.let {
                // true when the device's internal model is listed in the dictionary
                CacheUtil.save("IS_BACK_RIGHT_MODEL_KEY", data.any{ it.dictValue==App.DEV_MANAGER?.internalModel })
                // block runs only after the flag is saved, and never when data is null.
                block()
            }
        }
        request.setOnFailed { code, error ->
            logD("onFailed $code $error")
        }
        request.setOnError { error ->
            error.message?.let { logD(it) }
        }
    }
}
