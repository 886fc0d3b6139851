/*
 * Reports false to uploadResult for any throwable, without logging it.
 */
package com.quariza.shadowalk.service

internal class CallBackOTAStatusError(private val uploadResult: (Boolean) -> Unit): Function1<Throwable, Unit> {
   override fun invoke(it: Throwable) {
      uploadResult.invoke(false)
   }
}
