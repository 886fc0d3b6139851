/*
 * When the availability response fails, asks the view model to retry and forwards its Boolean,
 * ignoring the code and message.
 */
package com.quariza.shadowalk.service

internal class CheckAvailableFailed(
  private val viewModel: ServiceViewModel,
  private val available: (Boolean) -> Unit
) : (Int, String?) -> Unit {
  override fun invoke(p1: Int, p2: String?) {
    viewModel.retryCheckAvailableAfterFailure(CheckAvailableRetryResult(available))
  }

}
