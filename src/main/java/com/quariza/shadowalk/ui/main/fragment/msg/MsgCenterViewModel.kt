/*
 * Fetches one page of chat records for this device through RetrofitClient and publishes the result
 * via LiveData. getMsgRecord reads pageNumLiveData to build the request, and failures only flip
 * requestComplete.
 */
package com.quariza.shadowalk.ui.main.fragment.msg

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.bean.ChatRecordBean
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.net.RetrofitClient

class MsgCenterViewModel : BaseViewModel() {

  /**
   * Current page sent as pageNum; starts at 1, and getMsgRecord reads it without changing it.
   */
  val pageNumLiveData = MutableLiveData(1)

  val msgRecordLiveData = MutableLiveData<ChatRecordBean>()
  val msgRecordListLiveData = MutableLiveData<MutableList<ChatRecordBean.Record>>()
  val requestComplete = MutableLiveData(false)

  fun getMsgRecord() {
    // Requests 30 records of the current page for the MQ client id.
    val map = mapOf(
      "pageNum" to pageNumLiveData.value,
      "pageSize" to 30,
      "devicesId" to MqParamsManager.clientId,
    )
    request(
      {
        RetrofitClient.apiService.webChatRecord(map.toRequestBody())
      },
      false
    ) {
      onSuccess { result, _ ->
        result?.let {
          msgRecordLiveData.value = it
          // Appends this page's records to the accumulated list instead of replacing it.
          msgRecordListLiveData.value?.addAll(it.list)
        }
      }
      // requestComplete becomes true only on failure or error.
      onFailed { code, message -> requestComplete.postValue(true) }
      onError { requestComplete.postValue(true) }
    }
  }

}
