/*
 * Turns a JSON object into a RspCustomDesktopInfo.RuleLockdown.AppStore and writes one back, as a
 * Moshi adapter. fromJson reads the known keys into locals and records each one it sees by
 * clearing a bit in a mask. When all nine keys were present it calls the primary constructor
 * directly. Otherwise it finds the Kotlin defaults constructor once by reflection, caches it in
 * constructorRef, and passes it the mask so that absent fields take the class's defaults. toJson
 * always writes all nine fields in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspCustomDesktopInfo_RuleLockdown_AppStoreJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspCustomDesktopInfo.RuleLockdown.AppStore>() {
    /**
     * The position of each key here is the index selectName returns, and index i is matched to
     * mask bit 1 shl i, so reordering keys means renumbering both the when branches and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appType",
            "appUrl", "createTime", "dataId", "fileSize", "name", "packageName",
            "state", "version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "appType")

    /**
     * This one adapter reads and writes all six String fields; intAdapter likewise serves both
     * appType and state.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appUrl")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "fileSize")

    /**
     * Filled lazily by the first read that lacks a field; concurrent readers may each look the
     * constructor up, but every lookup yields the same constructor, so whichever write lands is
     * fine.
     */
    @Volatile
    private var constructorRef: Constructor<RspCustomDesktopInfo.RuleLockdown.AppStore>? = null

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("RspCustomDesktopInfo.RuleLockdown.AppStore").append(')')
    }

    override fun fromJson(reader: JsonReader): RspCustomDesktopInfo.RuleLockdown.AppStore {
        // The zeros are only placeholders so the primitive slots of the defaults constructor
        // receive a value; for any field whose mask bit is still set, that constructor ignores
        // what is passed and uses the class default.
        var appType: Int? = 0
        var appUrl: String? = null
        var createTime: String? = null
        var dataId: String? = null
        var fileSize: Double? = 0.0
        var name: String? = null
        var packageName: String? = null
        var state: Int? = 0
        var version: String? = null
        // All 32 bits start set; bit i is cleared once the key at options index i has been read,
        // so a set bit means "field absent".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not listed in options; if a key repeats, the later value
            // overwrites the earlier and clearing the bit again changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    appType = intAdapter.fromJson(reader)
                    if (appType == null) {
                        // An explicit JSON null is rejected with a JsonDataException naming the
                        // field, rather than being treated as absent.
                        throw Util.unexpectedNull("appType", "appType", reader)
                    }
                    // For example, reading appType turns -1 into -2 by clearing bit 0.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    appUrl = stringAdapter.fromJson(reader)
                    if (appUrl == null) {
                        throw Util.unexpectedNull("appUrl", "appUrl", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    dataId = stringAdapter.fromJson(reader)
                    if (dataId == null) {
                        throw Util.unexpectedNull("dataId", "dataId", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    fileSize = doubleAdapter.fromJson(reader)
                    if (fileSize == null) {
                        throw Util.unexpectedNull("fileSize", "fileSize", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    packageName = stringAdapter.fromJson(reader)
                    if (packageName == null) {
                        throw Util.unexpectedNull("packageName", "packageName", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    state = intAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown keys and their values, including nested objects or arrays, are
                    // consumed and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the nine low bits of -1 leaves -512, so this holds only when every field was
        // read and every local is non-null.
        return if (mask0 == -512) {
            RspCustomDesktopInfo.RuleLockdown.AppStore(
                appType!!,
                appUrl!!,
                createTime!!,
                dataId!!,
                fileSize!!,
                name!!,
                packageName!!,
                state!!,
                version!!
            )
        } else {
            // Some fields were missing: use the synthetic defaults constructor with the mask
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The lookup lists the nine field types in declaration order, then an Int for the
                // mask and the marker class; it must match the defaults constructor exactly or the
                // reflection lookup fails.
                localConstructor = RspCustomDesktopInfo.RuleLockdown.AppStore::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, Double::class.javaPrimitiveType, String::class.java,
                        String::class.java,  Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with defaults; null fills
            // the marker slot.
            localConstructor!!.newInstance(
                    appType,
                    appUrl,
                    createTime,
                    dataId,
                    fileSize,
                    name,
                    packageName,
                    state,
                    version,
                    mask0,
                    null
            )
        }
    }


    /**
     * A null value is refused because this adapter always emits an object; callers needing JSON
     * null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: RspCustomDesktopInfo.RuleLockdown.AppStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appType")
        intAdapter.toJson(writer, value_.appType)
        writer.name("appUrl")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("fileSize")
        doubleAdapter.toJson(writer, value_.fileSize)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
