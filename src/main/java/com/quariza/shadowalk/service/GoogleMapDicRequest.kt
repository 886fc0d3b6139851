package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.teldavex.base.ext.logD
import com.teldavex.base.utils.CacheUtil
import com.quariza.shadowalk.net.entity.DictData

/**
 * Only the first dictionary entry, if any, is cached, and block runs for any non-null list; failures
 * and errors just log.
 */
class GoogleMapDicRequest(private val block: () -> Unit) :
    Function1<ResultBuilder<List<DictData>>, Unit> {

    override fun invoke(request: ResultBuilder<List<DictData>>) {
        request.setOnSuccess { data, message ->
            data?.let {
                data.firstOrNull()?.let { CacheUtil.save("GOOGLE_MAP_DICT_KEY", it) }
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
