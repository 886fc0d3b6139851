/*
 * Logs a failed dictionary request's code and message at debug level.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

object BaiduMapDictFailed : (Int, String?) -> Unit {
  override fun invoke(p1: Int, p2: String?) {
    logD("onFailed $p1 $p2")
  }
}
