package com.quariza.shadowalk.service

internal class DeviceInfoFailureHandler internal constructor(
    private val result: (Boolean) -> Unit,
    private val viewModel: ServiceViewModel
) : (Throwable) -> Unit {
    /**
     * A thrown failure reports false and the same -1 status as non-500 errors.
     */
    override fun invoke(p1: Throwable) {
        result(false)
        viewModel.deviceInfoStatusLiveData.postValue(-1)
    }
}
