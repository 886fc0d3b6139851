/*
 * Sends the map as a request body to report a rule's push status.
 */
package com.quariza.shadowalk.service

import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.net.RetrofitClient

suspend fun callBackRulePushStatusRequest(ruleId: String, map: Map<String, Any?>) =
  RetrofitClient.apiService.callbackRulePushStatus(ruleId, map.toRequestBody())
