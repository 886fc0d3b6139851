/*
 * Converts RspOsVersionInfo to and from JSON objects with the keys OS, msg and upState, and hands
 * each value to a Moshi adapter obtained once at construction. Writing emits all three keys in a
 * fixed order. Reading fills local variables while a bitmask records which keys were seen. When
 * all three appear, the primary constructor is called. Otherwise Kotlin's synthetic defaults
 * constructor is looked up by reflection, cached, and given the mask so that missing fields take
 * their declared defaults.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspOsVersionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RspOsVersionInfo>() {
    /**
     * selectName returns this list's index of the matched name, 0 to 2, or -1, and the when
     * branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("OS", "msg", "upState")

    private val oSAdapter: JsonAdapter<RspOsVersionInfo.OS> =
        moshi.adapter(RspOsVersionInfo.OS::class.java, emptySet(), "oS")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "upState")

    /**
     * The reflective constructor lookup runs on the first read that lacks a key, and its result is
     * stored here for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<RspOsVersionInfo>? = null

    override fun toJson(writer: JsonWriter, value_: RspOsVersionInfo?) {
        // A null value is rejected, so callers that need null support must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("OS")
        oSAdapter.toJson(writer, value_.oS)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("upState")
        booleanAdapter.toJson(writer, value_.upState)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RspOsVersionInfo {
        var oS: RspOsVersionInfo.OS? = null
        var msg: String? = null
        var upState: Boolean? = false
        // All bits start set, and bits 0, 1 and 2 are cleared as OS, msg and upState are read; a
        // bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a present key throws instead of falling back to
                    // the default, and a repeated key overwrites the earlier value.
                    oS = oSAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oS", "OS", reader)
                    // $mask is inverted
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                    // $mask is inverted
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    upState =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upState", "upState", reader)
                    // $mask is inverted
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // -1 with its low three bits cleared is -8, meaning every key was seen. For example, with
        // only msg present, mask0 is -1 and ~2 = -3, so bits 0 and 2 remain set and OS and upState
        // get their defaults.
        return if (mask0 == -8) {
            // All parameters with defaults are present, invoke the constructor directly!
            RspOsVersionInfo(
                oS!!,
                msg!!,
                upState!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, passing a mask and `null` for each defaulted
            // parameter.
            @Suppress("DEPRECATION") // Mask parameters need to be Int.
            val localConstructor = this.constructorRef ?:
            RspOsVersionInfo::class.java.getDeclaredConstructor(
                RspOsVersionInfo.OS::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and unread parameters
            // passed as null or false are ignored because their mask bits are set.
            localConstructor.newInstance(oS, msg, upState, mask0, null)
        }
    }

    override fun toString(): String {
        // 38 is the exact length of GeneratedJsonAdapter(RspOsVersionInfo): 21 characters, then
        // 16, then 1.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("RspOsVersionInfo").append(')')
        }
    }
}
