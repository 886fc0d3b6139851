/*
 * Holds an OS version lookup response made of an OS record with package metadata, a message and an
 * update flag. Moshi decodes it from JSON through the generated adapter, and it passes between
 * Android components as a Parcelable. Each class writes its fields to a Parcel in a fixed order,
 * and its nested Creator reads them back in that same order. The outer record writes the OS fields
 * first, then msg, then upState. Any change to a field list must be mirrored in both writeToParcel
 * and the matching createFromParcel, or every later read is shifted.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspOsVersionInfo(
    @Json(name = "OS") val oS: OS = OS(),
    val msg: String = "",
    val upState: Boolean = false
) : Parcelable {

    /**
     * The outer Creator reads the OS fields with OS.CREATOR before anything else, so the OS block
     * must stay at the start of the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // OS is written inline, without a class name
        oS.writeToParcel(parcel, flags)
        parcel.writeString(msg)
        // upState is stored as 1 or 0, and the Creator turns any non-zero int back into true.
        parcel.writeInt(if (upState) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JsonClass(generateAdapter = true)
    data class OS(
        val deviceType: String = "",
        val basicOsVersion: String = "",
        val updatePackageType: Int = 0,
        val osName: String = "",
        val osPath: String = "",
        val customType: String = "",
        val dataId: String = "",
        val osVersion: String = "",
        val createTime: String = "",
        val fileSize: Double = 0.0,
        val hardwareConfiguration: String = "",
        val brand: String = "",
        val md5: String = ""
    ) : Parcelable {

        /**
         * This order is the reading order of OS.Creator: thirteen values, with updatePackageType
         * as an int, fileSize as a double and the rest as strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceType)
            parcel.writeString(basicOsVersion)
            parcel.writeInt(updatePackageType)
            parcel.writeString(osName)
            parcel.writeString(osPath)
            parcel.writeString(customType)
            parcel.writeString(dataId)
            parcel.writeString(osVersion)
            parcel.writeString(createTime)
            parcel.writeDouble(fileSize)
            parcel.writeString(hardwareConfiguration)
            parcel.writeString(brand)
            parcel.writeString(md5)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<OS> {
            override fun createFromParcel(parcel: Parcel): OS {
                // Arguments are positional, so each read must line up with the constructor
                // parameter in the same place; the !! throws if a string was written as null.
                return OS(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OS?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OS> = Creator()
        }
    }

    class Creator : Parcelable.Creator<RspOsVersionInfo> {
        override fun createFromParcel(parcel: Parcel): RspOsVersionInfo {
            // Consumes the OS fields inline, then msg and upState, in the order writeToParcel
            // wrote them.
            return RspOsVersionInfo(
                OS.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RspOsVersionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RspOsVersionInfo> = Creator()
    }
}
