/*
 * Calls getOsLatestVersionBySN, then passes true to result without checking that call's outcome.
 */
package com.quariza.shadowalk.service

fun checkUpgradePackageTask(viewModel: ServiceViewModel, result: (Boolean) -> Unit) {
  viewModel.getOsLatestVersionBySN()
  result.invoke(true)
}
