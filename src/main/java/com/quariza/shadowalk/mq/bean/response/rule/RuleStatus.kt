package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The "rule" object of a rule message: the rule's id (dataId), name, state, type and the time it
 * was last changed.
 */
@JsonClass(generateAdapter = true)
data class RuleStatus(
    val dataId: String = "",
    val name: String = "",
    val ruleState: Int = 0,
    val ruleType: Int = 0,
    val updateSignTime: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataId)
        parcel.writeString(name)
        parcel.writeInt(ruleState)
        parcel.writeInt(ruleType)
        parcel.writeString(updateSignTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleStatus> {
        override fun createFromParcel(parcel: Parcel): RuleStatus {
            return RuleStatus(parcel)
        }

        override fun newArray(size: Int): Array<RuleStatus?> {
            return arrayOfNulls(size)
        }
    }
}
