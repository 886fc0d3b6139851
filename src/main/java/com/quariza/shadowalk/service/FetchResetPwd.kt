/*
 * Suspends while the shared API service requests a password reset, returning the wrapped response
 * unchanged.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.net.entity.RspResetPwd

suspend fun fetchResetPwd(): ApiResponse<RspResetPwd> {
    return RetrofitClient.apiService.getResetPwd()
}
