/*
 * Converts RuleSimBindingEntity to and from a JSON object with twelve fixed keys, handing each
 * value to an adapter taken from the Moshi instance when this adapter is built. Reading fills one
 * local variable per key and clears one bit of mask0 for each constructor property it sees. If
 * every such property arrived, it calls the full constructor. Otherwise it invokes the Kotlin
 * default-argument constructor found by reflection, so the class's own defaults fill the gaps.
 * ruleRealStatus is not a constructor argument and is set on the built object afterwards, while
 * writing emits every key in the same order.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import io.objectbox.relation.ToOne
import java.lang.reflect.Constructor

class RuleSimBindingEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RuleSimBindingEntity>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson. Reordering
     * this list must be matched by the when branches and by the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "ruleId",
        "action",
        "bindType",
        "createTime",
        "dataId",
        "deviceSimBindList",
        "lockdownContentUrl",
        "simBaseContentUrl",
        "targetGroupDataId",
        "updateTime",
        "ruleRealStatus")

    /**
     * Requested as a primitive long; only id uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by all seven String properties, not just ruleId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "ruleId")

    /**
     * Shared by action and bindType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "action")

    private val listOfDeviceSimBindAdapter: JsonAdapter<List<RuleSimBindingEntity.DeviceSimBind>> =
        moshi.adapter<List<RuleSimBindingEntity.DeviceSimBind>>(Types.newParameterizedType(List::class.java,
        RuleSimBindingEntity.DeviceSimBind::class.java), emptySet(), "deviceSimBindList")

    /**
     * Its value is never passed to the constructor; fromJson assigns it to the finished object.
     */
    private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> = moshi.adapter<ToOne<RuleEntity>>(Types.newParameterizedType(ToOne::class.java,
        RuleEntity::class.java), emptySet(), "ruleRealStatus")

    /**
     * Caches the reflective constructor lookup. Volatile lets other threads see a stored value,
     * and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RuleSimBindingEntity>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RuleSimBindingEntity").append(')')
    }

    /**
     * A JSON null on any known key throws instead of falling back to a default, while a missing
     * key just leaves its bit set in mask0. Unknown keys are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): RuleSimBindingEntity {
        // Placeholders for absent keys. They are still passed to the reflective constructor, but
        // it ignores each one whose mask bit is still set.
        var id: Long? = 0L
        var ruleId: String? = null
        var action: Int? = 0
        var bindType: Int? = 0
        var createTime: String? = null
        var dataId: String? = null
        var deviceSimBindList: List<RuleSimBindingEntity.DeviceSimBind>? = null
        var lockdownContentUrl: String? = null
        var simBaseContentUrl: String? = null
        var targetGroupDataId: String? = null
        var updateTime: String? = null
        var ruleRealStatus: ToOne<RuleEntity>? = null
        // Starts with all bits set; branch n clears bit n (value 1 shl n) for n from 0 to 10.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1L.toInt().inv())
                }
                1 -> {
                    ruleId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ruleId", "ruleId", reader)
                    mask0 = mask0 and (2L.toInt().inv())
                }
                2 -> {
                    action = intAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action", reader)
                    mask0 = mask0 and (4L.toInt().inv())
                }
                3 -> {
                    bindType = intAdapter.fromJson(reader) ?: throw unexpectedNull("bindType", "bindType", reader)
                    mask0 = mask0 and (8L.toInt().inv())
                }
                4 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createTime", "createTime", reader)
                    mask0 = mask0 and (16L.toInt().inv())
                }
                5 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dataId", "dataId", reader)
                    mask0 = mask0 and (32L.toInt().inv())
                }
                6 -> {
                    deviceSimBindList = listOfDeviceSimBindAdapter.fromJson(reader) ?: throw unexpectedNull("deviceSimBindList", "deviceSimBindList", reader)
                    mask0 = mask0 and (64L.toInt().inv())
                }
                7 -> {
                    lockdownContentUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lockdownContentUrl", "lockdownContentUrl", reader)
                    mask0 = mask0 and (128L.toInt().inv())
                }
                8 -> {
                    simBaseContentUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("simBaseContentUrl", "simBaseContentUrl", reader)
                    mask0 = mask0 and (256L.toInt().inv())
                }
                9 -> {
                    targetGroupDataId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetGroupDataId", "targetGroupDataId", reader)
                    mask0 = mask0 and (512L.toInt().inv())
                }
                10 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updateTime", "updateTime", reader)
                    mask0 = mask0 and (1024L.toInt().inv())
                }
                11 -> {
                    // Clears no mask bit, because this property is not a constructor parameter.
                    ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader) ?: throw unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
                }
            }
        }
        reader.endObject()
        // All eleven constructor properties were present in the JSON
        var result = if (mask0 == 0xfffff800.toInt()) {
            // Each !! holds here because a cleared bit means its branch stored a non-null value.
            RuleSimBindingEntity(
                id!!,
                ruleId!!,
                action!!,
                bindType!!,
                createTime!!,
                dataId!!,
                deviceSimBindList!!,
                lockdownContentUrl!!,
                simBaseContentUrl!!,
                targetGroupDataId!!,
                updateTime!!
            )
        } else {
            // The parameters are the eleven property types, then the Int mask and the
            // DefaultConstructorMarker that Kotlin appends to a constructor with default values.
            val constructor = constructorRef ?:
                RuleSimBindingEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Example: JSON holding only id and ruleId leaves mask0 = 0xfffffffc. Bits 2 to 10 are
            // still set, so action through updateTime take their declared defaults and the zeros
            // and nulls passed for them are ignored; the marker argument is null.
            constructor.newInstance(
                id,
                ruleId,
                action,
                bindType,
                createTime,
                dataId,
                deviceSimBindList,
                lockdownContentUrl,
                simBaseContentUrl,
                targetGroupDataId,
                updateTime,
                mask0,
                null
            )
        }
        // Keeps the instance's own ToOne when the key was absent; a JSON null has already thrown
        // above.
        result.ruleRealStatus = ruleRealStatus ?: result.ruleRealStatus
        return result
    }

    /**
     * Writes all twelve keys on every call, leaving each property's adapter to decide how its
     * value is encoded.
     */
    override fun toJson(writer: JsonWriter, value_: RuleSimBindingEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("action")
        intAdapter.toJson(writer, value_.action)
        writer.name("bindType")
        intAdapter.toJson(writer, value_.bindType)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("deviceSimBindList")
        listOfDeviceSimBindAdapter.toJson(writer, value_.deviceSimBindList)
        writer.name("lockdownContentUrl")
        stringAdapter.toJson(writer, value_.lockdownContentUrl)
        writer.name("simBaseContentUrl")
        stringAdapter.toJson(writer, value_.simBaseContentUrl)
        writer.name("targetGroupDataId")
        stringAdapter.toJson(writer, value_.targetGroupDataId)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("ruleRealStatus")
        toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
        writer.endObject()
    }
}
