/*
 * Sets a dictionary request's callbacks: success caches the first entry and runs the caller's
 * block, failure toasts the message.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.quariza.shadowalk.net.entity.DictData

internal class QrCodeDicDataBuilder(private val block: () -> Unit) :
    (ResultBuilder<List<DictData>>) -> Unit {
    override fun invoke(p1: ResultBuilder<List<DictData>>) {
        p1.onSuccess = { data, _ ->
            "二维码字典".logD()
            data?.firstOrNull()?.let { CacheUtil.save("QR_DICT_KEY", it) }
            block()
        }
        p1.onFailed = { _, errorMsg ->
            errorMsg?.toast()
        }
    }

}
