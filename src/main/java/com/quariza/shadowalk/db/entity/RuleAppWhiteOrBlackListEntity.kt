/*
 * Holds a rule's app blacklist or whitelist entry so it can be saved in ObjectBox, passed between
 * Android components as a Parcelable, and turned into JSON by Moshi. The app list is stored as one
 * JSON string through the nested converter. The entity links to a RuleEntity through a ToOne
 * relation that is created in init.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcelable

import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.TypeToken
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter
import io.objectbox.BoxStore
import io.objectbox.relation.ToOne

import kotlinx.parcelize.Parcelize

@Entity()
@Parcelize
@JsonClass(generateAdapter = true)
data class RuleAppWhiteOrBlackListEntity(
    @Id
    var id: Long = 0,

    var ruleId: String = "",

    /**
     * true为黑名单，false白名单
     */
    var blackList: Boolean = false,

    //名称 包名 版本
    @Convert(converter = AppsMapConverter::class, dbType = String::class)
    var appsMap: List<AppsMap> = emptyList(),

    var createTime: String = "",
    var dataId: String = "",
    var updateTime: String = "",

) : Parcelable {
    /**
     * Assigned in init, so it is set on every constructed instance before any relation access.
     */
    lateinit var ruleRealStatus: ToOne<RuleEntity>

    /**
     * ObjectBox fills this field with the store so the ToOne relation can resolve; transient, so
     * JSON serialization skips it.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        ruleRealStatus = ToOne(this, RuleAppWhiteOrBlackListEntity_.ruleRealStatus)
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class AppsMap(
        var name:String="",
        var packageName:String="",
        var version:String=""
    ):Parcelable

    class AppsMapConverter : PropertyConverter<List<AppsMap>, String> {
        /**
         * A null column, malformed JSON or a null parse result all give an empty list, so loading
         * a bad row never throws.
         */
        override fun convertToEntityProperty(databaseValue: String?): List<AppsMap> {
            return if (databaseValue == null) {
                emptyList()
            } else {
                try {
                    val mapType = Types.newParameterizedType(MutableList::class.java, AppsMap::class.java)
                    MoshiUtils.fromJson(databaseValue, mapType) ?: mutableListOf()
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }

        /**
         * Encodes the list as a JSON array string, the same form that convertToEntityProperty
         * reads back.
         */
        override fun convertToDatabaseValue(entityProperty: List<AppsMap>?): String {

            val adapter = MoshiUtils.moshiBuild
                .adapter<List<AppsMap>>(object : TypeToken<List<AppsMap>>() {}.type)
            return adapter.toJson(entityProperty) ?: ""
        }
    }

}
