/*
 * Converts RulePwdManageEntity to and from JSON objects with Moshi. Reading matches each key
 * against a fixed name table, decodes the value with an adapter for its type, and records in a bit
 * mask which of the six constructor fields arrived. The entity is then built through its plain
 * constructor, or, when some fields are absent, through a defaults constructor found by reflection
 * and cached on the adapter. The ruleRealStatus relation is not tracked in the mask and is set on
 * the built object afterwards. Writing emits all seven keys in a fixed order.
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

internal class RulePwdManageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RulePwdManageEntity>() {
    /**
     * Positions in this list are the indexes that selectName returns, so the order must stay in
     * step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "ruleId", "createTime", "dataId", "enable", "pwd",
        "ruleRealStatus"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "ruleId"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "enable"
    )
    /**
     * The relation adapter is looked up for the parameterized ToOne<RuleEntity> type rather than
     * the raw ToOne class.
     */
    private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> = moshi.adapter(
        Types.newParameterizedType(
            ToOne::class.java,
            RuleEntity::class.java
        ), emptySet(), "ruleRealStatus"
    )

    /**
     * Volatile makes a stored constructor visible to other threads; if two calls race, each just
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RulePwdManageEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RulePwdManageEntity)"
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): RulePwdManageEntity? {
        // id and enable start at 0 so that values can be passed to primitive parameters; while
        // their mask bits stay set, the constructor uses its own defaults instead.
        var id: Long? = 0L
        var ruleId: String? = null
        var createTime: String? = null
        var dataId: String? = null
        var enable: Int? = 0
        var pwd: String? = null
        var ruleRealStatus: ToOne<RuleEntity>? = null
        // Bit n stays set while the nth constructor field (id through pwd) is absent; -1 starts
        // with every bit set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than treated as a missing key.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    ruleId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ruleId", "ruleId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    dataId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dataId", "dataId", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    enable = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enable", "enable", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    pwd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pwd", "pwd", reader)
                    mask = mask and 32.inv()
                }
                6 ->
                    ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
            }
        }
        reader.endObject()
        // Clearing the low six bits of -1 gives -64, so this holds only when all six fields were
        // read. With only id and pwd present, the mask is -1 & ~1 & ~32 = -34, and the defaults
        // constructor is used.
        if (mask == -64) {
            // All parameters with defaults are provided.
            val creator = RulePwdManageEntity.CREATOR
            return RulePwdManageEntity(
                id = id!!,
                ruleId =  ruleId!!,
                createTime = createTime!!,
                dataId = dataId!!,
                enable = enable!!,
                pwd = pwd!!
            ).apply {
                // Keeps the relation object the constructor created when the JSON had no
                // ruleRealStatus key.
                this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
            }
        }
        // Some parameters are missing; the synthetic defaults constructor fills them in, driven by the mask.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
        RulePwdManageEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { this.constructorRef = it }
        // The trailing null fills the marker parameter that sets the defaults constructor apart
        // from the ordinary one.
        return localConstructor.newInstance(
            id,
            ruleId,
            createTime,
            dataId,
            enable,
            pwd,
            mask,
            null
        ).apply {
            this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
        }
    }

    override fun toJson(writer: JsonWriter, value_: RulePwdManageEntity?) {
        // Null values are refused here; writing a nullable value needs the nullSafe wrapper.
        if (value_ == null) {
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
        writer.name("enable")
        intAdapter.toJson(writer, value_.enable)
        writer.name("pwd")
        stringAdapter.toJson(writer, value_.pwd)
        writer.name("ruleRealStatus")
        // The relation is written through the same adapter that reads it back.
        toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
        writer.endObject()
    }
}
