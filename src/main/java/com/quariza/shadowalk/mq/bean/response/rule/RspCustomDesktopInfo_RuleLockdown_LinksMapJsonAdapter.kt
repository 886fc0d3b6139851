/*
 * Converts a JSON object with browseTo and caption into a
 * RspCustomDesktopInfo.RuleLockdown.LinksMap and back, as a Moshi adapter. fromJson tracks which
 * of the two keys appeared in a bit mask. It builds directly when both are present, else it goes
 * through the cached Kotlin defaults constructor. toJson writes both fields every time.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspCustomDesktopInfo_RuleLockdown_LinksMapJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspCustomDesktopInfo.RuleLockdown.LinksMap>() {
    /**
     * browseTo is index 0 and mask bit 0x1, caption is index 1 and bit 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("browseTo",
            "caption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "browseTo")

    
    /**
     * Looked up on the first read missing a field, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<RspCustomDesktopInfo.RuleLockdown.LinksMap>? = null
    

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("RspCustomDesktopInfo.RuleLockdown.LinksMap").append(')')
    }

    override fun fromJson(reader: JsonReader): RspCustomDesktopInfo.RuleLockdown.LinksMap {
        var browseTo: String? = null
        var caption: String? = null
        // Each set bit marks a field not yet read; a JSON null for either key throws instead of
        // clearing its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    browseTo = stringAdapter.fromJson(reader)
                    if (browseTo == null) {
                        throw Util.unexpectedNull("browseTo", "browseTo", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    caption = stringAdapter.fromJson(reader)
                    if (caption == null) {
                        throw Util.unexpectedNull("caption", "caption", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Keys other than browseTo and caption are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, so only an object containing both keys takes the
        // direct path.
        return if (mask0 == -4) {
            RspCustomDesktopInfo.RuleLockdown.LinksMap(
                browseTo!!,
                caption!!
            )
        } else {
            // Some fields were missing: use the synthetic defaults constructor with the mask
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = RspCustomDesktopInfo.RuleLockdown.LinksMap::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Gets both strings, possibly null, plus the mask, so each field whose bit is still
            // set takes its default from the class; null fills the marker slot.
            localConstructor!!.newInstance(
                    browseTo,
                    caption,
                    mask0,
                    null
            )
        }
    }


    /**
     * Both properties are written unconditionally in a fixed order, and a null value is refused
     * unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RspCustomDesktopInfo.RuleLockdown.LinksMap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("browseTo")
        stringAdapter.toJson(writer, value_.browseTo)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}
