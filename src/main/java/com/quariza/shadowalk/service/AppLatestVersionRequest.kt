/*
 * Suspends on the shared Retrofit service's appLatestVersion call for one package name, returning
 * its wrapped response unchanged.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.mq.bean.response.LatestVersionInfo
import com.quariza.shadowalk.net.RetrofitClient

suspend fun appLatestVersionRequest(pkgName: String): ApiResponse<LatestVersionInfo> = RetrofitClient.apiService.appLatestVersion(pkgName = pkgName)
