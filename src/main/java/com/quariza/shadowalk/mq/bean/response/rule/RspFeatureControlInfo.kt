/*
 * Holds a feature-control message that Moshi builds from JSON through generated adapters, with a
 * hand-written Parcelable implementation so the message can travel in a Parcel. The outer record
 * carries message metadata, an embedded FeatureControl block of integer switches and values, and
 * an optional RuleStatus. Writing and reading walk the fields in one fixed order. The outer writer
 * hands off to FeatureControl's writer partway through, and the outer CREATOR calls
 * FeatureControl.createFromParcel at the matching position. Adding, removing or reordering a field
 * means changing both the writer and the CREATOR of that class together, or later reads pick up
 * the wrong values.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * featureControl has no default, so the generated adapter requires the "featureControl" key in the
 * JSON; any other missing key falls back to the default shown.
 */
@JsonClass(generateAdapter = true)
data class RspFeatureControlInfo(
    @Json(name = "clickPushTime")
    val clickPushTime: String = "",
    @Json(name = "clientid")
    val clientid: String = "",
    @Json(name = "featureControl")
    val featureControl: FeatureControl,
    @Json(name = "msgId")
    val msgId: String = "",
    @Json(name = "rule")
    val rule: RuleStatus? = null,
    @Json(name = "time")
    val time: String = "",
    @Json(name = "timeZoneId")
    val timeZoneId: String = "",
    @Json(name = "timestamp")
    val timestamp: Long = 0L,
    @Json(name = "type")
    val type: Int = 0
) : Parcelable {
    /**
     * Most switches default to 0 when the JSON omits them, but devOptions and usbAdb default to 1,
     * and the last three fields are var so they can be changed after parsing.
     */
    @JsonClass(generateAdapter = true)
    data class FeatureControl(
        @Json(name = "createTime")
        val createTime: String = "",
        @Json(name = "dataId")
        val dataId: String = "",
        @Json(name = "disableBluetooth")
        val disableBluetooth: Int = 0,
        @Json(name = "disableCamera")
        val disableCamera: Int = 0,
        @Json(name = "disableFactoryReset")
        val disableFactoryReset: Int = 0,
        @Json(name = "disableMobileData")
        val disableMobileData: Int = 0,
        @Json(name = "disableOta")
        val disableOta: Int = 0,
        @Json(name = "disableSd")
        val disableSd: Int = 0,
        @Json(name = "disableUsb")
        val disableUsb: Int = 0,
        @Json(name = "locate")
        val locate: Int = 0,
        @Json(name = "powerSavingMode")
        val powerSavingMode: Int = 0,
        @Json(name = "lockScreenShowSn")
        val lockScreenShowSn: Int = 0,
        @Json(name = "ruleId")
        val ruleId: String = "",
        @Json(name = "screenBrightness")
        val screenBrightness: Int = 0,
        @Json(name = "screenBrightnessValue")
        val screenBrightnessValue: Int = 0,
        @Json(name = "screenTimeout")
        val screenTimeout: Int = 0,
        @Json(name = "updateTime")
        val updateTime: String = "",
        @Json(name = "volume")
        val volume: Int = 0,
        @Json(name = "volumeValue")
        val volumeValue: Int = 0,
        @Json(name = "devOptions")
        var devOptions: Int = 1,
        @Json(name = "usbAdb")
        var usbAdb: Int = 1,
        @Json(name = "screenRotation")
        var screenRotation: Int = 0//屏幕旋转角度开关
    ) : Parcelable {
        // Returns 0 because no file descriptors are written into the parcel.
        override fun describeContents(): Int {
            return 0
        }

        // Writes 22 values in declaration order (2 strings, 10 ints, ruleId, 3 ints, updateTime, 5
        // ints); createFromParcel reads them back by position, so this order is the parcel format.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(createTime)
            out.writeString(dataId)
            out.writeInt(disableBluetooth)
            out.writeInt(disableCamera)
            out.writeInt(disableFactoryReset)
            out.writeInt(disableMobileData)
            out.writeInt(disableOta)
            out.writeInt(disableSd)
            out.writeInt(disableUsb)
            out.writeInt(locate)
            out.writeInt(powerSavingMode)
            out.writeInt(lockScreenShowSn)
            out.writeString(ruleId)
            out.writeInt(screenBrightness)
            out.writeInt(screenBrightnessValue)
            out.writeInt(screenTimeout)
            out.writeString(updateTime)
            out.writeInt(volume)
            out.writeInt(volumeValue)
            out.writeInt(devOptions)
            out.writeInt(usbAdb)
            out.writeInt(screenRotation)
        }

        companion object CREATOR : Parcelable.Creator<FeatureControl> {
            /**
             * Arguments are positional and must mirror writeToParcel exactly; for example, the
             * third string read is ruleId, which comes after ten ints. readString()!! throws if a
             * null string was written, but writeToParcel only writes the non-null String
             * properties.
             */
            override fun createFromParcel(parcel: Parcel): FeatureControl {
                return FeatureControl(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            /**
             * Parcel uses this when reading typed arrays; it fills the null slots afterwards.
             */
            override fun newArray(size: Int): Array<FeatureControl?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clickPushTime)
        out.writeString(clientid)
        // Embeds the nested block inline rather than through writeParcelable, so no class name is
        // written, and the CREATOR reads it by calling FeatureControl.createFromParcel at the same
        // spot.
        featureControl.writeToParcel(out, flags)
        out.writeString(msgId)
        // A 0/1 marker records whether rule is present; the CREATOR reads this int first and only
        // calls RuleStatus.createFromParcel when it is nonzero.
        if (rule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rule.writeToParcel(out, flags)
        }
        out.writeString(time)
        out.writeString(timeZoneId)
        out.writeLong(timestamp)
        out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<RspFeatureControlInfo> {
        override fun createFromParcel(parcel: Parcel): RspFeatureControlInfo {
            // Reads in writeToParcel's order. For a null rule the stream is two strings, the 22
            // FeatureControl values, msgId, the int 0, then time, timeZoneId, timestamp and type.
            return RspFeatureControlInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                FeatureControl.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else RuleStatus.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RspFeatureControlInfo?> {
            return arrayOfNulls(size)
        }
    }
}
