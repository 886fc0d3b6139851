/*
 * Suspends to fetch the current server time through the shared API service.
 */
package com.quariza.shadowalk.service

import com.quariza.shadowalk.net.RetrofitClient

suspend fun getServerTimeRequest() = RetrofitClient.apiService.getServerTime()
