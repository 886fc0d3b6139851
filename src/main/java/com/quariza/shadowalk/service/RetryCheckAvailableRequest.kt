/*
 * Fetches the server time through the shared Retrofit service and returns the wrapped response
 * unchanged.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.bean.AlignTimeBean
import com.quariza.shadowalk.net.RetrofitClient

suspend fun retryCheckAvailableRequest(): ApiResponse<AlignTimeBean> {
    return RetrofitClient.apiService.getServerTime()
}
