/*
 * Holds a rule's network configuration as an ObjectBox entity that can also be converted to JSON
 * by Moshi and passed through an Android Parcel. It links to its RuleEntity through a ToOne
 * relation. writeToParcel writes the ten constructor properties in declaration order, and Creator
 * reads them back in that same order. The relation and the attached box store are not written to
 * the parcel.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
@JsonClass(generateAdapter = true)
data class RuleNetworkConfigEntity(

    @Id
    var id: Long = 0,

    var ruleId:String="",
    var createTime:String="",
    var data:Int=0,
    var dataId:String="",
    var updateTime:String="",
    /**
     * WLAN使用状态
     */
    var wifi:Int=0,
    /**
     * 规则是否执行完成，成功为true，反之
     */
    var callBackRuleStatus:Boolean=false,
    var lastExecuteStatus:Boolean=false,
    /**
     * 补充信息
     */
    var lastExecuteRemark:String=""


):Parcelable {
    /**
     * Marked transient so it is not handled as a stored or serialized property; it holds the store
     * this entity is attached to.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null


    lateinit var ruleRealStatus: ToOne<RuleEntity>

    /**
     * Runs for every construction path, including Creator, so the relation property is always
     * initialised before use.
     */
    init {
        ruleRealStatus = ToOne(this, RuleNetworkConfigEntity_.ruleRealStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly; booleans travel as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(ruleId)
        parcel.writeString(createTime)
        parcel.writeInt(data)
        parcel.writeString(dataId)
        parcel.writeString(updateTime)
        parcel.writeInt(wifi)
        parcel.writeInt(if (callBackRuleStatus) 1 else 0)
        parcel.writeInt(if (lastExecuteStatus) 1 else 0)
        parcel.writeString(lastExecuteRemark)
    }

    class Creator : Parcelable.Creator<RuleNetworkConfigEntity> {
        /**
         * Each !! throws if a string slot reads back null; a restored object gets a fresh relation
         * and is not attached to a store.
         */
        override fun createFromParcel(parcel: Parcel): RuleNetworkConfigEntity {
            return RuleNetworkConfigEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RuleNetworkConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RuleNetworkConfigEntity> = Creator()
    }
}
