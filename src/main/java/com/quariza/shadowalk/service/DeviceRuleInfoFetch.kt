/*
 * Fetches one rule's update info by its id and returns the API response without handling it.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.net.RetrofitClient

internal suspend fun fetchDeviceRuleInfo(ruleId: String): ApiResponse<RspUpdateRuleInfo> {
    return RetrofitClient.apiService.getDeviceRuleInfo(ruleId)
}
