/*
 * Holds a rule's password setting as an ObjectBox entity that Moshi can also turn into JSON and
 * Android can pass in a Parcel. writeToParcel writes the six constructor properties, and the
 * private Parcel constructor reads them back in the same order. The ruleRealStatus relation is
 * created in init for every instance.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.BoxStore
import io.objectbox.relation.ToOne

@Entity
@JsonClass(generateAdapter = true)
data class RulePwdManageEntity(
    /** 表id*/
    @Id
    var id: Long = 0L,

    /** 规则id*/
    var ruleId: String = "",

    /** 创建时间*/
    var createTime: String = "",

    var dataId: String = "",

    /**该配置是否生效*/
    var enable: Int = 0,

    /** 密码*/
    var pwd: String = "",

    ):Parcelable {
    override fun describeContents() = 0
    /**
     * The write order must match the read order in the Parcel constructor, since parcel values
     * carry no names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(ruleId)
        writeString(createTime)
        writeString(dataId)
        writeInt(enable)
        writeString(pwd)
    }
    class Creator : Parcelable.Creator<RulePwdManageEntity> {
        override fun createFromParcel(source: Parcel): RulePwdManageEntity = RulePwdManageEntity(source)
        override fun newArray(size: Int): Array<RulePwdManageEntity?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RulePwdManageEntity> = Creator()
    }
    /**
     * Each readString()!! throws if a null string slot is read, which writeToParcel's non-null
     * properties do not produce.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * the parcel. The init block binds it to this entity.
     */
    lateinit var ruleRealStatus: ToOne<RuleEntity>

    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    /**
     * Runs after the constructor properties are assigned on every construction path, including
     * copy and the Parcel constructor, so each instance gets its own ToOne.
     */
    init {
        ruleRealStatus = ToOne(this, RulePwdManageEntity_.ruleRealStatus)
    }
}
