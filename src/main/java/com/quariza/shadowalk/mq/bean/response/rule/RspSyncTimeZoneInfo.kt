/*
 * Holds a response payload, with an optional nested time-zone rule record, that Moshi can decode
 * from JSON and that can be passed between Android components as a Parcelable. Both classes write
 * their fields in a fixed order, and their CREATOR objects read them back in that same order. Each
 * nullable nested object is preceded by an int presence flag that the reader checks before
 * building it.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspSyncTimeZoneInfo(
    val clickPushTime: String = "",
    val clientid: String = "",
    val msgId: String = "",
    val rule: RuleStatus? = null,
    val ruleTimeZone: RuleTimeZone? = null,
    val time: String = "",
    val timeZoneId: String = "",
    val timestamp: Long = 0L,
    val type: Int = 50,
) : Parcelable {
    /**
     * Field order here must match the constructor argument order in CREATOR.createFromParcel
     * below, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(clickPushTime)
        writeString(clientid)
        writeString(msgId)
        // Nullable nested objects are preceded by a presence flag (0 = absent, 1 = present)
        if (rule == null) writeInt(0) else {
            // The nested rule is written inline into the same parcel, so the reader has to consume
            // all of its fields before it reaches the ruleTimeZone flag.
            writeInt(1); rule.writeToParcel(this, flags)
        }
        if (ruleTimeZone == null) writeInt(0) else {
            writeInt(1); ruleTimeZone.writeToParcel(this, flags)
        }
        writeString(time)
        writeString(timeZoneId)
        writeLong(timestamp)
        writeInt(type)
    }

    /**
     * Returns 0 because the contents include no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    @JsonClass(generateAdapter = true)
    data class RuleTimeZone(
        val createTime: String = "",
        val dataId: String = "",
        val ruleId: String = "",
        val timeZoneId: String = "",
        val updateTime: String? = "",
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(createTime)
            writeString(dataId)
            writeString(ruleId)
            writeString(timeZoneId)
            // updateTime is the only nullable string here, which is why the reader takes it
            // without a null assertion.
            writeString(updateTime)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RuleTimeZone> =
                object : Parcelable.Creator<RuleTimeZone> {
                    // Reads the five strings in the order written; the first four are asserted
                    // non-null.
                    override fun createFromParcel(parcel: Parcel): RuleTimeZone = RuleTimeZone(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                    )
                    override fun newArray(size: Int): Array<RuleTimeZone?> = arrayOfNulls(size)
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RspSyncTimeZoneInfo> =
            object : Parcelable.Creator<RspSyncTimeZoneInfo> {
                override fun createFromParcel(parcel: Parcel): RspSyncTimeZoneInfo = RspSyncTimeZoneInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else RuleStatus.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else RuleTimeZone.CREATOR.createFromParcel(parcel) },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                )
                override fun newArray(size: Int): Array<RspSyncTimeZoneInfo?> = arrayOfNulls(size)
            }
    }
}
