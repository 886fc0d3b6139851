/*
 * Suspends on the API call for the device rule list and returns the response unchanged.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.net.RetrofitClient

internal suspend fun fetchDevRuleList(): ApiResponse<List<NewRule>> {
    return RetrofitClient.apiService.getDeviceRuleList()
}
