/*
 * Describes one custom-desktop rule record that is stored with ObjectBox, read and written as JSON
 * through generated Moshi adapters, and passed between Android components as a Parcelable. Three
 * list fields are kept in the database as JSON text by nested PropertyConverter classes. These
 * converters parse with MoshiUtils and fall back to an empty list. The nested AppStore and
 * LinksMap records have their own Parcelable code, which the outer writeToParcel and CREATOR call
 * element by element. A ToOne relation to RuleEntity is built in init and is not part of the
 * parcel.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcel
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

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a bare instance gets empty strings, zero ints and empty lists.
 */
@Entity
@JsonClass(generateAdapter = true)
data class RuleCustomDesktopEntity(
    // RuleCustomDesktopEntity 相关属性
    @Id
    var id: Long = 0, // ObjectBox 主键
    var ruleId: String = "",
    var backgroundColor: String = "",
    var lockdownUrl: String = "",
    var hideNavigationBar: Int = 0, // 隐藏导航栏
    var lockPower: Int = 0,

    @field:Convert(converter = MobileBackRightConverter::class, dbType = String::class)
    var mobileBackRight: List<String> = emptyList(),
    var updateTime: String = "",
    var lockType: Int = 0,
    var hideStatusBar: Int = 0,
    var title: String = "",
    var unlockPwd: String = "",

    @field:Convert(converter = AppStoreConverter::class, dbType = String::class)
    var listAppStore: List<AppStore> = emptyList(),
    var dataId: String = "",
    var titleColor: String = "",
    var createTime: String = "",
    var unlockTime: Int = 0,

    @field:Convert(converter = LinksMapConverter::class, dbType = String::class)
    var linksMap: List<LinksMap> = emptyList(),
    var appStoreDataId: String = "",
    var timingUnlock: Int = 0,
    var isUnlocked: Boolean = false,
    var cancelKioskDuration: Int = 0,
    var autoRunAppId: String = "",
    var floatingHomeButton: Int = 0,
    var fullDeviceLockdown: Int = 0,
    var keyguard: Int = 0,
    var nativeNotifications: Int = 0,
    var notificationSound: Int = 0,
    var powerMenu: Int = 0,
    var recentButton: Int = 0,
    var systemInformation: Int = 0
) : Parcelable {
    /**
     * Relation to the owning RuleEntity. It is declared outside the constructor, so the data class
     * equals ignores it and it is not written to the parcel.
     */
    lateinit var ruleRealStatus:  ToOne<RuleEntity> // 对应的 RuleEntity 实例

    /**
     * ObjectBox sets this field when it puts or loads the entity, which lets the manually created
     * ToOne resolve its target. Transient keeps it out of the stored properties, and JvmField
     * exposes it as a plain field.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        // This runs for every instance, including those built by createFromParcel. Without it, the
        // lateinit ruleRealStatus would throw on first access. RuleCustomDesktopEntity_ is the
        // generated ObjectBox metadata class.
        ruleRealStatus = ToOne(this, RuleCustomDesktopEntity_.ruleRealStatus)
    }

    /**
     * One app entry of listAppStore. It is stored only inside that list's JSON column, not as a
     * separate entity.
     */
    @JsonClass(generateAdapter = true)
    data class AppStore(
        var dataId: String = "",
        var createTime: String = "",
        var fileSize: Double = 0.0,
        var appType: Int = 0,
        var name: String = "",
        var appUrl: String = "",
        var packageName: String = "",
        var state: Int = 0,
        var version: String = ""
    ) : Parcelable {
        /**
         * The field order here is the wire format. createFromParcel below must read the same nine
         * values in the same order and with the same types.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dataId)
            parcel.writeString(createTime)
            parcel.writeDouble(fileSize)
            parcel.writeInt(appType)
            parcel.writeString(name)
            parcel.writeString(appUrl)
            parcel.writeString(packageName)
            parcel.writeInt(state)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppStore> {
            /**
             * Reads positionally into the constructor. The strings were written from non-null
             * fields, so the !! reads expect non-null values back.
             */
            override fun createFromParcel(parcel: Parcel): AppStore {
                return AppStore(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AppStore?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Target and caption pair for one entry of linksMap, stored inside that list's JSON column.
     */
    @JsonClass(generateAdapter = true)
    data class LinksMap(
        var browseTo: String = "",
        var caption: String = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(browseTo)
            parcel.writeString(caption)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LinksMap> {
            override fun createFromParcel(parcel: Parcel): LinksMap {
                // Kotlin evaluates arguments left to right, so browseTo is read first, matching
                // writeToParcel.
                return LinksMap(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LinksMap?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Maps listAppStore to a single String column that holds a JSON array, and back again.
     */
    class AppStoreConverter : PropertyConverter<List<AppStore>, String> {
        override fun convertToEntityProperty(databaseValue: String?): List<AppStore> {
            return if (databaseValue == null) {
                emptyList()
            } else {
                // Parses the text as List<AppStore>, and a null parse result becomes an empty
                // mutable list.
                try {
                    MoshiUtils.fromJson(
                        databaseValue,
                        Types.newParameterizedType(List::class.java, AppStore::class.java)
                    ) as MutableList<AppStore>? ?: mutableListOf()
                } catch (e: Exception) {
                    // Any exception from malformed text also gives an empty list, so a bad column
                    // loads as no entries instead of failing the read.
                    emptyList()
                }
            }
        }

        /**
         * A new adapter is built on every call from the shared MoshiUtils.moshiBuild instance. An
         * empty list is stored as [].
         */
        override fun convertToDatabaseValue(entityProperty: List<AppStore>?): String {
            val moshi = MoshiUtils.moshiBuild.adapter<List<AppStore>>(
                object : TypeToken<List<AppStore>>() {}.type
            )
            return moshi.toJson(entityProperty) ?: ""
        }
    }

    /**
     * Uses the same JSON-column scheme as AppStoreConverter, with LinksMap as the element type.
     */
    class LinksMapConverter : PropertyConverter<List<LinksMap>, String> {
        override fun convertToEntityProperty(databaseValue: String?): List<LinksMap> {
            return if (databaseValue == null) {
                emptyList()
            } else {
                try {
                    MoshiUtils.fromJson(
                        databaseValue,
                        Types.newParameterizedType(List::class.java, LinksMap::class.java)
                    ) as MutableList<LinksMap>? ?: mutableListOf()
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }

        override fun convertToDatabaseValue(entityProperty: List<LinksMap>?): String {
            val moshi = MoshiUtils.moshiBuild.adapter<List<LinksMap>>(
                object : TypeToken<List<LinksMap>>() {}.type
            )
            return moshi.toJson(entityProperty) ?: ""
        }
    }



    /**
     * Stores mobileBackRight as a JSON string array. For example, listOf("a", "b") is stored as
     * ["a","b"] and reads back as the same two strings.
     */
    class MobileBackRightConverter : PropertyConverter<List<String>, String> {
        override fun convertToEntityProperty(databaseValue: String?): List<String> {
            return if (databaseValue == null) {
                emptyList()
            } else {
                try {
                    MoshiUtils.fromJson(
                        databaseValue,
                        Types.newParameterizedType(List::class.java, String::class.java)
                    ) as MutableList<String>? ?: mutableListOf()
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }

        override fun convertToDatabaseValue(entityProperty: List<String>?): String {
            val moshi = MoshiUtils.moshiBuild.adapter<List<String>>(
                object : TypeToken<List<String>>() {}.type
            )
            return moshi.toJson(entityProperty) ?: ""
        }
    }

    /**
     * The write order must match the constructor argument order used in createFromParcel. id is
     * included, so the copy keeps its database key, while ruleRealStatus and __boxStore are left
     * out.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(ruleId)
        parcel.writeString(backgroundColor)
        parcel.writeString(lockdownUrl)
        parcel.writeInt(hideNavigationBar)
        parcel.writeInt(lockPower)
        // Written in the platform's string-list format, which createStringArrayList reads back.
        parcel.writeStringList(mobileBackRight)
        parcel.writeString(updateTime)
        parcel.writeInt(lockType)
        parcel.writeInt(hideStatusBar)
        parcel.writeString(title)
        parcel.writeString(unlockPwd)
        // Each nested list is written as its size followed by its elements. For example, two apps
        // give 2 and then two AppStore blocks, and the reader uses the count to know how many
        // blocks to consume.
        parcel.writeInt(listAppStore.size)
        listAppStore.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(dataId)
        parcel.writeString(titleColor)
        parcel.writeString(createTime)
        parcel.writeInt(unlockTime)
        parcel.writeInt(linksMap.size)
        linksMap.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(appStoreDataId)
        parcel.writeInt(timingUnlock)
        // The Boolean is stored as 1 or 0, and the reader turns any non-zero value back into true.
        parcel.writeInt(if (isUnlocked) 1 else 0)
        parcel.writeInt(cancelKioskDuration)
        parcel.writeString(autoRunAppId)
        parcel.writeInt(floatingHomeButton)
        parcel.writeInt(fullDeviceLockdown)
        parcel.writeInt(keyguard)
        parcel.writeInt(nativeNotifications)
        parcel.writeInt(notificationSound)
        parcel.writeInt(powerMenu)
        parcel.writeInt(recentButton)
        parcel.writeInt(systemInformation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleCustomDesktopEntity> {
        override fun createFromParcel(parcel: Parcel): RuleCustomDesktopEntity {
            // Arguments are read left to right in exactly the writeToParcel order. MutableList(n)
            // calls the nested createFromParcel n times, and each call consumes one element block.
            return RuleCustomDesktopEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) { AppStore.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                MutableList(parcel.readInt()) { LinksMap.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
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
            )
        }

        /**
         * Required by Parcelable.Creator to create typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<RuleCustomDesktopEntity?> {
            return arrayOfNulls(size)
        }
    }

}
