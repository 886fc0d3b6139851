/*
 * Sends the map as a request body, together with the package name, to the uninstall endpoint and
 * returns the response as-is.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.net.RetrofitClient

/**
 * 卸载 App
 */
suspend fun uninstallAppRequest(map: Map<String, String>, packageName: String): ApiResponse<Any> {
    return RetrofitClient.apiService.uninstallApp(map.toRequestBody(), packageName)
}
