package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Every field but rule is required; a missing "rule" stays null.
 */
@JsonClass(generateAdapter = true)
data class RspDataCollectInfo(
    val clientid: String,
    val dataCollect: DataCollect,
    val msgId: String,
    val time: String,
    val type: Int,
    val clickPushTime: String,
    val rule: RuleStatus? = null
) {
    @JsonClass(generateAdapter = true)
    data class DataCollect(
        val createTime: String,
        val cycle: Int,
        val dataId: String,
        val obj: String,
        val ruleId: String,
        val upload: Int,
        val wifiOnly: Int
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createTime)
            parcel.writeInt(cycle)
            parcel.writeString(dataId)
            parcel.writeString(obj)
            parcel.writeString(ruleId)
            parcel.writeInt(upload)
            parcel.writeInt(wifiOnly)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataCollect> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): DataCollect {
                return DataCollect(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DataCollect?> {
                return arrayOfNulls(size)
            }
        }
    }
}
