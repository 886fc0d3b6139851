package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspNetWhiteListInfo(
    @Json(name = "clientid")
    val clientid: String,
    @Json(name = "msgId")
    val msgId: String,
    @Json(name = "netWhitelist")
    val netWhitelist: NetWhitelist,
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
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this sequence, so reordering either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientid)
        parcel.writeString(msgId)
        // The nested whitelist is written inline rather than with writeParcelable, so no class
        // name is stored and the reader must call NetWhitelist.createFromParcel directly.
        netWhitelist.writeToParcel(parcel, flags)
        parcel.writeString(time)
        parcel.writeInt(type)
        parcel.writeString(clickPushTime)
        // An int flag tells the reader whether rule data follows: 0 means nothing more is written,
        // and 1 means the RuleStatus fields come next.
        if (rule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rule.writeToParcel(parcel, flags)
        }
    }

    @JsonClass(generateAdapter = true)
    data class NetWhitelist(
        @Json(name = "createTime")
        val createTime: String,
        @Json(name = "dataId")
        val dataId: String,
        @Json(name = "ruleId")
        val ruleId: String,
        @Json(name = "urlsMap")
        val urlsMap: List<UrlsMap>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createTime)
            parcel.writeString(dataId)
            parcel.writeString(ruleId)
            // The count comes before the items so the reader knows how many entries to read; for
            // example, two URLs are written as 2 followed by two strings.
            parcel.writeInt(urlsMap.size)
            urlsMap.forEach { map ->
                map.writeToParcel(parcel, flags)
            }
        }

        @JsonClass(generateAdapter = true)
        data class UrlsMap(
            @Json(name = "url")
            val url: String
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
            }

            companion object CREATOR : Parcelable.Creator<UrlsMap> {
                override fun createFromParcel(parcel: Parcel): UrlsMap {
                    // writeToParcel always writes a string here, so the !! holds for parcels it
                    // made; a null read throws NullPointerException.
                    return UrlsMap(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UrlsMap?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<NetWhitelist> {
            override fun createFromParcel(parcel: Parcel): NetWhitelist {
                return NetWhitelist(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    "".run {
                        // Reads the count stored by writeToParcel; a count of 0 gives an empty
                        // list.
                        val sizes = parcel.readInt()
                        mutableListOf<UrlsMap>().apply {
                            repeat(sizes) {
                                add(
                                    UrlsMap.createFromParcel(parcel)
                                )
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<NetWhitelist?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RspNetWhiteListInfo> {
        override fun createFromParcel(parcel: Parcel): RspNetWhiteListInfo {
            // Kotlin evaluates arguments left to right, so the reads happen in the same order
            // writeToParcel wrote them and the parcel position stays aligned.
            return RspNetWhiteListInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                NetWhitelist.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // A flag of 0 means no rule was written, so nothing more is read for it.
                    null
                } else {
                    RuleStatus.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RspNetWhiteListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
