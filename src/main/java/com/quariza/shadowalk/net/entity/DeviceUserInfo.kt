package com.quariza.shadowalk.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The person the device is registered to. It is parceled inline inside DevBySnInfo.Devices, so
 * the read order in the constructor is the only schema.
 */
@JsonClass(generateAdapter = true)
data class DeviceUserInfo(
    var name: String = "",
    var email: String = "",
    var phone: String = "",
    var avatarUrl: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(avatarUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceUserInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceUserInfo {
            return DeviceUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeviceUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
