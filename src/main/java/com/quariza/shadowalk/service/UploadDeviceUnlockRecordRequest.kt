package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.db.entity.DeviceUnlockEntity
import com.quariza.shadowalk.net.RetrofitClient

/**
 * The whole list goes as one request body, so records succeed or fail together.
 */
suspend fun uploadDeviceUnlockRecordRequest(unloadRecord: List<DeviceUnlockEntity>): ApiResponse<Any> =
    RetrofitClient.apiService.uploadUnlockRecord(unloadRecord.toRequestBody())
