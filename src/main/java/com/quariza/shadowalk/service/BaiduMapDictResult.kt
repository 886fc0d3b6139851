/*
 * Attaches success, failure and error handlers to a ResultBuilder for the dictionary list request.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.quariza.shadowalk.net.entity.DictData

class BaiduMapDictResult(private val block: () -> Unit) :
  (ResultBuilder<List<DictData>>) -> Unit {
  override fun invoke(p1: ResultBuilder<List<DictData>>) {
    p1.run {
      // Only the success handler gets block, so block never runs on failure or error.
      onSuccess = BaiduMapDictSuccess(block)
      onFailed = BaiduMapDictFailed
      onError = BaiduMapDictError
    }
  }

}
