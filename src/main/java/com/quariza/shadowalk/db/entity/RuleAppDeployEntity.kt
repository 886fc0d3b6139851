/*
 * Maps one rule's app deployment to an ObjectBox entity that can also be parcelled and read or
 * written as JSON through Moshi. Its AppStore list is kept in a single string column:
 * AppStoreListConverter turns the list into JSON on save and parses it back on load. Each entity
 * links to a RuleEntity through a ToOne relation that is created when the entity is constructed.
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

@Entity
@Parcelize
@JsonClass(generateAdapter = true)
data class RuleAppDeployEntity(
    @Id var id:Long = 0,

    var ruleId : String = "",
    var createTime : String = "",
    var dataId:String = "",
    var mandatory : Int = 0,
    var uninstallWhenPolicyDeleted : Int = 0,
    var updateTime:String = "",
    @Convert(converter = AppStoreListConverter::class, dbType = String::class)
    val listAppStore: List<AppStore> = mutableListOf(),

    var permissionPolicy: String = "",
    var oemConfigState : Int = 0,
    var oemConfigJson:String = ""
): Parcelable {
    lateinit var ruleRealStatus: ToOne<RuleEntity>

    /**
     * It is not stored, and ObjectBox fills it in when the entity is attached to a store, which
     * the relation needs to resolve its target.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        // Runs in init so the lateinit relation exists before any read, which would otherwise
        // throw.
        ruleRealStatus = ToOne(this, RuleAppDeployEntity_.ruleRealStatus)
    }


    /**
     * The transient fields are skipped by Moshi, so after a save and reload through the converter
     * they are back at their defaults. For example, pushTime returns as 0.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class AppStore(

        var appIcon: String = "",
        var appUrl: String = "",
        var createTime: String = "",
        var dataId: String = "",
        var fileSize: Long = 0L,
        var name: String = "",
        var packageName: String = "",
        var remark: String = "",
        var state: Int = 0,
        var synopsis: String = "",
        var version: String = "",
        var versionCode: Long,


        var apkTotalLength: Long = 0L,
        var apkPath: String,

        var downloadProgress: Int = 0, //下载进度

        var status: Int = 0,//默认为0

        var inNewRule: Boolean = true, //新策略中有

        var isCancelFromNotifyInstall: Boolean = false, // 是取消安装


        @Transient//不在ObjectBox持久化
        var pushTime: Long = 0L,
        @Transient//不在ObjectBox持久化
        var ruleId: String = "",
        @Transient//不在ObjectBox持久化
        var mandatory: Int = 0,
        @Transient//不在ObjectBox持久化
        var uninstallWhenPolicyDeleted : Int = 0,

        var oemConfigState: Int = 0,
        var oemExecute: Boolean = false,
        var oemConfigJson: String = "",
        var permissionPolicy: String = ""

    ) : Parcelable


    // 以 JSON 字符串形式存储 AppStore 列表
    class AppStoreListConverter : PropertyConverter<List<AppStore>, String> {
        override fun convertToEntityProperty(databaseValue: String?): List<AppStore> {
            if (databaseValue == null) {
                return emptyList()
            }
            return try {
                // A JSON null result is turned into an empty mutable list.
                MoshiUtils.fromJson<MutableList<AppStore>>(
                    databaseValue,
                    Types.newParameterizedType(MutableList::class.java, AppStore::class.java)
                ) ?: mutableListOf()
            } catch (e: Exception) {
                // Malformed JSON, or an item missing versionCode or apkPath (which have no
                // defaults), drops the whole list to empty.
                emptyList()
            }
        }
        override fun convertToDatabaseValue(entityProperty: List<AppStore>?): String {
            val moshi = MoshiUtils.moshiBuild
             // The adapter is rebuilt on each call.
             val adapter = moshi.adapter<List<AppStore>>(object : TypeToken<List<AppStore>>() {}.type)
            // 返回 json 字符串，如果为 null 则返回空字符串
             return adapter.toJson(entityProperty) ?: ""
        }
    }

}
