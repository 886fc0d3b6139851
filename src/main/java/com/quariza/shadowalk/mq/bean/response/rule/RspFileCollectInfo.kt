package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspFileCollectInfo(
    val clientid: String,
    val fileCollect: FileCollect,
    val msgId: String,
    val time: String,
    val type: Int,
    val clickPushTime: String,
    val rule: RuleStatus? = null
) {
    @JsonClass(generateAdapter = true)
    data class FileCollect(
        val ruleId: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ruleId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FileCollect> {
            override fun createFromParcel(parcel: Parcel): FileCollect {
                return FileCollect(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FileCollect?> {
                return arrayOfNulls(size)
            }
        }
    }
}
