/*
 * Converts DevBySnInfo.Devices to and from JSON objects with thirteen fixed keys, handing each
 * value to an adapter obtained from the Moshi instance. fromJson accepts keys in any order,
 * rejects a JSON null for any known key, and records which keys appeared by clearing bits in
 * mask0. When all thirteen appear, it calls the Devices constructor directly. Otherwise it calls,
 * through reflection, the constructor that takes the values, the mask and a
 * DefaultConstructorMarker, so that Devices supplies defaults for the missing parameters. toJson
 * writes every key.
 */
package com.quariza.shadowalk.net.entity

import com.quariza.shadowalk.net.entity.DevBySnInfo.Devices
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DevBySnInfo_DevicesJsonAdapter(moshi: Moshi) : JsonAdapter<Devices>() {
    /**
     * Key order fixes the index that selectName returns, and the when branches and mask bits in
     * fromJson follow it: index n clears bit 1 shl n, so "topic" at index 12 clears 0x1000.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bring", "createTime", "createUserId", "dataId", "del",
            "deviceUser", "name", "serverTopic", "loginName", "sn", "status",
            "subscribeTopicArray", "topic")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "bring")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "createTime")

    private val deviceUserInfoAdapter: JsonAdapter<DeviceUserInfo> =
        moshi.adapter(DeviceUserInfo::class.java, emptySet(), "deviceUser")

    /**
     * It is built from a parameterized type so that list elements are read and written as String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "subscribeTopicArray")

    @Volatile
    private var constructorRef: Constructor<Devices>? = null

    /**
     * The capacity of 41 is the exact length: 21 characters for the prefix, 19 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DevBySnInfo.Devices").append(')')
    }

    override fun fromJson(reader: JsonReader): Devices {
        // Int locals start at 0 rather than null, so the reflective path can pass a non-null value
        // for a primitive parameter whose key was absent.
        var bring: Int? = 0
        var createTime: String? = null
        var createUserId: Int? = 0
        var dataId: String? = null
        var del: Int? = 0
        var deviceUser: DeviceUserInfo? = null
        var name: String? = null
        var serverTopic: String? = null
        var loginName: String? = null
        var sn: String? = null
        var status: Int? = 0
        var subscribeTopicArray: List<String>? = null
        var topic: String? = null

        // All bits start set, meaning every parameter is missing; each key read clears its own
        // bit, and a repeated key overwrites the value while its bit is already clear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName leaves an unmatched name unconsumed.
                    reader.skipValue()
                }
                0 -> {
                    bring = intAdapter.fromJson(reader)
                    // A null result is rejected with an error that names the field and the
                    // reader's path; the same check guards every branch below.
                    if (bring == null) {
                        throw Util.unexpectedNull("bring", "bring", reader)
                    }
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    createUserId = intAdapter.fromJson(reader)
                    if (createUserId == null) {
                        throw Util.unexpectedNull("createUserId", "createUserId", reader)
                    }
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    dataId = stringAdapter.fromJson(reader)
                    if (dataId == null) {
                        throw Util.unexpectedNull("dataId", "dataId", reader)
                    }
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    del = intAdapter.fromJson(reader)
                    if (del == null) {
                        throw Util.unexpectedNull("del", "del", reader)
                    }
                    mask0 = mask0 and (0x00000010.inv())
                }
                5 -> {
                    deviceUser = deviceUserInfoAdapter.fromJson(reader)
                    if (deviceUser == null) {
                        throw Util.unexpectedNull("deviceUser", "deviceUser", reader)
                    }
                    mask0 = mask0 and (0x00000020.inv())
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and (0x00000040.inv())
                }
                7 -> {
                    serverTopic = stringAdapter.fromJson(reader)
                    if (serverTopic == null) {
                        throw Util.unexpectedNull("serverTopic", "serverTopic", reader)
                    }
                    mask0 = mask0 and (0x00000080.inv())
                }
                8 -> {
                    loginName = stringAdapter.fromJson(reader)
                    if (loginName == null) {
                        throw Util.unexpectedNull("loginName", "loginName", reader)
                    }
                    mask0 = mask0 and (0x00000100.inv())
                }
                9 -> {
                    sn = stringAdapter.fromJson(reader)
                    if (sn == null) {
                        throw Util.unexpectedNull("sn", "sn", reader)
                    }
                    mask0 = mask0 and (0x00000200.inv())
                }
                10 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and (0x00000400.inv())
                }
                11 -> {
                    subscribeTopicArray = listOfStringAdapter.fromJson(reader)
                    if (subscribeTopicArray == null) {
                        throw Util.unexpectedNull("subscribeTopicArray", "subscribeTopicArray", reader)
                    }
                    mask0 = mask0 and (0x00000800.inv())
                }
                12 -> {
                    topic = stringAdapter.fromJson(reader)
                    if (topic == null) {
                        throw Util.unexpectedNull("topic", "topic", reader)
                    }
                    mask0 = mask0 and (0x00001000.inv())
                }
            }
        }
        reader.endObject()
        // When all thirteen keys are present, bits 0 to 12 are cleared, leaving 0xFFFFE000, and
        // every local holds a non-null value, so the !! below cannot fail; if only "topic" is
        // missing, bit 12 stays set, mask0 is 0xFFFFF000 and the reflective branch runs.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with reflection-compatible Kotlin defaults are either missing or set to
            // the default
            @Suppress("UNCHECKED_CAST")
            return Devices(
                bring = bring!!,
                createTime = createTime!!,
                createUserId = createUserId!!,
                dataId = dataId!!,
                del = del!!,
                deviceUser = deviceUser!!,
                name = name!!,
                serverTopic = serverTopic!!,
                loginName = loginName!!,
                sn = sn!!,
                status = status!!,
                subscribeTopicArray = subscribeTopicArray!!,
                topic = topic!!
            )
        } else {
            // These parameter types mirror the synthetic default-arguments constructor: the
            // thirteen properties in declaration order, then the Int mask and the
            // DefaultConstructorMarker; any mismatch with Devices makes getDeclaredConstructor
            // throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Devices> = constructorRef ?:
            Devices::class.java.getDeclaredConstructor(  Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, DeviceUserInfo::class.java, String::class.java,
                String::class.java, String::class.java,  String::class.java,
                Int::class.javaPrimitiveType, List::class.java,  String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Absent Int keys pass their 0 placeholder and absent reference keys pass null; the
            // set bits in mask0 make the constructor ignore those values and use the defaults
            // instead, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                bring,
                createTime,
                createUserId,
                dataId,
                del,
                deviceUser,
                name,
                serverTopic,
                loginName,
                sn,
                status,
                subscribeTopicArray,
                topic,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes the keys in the same order as options, through the same adapters that fromJson uses,
     * so this adapter can read its own output back.
     */
    override fun toJson(writer: JsonWriter, value_: Devices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bring")
        intAdapter.toJson(writer, value_.bring)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("createUserId")
        intAdapter.toJson(writer, value_.createUserId)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("del")
        intAdapter.toJson(writer, value_.del)
        writer.name("deviceUser")
        deviceUserInfoAdapter.toJson(writer, value_.deviceUser)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("serverTopic")
        stringAdapter.toJson(writer, value_.serverTopic)
        writer.name("loginName")
        stringAdapter.toJson(writer, value_.loginName)
        writer.name("sn")
        stringAdapter.toJson(writer, value_.sn)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("subscribeTopicArray")
        listOfStringAdapter.toJson(writer, value_.subscribeTopicArray)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.endObject()
    }
}
