/*
 * Converts between JSON objects and RspRemoteAppDeployInfo.AppDeploy.AppStore values using Moshi.
 * fromJson walks the object key by key and matches each name against a fixed options table. It
 * decodes each value with a shared String, Double or Int adapter and clears one bit of a mask for
 * each field it sees. After the object closes, the mask decides whether the constructor is called
 * directly or through a cached reflective constructor, which lets absent fields take their
 * declared defaults. toJson writes all eleven fields back in the order of the options table.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspRemoteAppDeployInfo_AppDeploy_AppStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RspRemoteAppDeployInfo.AppDeploy.AppStore>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches in fromJson and with the bit each branch clears; reordering one without
     * the others puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appLcon", "appUrl", "createTime",
            "dataId", "fileSize", "name", "packageName", "remark", "state", "synopsis", "version")

    /**
     * One String adapter is shared by all nine text fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appLcon")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "fileSize")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<RspRemoteAppDeployInfo.AppDeploy.AppStore>? = null

    override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("RspRemoteAppDeployInfo.AppDeploy.AppStore)")
             }

    override fun fromJson(reader: JsonReader): RspRemoteAppDeployInfo.AppDeploy.AppStore {
        var appLcon: String? = null
        var appUrl: String? = null
        var createTime: String? = null
        var dataId: String? = null
        // fileSize and state start as 0.0 and 0 rather than null so the reflective call has a
        // value for their primitive parameters; while their mask bits stay set, the constructor
        // ignores these and uses the defaults.
        var fileSize: Double? = 0.0
        var name: String? = null
        var packageName: String? = null
        var remark: String? = null
        var state: Int? = 0
        var synopsis: String? = null
        var version: String? = null
        // All 32 bits start set; bits 0 to 10 each stand for one field, in options order, that has
        // not been read yet.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws instead of falling back to a default;
                    // leaving the key out is the only way to get the default.
                    appLcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLcon",
                            "appLcon", reader)

                    // Clearing bit 0 marks appLcon as present; a repeated key clears the same bit
                    // again, and its later value replaces the earlier one.
                    mask = mask and 1.inv()
                }
                1 -> {
                    appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl",
                            "appUrl", reader)

                    mask = mask and 2.inv()
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createTime", "createTime", reader)

                    mask = mask and 4.inv()
                }
                3 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId",
                            "dataId", reader)

                    mask = mask and 8.inv()
                }
                4 -> {
                    fileSize = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
                            "fileSize", reader)

                    mask = mask and 16.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)

                    mask = mask and 32.inv()
                }
                6 -> {
                    packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "packageName", "packageName", reader)

                    mask = mask and 64.inv()
                }
                7 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                            "remark", reader)

                    mask = mask and 128.inv()
                }
                8 -> {
                    state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
                            reader)

                    mask = mask and 256.inv()
                }
                9 -> {
                    synopsis = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("synopsis",
                            "synopsis", reader)

                    mask = mask and 512.inv()
                }
                10 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "version", reader)

                    mask = mask and 1024.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, including nested objects or arrays, so the next
                    // pass of the loop sees the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with only bits 0 to 10 cleared, so this holds exactly when all eleven keys
        // were read; for example, if only fileSize is missing, bit 4 stays set, mask is -2032 and
        // the reflective path runs.
        if (mask == -2048) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return RspRemoteAppDeployInfo.AppDeploy.AppStore(
                appLcon = appLcon as String,
                appUrl = appUrl as String,
                createTime = createTime as String,
                dataId = dataId as String,
                fileSize = fileSize as Double,
                name = name as String,
                packageName = packageName as String,
                remark = remark as String,
                state = state as Int,
                synopsis = synopsis as String,
                version = version as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RspRemoteAppDeployInfo.AppDeploy.AppStore> =
                this.constructorRef ?: RspRemoteAppDeployInfo.AppDeploy.AppStore::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Double::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with their defaults, and
            // the trailing null fills the marker parameter in its signature.
            return localConstructor.newInstance(
                appLcon,
                appUrl,
                createTime,
                dataId,
                fileSize,
                name,
                packageName,
                remark,
                state,
                synopsis,
                version,
                mask,
                null
            )
        }
    }

    /**
     * Writes every field in options order through the same adapters used for reading, so output
     * read back by fromJson has every key present.
     */
    override fun toJson(writer: JsonWriter, value_: RspRemoteAppDeployInfo.AppDeploy.AppStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appLcon")
        stringAdapter.toJson(writer, value_.appLcon)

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

        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)

        writer.name("state")
        intAdapter.toJson(writer, value_.state)

        writer.name("synopsis")
        stringAdapter.toJson(writer, value_.synopsis)

        writer.name("version")
        stringAdapter.toJson(writer, value_.version)

        writer.endObject()
    }
}
