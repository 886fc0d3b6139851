/*
 * Holds a remote app-deployment message parsed from JSON by Moshi and lets it be passed between
 * Android components as a Parcelable. The outer response owns one AppDeploy, which owns a list of
 * AppStore entries. Each level writes its own fields and then hands its children to their
 * writeToParcel. Each secondary constructor reads the values back in exactly the same order. A
 * parcel carries no field names, so any change to one side's order or types must be matched on the
 * other.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 响应下发应用部署
 */
@JsonClass(generateAdapter = true)
data class RspRemoteAppDeployInfo(
    @Json(name = "appDeploy")
    val appDeploy: AppDeploy,
    @Json(name = "clientid")
    val clientid: String,
    @Json(name = "msgId")
    val msgId: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "clickPushTime")
    val clickPushTime: String,
    @Json(name = "rule")
    val rule: RuleStatus? = null
) : Parcelable{
    /**
     * Reads the values in the order writeToParcel writes them. AppDeploy is read inline from the
     * same parcel rather than through readParcelable, so no class-name header comes before it. The
     * non-null strings come from non-null properties, so the !! holds for parcels this class
     * wrote.
     */
    constructor(parcel: Parcel) : this(
        AppDeploy.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else RuleStatus.CREATOR.createFromParcel(parcel)
    )

    /**
     * The final int acts as a presence flag for the optional rule.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        appDeploy.writeToParcel(dest, flags)
        dest.writeString(clientid)
        dest.writeString(msgId)
        dest.writeString(time)
        dest.writeInt(type)
        dest.writeString(clickPushTime)
        // With rule null, only a 0 is written, and the constructor reads that 0 and returns null
        // without consuming anything more. With 1, the RuleStatus fields follow immediately.
        if (rule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rule.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is compiled to a static CREATOR field on the class, which
     * Android's Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<RspRemoteAppDeployInfo> {
        override fun createFromParcel(parcel: Parcel): RspRemoteAppDeployInfo {
            return RspRemoteAppDeployInfo(parcel)
        }

        /**
         * Parcel uses this to allocate typed arrays, which start filled with nulls.
         */
        override fun newArray(size: Int): Array<RspRemoteAppDeployInfo?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class AppDeploy(
        @Json(name = "listAppStore")
        val listAppStore: List<AppStore> = listOf(),
        @Json(name = "appStoreDataId")
        val appStoreDataId: String = "",
        @Json(name = "createTime")
        val createTime: String = "",
        @Json(name = "dataId")
        val dataId: String = "",
        @Json(name = "isMandatory")
        val isMandatory: Int = 0,
        @Json(name = "ruleId")
        val ruleId: String = "",
        @Json(name = "uninstallWhenPolicyDeleted")
        val uninstallWhenPolicyDeleted: Int = 0,
        @Json(name = "updateTime")
        val updateTime: String? = "",
        @Json(name = "permissionPolicy")
        val permissionPolicy: String? = "",
        var oemConfigState : Int  = 0 ,
        var oemConfigJson : String = "" ,
    ):Parcelable{
        /**
         * Reads 11 values to match the 11 writes. updateTime and permissionPolicy are nullable, so
         * they are read without !!.
         */
        constructor(parcel: Parcel) : this(
            // list is written as its size followed by each entry, without null markers
            List(parcel.readInt()) { AppStore.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size is written first so that List(size) in the constructor consumes exactly
            // that many AppStore records. An empty list writes only 0 and is followed directly by
            // appStoreDataId.
            dest.writeInt(listAppStore.size)
            for (store in listAppStore) {
                store.writeToParcel(dest, flags)
            }
            dest.writeString(appStoreDataId)
            dest.writeString(createTime)
            dest.writeString(dataId)
            dest.writeInt(isMandatory)
            dest.writeString(ruleId)
            dest.writeInt(uninstallWhenPolicyDeleted)
            // writeString accepts null here, and readString gives the null back on the other side.
            dest.writeString(updateTime)
            dest.writeString(permissionPolicy)
            dest.writeInt(oemConfigState)
            dest.writeString(oemConfigJson)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppDeploy> {
            override fun createFromParcel(parcel: Parcel): AppDeploy {
                return AppDeploy(parcel)
            }

            override fun newArray(size: Int): Array<AppDeploy?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Describes one app to deploy. All its fields default, so a partial JSON object still
         * parses.
         */
        @JsonClass(generateAdapter = true)
        data class AppStore(
            @Json(name = "appLcon")
            val appLcon: String = "",
            @Json(name = "appUrl")
            val appUrl: String = "",
            @Json(name = "createTime")
            val createTime: String = "",
            @Json(name = "dataId")
            val dataId: String = "",
            @Json(name = "fileSize")
            val fileSize: Double = 0.0,
            @Json(name = "name")
            val name: String = "",
            @Json(name = "packageName")
            val packageName: String = "",
            @Json(name = "remark")
            val remark: String = "",
            @Json(name = "state")
            val state: Int = 0,
            @Json(name = "synopsis")
            val synopsis: String = "",
            @Json(name = "version")
            val version: String = ""
        ):Parcelable{
            /**
             * The readDouble in fifth position must line up with writeDouble(fileSize). Reading it
             * as an int or string would shift every later field.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            /**
             * Writes fields in declaration order, with fileSize as a double and state as an int,
             * and no null markers because every property is non-null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(appLcon)
                dest.writeString(appUrl)
                dest.writeString(createTime)
                dest.writeString(dataId)
                dest.writeDouble(fileSize)
                dest.writeString(name)
                dest.writeString(packageName)
                dest.writeString(remark)
                dest.writeInt(state)
                dest.writeString(synopsis)
                dest.writeString(version)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AppStore> {
                /**
                 * Reads one AppStore record from the parcel's current position. AppDeploy calls
                 * this repeatedly for the entries of its list.
                 */
                override fun createFromParcel(parcel: Parcel): AppStore {
                    return AppStore(parcel)
                }

                override fun newArray(size: Int): Array<AppStore?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
