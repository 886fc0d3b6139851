/*
 * Converts RspResetPwd to and from JSON and rejects an explicit null for either field. A bitmask
 * records which keys were read. When both keys were read, the plain constructor is used. Otherwise
 * the Kotlin defaults constructor is found once by reflection and cached, so the class supplies
 * its own defaults for missing keys.
 */
package com.quariza.shadowalk.net.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspResetPwdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RspResetPwd>() {

    private val options: JsonReader.Options = JsonReader.Options.of("resetPwd", "resetPwdTime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "resetPwd")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "resetPwdTime")

    /**
     * The field is volatile so the cached constructor is visible across threads; a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RspResetPwd>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RspResetPwd)"

    override fun fromJson(reader: JsonReader): RspResetPwd {
        var resetPwd: String? = null
        // This starts at 0L rather than null because newInstance passes it into a primitive long
        // parameter even when the key was absent.
        var resetPwdTime: Long? = 0L

        reader.beginObject()
        // The mask starts with all bits set, and each field read clears its bit. Reading both
        // gives -1 & ~1 & ~2 = -4, while reading only resetPwd gives -2.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    resetPwd = stringAdapter.fromJson(reader)
                    if (resetPwd == null) {
                        throw Util.unexpectedNull("resetPwd", "resetPwd", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    resetPwdTime = longAdapter.fromJson(reader)
                    if (resetPwdTime == null) {
                        throw Util.unexpectedNull("resetPwdTime", "resetPwdTime", reader)
                    }
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // Both fields present: call the constructor directly; otherwise use the defaults constructor.
        return if (mask == -4) {
            RspResetPwd(resetPwd!!, resetPwdTime!!)
        } else {
            val ctor = constructorRef ?: RspResetPwd::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Bits still set tell the defaults constructor which arguments to replace. For
            // example, -2 keeps the parsed resetPwd but uses the class default for resetPwdTime.
            // The final null fills the marker slot.
            val instance = ctor.newInstance(resetPwd, resetPwdTime, mask, null)
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: RspResetPwd?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resetPwd")
        stringAdapter.toJson(writer, value.resetPwd)
        writer.name("resetPwdTime")
        longAdapter.toJson(writer, value.resetPwdTime)
        writer.endObject()
    }
}
