/*
 * Describes a firewall rule record that is stored with ObjectBox, mapped to JSON by Moshi and
 * passed between Android components as a Parcelable. In the database the rule list is a single
 * JSON string produced and read by RuleConverter. In a Parcel the Rule items are instead written
 * one by one after a count. The ruleRealStatus relation and __boxStore are declared outside the
 * primary constructor, so they are left out of data class equality, copy and parceling.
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
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@Entity
@JsonClass(generateAdapter = true)
data class RuleFireWallEntity(
    @Id(assignable = true) var id: Long = 0,
    var ruleId: String = "",
    var createTime: String = "",
    var dataId: String = "",
    @Convert(converter = RuleConverter::class, dbType = String::class)
    var ruleList: List<Rule> = emptyList(),
    var updateTime: String = ""
) : Parcelable {

    /**
     * A single rule. The outer entity parcels it inline and stores it as part of the ruleList
     * JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Rule(
        var app: String = "",
        var hostIp: String = "",
        var ruleType: Int = 0,
        var target: Int = 0
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; readString()!! throws
         * if a null string was read.
         */
        companion object CREATOR : Parcelable.Creator<Rule> {
            override fun createFromParcel(parcel: Parcel): Rule {
                return Rule(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Rule?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Compares the same four properties a data class would. hashCode combines them with the
         * multiplier 31, so equal rules always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Rule
            if (app != other.app) return false
            if (hostIp != other.hostIp) return false
            if (ruleType != other.ruleType) return false
            return target == other.target
        }

        override fun hashCode(): Int {
            var result = app.hashCode()
            result = 31 * result + hostIp.hashCode()
            result = 31 * result + ruleType
            result = 31 * result + target
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(app)
            parcel.writeString(hostIp)
            parcel.writeInt(ruleType)
            parcel.writeInt(target)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    class RuleConverter : PropertyConverter<List<Rule>, String> {
        override fun convertToEntityProperty(databaseValue: String?): List<Rule> {
            // Both a null column and JSON that fails to parse give an empty list, so a corrupt
            // stored value reads as no rules.
            val result: List<Rule> = if (databaseValue == null) {
                emptyList()
            } else {
                try {
                    val type: ParameterizedType = Types.newParameterizedType(MutableList::class.java, Rule::class.java)
                    // A stored JSON null parses to null and becomes a new empty ArrayList.
                    MoshiUtils.fromJson<List<Rule>>(databaseValue, type) ?: ArrayList()
                } catch (e: Exception) {
                    emptyList()
                }
            }
            return result
        }

        override fun convertToDatabaseValue(entityProperty: List<Rule>?): String {
            // Builds the list type from a TypeToken here and from Types when reading; both
            // describe a list of Rule.
            val rulesListType: Type = object : TypeToken<List<Rule>>() {}.type
            val rulesJsonAdapter: JsonAdapter<List<Rule>> = MoshiUtils.moshiBuild.adapter(rulesListType)
            return rulesJsonAdapter.toJson(entityProperty)  ?: ""
        }
    }

    lateinit var ruleRealStatus: ToOne<RuleEntity> //规则实际状态

    /**
     * This field is not persisted. ObjectBox assigns it so the ToOne relation can reach the store.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    /**
     * The relation is built here for each new instance, copies and parceled ones included, and is
     * bound to this entity but not linked to any target.
     */
    init {
        ruleRealStatus = ToOne(this, RuleFireWallEntity_.ruleRealStatus)
    }

    companion object CREATOR : Parcelable.Creator<RuleFireWallEntity> {
        override fun createFromParcel(parcel: Parcel): RuleFireWallEntity {
            return RuleFireWallEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<Rule>().apply {
                    // The count comes before the items and says how many Rule records follow
                    // before updateTime is read.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Rule.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RuleFireWallEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This write order must mirror createFromParcel. For example, with two rules it writes the
     * Long, three strings, the Int 2, two Rule records, and then updateTime.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(ruleId)
        parcel.writeString(createTime)
        parcel.writeString(dataId)
        parcel.writeInt(ruleList.size)
        ruleList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
