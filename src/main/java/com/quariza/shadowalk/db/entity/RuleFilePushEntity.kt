/*
 * Describes one file linked to a rule. The same class serves as an ObjectBox entity, a Moshi JSON
 * model and a Parcelable. Scalar fields map straight to database columns. cardKeyList is stored as
 * a single JSON string column through CardKeyConverter, which turns it back into a list when the
 * entity is read. The link to the owning RuleEntity is held in a ToOne that is created in the init
 * block, so every instance has it however the object is built.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcelable
import com.gk.net.utils.MoshiUtils
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter
import io.objectbox.BoxStore
import io.objectbox.relation.ToOne
import kotlinx.parcelize.Parcelize

/**
 * 规则关联的文件列表
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Entity
data class RuleFilePushEntity(
    @Id
    var id: Long = 0L,

    // 规则id
    var ruleId: String = "",

    //创建时间
    var createTime: String = "",

    //ID
    var dataId: String = "",

    //删除时如果规则存在则附带删除自己
    var deleteWithRule: Int = 0,

    // 文件名
    var fileName: String = "",

    //文件的大小
    var fileSize: Double = 0.0,

    //服务器下载地址
    var fileUrl: String = "",

    //0=否 1=是 加密状态
    var encrypted: Int = 0,

    //文件保护 0=否 1=是
    var sysConfig: Int = -1,

    //文件监测 0=否 1=是
    var sysConfigType: Int = -1,

    // 缓存文件地址
    var pathClient: String = "",

    //更新时间
    var updateTime: String = "",

    // 是否加密文件
    var isEncrypted: Boolean = false,

    //0=单卡，1=多卡
    var cardType: Int = 0,

    //卡密列表
    @Convert(converter = CardKeyConverter::class, dbType = String::class)
    var cardKeyList: MutableList<CardKey> = mutableListOf(),

    //文件是否下载完成
    var downloadFinished: Boolean = false
) : Parcelable {

    /**
     * ObjectBox relation to the rule; it is not a constructor property, so it is not parcelled or
     * part of equals.
     */
    lateinit var ruleRealStatus: ToOne<RuleEntity>

    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        // The ToOne must receive this instance and the relation info that ObjectBox generates in
        // RuleFilePushEntity_. Creating it here gives objects built by the constructor, by Moshi
        // or by a Parcel a usable relation.
        ruleRealStatus = ToOne(this, RuleFilePushEntity_.ruleRealStatus)
    }

    /**
     * Holds one card key entry; a list of these is kept per file in cardKeyList.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CardKey(
        // 卡密ID
        var cardKeyCode: String = "",

        //卡密用户
        var cardKeyUser: String = "",

        //卡密过期时间
        var endTime: String = "",

        //卡密备注
        var remark: String = ""
    ) : Parcelable

    // 卡密列表与 JSON 字符串互转
    class CardKeyConverter : PropertyConverter<List<CardKey>, String> {
        /**
         * A null column or JSON that fails to parse both give an empty list, and the parse
         * exception is swallowed. For example, "[]" gives an empty list.
         */
        override fun convertToEntityProperty(databaseValue: String?): List<CardKey> {
            return databaseValue?.let {
                try {
                    val type = Types.newParameterizedType(MutableList::class.java, CardKey::class.java)
                    MoshiUtils.fromJson<List<CardKey>>(it, type) ?: mutableListOf()
                } catch (e: Exception) {
                    mutableListOf<CardKey>()
                }
            } ?: mutableListOf<CardKey>()
        }

        /**
         * Writes the list as a JSON array, so a list with one CardKey becomes a one-element array
         * of objects holding its four string fields.
         */
        override fun convertToDatabaseValue(entityProperty: List<CardKey>?): String {
            return MoshiUtils.moshiBuild.adapter<List<CardKey>>(
                CardKeyListType().type
            ).toJson(entityProperty) ?: ""
        }
    }

}
