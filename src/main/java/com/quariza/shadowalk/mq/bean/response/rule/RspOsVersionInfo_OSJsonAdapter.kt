/*
 * Converts RspOsVersionInfo.OS to and from a JSON object with thirteen named properties, using
 * Moshi. Reading matches each name against a fixed options table and decodes the value with a
 * shared per-type adapter. It also clears one bit of a mask for every property it sees. When every
 * bit is cleared, the object is built through its ordinary constructor; otherwise the mask goes to
 * the constructor Kotlin provides for default arguments, which is found once by reflection and
 * cached. Writing emits all thirteen properties in the same order, taken from the object's fields.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to look up the three value adapters; the class does not
 * keep it.
 */
class RspOsVersionInfo_OSJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RspOsVersionInfo.OS>() {
    /**
     * The position of each name is the index selectName returns, so this order must match branches
     * 0 to 12 in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceType", "basicOsVersion",
            "updatePackageType", "osName", "osPath", "customType", "dataId", "osVersion", "createTime",
            "fileSize", "hardwareConfiguration", "brand", "md5")

    /**
     * All eleven string properties share this one adapter, and the int and double properties each
     * have their own.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "updatePackageType")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "fileSize")

    /**
     * Caches the reflective default-argument constructor; volatile so a value stored by one thread
     * is visible to others, and two threads racing on the first lookup both store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RspOsVersionInfo.OS>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RspOsVersionInfo.OS").append(')') }

    override fun fromJson(reader: JsonReader): RspOsVersionInfo.OS? {
        var deviceType: String? = null
        var basicOsVersion: String? = null
        // Starts at 0 rather than null because the reflective call passes it to an int parameter,
        // where null cannot be unboxed; if the key is absent, the mask makes the constructor
        // ignore this 0 and use the declared default.
        var updatePackageType: Int? = 0
        var osName: String? = null
        var osPath: String? = null
        var customType: String? = null
        var dataId: String? = null
        var osVersion: String? = null
        var createTime: String? = null
        // Placeholder 0.0 for the same reason as updatePackageType: a primitive double parameter
        // cannot receive null through the reflective call.
        var fileSize: Double? = 0.0
        var hardwareConfiguration: String? = null
        var brand: String? = null
        var md5: String? = null
        // Each bit still set marks a parameter that was absent and takes its default.
        var mask: Int = -1
        // Input must be a JSON object; beginObject fails on any other token.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options or -1; if a name appears twice, the later
            // value overwrites the earlier one and its bit simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected through unexpectedNull, which reports the
                    // property and the reader path; the mask bit is cleared only after a non-null
                    // value.
                    deviceType = stringAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "deviceType", reader)
                    }
                    // Clears bit 0; each later branch clears bit n for index n, e.g. index 9
                    // (fileSize) uses 0xfffffdff, which lacks only bit 9 (0x200).
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    basicOsVersion = stringAdapter.fromJson(reader)
                    if (basicOsVersion == null) {
                        throw Util.unexpectedNull("basicOsVersion", "basicOsVersion", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    updatePackageType = intAdapter.fromJson(reader)
                    if (updatePackageType == null) {
                        throw Util.unexpectedNull("updatePackageType","updatePackageType", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    osName = stringAdapter.fromJson(reader)
                    if (osName == null) {
                        throw Util.unexpectedNull("osName", "osName", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    osPath = stringAdapter.fromJson(reader)
                    if (osPath == null) {
                        throw Util.unexpectedNull("osPath", "osPath",reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    customType = stringAdapter.fromJson(reader)
                    if (customType == null) {
                        throw Util.unexpectedNull("customType", "customType", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    dataId = stringAdapter.fromJson(reader)
                    if (dataId == null) {
                        throw Util.unexpectedNull("dataId", "dataId", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "osVersion", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    fileSize = doubleAdapter.fromJson(reader)
                    if (fileSize == null) {
                        throw Util.unexpectedNull("fileSize", "fileSize", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    hardwareConfiguration = stringAdapter.fromJson(reader)
                    if (hardwareConfiguration == null) {
                        throw Util.unexpectedNull("hardwareConfiguration",
                            "hardwareConfiguration", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    brand = stringAdapter.fromJson(reader)
                    if (brand == null) {
                        throw Util.unexpectedNull("brand", "brand", reader)
                    }
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    md5 = stringAdapter.fromJson(reader)
                    if (md5 == null) {
                        throw Util.unexpectedNull("md5", "md5", reader)
                    }
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // With all thirteen properties seen, bits 0 through 12 are cleared and -1 becomes
        // 0xffffe000, so every variable was assigned a non-null value and the !! below cannot
        // fail. If only md5 is missing, bit 12 stays set, giving 0xfffff000, and the else branch
        // runs.
        if (mask == 0xffffe000.toInt()) {
            // All parameters were present; call the primary constructor directly.
            return RspOsVersionInfo.OS(
                deviceType!!,
                basicOsVersion!!,
                updatePackageType!!,
                osName!!,
                osPath!!,
                customType!!,
                dataId!!,
                osVersion!!,
                createTime!!,
                fileSize!!,
                hardwareConfiguration!!,
                brand!!,
                md5!!
            )
        } else {
            // Reads the cache once into a local so the null check and the call use the same
            // reference.
            var localConstructor: Constructor<RspOsVersionInfo.OS>? = constructorRef
            if (localConstructor == null) {
                // The parameter list is the thirteen property types in declaration order, then an
                // int for the mask and the default-constructor marker type; getDeclaredConstructor
                // throws NoSuchMethodException if no such constructor exists.
                localConstructor = RspOsVersionInfo.OS::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java, 
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Double::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Each still-set bit in mask makes the constructor replace the matching argument (a
            // null string or the 0 placeholder) with its declared default; the marker argument is
            // passed as null.
            return localConstructor!!.newInstance(deviceType, basicOsVersion, updatePackageType,
                    osName, osPath, customType, dataId, osVersion, createTime, fileSize,
                    hardwareConfiguration, brand, md5, mask, null)
        }
    }

    /**
     * Writes every property, defaults included, so the output always carries all thirteen names in
     * the options order, each value going through the same adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: RspOsVersionInfo.OS?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("basicOsVersion")
        stringAdapter.toJson(writer, value_.basicOsVersion)
        writer.name("updatePackageType")
        intAdapter.toJson(writer, value_.updatePackageType)
        writer.name("osName")
        stringAdapter.toJson(writer, value_.osName)
        writer.name("osPath")
        stringAdapter.toJson(writer, value_.osPath)
        writer.name("customType")
        stringAdapter.toJson(writer, value_.customType)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("fileSize")
        doubleAdapter.toJson(writer, value_.fileSize)
        writer.name("hardwareConfiguration")
        stringAdapter.toJson(writer, value_.hardwareConfiguration)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("md5")
        stringAdapter.toJson(writer, value_.md5)
        writer.endObject()
    }
}
