/*
 * Sends the request body through the shared Retrofit service's batch upload, returning its wrapped
 * map.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.net.RetrofitClient
import okhttp3.RequestBody

suspend fun batchUploadFileRequest(body: RequestBody): ApiResponse<Map<String, String>> = RetrofitClient.apiService.batchUploadFile(body)
