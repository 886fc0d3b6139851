/*
 * Stores a rule's URL allow/deny list as an ObjectBox entity, serializes it with Moshi, and passes
 * it between Android components as a Parcelable. The urlsMap list is kept in a single string
 * column: UrlsMapConverter turns it into JSON on write and parses it back on load. The
 * ruleRealStatus relation is created in init for every instance. It is not written to the parcel,
 * so a copy rebuilt by Creator has a fresh, unset relation.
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

@Entity
@JsonClass(generateAdapter = true)
data class RuleURLBlackOrWhiteListEntity(
    @Id(assignable = true) var id: Long = 0,
    var ruleId: String = "",
    var createTime: String = "",
    var dataId: String = "",
    @Convert(converter = UrlsMapConverter::class, dbType = String::class)
    var urlsMap: List<UrlsMap> = emptyList(),
    /**
     * true: deny
     * false: allow
     */
    var black: Boolean = false,
) : Parcelable {

    lateinit var ruleRealStatus: ToOne<RuleEntity>

    /**
     * Marked transient so ObjectBox does not persist it as a property.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        // Done in init so instances built by the primary constructor, by Creator or by the JSON
        // adapter all get the relation object.
        ruleRealStatus = ToOne(this, RuleURLBlackOrWhiteListEntity_.ruleRealStatus)
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly, field by
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(ruleId)
        parcel.writeString(createTime)
        parcel.writeString(dataId)
        // The count goes first so the reader knows how many entries follow, e.g. two URLs are
        // written as 2 and then two strings.
        parcel.writeInt(urlsMap.size)
        urlsMap.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Written as an int, 1 for true and 0 for false; the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (black) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RuleURLBlackOrWhiteListEntity> {
        override fun createFromParcel(parcel: Parcel): RuleURLBlackOrWhiteListEntity {
            return RuleURLBlackOrWhiteListEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<UrlsMap>().apply {
                    repeat(parcel.readInt()) {
                        add(UrlsMap.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RuleURLBlackOrWhiteListEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RuleURLBlackOrWhiteListEntity> = Creator()
    }

    @JsonClass(generateAdapter = true)
    data class UrlsMap(
        var url: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        class Creator : Parcelable.Creator<UrlsMap> {
            override fun createFromParcel(parcel: Parcel): UrlsMap {
                return UrlsMap(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UrlsMap?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UrlsMap> = Creator()
        }
    }

    /**
     * Maps the list to one JSON text column, for example [{"url":"a"}], and back.
     */
    class UrlsMapConverter : PropertyConverter<List<UrlsMap>, String> {

        override fun convertToEntityProperty(databaseValue: String?): List<UrlsMap> {
            // A null column gives an empty list, and so does a JSON null through the fallback
            // below.
            if (databaseValue == null) return emptyList()
            return try {
                val list: MutableList<UrlsMap>? = MoshiUtils.fromJson(
                    databaseValue,
                    Types.newParameterizedType(List::class.java, UrlsMap::class.java)
                ) as MutableList<UrlsMap>?
                list ?: ArrayList()
            } catch (e: Exception) {
                // Malformed JSON yields an empty list instead of failing the entity load.
                emptyList()
            }
        }

        /**
         * The string produced here is what convertToEntityProperty parses back on the next load.
         */
        override fun convertToDatabaseValue(entityProperty: List<UrlsMap>?): String {
            return MoshiUtils.moshiBuild.adapter<List<UrlsMap>>(object :
                TypeToken<List<UrlsMap>>() {}.type)
                .toJson(entityProperty) ?: ""
        }
    }

}
