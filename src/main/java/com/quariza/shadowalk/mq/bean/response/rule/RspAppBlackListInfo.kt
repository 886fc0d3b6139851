/*
 * Models a blacklist message parsed from JSON by Moshi that can also be passed through an Android
 * Parcel. The outer message embeds an AppBlack, which holds a list of AppsMap app entries. Each
 * class writes its fields in a fixed order in writeToParcel, and its Parcel constructor reads them
 * back in that same order. Nested objects are written inline, so any change to one class's field
 * order must be made in both its writer and its reader.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspAppBlackListInfo(
    @Json(name = "appBlack")
    val appBlack: AppBlack,
    @Json(name = "clientid")
    val clientid: String,
    @Json(name = "msgId")
    val msgId: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "clickPushTime")
    val clickPushTime: String?,
    @Json(name = "rule")
    val rule: RuleStatus? = null
): Parcelable {

    @JsonClass(generateAdapter = true)
    data class AppBlack(
        @Json(name = "appsMap")
        val appsMap: List<AppsMap>,
        @Json(name = "createTime")
        val createTime: String,
        @Json(name = "dataId")
        val dataId: String,
        @Json(name = "ruleId")
        val ruleId: String
    ) :Parcelable {

        @JsonClass(generateAdapter = true)
        data class AppsMap(
            @Json(name = "name")
            val name: String,
            @Json(name = "packageName")
            val packageName: String,

            @Json(name = "version")
            val version: String
        ):Parcelable {
            /**
             * Reads the three strings in the order writeToParcel writes them; the !! throws if the
             * Parcel holds a null string at that position.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(packageName)
                parcel.writeString(version)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android looks up this CREATOR to rebuild an AppsMap from a Parcel; newArray returns
             * an array of nulls for the caller to fill.
             */
            companion object CREATOR : Parcelable.Creator<AppsMap> {
                override fun createFromParcel(parcel: Parcel): AppsMap {
                    return AppsMap(parcel)
                }

                override fun newArray(size: Int): Array<AppsMap?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * List(count) calls createFromParcel count times, and each call uses up three strings. For
         * example, a count of 2 reads six strings before createTime is read.
         */
        constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { AppsMap.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // element count followed by the entries, without per-item null markers
            parcel.writeInt(appsMap.size)
            // Each entry writes exactly three strings, so the reader knows where the next entry
            // begins from the count alone.
            for (map in appsMap) {
                map.writeToParcel(parcel, flags)
            }
            parcel.writeString(createTime)
            parcel.writeString(dataId)
            parcel.writeString(ruleId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppBlack> {
            override fun createFromParcel(parcel: Parcel): AppBlack {
                return AppBlack(parcel)
            }

            override fun newArray(size: Int): Array<AppBlack?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * AppBlack is read first and without a marker because writeToParcel writes it first.
     * clickPushTime uses a plain readString, so a null value survives. The final int decides
     * whether a RuleStatus is read at all.
     */
    constructor(parcel: Parcel) : this(
        AppBlack.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt()==0) null else RuleStatus.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appBlack.writeToParcel(parcel, flags)
        parcel.writeString(clientid)
        parcel.writeString(msgId)
        parcel.writeString(time)
        parcel.writeInt(type)
        parcel.writeString(clickPushTime)
        // presence flag for the optional rule
        rule?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)
    }

    /**
     * Returning 0 declares that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RspAppBlackListInfo> {
        override fun createFromParcel(parcel: Parcel): RspAppBlackListInfo {
            return RspAppBlackListInfo(parcel)
        }

        override fun newArray(size: Int): Array<RspAppBlackListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
