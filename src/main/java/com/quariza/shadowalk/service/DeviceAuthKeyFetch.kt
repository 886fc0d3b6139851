/*
 * Sends the data id, the device serial and the cached token as one request body to the auth key
 * endpoint and returns the response.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.utils.CacheUtil
import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.net.RetrofitClient

internal suspend fun fetchDeviceAuthKey(
    dataId: String,
    deviceId: String
): ApiResponse<Any> {
    return RetrofitClient.apiService.getDeviceAuthKey(
        mapOf(
            "dataId" to dataId,
            "sn" to deviceId,
            "token" to CacheUtil.getString("TOKEN")
        ).toRequestBody()
    )
}
