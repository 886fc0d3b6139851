/*
 * Holds one rule's device feature controls as a record that ObjectBox stores, Moshi converts to
 * and from JSON, and Android passes between components as a Parcelable. Most switches are Int
 * flags defaulting to 0, with devOptions and usbAdb defaulting to 1. Parceling writes the fields
 * in constructor order and the Creator reads them back in that same order, so both lists must
 * change together. The ToOne link to RuleEntity is not parceled and is rebuilt unbound on every
 * new instance.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@JsonClass(generateAdapter = true)
@Entity
data class RuleFeatureControlEntity(
        @Id var id: Long = 0L,  //ObjectBox
        var ruleId: String = "",
        var createTime: String = "",
        var dataId: String = "",
        var disableBluetooth: Int = 0,
        var disableCamera: Int = 0,
        var disableFactoryReset: Int = 0,
        var disableMobileData: Int = 0,
        var disableOta: Int = 0,
        var disableSd: Int = 0,
        var disableUsb: Int = 0,
        var locate: Int = 0,
        var updateTime: String = "",
        var volume: Int = 0,
        var volumeValue: Int = 0,
        var screenTimeout: Int = 0,
        var screenBrightness: Int = 0,
        var screenBrightnessValue: Int = 0,
        var powerSavingMode: Int = 0,
        var lockScreenShowSn: Int = 0,
        var devOptions: Int = 1,
        var usbAdb: Int = 1,
        var screenRotation: Int = 0,
        var callBackRuleStatus: Boolean = false
) : Parcelable {
    /**
     * Transient so it is neither stored nor serialized; ObjectBox fills it in to let the ToOne
     * relation resolve.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    lateinit var ruleRealStatus: ToOne<RuleEntity>

    // Relation to the owning rule, bound to this entity
    init {
        ruleRealStatus = ToOne(this, RuleFeatureControlEntity_.ruleRealStatus)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(ruleId)
            writeString(createTime)
            writeString(dataId)
            writeInt(disableBluetooth)
            writeInt(disableCamera)
            writeInt(disableFactoryReset)
            writeInt(disableMobileData)
            writeInt(disableOta)
            writeInt(disableSd)
            writeInt(disableUsb)
            writeInt(locate)
            writeString(updateTime)
            writeInt(volume)
            writeInt(volumeValue)
            writeInt(screenTimeout)
            writeInt(screenBrightness)
            writeInt(screenBrightnessValue)
            writeInt(powerSavingMode)
            writeInt(lockScreenShowSn)
            writeInt(devOptions)
            writeInt(usbAdb)
            writeInt(screenRotation)
            // The Boolean travels as an Int, 1 for true and 0 for false; the reader maps any
            // non-zero value back to true.
            writeInt(if (callBackRuleStatus) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<RuleFeatureControlEntity> {
        /**
         * Reads values in exactly the write order; each readString()!! throws if the slot held
         * null, which writeToParcel never writes because all string fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): RuleFeatureControlEntity {
            return RuleFeatureControlEntity(
                    parcel.readLong(),
                    parcel.readString()!!,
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
                    parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<RuleFeatureControlEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the form the Android framework looks up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RuleFeatureControlEntity> = Creator()
    }
}
