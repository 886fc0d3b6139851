/*
 * Turns the map into a request body and sends it through the shared Retrofit service's
 * callBackOTAState.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.net.RetrofitClient

suspend fun callBackOTAStatusRequest(map: Map<String, Any?>): ApiResponse<Any> = RetrofitClient.apiService.callBackOTAState(map.toRequestBody())
