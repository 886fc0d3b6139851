/*
 * Carries a network-configuration message that Moshi decodes from JSON and that Android can pass
 * between components as a Parcelable. Serialization is positional: each secondary Parcel
 * constructor must read fields in exactly the order and types that the matching writeToParcel
 * writes them. The nested NetworkConfig is written inline inside the outer parcel rather than as a
 * separately tagged Parcelable. The optional rule is preceded by an int presence flag.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Resolve the app network interface control interface message
 */
@JsonClass(generateAdapter = true)
data class RspNetConfigureInfo(
    @Json(name = "clientid")
    val clientid: String,
    @Json(name = "msgId")
    val msgId: String,
    @Json(name = "networkConfig")
    val networkConfig: NetworkConfig,
    @Json(name = "time")
    val time: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "clickPushTime")
    val clickPushTime: String,
    @Json(name = "rule")
    val rule: RuleStatus? = null
) : Parcelable {
    /**
     * If updateTime is missing from the JSON, it defaults to an empty string, so decoding does not
     * fail on that field.
     */
    @JsonClass(generateAdapter = true)
    data class NetworkConfig(
        @Json(name = "createTime")
        val createTime: String,
        @Json(name = "data")
        val `data`: Int,
        @Json(name = "dataId")
        val dataId: String,
        @Json(name = "ruleId")
        val ruleId: String,
        @Json(name = "updateTime")
        val updateTime: String = "",
        @Json(name = "wifi")
        val wifi: Int
    ) : Parcelable {
        /**
         * The reads mirror writeToParcel field by field, using string, int, string, string,
         * string, int. Reordering either side would shift every later value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createTime)
            parcel.writeInt(data)
            parcel.writeString(dataId)
            parcel.writeString(ruleId)
            parcel.writeString(updateTime)
            parcel.writeInt(wifi)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NetworkConfig> {
            override fun createFromParcel(parcel: Parcel): NetworkConfig {
                return NetworkConfig(parcel)
            }

            override fun newArray(size: Int): Array<NetworkConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The NetworkConfig is read in place through its CREATOR, matching the direct writeToParcel
     * call that needs no class-name header.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        NetworkConfig.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let {
            // A flag of 0 yields null and reads nothing further. Any other value makes the
            // following bytes be read as a RuleStatus.
            if (it == 0) null else RuleStatus.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientid)
        parcel.writeString(msgId)
        networkConfig.writeToParcel(parcel, flags)
        parcel.writeString(time)
        parcel.writeInt(type)
        parcel.writeString(clickPushTime)
        // For example, a null rule writes only 0, and the reader then stops after the flag. A
        // present rule writes 1 followed by its own fields.
        parcel.writeInt(if (rule == null) 0 else 1)
        rule?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field that
     * Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<RspNetConfigureInfo> {
        override fun createFromParcel(parcel: Parcel): RspNetConfigureInfo {
            return RspNetConfigureInfo(parcel)
        }

        override fun newArray(size: Int): Array<RspNetConfigureInfo?> {
            return arrayOfNulls(size)
        }
    }
}
