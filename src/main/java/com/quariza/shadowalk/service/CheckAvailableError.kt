/*
 * When the availability check throws, asks the view model to retry and forwards the retry's
 * Boolean to available.
 */
package com.quariza.shadowalk.service

internal class CheckAvailableError(
  private val viewModel: ServiceViewModel,
  private val available: (Boolean) -> Unit
) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    viewModel.retryCheckAvailableAfterFailure(CheckAvailableErrorRetryResult(available))
  }

}
