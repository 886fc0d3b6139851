/*
 * Fetches rule push times from the API service; the id arrives as a StringBuilder and is sent as
 * its current string content.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.net.RetrofitClient

suspend fun fetchRuleRealPushTime(ruleRealPushTimeId: StringBuilder): ApiResponse<List<RspRulePushTime>> {
    return RetrofitClient.apiService.getDeviceRulePushTime(ruleRealPushTimeId.toString())
}
