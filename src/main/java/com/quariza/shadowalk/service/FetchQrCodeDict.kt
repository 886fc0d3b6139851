/*
 * Fetches dictionary entries for one hard-coded dictionary type through the shared API service.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.net.entity.DictData

suspend fun fetchQrCodeDict(): ApiResponse<List<DictData>> {
    return RetrofitClient.apiService.getDictData("sys_add_devices_qr")
}
