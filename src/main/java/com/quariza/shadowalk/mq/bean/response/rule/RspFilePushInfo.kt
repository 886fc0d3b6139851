/*
 * Models a server file-push message that Moshi-generated adapters read from JSON and that Android
 * can pass between components as a Parcelable. Each message wraps one FilePush, which in turn
 * holds a list of CardKey entries. Missing non-null fields without defaults make Moshi parsing
 * fail, while a missing rule becomes null.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 服务端: 文件推送信息
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RspFilePushInfo(
    @Json(name = "clientid")
    val clientid: String,
    @Json(name = "filePush")
    val filePush: FilePush,
    @Json(name = "msgId")
    val msgId: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "clickPushTime")
    val clickPushTime: String,
    @Json(name = "rule")
    val rule: RuleStatus? = null
) : Parcelable{
  @Parcelize
  @JsonClass(generateAdapter = true)
  data class FilePush(
    @Json(name = "createTime")
    val createTime: String,
    @Json(name = "dataId")
    val dataId: String,
    @Json(name = "deleteWithRule")
    val deleteWithRule: Int,
    @Json(name = "fileName")
    val fileName: String,
    @Json(name = "fileSize")
    val fileSize: Double,
    @Json(name = "fileUrl")
    val fileUrl: String,
    @Json(name = "isEncrypted")
    val isEncrypted: Int,
    @Json(name = "pathClient")
    val pathClient: String,
    @Json(name = "ruleId")
    val ruleId: String,
    @Json(name = "updateTime")
    val updateTime: String = "",
    @Json(name = "sysConfig")
    val sysConfig: Int,
    @Json(name = "sysConfigType")
    val sysConfigType: Int = -1,//-1 代表没有赋值
    var cardType: Int = 1,
    var cardKeyList: MutableList<CardKey> = arrayListOf()
  ) :Parcelable{
    /**
     * Every field defaults to an empty string, so a card key object missing any key still parses
     * rather than failing.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CardKey(
      var cardKeyCode: String = "",
      var cardKeyUser: String = "",
      var endTime: String = "",
      var remark: String = ""
    ) :Parcelable
  }
}
