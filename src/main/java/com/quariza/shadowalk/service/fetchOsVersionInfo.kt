/*
 * Suspends while the shared Retrofit service fetches OS upgrade details for one otaUpStateId,
 * returning the ApiResponse as is for callers to inspect.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.mq.bean.response.rule.RspOsVersionInfo
import com.quariza.shadowalk.net.RetrofitClient

/**
 *获取os升级信息
 * otaUpStateId 上次调用fetchOsLatestVersionBySN携带回来
 */
suspend fun fetchOsVersionInfo(otaUpStateId: String): ApiResponse<RspOsVersionInfo> {
    return RetrofitClient
        .apiService
        .getOsVersionInfo(otaUpStateId)
}
