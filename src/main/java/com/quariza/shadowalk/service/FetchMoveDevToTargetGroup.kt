/*
 * Suspends while the shared API service moves a device into the target group named by a rule id.
 */
package com.quariza.shadowalk.service

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.bean.MoveDevToGroupResult
import com.quariza.shadowalk.net.RetrofitClient

suspend fun fetchMoveDevToTargetGroup(ruleId: String): ApiResponse<MoveDevToGroupResult> {
    return RetrofitClient.apiService.moveDevToTargetGroup(ruleId)
}
