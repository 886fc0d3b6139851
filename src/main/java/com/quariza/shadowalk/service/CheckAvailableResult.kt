/*
 * Attaches handlers to a ResultBuilder for the server-time availability check. Success syncs the
 * time and reports true, while failure or error hand off to the view model's retry.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.quariza.shadowalk.bean.AlignTimeBean

class CheckAvailableResult(
  private val available: (Boolean) -> Unit,
  private val viewModel: ServiceViewModel
) :
  (ResultBuilder<AlignTimeBean>) -> Unit {
  override fun invoke(p1: ResultBuilder<AlignTimeBean>) {
    p1.run {
      onSuccess = CheckAvailableSuccess(available)
      onFailed = CheckAvailableFailed(viewModel, available)
      onError = CheckAvailableError(viewModel, available)
    }
  }
}
