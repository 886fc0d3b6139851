/*
 * Converts RuleAppWhiteOrBlackListEntity to and from a JSON object through Moshi, handing each
 * field to a per-type adapter that the constructor builds once. fromJson accepts keys in any order
 * and records in a bit mask which of the seven constructor fields arrived. It then calls the full
 * constructor, or a reflective one that gives missing fields their declared defaults, and sets
 * ruleRealStatus afterwards as a property. toJson always writes all eight keys in one fixed order,
 * and the reflective constructor is looked up on first need and cached for later calls.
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

/**
 * @see RuleAppWhiteOrBlackListEntity
 */
class RuleAppWhiteOrBlackListEntityJsonAdapter : JsonAdapter<RuleAppWhiteOrBlackListEntity> {

    /**
     * Key table for selectName: a key's index here is its case number in fromJson, so reordering
     * these names changes which field each key fills.
     */
    private val options: JsonReader.Options
    private val longAdapter: JsonAdapter<Long>
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val listOfAppsMapAdapter: JsonAdapter<List<RuleAppWhiteOrBlackListEntity.AppsMap>>
    private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>>

    constructor(moshi: Moshi) : super() {
        options = JsonReader.Options.of("id", "ruleId", "blackList", "appsMap", "createTime", "dataId",
            "updateTime", "ruleRealStatus")
        longAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
        // This one String adapter serves ruleId, createTime, dataId and updateTime alike.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "ruleId")
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "blackList")
        listOfAppsMapAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            RuleAppWhiteOrBlackListEntity.AppsMap::class.java), emptySet(), "appsMap")
        // ruleRealStatus is read and written through an adapter for ToOne<RuleEntity>, so its JSON
        // form is whatever Moshi resolves for that type.
        toOneOfRuleEntityAdapter = moshi.adapter(Types.newParameterizedType(ToOne::class.java,
            RuleEntity::class.java), emptySet(), "ruleRealStatus")
    }

    /**
     * Caches the defaults constructor; volatile so a value stored by one thread is seen by others,
     * and concurrent first calls may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<RuleAppWhiteOrBlackListEntity>? = null

    override fun fromJson(reader: JsonReader): RuleAppWhiteOrBlackListEntity? {
        // These starting values are placeholders: while a field's mask bit is still set, the
        // defaults constructor ignores the value passed for it.
        var id: Long? = 0L
        var ruleId: String? = null
        var blackList: Boolean? = false
        var appsMap: List<RuleAppWhiteOrBlackListEntity.AppsMap>? = null
        var createTime: String? = null
        var dataId: String? = null
        var updateTime: String? = null
        var ruleRealStatus: ToOne<RuleEntity>? = null
        // Starts with all 32 bits set; bit n (0 to 6) is cleared when the n-th constructor field
        // is read, and ruleRealStatus has no bit.
        var mask = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null throws the error from Util.unexpectedNull
                    // rather than falling back to a default; only an absent key gets the default.
                    id = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    ruleId = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("ruleId", "ruleId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    blackList = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("blackList", "blackList", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    appsMap = listOfAppsMapAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("appsMap", "appsMap", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("createTime", "createTime", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("dataId", "dataId", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("updateTime", "updateTime", reader)
                    mask = mask and 64.inv()
                }
                // No mask bit is cleared here because ruleRealStatus is not a constructor
                // parameter; it is assigned after construction.
                7 -> ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ruleRealStatus", "ruleRealStatus",
                    reader)
                -1 -> {
                    // Unknown key: both the name and its whole value are skipped, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All seven constructor fields present: call the full constructor directly.
        if (mask == 0xffffff80.toInt()) {
            // Worked number: clearing bits 1, 2, 4, 8, 16, 32 and 64 from 0xffffffff gives
            // 0xffffff80, so on this path every field was assigned a non-null value and none of
            // the !! can fail.
            return RuleAppWhiteOrBlackListEntity(
                id = id!!,
                ruleId = ruleId!!,
                blackList = blackList!!,
                appsMap = appsMap!!,
                createTime = createTime!!,
                dataId = dataId!!,
                updateTime = updateTime!!
            ).apply {
                // An absent ruleRealStatus key leaves the value the entity set up itself; a
                // present one replaces it.
                this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
            }
        } else {
            // Some fields missing: use the synthetic defaults constructor with the mask.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: (RuleAppWhiteOrBlackListEntity::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                MutableList::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    ).apply {
                        constructorRef = this
                    }
            // Example: JSON with only id and ruleId leaves mask 0xfffffffc, so the set bits for
            // blackList through updateTime make the constructor use their defaults; the trailing
            // null fills the marker parameter.
            return constructor.newInstance(
                id,
                ruleId,
                blackList,
                appsMap,
                createTime,
                dataId,
                updateTime,
                mask,
                null
            ).apply {
                this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
            }
        }
    }

    /**
     * A null entity throws instead of writing JSON null; callers that need null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RuleAppWhiteOrBlackListEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order whether or not their values equal the defaults, so
        // output always has all eight keys.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("blackList")
        booleanAdapter.toJson(writer, value_.blackList)
        writer.name("appsMap")
        listOfAppsMapAdapter.toJson(writer, value_.appsMap)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("ruleRealStatus")
        toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, for debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter" + "(RuleAppWhiteOrBlackListEntity)"
    }
}
