/*
 * Stores one geofencing rule as an ObjectBox entity, reads it from JSON with Moshi, and passes it
 * between Android components as a Parcelable. The nested district and its rings of coordinates go
 * into the database as one JSON string through DistrictAlertToUserDistrictConverter. Parceling
 * instead writes the district field by field behind a presence marker. Each writeToParcel must
 * keep the same field order and types as its matching createFromParcel, because a Parcel carries
 * no field names. The ToOne link to RuleEntity is not written to the parcel.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter
import io.objectbox.BoxStore
import io.objectbox.relation.ToOne

/**
 * 围栏规则
 */
@Entity
@JsonClass(generateAdapter = true)
data class RuleGeoFencingEntity(
    @Id(assignable = true)
    var id: Long = 0,
    var ruleId: String = "",
    var action: Int = 0,
    var alertOn: Int = 0,
    var createTime: String = "",
    var dataId: String = "",

    @Convert(
        converter = DistrictAlertToUserDistrictConverter::class,
        dbType = String::class
    )
    var districtAlertToUserDistrict: RuleGeoFencingEntity.DistrictAlertToUserDistrict? = null,

    var districtAlertToUserDistrictId: String = "",
    var frequency: Int = 0,
    var lockdownContentUrl: String = "",
    var targetGroupDataId: String = "",
    var updateTime: String = "",
) : Parcelable {
    /**
     * Every instance builds a new ToOne in init, so a parceled copy gets a new, unset relation
     * object instead of the sender's target.
     */
    lateinit var ruleRealStatus: ToOne<RuleEntity>

    /**
     * Marked transient so it is not stored as data; ObjectBox relations on Kotlin entities look up
     * the store through this field.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        // This runs for every construction, so copies made by createFromParcel or copy() each get
        // their own relation object.
        ruleRealStatus = ToOne(this, RuleGeoFencingEntity_.ruleRealStatus)
    }
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format: id, ruleId, action, alertOn, createTime, dataId, the
     * district marker and district, then the remaining five fields. createFromParcel reads them
     * back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(ruleId)
        dest.writeInt(action)
        dest.writeInt(alertOn)
        dest.writeString(createTime)
        dest.writeString(dataId)
        // 先写 0/1 作为 null 标记，再写对象
        if (districtAlertToUserDistrict != null) {
            // The marker lets the reader tell an absent district from a present one. A null
            // district writes only 0; a present one writes 1, then its coordinates and four
            // fields.
            dest.writeInt(1)
            districtAlertToUserDistrict?.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(districtAlertToUserDistrictId)
        dest.writeInt(frequency)
        dest.writeString(lockdownContentUrl)
        dest.writeString(targetGroupDataId)
        dest.writeString(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<RuleGeoFencingEntity> {
        override fun createFromParcel(parcel: Parcel): RuleGeoFencingEntity {
            // Named arguments are evaluated in source order, which keeps the reads aligned with
            // the writes. A null string read back becomes an empty string.
            return RuleGeoFencingEntity(
                id = parcel.readLong(),
                ruleId = parcel.readString() ?: "",
                action = parcel.readInt(),
                alertOn = parcel.readInt(),
                createTime = parcel.readString() ?: "",
                dataId = parcel.readString() ?: "",
                // 先读 0/1 判断 null，再读对象
                districtAlertToUserDistrict = if (parcel.readInt() != 0) {
                    // This consumes all of the district's bytes before
                    // districtAlertToUserDistrictId is read, so it must stay in this position.
                    DistrictAlertToUserDistrict.createFromParcel(parcel)
                } else {
                    null
                },
                districtAlertToUserDistrictId = parcel.readString() ?: "",
                frequency = parcel.readInt(),
                lockdownContentUrl = parcel.readString() ?: "",
                targetGroupDataId = parcel.readString() ?: "",
                updateTime = parcel.readString() ?: "",
            )
        }

        /**
         * Parcel calls this when reading arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<RuleGeoFencingEntity?> {
            return arrayOfNulls(size)
        }
    }

    //围栏区域
    @JsonClass(generateAdapter = true)
    data class DistrictAlertToUserDistrict(
        var coordinate: List<List<Coordinate>> = listOf(),
        var createTime: String = "",
        var customName: String = "",
        var dataId: String = "",
        var userId: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Coordinates are written as a ring count, then each ring's size followed by its
            // points. For [[a, b], [c]] this writes 2, 2, a, b, 1, c, where each point is two
            // doubles.
            dest.writeInt(coordinate.size)
            coordinate.forEach {
                dest.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
            // These four fields follow the coordinate block, so a reader reaches them only after
            // walking every ring.
            dest.writeString(createTime)
            dest.writeString(customName)
            dest.writeString(dataId)
            dest.writeInt(userId)
        }

        companion object CREATOR : Parcelable.Creator<DistrictAlertToUserDistrict> {
            override fun createFromParcel(parcel: Parcel): DistrictAlertToUserDistrict {
                // The nested lists are rebuilt from the sizes written first. A count of 0 gives an
                // empty list of rings.
                val coordinateSize = parcel.readInt()
                val coordinate = ArrayList<ArrayList<Coordinate>>(coordinateSize)
                repeat(coordinateSize) {
                    val innerSize = parcel.readInt()
                    val inner = ArrayList<Coordinate>(innerSize)
                    repeat(innerSize) { inner.add(Coordinate.createFromParcel(parcel)) }
                    coordinate.add(inner)
                }
                return DistrictAlertToUserDistrict(
                    coordinate = coordinate,
                    createTime = parcel.readString() ?: "",
                    customName = parcel.readString() ?: "",
                    dataId = parcel.readString() ?: "",
                    userId = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<DistrictAlertToUserDistrict?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A point holds two doubles, lan then lat, in both JSON and the parcel.
         */
        @JsonClass(generateAdapter = true)
        data class Coordinate(
            var lan: Double = 0.0,
            var lat: Double = 0.0
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Each point takes sixteen bytes, lan first and then lat, matching the reads in
             * createFromParcel.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeDouble(lan)
                dest.writeDouble(lat)
            }

            companion object CREATOR : Parcelable.Creator<Coordinate> {
                override fun createFromParcel(parcel: Parcel): Coordinate {
                    return Coordinate(
                        lan = parcel.readDouble(),
                        lat = parcel.readDouble(),
                    )
                }

                override fun newArray(size: Int): Array<Coordinate?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // 数据库类型
        class CoordinateConverter : PropertyConverter<List<Coordinate>?, String?> {
            /**
             * This turns a JSON array of points back into a list. A null column value and JSON
             * that fails to parse both give an empty list.
             */
            override fun convertToEntityProperty(databaseValue: String?): List<Coordinate> {
                return if (databaseValue == null) {
                    emptyList()
                } else {
                    try {
                        // The element type has to be given to Moshi explicitly because
                        // List<Coordinate> is erased at runtime.
                        val type = Types.newParameterizedType(
                            List::class.java,
                            Coordinate::class.java
                        )
                        // A null parse result falls back to an empty ArrayList.
                        MoshiUtils.fromJson<List<Coordinate>>(
                            databaseValue,
                            type
                        ) ?: ArrayList()
                    } catch (_: Exception) {
                        emptyList()
                    }
                }
            }

            override fun convertToDatabaseValue(entityProperty: List<Coordinate>?): String {
                // Each call builds an adapter for the list type from MoshiUtils.moshiBuild and
                // returns its JSON text.
                val adapter: JsonAdapter<List<Coordinate>> = MoshiUtils.moshiBuild
                    .adapter(object : TypeToken<List<Coordinate>>() {}.type)
                return adapter.toJson(entityProperty) ?: ""
            }
        }
    }

    /**
     * The whole district, coordinates included, maps to one JSON string column and back.
     */
    class DistrictAlertToUserDistrictConverter :
        PropertyConverter<DistrictAlertToUserDistrict?, String?> {
        override fun convertToEntityProperty(databaseValue: String?): DistrictAlertToUserDistrict? {
            // A null or empty column means no district was stored, so parsing is skipped.
            return if (databaseValue.isNullOrEmpty()) {
                null
            } else {
                try {
                    MoshiUtils.fromJson<DistrictAlertToUserDistrict?>(databaseValue)
                } catch (_: Exception) {
                    // Malformed JSON is read as an absent district, so it does not fail the entity
                    // load.
                    null
                }
            }
        }

        override fun convertToDatabaseValue(entityProperty: DistrictAlertToUserDistrict?): String {
            // Each call serializes with an adapter built from MoshiUtils.moshiBuild, and
            // convertToEntityProperty parses that text back.
            val adapter: JsonAdapter<DistrictAlertToUserDistrict> = MoshiUtils.moshiBuild
                .adapter(object : TypeToken<DistrictAlertToUserDistrict>() {}.type)
            return adapter.toJson(entityProperty) ?: ""
        }
    }
}
