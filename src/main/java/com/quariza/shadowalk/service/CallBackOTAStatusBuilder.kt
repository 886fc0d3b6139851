/*
 * Fills a ResultBuilder so that success reports true to uploadResult, while failure and error both
 * report false, each through its own handler class.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder

internal class CallBackOTAStatusBuilder(private val uploadResult: (Boolean) -> Unit): Function1<ResultBuilder<Any>, Unit> {
   override fun invoke(request: ResultBuilder<Any>) {
      request.apply {
         onSuccess = CallBackOTAStatusSuccess(uploadResult)
         onFailed = CallBackOTAStatusFailed(uploadResult)
         onError = CallBackOTAStatusError(uploadResult)
      }
   }
}
