/*
 * Requests device info by the device manager's id; when no manager is set, an empty id is sent.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.net.entity.DevBySnInfo

internal suspend fun fetchDevice(): ApiResponse<DevBySnInfo> {
    return RetrofitClient.apiService.getDevInfo(App.DEV_MANAGER?.deviceId ?: "")
}
