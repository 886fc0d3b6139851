/*
 * Model a firewall message: a client id, a `Firewall` that holds a list of `Rule`s, message
 * metadata and an optional `RuleStatus`. `@JsonClass` has Moshi generate a JSON adapter for each
 * class. Parcel support is written by hand in each class. Each `writeToParcel` writes the fields
 * in a fixed order, and the matching `CREATOR.createFromParcel` must read them back in exactly
 * that order. Nested objects are written inline by calling their own `writeToParcel` and are read
 * through their own `CREATOR`, so a change to one class's field order changes the layout of every
 * parcel that contains it.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because `rule` has a default of null, JSON without a `rule` key still parses and leaves the
 * field null.
 */
@JsonClass(generateAdapter = true)
data class RspFireWallInfo(
    @Json(name = "clientid") val clientid: String,
    @Json(name = "firewall") val firewall: Firewall,
    @Json(name = "msgId") val msgId: String,
    @Json(name = "time") val time: String,
    @Json(name = "type") val type: Int,
    @Json(name = "clickPushTime") val clickPushTime: String,
    @Json(name = "rule") val rule: RuleStatus? = null,
) : Parcelable {
    /**
     * `updateTime` defaults to an empty string when JSON omits it, and it is still written to the
     * parcel as that string.
     */
    @JsonClass(generateAdapter = true)
    data class Firewall(
        @Json(name = "createTime") val createTime: String,
        @Json(name = "dataId") val dataId: String,
        @Json(name = "ruleId") val ruleId: String,
        @Json(name = "ruleList") val ruleList: List<Rule>,
        @Json(name = "updateTime") val updateTime: String = "",

        ) : Parcelable {
        @JsonClass(generateAdapter = true)
        data class Rule(
            @Json(name = "app") val app: String,
            @Json(name = "hostIp") val hostIp: String,
            @Json(name = "ruleType") val ruleType: Int,
            @Json(name = "target") val target: Int,
        ) : Parcelable{

            companion object CREATOR : Parcelable.Creator<Rule> {
                override fun createFromParcel(parcel: Parcel): Rule {
                    // Each `readString()!!` throws if the parcel holds a null string at that
                    // position; the writer only writes these non-null properties.
                    return Rule(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Rule?> = arrayOfNulls(size)
            }

            /**
             * No file descriptors are written, so the flags are 0.
             */
            override fun describeContents(): Int = 0

            /**
             * The write order here (two strings, then two ints) is the read order in
             * `createFromParcel`.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(app)
                writeString(hostIp)
                writeInt(ruleType)
                writeInt(target)
            }

        }

        companion object CREATOR : Parcelable.Creator<Firewall> {
            override fun createFromParcel(parcel: Parcel): Firewall {
                // Reads `createTime`, `dataId`, `ruleId`, the rule list and `updateTime`, which is
                // the order `writeToParcel` below uses.
                return Firewall(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    // Size followed by the rules, without per-item null markers
                    List(parcel.readInt()) { Rule.createFromParcel(parcel) },
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Firewall?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(createTime)
            writeString(dataId)
            writeString(ruleId)
            // The count comes first so the reader knows how many rules follow; for example, two
            // rules are written as the int 2, then two strings and two ints for each rule.
            writeInt(ruleList.size)
            for (rule in ruleList) {
                rule.writeToParcel(dest, flags)
            }
            writeString(updateTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<RspFireWallInfo> {
        override fun createFromParcel(parcel: Parcel): RspFireWallInfo {
            // `firewall` is read straight after `clientid` because `writeToParcel` writes it
            // inline at that point.
            return RspFireWallInfo(
                clientid = parcel.readString()!!,
                firewall = Firewall.createFromParcel(parcel),
                msgId = parcel.readString()!!,
                time = parcel.readString()!!,
                type = parcel.readInt(),
                clickPushTime = parcel.readString()!!,
                rule = if (parcel.readInt() != 0) RuleStatus.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<RspFireWallInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(clientid)
        firewall.writeToParcel(dest,flags)
        writeString(msgId)
        writeString(time)
        writeInt(type)
        writeString(clickPushTime)
        // An int flag records whether `rule` is present, 0 for absent and 1 for present, and the
        // reader checks it before reading a `RuleStatus`.
        if (rule == null) {
            writeInt(0)
        } else {
            writeInt(1)
            rule.writeToParcel(dest, flags)
        }
    }
}
