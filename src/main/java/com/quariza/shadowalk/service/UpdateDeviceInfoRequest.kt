package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.utils.SyncMsgUtil

/**
 * Serializes devInfo as it is at call time, not when scheduled.
 */
suspend fun updateDeviceInfoRequest(): ApiResponse<Any> =
    RetrofitClient.apiService.updateDeviceInfo(SyncMsgUtil.devInfo.toRequestBody())
