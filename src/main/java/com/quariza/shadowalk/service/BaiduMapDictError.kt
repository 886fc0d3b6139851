/*
 * Logs a thrown dictionary-request error's message, skipping null messages.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

object BaiduMapDictError : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    p1.message?.apply {
      logD(this)
    }
  }
}
