/*
 * Converts RspSimBindInfo.SimBinding objects to and from JSON objects with ten keys, using Moshi.
 * Reading walks the object once. Each key is matched to a slot in options, and each value is
 * handed to a type-specific delegate adapter. A bitmask records which of the two defaultable
 * constructor parameters were seen. After the object closes, the mask decides between calling the
 * constructor directly and calling a reflective defaults constructor, whose lookup is cached in
 * constructorRef. Writing emits all ten keys in a fixed order through the same delegate adapters.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only while constructing, to resolve the four delegate adapters. Apart
 * from the cached constructor, the adapter keeps no state between calls.
 */
class RspSimBindInfo_SimBindingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RspSimBindInfo.SimBinding>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering or
     * inserting names means renumbering the when branches there to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "bindType",
            "createTime", "dataId", "deviceSimBindList", "lockdownContentUrl", "simBaseContentUrl",
            "ruleId", "targetGroupDataId", "updateTime")

    /**
     * Used for both action and bindType, even though it is requested under the name action.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
            "action")

    /**
     * Non-null string adapter shared by six fields. A JSON null read through it comes back as
     * null, which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "createTime")

    private val listOfDeviceSimBindAdapter: JsonAdapter<List<RspSimBindInfo.SimBinding.DeviceSimBind>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            RspSimBindInfo.SimBinding.DeviceSimBind::class.java), setOf(), "deviceSimBindList")

    /**
     * Only updateTime goes through this adapter, so it is the one field whose JSON null is
     * accepted and passed on as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "updateTime")

    @Volatile
    private var constructorRef: Constructor<RspSimBindInfo.SimBinding>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RspSimBindInfo.SimBinding"})"

    override fun fromJson(reader: JsonReader): RspSimBindInfo.SimBinding {
        var action: Int? = null
        var bindType: Int? = null
        var createTime: String? = null
        var dataId: String? = null
        var deviceSimBindList_: List<RspSimBindInfo.SimBinding.DeviceSimBind>? = null
        var lockdownContentUrl: String? = null
        var simBaseContentUrl: String? = null
        var ruleId: String? = null
        var targetGroupDataId: String? = null
        var updateTime: String? = null
        // Every bit starts set. Reading simBaseContentUrl clears bit 6 (0x40) and reading
        // updateTime clears bit 9 (0x200), matching those parameters' positions in the
        // constructor. A bit left set tells the defaults constructor to use the default value for
        // that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; any other value is its index.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails at once here, while an
                    // absent field is only reported after the object closes.
                    action = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                            "action", reader)
                }
                1 -> {
                    bindType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bindType",
                            "bindType", reader)
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
                            "createTime", reader)
                }
                3 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId",
                            "dataId", reader)
                }
                4 -> {
                    deviceSimBindList_ = listOfDeviceSimBindAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceSimBindList", "deviceSimBindList", reader)
                }
                5 -> {
                    lockdownContentUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lockdownContentUrl", "lockdownContentUrl", reader)
                }
                6 -> {
                    simBaseContentUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("simBaseContentUrl", "simBaseContentUrl", reader)
                    // The bit is cleared only after a non-null value is read, so a null here
                    // throws before the mask changes.
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId",
                            "ruleId", reader)
                }
                8 -> {
                    targetGroupDataId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("targetGroupDataId", "targetGroupDataId", reader)
                }
                9 -> {
                    // Null is accepted, yet the bit is still cleared, so an explicit null replaces
                    // the default with null instead of falling back to it.
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffdbf equals ~0x240, meaning only bits 6 and 9 are cleared. Example: JSON with
        // updateTime but without simBaseContentUrl leaves mask0 at 0xfffffdff, which differs, so
        // the reflective path runs and the class default fills simBaseContentUrl. The unchecked
        // cast below holds because bit 6 is cleared only after a non-null read.
        if (mask0 == 0xfffffdbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RspSimBindInfo.SimBinding(
                    action = action ?: throw Util.missingProperty("action", "action", reader),
                    bindType = bindType ?: throw Util.missingProperty("bindType", "bindType",
                            reader),
                    createTime = createTime ?: throw Util.missingProperty("createTime", "createTime",
                            reader),
                    dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                    deviceSimBindList = deviceSimBindList_ ?: throw
                            Util.missingProperty("deviceSimBindList", "deviceSimBindList", reader),
                    lockdownContentUrl = lockdownContentUrl ?: throw
                            Util.missingProperty("lockdownContentUrl", "lockdownContentUrl", reader),
                    simBaseContentUrl = simBaseContentUrl as String,
                    ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
                    targetGroupDataId = targetGroupDataId ?: throw
                            Util.missingProperty("targetGroupDataId", "targetGroupDataId", reader),
                    updateTime = updateTime
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
                    RspSimBindInfo.SimBinding::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required fields are checked in argument order, so the first missing one in that
            // order is the one reported. simBaseContentUrl may be null here, and it is replaced by
            // its default because its mask bit is still set. The trailing null fills the marker
            // parameter.
            val _result = constructor.newInstance(
                    action ?: throw Util.missingProperty("action", "action", reader),
                    bindType ?: throw Util.missingProperty("bindType", "bindType", reader),
                    createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                    dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                    deviceSimBindList_ ?: throw Util.missingProperty("deviceSimBindList",
                            "deviceSimBindList", reader),
                    lockdownContentUrl ?: throw Util.missingProperty("lockdownContentUrl",
                            "lockdownContentUrl", reader),
                    simBaseContentUrl,
                    ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
                    targetGroupDataId ?: throw Util.missingProperty("targetGroupDataId",
                            "targetGroupDataId", reader),
                    updateTime,
                    mask0,
                    null
            )
            return _result
        }
    }

    /**
     * Mirrors the keys read by fromJson but not its defaults: every property, including the
     * defaulted ones, is written on each call.
     */
    override fun toJson(writer: JsonWriter, value_: RspSimBindInfo.SimBinding?) {
        if (value_ == null) {
            // A null root value is rejected rather than written; wrapping this adapter with
            // nullSafe() is what allows it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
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
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("targetGroupDataId")
        stringAdapter.toJson(writer, value_.targetGroupDataId)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }
}
