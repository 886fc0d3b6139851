/*
 * Requests the dictionary entries stored under the Google Maps SDK Android key and returns the
 * response unchanged.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.net.entity.DictData

internal suspend fun fetchGoogleMapDicData(): ApiResponse<List<DictData>> {
    return RetrofitClient.apiService.getDictData("Google_Maps_SDK_Android")
}
