/*
 * Suspends while the shared Retrofit service looks up the latest OS version for serial number sn,
 * returning the ApiResponse unchanged.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.mq.bean.response.RspOtaLatestVersion
import com.quariza.shadowalk.net.RetrofitClient

suspend fun fetchOsLatestVersionBySN(sn: String): ApiResponse<RspOtaLatestVersion> {
    return RetrofitClient
        .apiService
        .getOsLatestVersionBySN(sn)
}
