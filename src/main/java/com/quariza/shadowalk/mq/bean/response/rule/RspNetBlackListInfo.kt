package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.quariza.shadowalk.mq.bean.response.rule.RspNetWhiteListInfo.NetWhitelist.UrlsMap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The URL black-list twin of RspNetWhiteListInfo; its urls use the same UrlsMap.
 */
@JsonClass(generateAdapter = true)
data class RspNetBlackListInfo(
    @Json(name = "clientid")
    val clientid: String,
    @Json(name = "msgId")
    val msgId: String,
    @Json(name = "netBlacklist")
    val netBlacklist: NetBlacklist,
    @Json(name = "time")
    val time: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "clickPushTime")
    val clickPushTime: String,
    @Json(name = "rule")
    val rule: RuleStatus? = null
) {

    @JsonClass(generateAdapter = true)
    data class NetBlacklist(
        @Json(name = "createTime")
        val createTime: String,
        @Json(name = "dataId")
        val dataId: String,
        @Json(name = "ruleId")
        val ruleId: String,
        @Json(name = "urlsMap")
        val urlsMap: List<UrlsMap>
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createTime)
            parcel.writeString(dataId)
            parcel.writeString(ruleId)
            // The count comes first so the reader knows how many urls follow.
            parcel.writeInt(urlsMap.size)
            urlsMap.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NetBlacklist> {
            override fun createFromParcel(parcel: Parcel): NetBlacklist {
                return NetBlacklist(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    List(parcel.readInt()) { UrlsMap.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<NetBlacklist?> {
                return arrayOfNulls(size)
            }
        }
    }
}
