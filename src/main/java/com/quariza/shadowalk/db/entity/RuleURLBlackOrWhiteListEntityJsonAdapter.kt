/*
 * Reads and writes RuleURLBlackOrWhiteListEntity as a JSON object, delegating each field to a
 * Moshi adapter chosen by its type. In fromJson, each of the six constructor parameters that
 * appears in the JSON clears one bit of a mask. If all six were present the primary constructor is
 * called directly. Otherwise the reflective default-argument constructor receives the mask so
 * Kotlin fills in the declared defaults for the missing ones. ruleRealStatus is not a constructor
 * parameter, so it is assigned after construction and only when present.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.objectbox.relation.ToOne

import java.lang.reflect.Constructor

class RuleURLBlackOrWhiteListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RuleURLBlackOrWhiteListEntity>() {
    /**
     * The index of each name is the branch number in fromJson's when, so this order and those
     * branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ruleId", "createTime", "dataId", "urlsMap",
            "black", "ruleRealStatus")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "ruleId")

    private val listOfUrlsMapAdapter: JsonAdapter<List<RuleURLBlackOrWhiteListEntity.UrlsMap>> =
            moshi.adapter<List<RuleURLBlackOrWhiteListEntity.UrlsMap>>(Types.newParameterizedType(List::class.java,
            RuleURLBlackOrWhiteListEntity.UrlsMap::class.java), emptySet(), "urlsMap")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "black")

    private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
            moshi.adapter<ToOne<RuleEntity>>(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java),
            emptySet(), "ruleRealStatus")

    @Volatile
    private var constructorRef: Constructor<RuleURLBlackOrWhiteListEntity>? = null

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("RuleURLBlackOrWhiteListEntity").append(')') }

    override fun fromJson(reader: JsonReader): RuleURLBlackOrWhiteListEntity {
        var localId: Long = 0L
        var localRuleId: String? = null
        var localCreateTime: String? = null
        var localDataId: String? = null
        var localUrlsMap: List<RuleURLBlackOrWhiteListEntity.UrlsMap>? = null
        var localBlack: Boolean = false
        var ruleRealStatus: ToOne<RuleEntity>? = null
        // Starts with every bit set. Finding parameter n clears bit n, so after parsing, any low
        // bit still set marks a missing field.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but explicit JSON null throws here rather than falling back to the
                    // default.
                    localId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    localRuleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId",
                            reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    localCreateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
                            "createTime", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    localDataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
                            reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    localUrlsMap = listOfUrlsMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlsMap",
                            "urlsMap", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    localBlack = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("black", "black", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                // No mask bit is cleared because this value is applied after construction.
                6 -> ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ruleRealStatus", "ruleRealStatus", reader)
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits cleared, meaning all six parameters were found.
        // If "black" is missing, bit 5 stays set and the mask is 0xffffffe0, so the reflective
        // branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // Non-default constructor, all mandatory arguments set
            val localRuleId_ = localRuleId as String
            val localCreateTime_ = localCreateTime as String
            val localDataId_ = localDataId as String
            val localUrlsMap_ = localUrlsMap as List<RuleURLBlackOrWhiteListEntity.UrlsMap>
            return RuleURLBlackOrWhiteListEntity(localId, localRuleId_, localCreateTime_, localDataId_, localUrlsMap_,
                    localBlack).apply { 
                // Keeps the ToOne created in init when the JSON had no ruleRealStatus.
                this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
            }
        } else {
            // Reflective constructor, some mandatory arguments may be defaulted
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RuleURLBlackOrWhiteListEntity> =
                    this.constructorRef ?:
                    RuleURLBlackOrWhiteListEntity::class.java.getDeclaredConstructor(java.lang.Long.TYPE,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Cached after the first lookup, and volatile so other threads see it. Two
                    // threads racing here only repeat the lookup.
                    this.constructorRef = it }
            // These fallbacks only give the casts non-null values; for fields whose mask bit is
            // set, the constructor applies its own defaults.
            val localRuleId_ = localRuleId ?: ""
            val localCreateTime_ = localCreateTime ?: ""
            val localDataId_ = localDataId ?: ""
            val localUrlsMap_ = localUrlsMap ?: emptyList()
            val localBlack_ = localBlack

            val localInstance = localConstructor.newInstance(localId, localRuleId_, localCreateTime_, localDataId_,
                    localUrlsMap_, localBlack_, mask0, null)
            // Same rule as the direct branch: the init-created ToOne stays unless JSON supplied
            // one.
            localInstance.ruleRealStatus = ruleRealStatus ?: localInstance.ruleRealStatus
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: RuleURLBlackOrWhiteListEntity?) {
        if (value_ == null) {
            // Null is rejected; a nullable value has to go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("urlsMap")
        listOfUrlsMapAdapter.toJson(writer, value_.urlsMap)
        writer.name("black")
        booleanAdapter.toJson(writer, value_.black)
        writer.name("ruleRealStatus")
        // Unlike the parcel form, the JSON output includes the relation, written by the ToOne
        // adapter obtained from the Moshi instance.
        toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
        writer.endObject()
    }
}
