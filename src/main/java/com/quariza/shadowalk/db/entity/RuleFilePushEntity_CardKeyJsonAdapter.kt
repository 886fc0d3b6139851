/*
 * Converts RuleFilePushEntity.CardKey to and from a JSON object with four string properties
 * through Moshi. fromJson reads each known name with the shared String adapter and clears one bit
 * of mask0 for each property it sees. The final mask decides whether the plain constructor runs or
 * a reflective defaults constructor fills in the missing properties. That constructor is looked up
 * once and cached in constructorRef.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RuleFilePushEntity_CardKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RuleFilePushEntity.CardKey>() {
    /**
     * selectName returns the index in this list: 0 cardKeyCode, 1 cardKeyUser, 2 endTime, 3
     * remark, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardKeyCode",
            "cardKeyUser", "endTime", "remark")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cardKeyCode")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; a race only means
     * the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<RuleFilePushEntity.CardKey>? = null
    
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("RuleFilePushEntity.CardKey").append(')') }

    override fun fromJson(reader: JsonReader): RuleFilePushEntity.CardKey {
        var cardKeyCode: String? = null
        var cardKeyUser: String? = null
        var endTime: String? = null
        var remark: String? = null
        // Starts with every bit set; bit n is cleared when property n is read, so any bit still
        // set marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown key and its whole value, nested objects included, are
                    // consumed so the reader lands on the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here is not accepted; it throws with the property name and the
                    // reader's path.
                    cardKeyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardKeyCode",
                            "cardKeyCode", reader)
                    // A repeated key just overwrites the earlier value, and the bit is already
                    // clear, so the result matches a single occurrence.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cardKeyUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardKeyUser",
                            "cardKeyUser", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                            "endTime", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                            "remark", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when the low four bits are all clear, so all four properties were
        // present. Example: with only cardKeyCode and endTime the mask is 0xfffffffa, so the
        // reflective branch runs and bits 1 and 3 select defaults for cardKeyUser and remark.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RuleFilePushEntity.CardKey(
                cardKeyCode = cardKeyCode!!,
                cardKeyUser = cardKeyUser!!,
                endTime = endTime!!,
                remark = remark!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            RuleFilePushEntity.CardKey::class.java.getDeclaredConstructor(
                    
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent properties are passed as null and ignored because their mask bits are set;
            // the trailing null fills the marker parameter.
            constructor.newInstance(
                cardKeyCode,
                cardKeyUser,
                endTime,
                remark,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RuleFilePushEntity.CardKey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four properties are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("cardKeyCode")
        stringAdapter.toJson(writer, value_.cardKeyCode)
        writer.name("cardKeyUser")
        stringAdapter.toJson(writer, value_.cardKeyUser)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
