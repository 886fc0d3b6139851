/*
 * Fetches dictionary entries for the fixed Baidu Maps Android SDK key.
 */
package com.quariza.shadowalk.service

import com.quariza.shadowalk.net.RetrofitClient

suspend fun getBaiduMapDicDataRequest() =
  RetrofitClient.apiService.getDictData("Baidu_Maps_SDK_Android")
