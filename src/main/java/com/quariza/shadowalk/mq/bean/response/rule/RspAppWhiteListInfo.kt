package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.quariza.shadowalk.mq.bean.response.rule.RspAppBlackListInfo.AppBlack.AppsMap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The white-list twin of RspAppBlackListInfo; its apps use the same AppsMap.
 */
@JsonClass(generateAdapter = true)
data class RspAppWhiteListInfo(
    @Json(name = "appWhite")
    val appWhite: AppWhite,
    @Json(name = "clientid")
    val clientid: String,
    @Json(name = "msgId")
    val msgId: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "clickPushTime")
    val clickPushTime: String?,
    @Json(name = "rule")
    val rule: RuleStatus? = null
) {

    @JsonClass(generateAdapter = true)
    data class AppWhite(
        @Json(name = "appsMap")
        val appsMap: List<AppsMap>,
        @Json(name = "createTime")
        val createTime: String,
        @Json(name = "dataId")
        val dataId: String,
        @Json(name = "ruleId")
        val ruleId: String
    ) : Parcelable {

        /**
         * Reads the count, then that many entries, as writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { AppsMap.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(appsMap.size)
            for (map in appsMap) {
                map.writeToParcel(parcel, flags)
            }
            parcel.writeString(createTime)
            parcel.writeString(dataId)
            parcel.writeString(ruleId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppWhite> {
            override fun createFromParcel(parcel: Parcel): AppWhite {
                return AppWhite(parcel)
            }

            override fun newArray(size: Int): Array<AppWhite?> {
                return arrayOfNulls(size)
            }
        }
    }
}
