package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

internal class DeviceInfoErrorHandler(
    private val result: (Boolean) -> Unit,
    private val viewModel: ServiceViewModel
) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        "errorCode $p1 ;errorMsg $p2".logD()
        result(false)
        // Server error 500 posts status 0; every other code posts -1.
        viewModel.deviceInfoStatusLiveData.postValue(if (p1 == 500) 0 else -1)
    }
}
