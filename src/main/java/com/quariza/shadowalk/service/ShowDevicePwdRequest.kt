/*
 * Converts the string map to a request body, calls the show-device-password endpoint and returns
 * its response.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.net.RetrofitClient

/**
 * 显示设备密码请求
 */
suspend fun showDevicePwdRequest(map: Map<String, String>): ApiResponse<Any> {
    return RetrofitClient.apiService.showDevicePwd(map.toRequestBody())
}
