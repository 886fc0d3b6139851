/*
 * Serializes the list of PubAppInfo entries into a request body, sends it to the update-app-list
 * endpoint and returns the response.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.mq.bean.publish.PubAppInfo
import com.quariza.shadowalk.net.RetrofitClient

/**
 * 更新设备的应用列表
 */
suspend fun updateDeviceAppListRequest(pubAppInfoList: ArrayList<PubAppInfo>): ApiResponse<Any> {
    return RetrofitClient.apiService.updateDeviceAppList(pubAppInfoList.toRequestBody())
}
