/*
 * Holds one certificate entry of a rule response as five strings that default to empty, and can be
 * written to and read from an Android Parcel. The Moshi annotation links it to its generated JSON
 * adapter.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaCertificate(
    val createTime: String = "",
    val md5: String = "",
    val name: String = "",
    val pwd: String = "",
    val url: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CaCertificate> {
            // Reads the five strings back in the same order writeToParcel wrote them, and the
            // non-null assertions throw if a slot holds null.
            override fun createFromParcel(parcel: Parcel) = CaCertificate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<CaCertificate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        dest.writeString(md5)
        dest.writeString(name)
        dest.writeString(pwd)
        dest.writeString(url)
    }
}
