/*
 * Suspends while the shared Retrofit service performs the dictionary request, returning the raw
 * ApiResponse without unwrapping it.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.net.entity.DictData

/**
 * 获取 sys_mobile_back_right 字典数据
 */
suspend fun fetchMobileBackRightData(): ApiResponse<List<DictData>> {
    return RetrofitClient
        .apiService
        .getDictData("sys_mobile_back_right")
}
