package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.net.entity.RemoteAppInfo

/**
 * The columns map is sent as the request body, and the package name is passed separately.
 */
internal suspend fun ServiceViewModel.requestDevInstallInfo(
    columns: MutableMap<String, String>, pkgName: String
): ApiResponse<MutableList<RemoteAppInfo>> = RetrofitClient.apiService.getDevAppInstallInfo(
    columns.toRequestBody(), pkgName
)
