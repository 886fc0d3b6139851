package com.teldavex.base.utils

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheUtilTest {

    /** Shaped like the cached DevBySnInfo: strings, a nullable flag and a nested Parcelable. */
    data class Device(val sn: String, val privateCloud: Boolean?, val user: User) : Parcelable {
        data class User(val name: String, val email: String) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(email)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel) = User(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<User>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sn)
            parcel.writeValue(privateCloud)
            user.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Device> {
            override fun createFromParcel(parcel: Parcel) = Device(
                parcel.readString()!!,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                User.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Device>(size)
        }
    }

    data class OtaInfo(val otaUpStateId: String, val fileSize: Long, val tags: List<String>)

    @Test
    fun stringIsReadBackUntilItsKeyIsRemoved() {
        CacheUtil.save("timeZoneId", "Asia/Shanghai")
        assertEquals("Asia/Shanghai", CacheUtil.getString("timeZoneId"))

        CacheUtil.removeKey("timeZoneId")
        assertNull(CacheUtil.getString("timeZoneId"))
    }

    @Test
    fun parcelableIsReadBackThroughItsCreator() {
        val device = Device("SN01", null, Device.User("Ann", "ann@example.com"))
        CacheUtil.save("devUserInfo", device)

        assertEquals(device, CacheUtil.getParcelable("devUserInfo", Device::class.java))
        assertNull(CacheUtil.getParcelable("neverSaved", Device::class.java))
    }

    @Test
    fun objectIsReadBackFromJson() {
        val info = OtaInfo("42", 3_000_000_000L, listOf("a", "b"))
        CacheUtil.saveObj("latestOTAInfo", info)

        assertEquals(info, CacheUtil.getObj("latestOTAInfo", OtaInfo::class.java))
        assertNull(CacheUtil.getObj("neverSaved", OtaInfo::class.java))
    }
}
