/*
 * Carries a custom-desktop lockdown rule message. Moshi-generated adapters build it from JSON, and
 * the Android Parcelable code passes it between components. Each class writes its fields in a
 * fixed order in writeToParcel, and its CREATOR.createFromParcel must read them back in exactly
 * that order from the same parcel. RuleLockdown is written inline, inside the outer object's data
 * rather than as a separate parcelable. Lists are stored as a count followed by their elements,
 * and the nullable rule field is stored as a 0/1 marker.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspCustomDesktopInfo(
    @Json(name = "clientid")
    val clientid: String = "",
    @Json(name = "msgId")
    val msgId: String = "",
    @Json(name = "ruleLockdown")
    val ruleLockdown: RuleLockdown,
    @Json(name = "time")
    val time: String = "",
    @Json(name = "type")
    val type: Int = -1,
    @Json(name = "clickPushTime")
    val clickPushTime: String,
    @Json(name = "rule")
    val rule: RuleStatus? = null,
) : Parcelable {

    /**
     * The write order here must match the argument order read in CREATOR.createFromParcel below.
     * Inserting or reordering a write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientid)
        parcel.writeString(msgId)
        // RuleLockdown is written by calling its writeToParcel directly, so no class name or null
        // marker precedes it. The reader therefore calls RuleLockdown.CREATOR directly as well.
        ruleLockdown.writeToParcel(parcel, flags)
        parcel.writeString(time)
        parcel.writeInt(type)
        parcel.writeString(clickPushTime)
        // A presence marker keeps the parcel readable when rule is absent: 0 alone means null,
        // while 1 is followed by the rule's own fields.
        if (rule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rule!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Most numeric settings are Int flags. The two object lists hold RuleCustomDesktopEntity
     * element types, so their parcel layout comes from that class's writeToParcel and CREATOR.
     */
    @JsonClass(generateAdapter = true)
    data class RuleLockdown(
        val appStoreDataId: String = "",
        val autoRunAppId: String = "",
        val backgroundColor: String = "",
        val createTime: String = "",
        val dataId: String = "",
        val floatingHomeButton: Int = 0,
        val fullDeviceLockdown: Int = 0,
        val hideNavigationBar: Int = 0,
        val hideStatusBar: Int = 0,
        val keyguard: Int = 0,
        val linksMap: List<RuleCustomDesktopEntity.LinksMap> = emptyList(),
        val listAppStore: List<RuleCustomDesktopEntity.AppStore> = emptyList(),
        val lockPower: Int = 0,
        val lockType: Int = 0,
        val lockdownUrl: String = "",
        val mobileBackRight: List<String> = emptyList(),
        val nativeNotifications: Int = 0,
        val notificationSound: Int = 0,
        val powerMenu: Int = 0,
        val recentButton: Int = 0,
        val ruleId: String = "",
        val systemInformation: Int = 0,
        val timingUnlock: Int = 0,
        val title: String = "",
        val titleColor: String = "",
        val unlockPwd: String = "",
        val unlockTime: Int = 0,
        val updateTime: String = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in constructor-parameter order so that the positional constructor
         * call in CREATOR can read them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appStoreDataId)
            parcel.writeString(autoRunAppId)
            parcel.writeString(backgroundColor)
            parcel.writeString(createTime)
            parcel.writeString(dataId)
            parcel.writeInt(floatingHomeButton)
            parcel.writeInt(fullDeviceLockdown)
            parcel.writeInt(hideNavigationBar)
            parcel.writeInt(hideStatusBar)
            parcel.writeInt(keyguard)
            // The size is written before the elements so the reader knows how many to read. For
            // example, two links write 2 followed by each link's fields, and an empty list writes
            // only 0.
            parcel.writeInt(linksMap.size)
            linksMap.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(listAppStore.size)
            listAppStore.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(lockPower)
            parcel.writeInt(lockType)
            parcel.writeString(lockdownUrl)
            // writeStringList pairs with createStringArrayList on the read side.
            parcel.writeStringList(mobileBackRight)
            parcel.writeInt(nativeNotifications)
            parcel.writeInt(notificationSound)
            parcel.writeInt(powerMenu)
            parcel.writeInt(recentButton)
            parcel.writeString(ruleId)
            parcel.writeInt(systemInformation)
            parcel.writeInt(timingUnlock)
            parcel.writeString(title)
            parcel.writeString(titleColor)
            parcel.writeString(unlockPwd)
            parcel.writeInt(unlockTime)
            parcel.writeString(updateTime)
        }

        /**
         * This type writes nine fields, with fileSize as a double.
         */
        @JsonClass(generateAdapter = true)
        data class AppStore(
            val appType: Int = 0,
            val appUrl: String = "",
            val createTime: String = "",
            val dataId: String = "",
            val fileSize: Double = 0.0,
            val name: String = "",
            val packageName: String = "",
            val state: Int = 0,
            val version: String = ""
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(appType)
                parcel.writeString(appUrl)
                parcel.writeString(createTime)
                parcel.writeString(dataId)
                parcel.writeDouble(fileSize)
                parcel.writeString(name)
                parcel.writeString(packageName)
                parcel.writeInt(state)
                parcel.writeString(version)
            }

            companion object CREATOR : Parcelable.Creator<AppStore> {
                override fun createFromParcel(parcel: Parcel): AppStore {
                    // Arguments are positional and follow the write order above. readString
                    // returns a nullable value, and !! asserts non-null; this holds because every
                    // field was written from a non-null String.
                    return AppStore(
                        parcel.readInt(), parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!,
                        parcel.readDouble(), parcel.readString()!!,
                        parcel.readString()!!, parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AppStore?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * This type stores two strings, written and read in the same order.
         */
        @JsonClass(generateAdapter = true)
        data class LinksMap(
            val browseTo: String = "",
            val caption: String = ""
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(browseTo)
                parcel.writeString(caption)
            }

            companion object CREATOR : Parcelable.Creator<LinksMap> {
                override fun createFromParcel(parcel: Parcel): LinksMap {
                    return LinksMap(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<LinksMap?> {
                    return arrayOfNulls(size)
                }
            }

        }

        companion object CREATOR : Parcelable.Creator<RuleLockdown> {
            override fun createFromParcel(parcel: Parcel): RuleLockdown {
                // The positional arguments follow the declaration order of RuleLockdown, which is
                // also the order writeToParcel uses.
                return RuleLockdown(
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), arrayListOf<RuleCustomDesktopEntity.LinksMap>().run {
                        // The range end is evaluated once, so the count is read before any
                        // element. A count of 0 yields an empty list and reads nothing more for
                        // this field.
                        for (i in 0 until parcel.readInt()) {
                            add(RuleCustomDesktopEntity.LinksMap.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }, arrayListOf<RuleCustomDesktopEntity.AppStore>().run {
                        for (i in 0 until parcel.readInt()) {
                            // Elements are read with RuleCustomDesktopEntity.AppStore.CREATOR. It
                            // must consume exactly the bytes that each element's writeToParcel
                            // produced, or every later field is misread.
                            add(RuleCustomDesktopEntity.AppStore.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }, parcel.readInt(),
                    parcel.readInt(), parcel.readString()!!,
                    parcel.createStringArrayList()!!, parcel.readInt(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RuleLockdown?> {
                return arrayOfNulls(size)
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<RspCustomDesktopInfo> {
        override fun createFromParcel(parcel: Parcel): RspCustomDesktopInfo {
            // The read order here mirrors the outer writeToParcel: clientid, msgId, the inline
            // RuleLockdown, time, type, clickPushTime, then the rule marker.
            return RspCustomDesktopInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                RuleLockdown.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else RuleStatus.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<RspCustomDesktopInfo?> {
            return arrayOfNulls(size)
        }
    }

}
