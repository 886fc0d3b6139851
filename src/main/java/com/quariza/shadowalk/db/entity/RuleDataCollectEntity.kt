/*
 * Holds one data-collection rule as an ObjectBox entity that also serialises to JSON through Moshi
 * and travels between Android components as a Parcelable. The ObjectBox id, the rule fields and
 * the collectObj map go into the parcel by position: writeToParcel and createFromParcel must read
 * and write in the same order. The ruleRealStatus relation is not parceled, so a rebuilt copy gets
 * a new relation from init.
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
data class RuleDataCollectEntity(
    @Id
    var id: Long = 0,                       // 主键
    var ruleId: String = "",               // 规则主键
    var createTime: String = "",           // 规则创建时间
    var cycle: Int = 1,                     // 规则执行周期
    var dataId: String = "",               // 数据id
    var obj: String = "",                  // 需要采集的对象（采集器）
    var updateTime: String = "",           // 规则最后更新时间
    var upload: Int = 2,                    // 规则是否需要上传数据
    var wifiOnly: Int = 1,                  // 是否仅在wifi情况下上传数据
    var collectObj: Map<String, Int> = mapOf("loca" to 1),  // 采集器配置
) : Parcelable {

    /**
     * Assigned in init, so it is set before any caller can read it.
     */
    lateinit var ruleRealStatus: ToOne<RuleEntity>

    /**
     * Store used by the relation to resolve its target; it is marked JVM-transient and exposed as
     * a plain Java field.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        // Binds the relation to this instance, using the ruleRealStatus relation info from
        // RuleDataCollectEntity_.
        ruleRealStatus = ToOne(this, RuleDataCollectEntity_.ruleRealStatus)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(ruleId)
        parcel.writeString(createTime)
        parcel.writeInt(cycle)
        parcel.writeString(dataId)
        parcel.writeString(obj)
        parcel.writeString(updateTime)
        parcel.writeInt(upload)
        parcel.writeInt(wifiOnly)

        // Write the collectObj map
        parcel.writeInt(collectObj.size)
        // The entry count is written first so the reader knows how many key and value pairs
        // follow; the default map {"loca"=1} writes 1, "loca", 1.
        for ((key, value) in collectObj) {
            parcel.writeString(key)
            parcel.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<RuleDataCollectEntity> {
        override fun createFromParcel(parcel: Parcel): RuleDataCollectEntity {
            val id = parcel.readLong()
            // The !! throws NullPointerException if the parcel holds a null string here.
            val ruleId = parcel.readString()!!
            val createTime = parcel.readString()!!
            val cycle = parcel.readInt()
            val dataId = parcel.readString()!!
            val obj = parcel.readString()!!
            val updateTime = parcel.readString()!!
            val upload = parcel.readInt()
            val wifiOnly = parcel.readInt()

            // Read the collectObj map
            val collectObjSize = parcel.readInt()
            val collectObj = mutableMapOf<String, Int>()
            // A size of 0 leaves the map empty; a duplicate key keeps the last value read.
            for (i in 0 until collectObjSize) {
                // A null key is stored as "".
                val key = parcel.readString() ?: ""
                val value = parcel.readInt()
                collectObj[key] = value
            }

            return RuleDataCollectEntity(
                id, ruleId, createTime, cycle, dataId, obj, updateTime,
                upload, wifiOnly, collectObj
            )
        }

        override fun newArray(size: Int): Array<RuleDataCollectEntity?> {
            return arrayOfNulls(size)
        }
    }
}
