/*
 * Converts RuleFilePushEntity to and from JSON with Moshi, one JSON object per entity, using the
 * keys listed in options. Reading walks the object's keys and decodes each known value through a
 * delegate adapter for its type. It also records in a bit mask which constructor arguments
 * arrived. When all of them arrived, the primary constructor is called directly; otherwise a
 * cached reflective call to the Kotlin defaults constructor fills the absent ones, and the
 * ruleRealStatus relation is assigned after construction. Writing emits every key in the same
 * order, ruleRealStatus included.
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

/**
 * Delegate adapters are resolved from the given Moshi once, when this adapter is created, and
 * reused for every read and write. One adapter per value type serves all fields of that type.
 */
class RuleFilePushEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RuleFilePushEntity>() {
    /**
     * Order matters: selectName returns a key's position in this list, and fromJson's branches 0
     * to 17 and their mask bits depend on it, so inserting a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "ruleId", "createTime", "dataId", "deleteWithRule", "fileName", "fileSize",
        "fileUrl", "encrypted", "sysConfig", "sysConfigType", "pathClient", "updateTime",
        "isEncrypted", "cardType", "cardKeyList", "downloadFinished", "ruleRealStatus")

    /**
     * The last argument only labels the adapter in error messages; this same long adapter would
     * serve any other long field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ruleId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "deleteWithRule")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "fileSize")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isEncrypted")

    /**
     * Built with Types.newParameterizedType so Moshi can look up an adapter for the generic
     * List<CardKey> type despite type erasure.
     */
    private val listOfCardKeyAdapter: JsonAdapter<List<RuleFilePushEntity.CardKey>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RuleFilePushEntity.CardKey::class.java),
        emptySet(), "cardKeyList")

    /**
     * Moshi must be able to supply an adapter for ToOne<RuleEntity>, otherwise this lookup throws
     * while the enclosing adapter is being created.
     */
    private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
        moshi.adapter(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java),
            emptySet(), "ruleRealStatus")

    /**
     * Lazily filled cache of the defaults constructor; volatile so a value stored by one thread is
     * visible to others. Threads racing on first use may each look it up, and they store
     * equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<RuleFilePushEntity>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("RuleFilePushEntity").append(')')
    }

    /**
     * A known key carrying JSON null throws the JsonDataException built by Util.unexpectedNull.
     * Unknown keys are skipped, and a repeated key leaves its last value.
     */
    override fun fromJson(reader: JsonReader): RuleFilePushEntity {
        // Primitive-typed locals start at zero or false rather than null because the reflective
        // call below unboxes them, and a null in a primitive slot would make newInstance throw.
        // When the mask marks an argument absent, the defaults constructor ignores the
        // placeholder.
        var `id`: Long? = 0L
        var ruleId: String? = null
        var createTime: String? = null
        var dataId: String? = null
        var deleteWithRule: Int? = 0
        var fileName: String? = null
        var fileSize: Double? = 0.0
        var fileUrl: String? = null
        var encrypted: Int? = 0
        var sysConfig: Int? = 0
        var sysConfigType: Int? = 0
        var pathClient: String? = null
        var updateTime: String? = null
        var isEncrypted: Boolean? = false
        var cardType: Int? = 0
        var cardKeyList: List<RuleFilePushEntity.CardKey>? = null
        var downloadFinished: Boolean? = false
        var ruleRealStatus: ToOne<RuleEntity>? = null
        // All 32 bits start set. Each present constructor argument clears its own bit, from bit 0
        // for id to bit 16 for downloadFinished, so a bit still set means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, otherwise the key's index in that
            // list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The elvis throw turns an explicit JSON null into an error, so this and every
                    // other field never receives null from the JSON itself; only absent keys stay
                    // at their initial values.
                    `id` = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId",
                        "ruleId", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createTime", "createTime", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId",
                        "dataId", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    deleteWithRule = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deleteWithRule", "deleteWithRule", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fileName", "fileName", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    fileSize = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fileSize", "fileSize", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    fileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileUrl",
                        "fileUrl", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    encrypted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "encrypted", "encrypted", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    sysConfig = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sysConfig", "sysConfig", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    sysConfigType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sysConfigType", "sysConfigType", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    pathClient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pathClient", "pathClient", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updateTime", "updateTime", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    isEncrypted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isEncrypted", "isEncrypted", reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    cardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
                        "cardType", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    cardKeyList = listOfCardKeyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cardKeyList", "cardKeyList", reader)
                    // This clears a bit like the other branches, written as a ready-made mask:
                    // 0xFFFF7FFF is the inverse of 0x00008000, bit 15.
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    downloadFinished = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "downloadFinished", "downloadFinished", reader)
                    // 0xFFFEFFFF clears bit 16, the last constructor argument.
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    // The value is kept aside and assigned after construction, so the mask does
                    // not track it. After this branch it cannot be null, so the fallback at the
                    // end only takes effect when the key was absent and the entity keeps its own
                    // value.
                    ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
                    // ruleRealStatus is not a constructor parameter, so the mask stays unchanged
                }
                else -> {}
            }
        }
        reader.endObject()
        val result: RuleFilePushEntity
        // With all 17 arguments present, bits 0 to 16 are clear and only the 15 high bits remain,
        // giving 0xFFFE0000. If only id and ruleId arrived, the mask is 0xFFFFFFFC, and this
        // branch is skipped so the defaults constructor fills the other 15.
        if (mask0 == 0xFFFE0000.toInt()) {
            // All parameters set.
             @Suppress("UNCHECKED_CAST")
             result = RuleFilePushEntity(
                 id = `id` as Long,
                 ruleId = ruleId!!,
                 createTime = createTime!!,
                 dataId = dataId!!,
                 deleteWithRule = deleteWithRule as Int,
                 fileName = fileName!!,
                 fileSize = fileSize as Double,
                 fileUrl = fileUrl as String,
                 encrypted = encrypted as Int,
                 sysConfig = sysConfig as Int,
                 sysConfigType = sysConfigType as Int,
                 pathClient = pathClient as String,
                 updateTime = updateTime as String,
                 isEncrypted = isEncrypted as Boolean,
                 cardType = cardType as Int,
                 cardKeyList = cardKeyList as MutableList<RuleFilePushEntity.CardKey>,
                 downloadFinished = downloadFinished as Boolean
             )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<RuleFilePushEntity>? = this@RuleFilePushEntityJsonAdapter.constructorRef
            // The first call without a complete set resolves the constructor; later calls reuse
            // the cached one.
            if (localConstructor == null) {
                // The parameter list mirrors the synthetic constructor Kotlin generates for
                // default arguments: the 17 property types in declaration order, one Int mask, and
                // the DefaultConstructorMarker. It must match the primary constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = RuleFilePushEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    // ToOne<RuleEntity> Not have
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@RuleFilePushEntityJsonAdapter.constructorRef = this }
            }
            // mask0 is passed unchanged, high bits included, and the marker slot receives null.
            // Absent String and list arguments arrive as null here, and the generated constructor
            // replaces them with their defaults according to their mask bits.
            result = localConstructor.newInstance(
                `id`,
                ruleId,
                createTime,
                dataId,
                deleteWithRule,
                fileName,
                fileSize,
                fileUrl,
                encrypted,
                sysConfig,
                sysConfigType,
                pathClient,
                updateTime,
                isEncrypted,
                cardType,
                cardKeyList,
                downloadFinished,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
        // ruleRealStatus is set separately since the constructor does not take it
        result.ruleRealStatus = ruleRealStatus ?: result.ruleRealStatus

        return result
    }

    /**
     * Only a non-null entity can be written; callers needing null output wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RuleFilePushEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written unconditionally in a fixed order, so the output holds all 18 keys
        // that fromJson reads.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)

        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)

        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)

        writer.name("deleteWithRule")
        intAdapter.toJson(writer, value_.deleteWithRule)

        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)

        writer.name("fileSize")
        doubleAdapter.toJson(writer, value_.fileSize)

        writer.name("fileUrl")
        stringAdapter.toJson(writer, value_.fileUrl)

        writer.name("encrypted")
        intAdapter.toJson(writer, value_.encrypted)

        writer.name("sysConfig")
        intAdapter.toJson(writer, value_.sysConfig)

        writer.name("sysConfigType")
        intAdapter.toJson(writer, value_.sysConfigType)

        writer.name("pathClient")
        stringAdapter.toJson(writer, value_.pathClient)

        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)

        writer.name("isEncrypted")
        booleanAdapter.toJson(writer, value_.isEncrypted)

        writer.name("cardType")
        intAdapter.toJson(writer, value_.cardType)

        writer.name("cardKeyList")
        // The list is written through the same parameterized adapter that decodes it in fromJson,
        // so both directions share one representation.
        listOfCardKeyAdapter.toJson(writer, value_.cardKeyList)

        writer.name("downloadFinished")
        booleanAdapter.toJson(writer, value_.downloadFinished)

        writer.name("ruleRealStatus")
        // The relation goes through the Moshi-supplied ToOne adapter, the same one fromJson uses
        // to read it back.
        toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)

        writer.endObject()
    }
}
