package com.quariza.shadowalk.db.entity

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.BoxStore
import io.objectbox.relation.ToOne

import kotlinx.parcelize.Parcelize

/***@description: 数据截止时间实体类
 *
 */

@Entity
@Parcelize
@JsonClass(generateAdapter = true)
data class RuleSyncTimeEntity(
    @Id var id: Long = 0,
    /** 规则id. */
    var ruleId:String= "",
    /** 数据截止时间*/
    var createTime:String = "",
    /** 不同场景下所对应的Id */
    var dataId:String = "",
    /** 所在时区 */
    var timeZoneId:String = ""
) : Parcelable {

    /**
     * Declared outside the constructor, so equals, hashCode and Parcelize ignore it; the init
     * block binds it to this entity.
     */
    lateinit var ruleRealStatus: ToOne<RuleEntity?>

    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        ruleRealStatus = ToOne(this, RuleSyncTimeEntity_.ruleRealStatus)
    }
}
