/*
 * Holds one update-info response: an envelope of message fields plus a nested package record that
 * Moshi-generated adapters build from JSON. Both classes can also be passed between Android
 * components through a Parcel. The outer writer writes its own fields and has the nested record
 * write its fields into the same Parcel stream. The outer creator reads them back in the same
 * order. Every field has a fixed position in that stream, so both sides must change together.
 */
package com.quariza.shadowalk.mq.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspOtaUpdateInfo(
    val clientid: String,
    val devicesOTAGoUp: DevicesOTAGoUp,
    val msgId: String,
    val time: String,
    val timeZoneId: String,
    val type: Int
) : Parcelable {
    /**
     * The order here must match createFromParcel exactly, because Parcel has no field names:
     * moving one write shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientid)
        // Nested value is written inline, without a class name header
        devicesOTAGoUp.writeToParcel(parcel, flags)
        parcel.writeString(msgId)
        parcel.writeString(time)
        parcel.writeString(timeZoneId)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RspOtaUpdateInfo> {
        override fun createFromParcel(parcel: Parcel): RspOtaUpdateInfo {
            // Arguments are evaluated top to bottom, so each read consumes the next slot in write
            // order, and the nested record takes its fields out of the middle of the stream.
            return RspOtaUpdateInfo(
                parcel.readString()!!,
                DevicesOTAGoUp.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RspOtaUpdateInfo?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class DevicesOTAGoUp(
        val basicOsVersion: String,
        val brand: String,
        val createTime: String,
        val createUserId: Int?,
        val customType: String,
        val dataId: String,
        val deviceType: String,
        val executionTime: Long = 0,
        val fileSize: Double,
        val hardwareConfiguration: String,
        val md5: String,
        val osName: String,
        val osPath: String,
        val osVersion: String,
        val otaUpStateId: String,
        val updatePackageType: Int
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(basicOsVersion)
            parcel.writeString(brand)
            parcel.writeString(createTime)
            // Presence flag followed by the value when not null
            if (createUserId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(createUserId)
            }
            parcel.writeString(customType)
            parcel.writeString(dataId)
            parcel.writeString(deviceType)
            parcel.writeLong(executionTime)
            parcel.writeDouble(fileSize)
            parcel.writeString(hardwareConfiguration)
            parcel.writeString(md5)
            parcel.writeString(osName)
            parcel.writeString(osPath)
            parcel.writeString(osVersion)
            parcel.writeString(otaUpStateId)
            parcel.writeInt(updatePackageType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DevicesOTAGoUp> {
            override fun createFromParcel(parcel: Parcel): DevicesOTAGoUp {
                return DevicesOTAGoUp(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            /**
             * Returns a sized array of nulls for the Parcelable framework to fill.
             */
            override fun newArray(size: Int): Array<DevicesOTAGoUp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
