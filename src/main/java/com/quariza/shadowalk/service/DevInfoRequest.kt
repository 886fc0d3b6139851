package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.net.entity.DevBySnInfo

/**
 * With no device manager, the lookup is sent with an empty device id.
 */
internal suspend fun ServiceViewModel.requestDevInfo(): ApiResponse<DevBySnInfo> =
    RetrofitClient.apiService.getDevInfo(App.DEV_MANAGER?.deviceId ?: "")
