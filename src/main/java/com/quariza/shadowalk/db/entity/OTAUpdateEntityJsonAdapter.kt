/*
 * Converts between JSON objects and OTAUpdateEntity instances with Moshi's streaming reader and
 * writer. fromJson reads keys in any order and stores each value in a local variable. A bit mask
 * records which defaulted constructor parameters were actually present. If all ten are present it
 * calls the constructor directly; otherwise it looks up Kotlin's defaults constructor once, caches
 * it, and calls it with the mask. toJson writes all 22 properties in constructor order, so its
 * output contains every key and always reads back on the direct path.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per value type, shared by all properties of that type, plus the
 * cached defaults constructor; the key list, the mask constants and the reflective parameter list
 * must all follow OTAUpdateEntity's constructor order, and must change together with it.
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class OTAUpdateEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OTAUpdateEntity>() {
    /**
     * selectName returns a key's position in this list, so the numbers in the when branches of
     * fromJson depend on this exact order; any key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "basicOsVersion", "brand", "createTime",
            "customType", "dataId", "model", "hardware", "md5", "osName", "osPath", "osVersion",
            "otaUpStateId", "updatePackageType", "downloadFinish", "updateFinish", "executionTime",
            "fileSize", "deviceType", "hardwareConfiguration", "upgradeStatus",
            "callBackUpgradeSuccess")

    /**
     * A primitive Long adapter, shared by id and executionTime; with a primitive type it refuses
     * JSON null, and the matching branches report that null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * A single String adapter serves all 16 string properties, from basicOsVersion through
     * hardwareConfiguration.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "basicOsVersion")

    /**
     * Used only for updatePackageType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "updatePackageType")

    /**
     * Shared by downloadFinish, updateFinish, upgradeStatus and callBackUpgradeSuccess.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "downloadFinish")

    /**
     * Used only for fileSize.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
            emptySet(), "fileSize")

    @Volatile
    private var constructorRef: Constructor<OTAUpdateEntity>? = null

    /**
     * The capacity of 37 is the exact length of the text: 21 characters for
     * "GeneratedJsonAdapter(", 15 for "OTAUpdateEntity" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OTAUpdateEntity").append(')')
    }

    /**
     * Throws on an explicit JSON null for any key, and on a missing key for any property that has
     * no default. It skips keys it does not know. A repeated key overwrites the earlier value; its
     * mask bit is already clear, so a repeat does not change the mask.
     */
    override fun fromJson(reader: JsonReader): OTAUpdateEntity {
        // id, executionTime, fileSize, upgradeStatus and callBackUpgradeSuccess start non-null
        // because the reflective call passes them to primitive constructor parameters, which
        // cannot take null; if such a key never appears, its mask bit stays set.
        var id: Long? = 0L
        var basicOsVersion: String? = null
        var brand: String? = null
        var createTime: String? = null
        var customType: String? = null
        var dataId: String? = null
        var model: String? = null
        var hardware: String? = null
        var md5: String? = null
        var osName: String? = null
        var osPath: String? = null
        var osVersion: String? = null
        var otaUpStateId: String? = null
        var updatePackageType: Int? = null
        var downloadFinish: Boolean? = null
        var updateFinish: Boolean? = null
        var executionTime: Long? = 0L
        var fileSize: Double? = 0.0
        var deviceType: String? = null
        var hardwareConfiguration: String? = null
        var upgradeStatus: Boolean? = false
        var callBackUpgradeSuccess: Boolean? = false
        // Every bit starts set. Bit n stands for constructor parameter n, and a set bit tells the
        // defaults constructor to use that parameter's default. Only the ten defaulted parameters
        // ever clear their bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The number is the key's position in options; the branch reads the value with the
            // adapter for that property's type.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        // A key that is present but null is rejected here, at the reader's current
                        // path, instead of falling back to a default.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clears bit 0, which is id's position in the constructor, to mark that id was
                    // supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    basicOsVersion = stringAdapter.fromJson(reader)
                    if (basicOsVersion == null) {
                        throw Util.unexpectedNull("basicOsVersion", "basicOsVersion", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // brand, like the other properties without a mask line, has no default. If it
                    // is absent it stays null, and the missing-property check at construction
                    // rejects it.
                    brand = stringAdapter.fromJson(reader)
                    if (brand == null) {
                        throw Util.unexpectedNull("brand", "brand", reader)
                    }
                }

                3 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                }

                4 -> {
                    customType = stringAdapter.fromJson(reader)
                    if (customType == null) {
                        throw Util.unexpectedNull("customType", "customType", reader)
                    }
                }

                5 -> {
                    dataId = stringAdapter.fromJson(reader)
                    if (dataId == null) {
                        throw Util.unexpectedNull("dataId", "dataId", reader)
                    }
                }

                6 -> {
                    model = stringAdapter.fromJson(reader)
                    if (model == null) {
                        throw Util.unexpectedNull("model", "model", reader)
                    }
                }

                7 -> {
                    hardware = stringAdapter.fromJson(reader)
                    if (hardware == null) {
                        throw Util.unexpectedNull("hardware", "hardware", reader)
                    }
                }

                8 -> {
                    md5 = stringAdapter.fromJson(reader)
                    if (md5 == null) {
                        throw Util.unexpectedNull("md5", "md5", reader)
                    }
                }

                9 -> {
                    osName = stringAdapter.fromJson(reader)
                    if (osName == null) {
                        throw Util.unexpectedNull("osName", "osName", reader)
                    }
                    // osName is parameter 9, so this clears bit 9 (0x200); osPath below clears bit
                    // 10 (0x400).
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    osPath = stringAdapter.fromJson(reader)
                    if (osPath == null) {
                        throw Util.unexpectedNull("osPath", "osPath", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "osVersion", reader)
                    }
                }

                12 -> {
                    otaUpStateId = stringAdapter.fromJson(reader)
                    if (otaUpStateId == null) {
                        throw Util.unexpectedNull("otaUpStateId", "otaUpStateId", reader)
                    }
                }

                13 -> {
                    updatePackageType = intAdapter.fromJson(reader)
                    if (updatePackageType == null) {
                        throw Util.unexpectedNull("updatePackageType", "updatePackageType", reader)
                    }
                }

                14 -> {
                    downloadFinish = booleanAdapter.fromJson(reader)
                    if (downloadFinish == null) {
                        throw Util.unexpectedNull("downloadFinish", "downloadFinish", reader)
                    }
                }

                15 -> {
                    updateFinish = booleanAdapter.fromJson(reader)
                    if (updateFinish == null) {
                        throw Util.unexpectedNull("updateFinish", "updateFinish", reader)
                    }
                }

                16 -> {
                    executionTime = longAdapter.fromJson(reader)
                    if (executionTime == null) {
                        throw Util.unexpectedNull("executionTime", "executionTime", reader)
                    }
                    // executionTime is parameter 16 (0x10000); fileSize, deviceType,
                    // hardwareConfiguration, upgradeStatus and callBackUpgradeSuccess clear bits
                    // 17 to 21 in turn.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    fileSize = doubleAdapter.fromJson(reader)
                    if (fileSize == null) {
                        throw Util.unexpectedNull("fileSize", "fileSize", reader)
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    deviceType = stringAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "deviceType", reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    hardwareConfiguration = stringAdapter.fromJson(reader)
                    if (hardwareConfiguration == null) {
                        throw Util.unexpectedNull("hardwareConfiguration",
                                "hardwareConfiguration", reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    upgradeStatus = booleanAdapter.fromJson(reader)
                    if (upgradeStatus == null) {
                        throw Util.unexpectedNull("upgradeStatus", "upgradeStatus", reader)
                    }
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    callBackUpgradeSuccess = booleanAdapter.fromJson(reader)
                    if (callBackUpgradeSuccess == null) {
                        throw Util.unexpectedNull("callBackUpgradeSuccess",
                                "callBackUpgradeSuccess", reader)
                    }
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array, are
                    // consumed, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the object's end must follow the last key.
        reader.endObject()
        // 0xffc0f9fc is -1 with bits 0, 1, 9, 10 and 16 to 21 cleared, so it matches only when all
        // ten defaulted keys were read. Example: with only "fileSize" absent, bit 17 stays set,
        // the mask is 0xffc2f9fc, and the reflective branch runs so the constructor's own fileSize
        // default applies.
        if (mask0 == 0xffc0f9fc.toInt()) {
            // All parameters present, we can optimize reflection
            @Suppress("UNCHECKED_CAST")
            return OTAUpdateEntity(
                id = @Suppress("UNCHECKED_CAST") (id as Long),
                basicOsVersion = basicOsVersion as String,
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                customType = customType ?: throw Util.missingProperty("customType", "customType", reader),
                dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                model = model ?: throw Util.missingProperty("model", "model", reader),
                hardware = hardware ?: throw Util.missingProperty("hardware", "hardware", reader),
                md5 = md5 ?: throw Util.missingProperty("md5", "md5", reader),
                osName = osName as String,
                osPath = osPath as String,
                osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
                otaUpStateId = otaUpStateId ?: throw Util.missingProperty("otaUpStateId", "otaUpStateId", reader),
                updatePackageType = updatePackageType ?: throw Util.missingProperty("updatePackageType", "updatePackageType", reader),
                downloadFinish = downloadFinish ?: throw Util.missingProperty("downloadFinish", "downloadFinish", reader),
                updateFinish = updateFinish ?: throw Util.missingProperty("updateFinish", "updateFinish", reader),
                executionTime = @Suppress("UNCHECKED_CAST") (executionTime as Long),
                fileSize = @Suppress("UNCHECKED_CAST") (fileSize as Double),
                deviceType = deviceType as String,
                hardwareConfiguration = hardwareConfiguration as String,
                upgradeStatus = @Suppress("UNCHECKED_CAST") (upgradeStatus as Boolean),
                callBackUpgradeSuccess = @Suppress("UNCHECKED_CAST") (callBackUpgradeSuccess as Boolean)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, lazily looking it up
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // The constructor is looked up once by its exact signature: the 22 property types in
            // order, then an Int for the mask and Moshi's marker class.
            if (localConstructor == null) {
                localConstructor =
                        OTAUpdateEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached so later decodes that lack a defaulted key skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // Arguments must follow the signature above. Defaulted strings that were absent are
            // passed as null, and the constructor replaces them because their bits are set. The
            // trailing null fills the marker slot. Required properties still throw missingProperty
            // before the call.
            return localConstructor.newInstance(
                id,
                basicOsVersion,
                brand ?: throw Util.missingProperty("brand", "brand", reader),
                createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                customType ?: throw Util.missingProperty("customType", "customType", reader),
                dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                model ?: throw Util.missingProperty("model", "model", reader),
                hardware ?: throw Util.missingProperty("hardware", "hardware", reader),
                md5 ?: throw Util.missingProperty("md5", "md5", reader),
                osName,
                osPath,
                osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
                otaUpStateId ?: throw Util.missingProperty("otaUpStateId", "otaUpStateId", reader),
                updatePackageType ?: throw Util.missingProperty("updatePackageType", "updatePackageType", reader),
                downloadFinish ?: throw Util.missingProperty("downloadFinish", "downloadFinish", reader),
                updateFinish ?: throw Util.missingProperty("updateFinish", "updateFinish", reader),
                executionTime, // null-checked before the synthetic constructor is called
                fileSize, // null-checked before the synthetic constructor is called
                deviceType,
                hardwareConfiguration,
                upgradeStatus, // null-checked before the synthetic constructor is called
                callBackUpgradeSuccess, // null-checked before the synthetic constructor is called
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of written as JSON null; callers who need null output must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OTAUpdateEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, in the same order as options, so reading
        // the output back clears all ten mask bits and takes the direct constructor path.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("basicOsVersion")
        stringAdapter.toJson(writer, value_.basicOsVersion)

        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)

        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)

        writer.name("customType")
        stringAdapter.toJson(writer, value_.customType)

        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)

        writer.name("model")
        stringAdapter.toJson(writer, value_.model)

        writer.name("hardware")
        stringAdapter.toJson(writer, value_.hardware)

        writer.name("md5")
        stringAdapter.toJson(writer, value_.md5)

        writer.name("osName")
        stringAdapter.toJson(writer, value_.osName)

        writer.name("osPath")
        stringAdapter.toJson(writer, value_.osPath)

        writer.name("osVersion")
        stringAdapter.toJson(writer, value_.osVersion)

        writer.name("otaUpStateId")
        stringAdapter.toJson(writer, value_.otaUpStateId)

        writer.name("updatePackageType")
        intAdapter.toJson(writer, value_.updatePackageType)

        writer.name("downloadFinish")
        booleanAdapter.toJson(writer, value_.downloadFinish)

        writer.name("updateFinish")
        booleanAdapter.toJson(writer, value_.updateFinish)

        writer.name("executionTime")
        longAdapter.toJson(writer, value_.executionTime)

        writer.name("fileSize")
        doubleAdapter.toJson(writer, value_.fileSize)

        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)

        writer.name("hardwareConfiguration")
        stringAdapter.toJson(writer, value_.hardwareConfiguration)

        writer.name("upgradeStatus")
        booleanAdapter.toJson(writer, value_.upgradeStatus)

        writer.name("callBackUpgradeSuccess")
        // The last property; endObject then closes the object that beginObject opened.
        booleanAdapter.toJson(writer, value_.callBackUpgradeSuccess)

        writer.endObject()
    }
}
