/*
 * Moshi adapter that maps RuleDataCollectEntity to and from one JSON object with eleven keys.
 * fromJson starts from the constructor's defaults and matches each incoming name to an index in
 * options. Each known key overwrites its default, an explicit null throws, and unknown keys are
 * skipped before the entity is built. toJson writes the same eleven keys in a fixed order,
 * including the ruleRealStatus relation through an adapter Moshi resolves for ToOne<RuleEntity>.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.objectbox.relation.ToOne

class RuleDataCollectEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RuleDataCollectEntity>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 10 in fromJson
     * depend on this exact order; a name not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ruleId",
            "createTime", "cycle", "dataId", "obj", "updateTime", "upload", "wifiOnly",
            "collectObj", "ruleRealStatus")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "ruleId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cycle")

    /**
     * Int::class.javaObjectType gives java.lang.Integer, because a type argument cannot be a
     * primitive int.
     */
    private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> = moshi.adapter(Types.newParameterizedType(
            MutableMap::class.java, String::class.java, Int::class.javaObjectType), emptySet(),
            "collectObj")

    private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
            moshi.adapter(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java),
            emptySet(), "ruleRealStatus")

    override fun toString(): String = "GeneratedJsonAdapter(RuleDataCollectEntity)"

    override fun fromJson(reader: JsonReader): RuleDataCollectEntity {
        // These starting values match the constructor defaults, so an absent key yields the same
        // value as RuleDataCollectEntity().
        var id: Long = 0

        var ruleId: String? = ""

        var createTime: String? = ""

        var cycle: Int = 1

        var dataId: String? = ""

        var obj: String? = ""

        var updateTime: String = ""

        var upload: Int = 2

        var wifiOnly: Int = 1

        var collectObj: Map<String, Int> = mapOf("loca" to 1)

        var ruleRealStatus: ToOne<RuleEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"cycle":3,"x":true} matches cycle at index 3 and sets it to 3, skips "x"
            // through -1, and leaves every other field at its default.
            when (reader.selectName(options)) {
                // Passing an explicit JSON null throws a JsonDataException from
                // Util.unexpectedNull, while an absent key keeps the default.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId",
                        "ruleId", reader)

                2 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createTime", "createTime", reader)

                3 -> cycle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycle",
                        "cycle", reader)

                4 -> dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId",
                        "dataId", reader)

                5 -> obj = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("obj", "obj",
                        reader)

                6 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updateTime", "updateTime", reader)

                7 -> upload = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upload",
                        "upload", reader)

                8 -> wifiOnly = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wifiOnly",
                        "wifiOnly", reader)

                9 -> collectObj = mapOfStringIntAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("collectObj", "collectObj", reader)

                10 -> ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)

                -1 -> {
                    // selectName does not consume a name it cannot match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The entity's init creates a fresh relation before apply runs.
        return RuleDataCollectEntity(
                id = id,
                ruleId = ruleId ?: "",
                createTime = createTime ?: "",
                cycle = cycle,
                dataId = dataId ?: "",
                obj = obj ?: "",
                updateTime = updateTime ?: "",
                upload = upload,
                wifiOnly = wifiOnly,
                collectObj = collectObj,
        ).apply {
            // If JSON had no ruleRealStatus key, the relation created by init is kept rather than
            // replaced with null.
            this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
        }
    }

    /**
     * A null value throws; writing a nullable entity needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: RuleDataCollectEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in the same order as options, even when a field still holds
        // its default.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("cycle")
        intAdapter.toJson(writer, value_.cycle)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("obj")
        stringAdapter.toJson(writer, value_.obj)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("upload")
        intAdapter.toJson(writer, value_.upload)
        writer.name("wifiOnly")
        intAdapter.toJson(writer, value_.wifiOnly)
        writer.name("collectObj")
        mapOfStringIntAdapter.toJson(writer, value_.collectObj)
        writer.name("ruleRealStatus")
        // The relation object itself is passed to the ToOne adapter; the JSON shape depends on
        // whatever adapter Moshi supplied for that type.
        toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
        writer.endObject()
    }
}
