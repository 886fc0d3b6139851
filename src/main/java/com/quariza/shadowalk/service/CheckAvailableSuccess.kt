/*
 * Handles a successful server-time response by syncing local time from the body, then reporting
 * available.
 */
package com.quariza.shadowalk.service

import com.quariza.shadowalk.bean.AlignTimeBean
import com.quariza.shadowalk.remote.RemoteRspOperate

internal class CheckAvailableSuccess(private val available: (Boolean) -> Unit) :
  (AlignTimeBean?, String?) -> Unit {
  override fun invoke(p1: AlignTimeBean?, p2: String?) {
    p1?.run {
      RemoteRspOperate.syncTime(time, timestamp, timeZoneId, false)
    }
    // Runs even when the body is null, so success reports true without a time sync.
    available.invoke(true)
  }

}
