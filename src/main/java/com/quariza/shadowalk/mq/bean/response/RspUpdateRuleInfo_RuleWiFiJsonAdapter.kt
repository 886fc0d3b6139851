/*
 * Converts between JSON objects and RspUpdateRuleInfo.RuleWiFi values using Moshi, in the same way
 * as the Rule adapter. fromJson matches names against a six-entry option table, keeps each value
 * in a nullable local, skips unknown keys, and builds the RuleWiFi only after the object closes.
 * If any of the six fields is absent or JSON null, reading fails. toJson writes all six fields in
 * option-table order.
 */
package com.quariza.shadowalk.mq.bean.response

import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo.RuleWiFi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RspUpdateRuleInfo_RuleWiFiJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RuleWiFi>() {
    /**
     * The when branches in fromJson depend on this order: authType is 0 and ssid is 5, so
     * inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authType", "createTime", "dataId", "pwd",
            "ruleId", "ssid")

    /**
     * Only authType is an integer; the String delegate below covers the remaining five fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "authType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createTime")

    override fun fromJson(reader: JsonReader): RuleWiFi {
        // All six locals start null; any still null after the loop means its key never appeared.
        var authType: Int? = null
        var createTime: String? = null
        var dataId: String? = null
        var pwd: String? = null
        var ruleId: String? = null
        var ssid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authType = intAdapter.fromJson(reader)
                    if (authType == null) {
                        throw Util.unexpectedNull("authType", "authType", reader);
                    }

                }
                1 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader);
                    }

                }
                2 -> {
                    dataId = stringAdapter.fromJson(reader)
                    if (dataId == null) {
                        throw Util.unexpectedNull("dataId", "dataId", reader);
                    }

                }
                3 -> {
                    // A duplicate key overwrites the earlier value, but an explicit null fails
                    // immediately instead of counting as missing.
                    pwd = stringAdapter.fromJson(reader)
                    if (pwd == null) {
                        throw Util.unexpectedNull("pwd", "pwd", reader);
                    }

                }
                4 -> {
                    ruleId = stringAdapter.fromJson(reader)
                    if (ruleId == null) {
                        throw Util.unexpectedNull("ruleId", "ruleId", reader);
                    }

                }
                5 -> {
                    ssid = stringAdapter.fromJson(reader)
                    if (ssid == null) {
                        throw Util.unexpectedNull("ssid", "ssid", reader);
                    }

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unlisted keys are ignored, so extra fields in the input do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are checked in constructor order, so input lacking both pwd and ssid
        // reports pwd.
        return RuleWiFi.CREATOR.run {
            RuleWiFi(
                    authType  ?: throw Util.missingProperty("authType", "authType", reader),
                    createTime  ?: throw Util.missingProperty("createTime", "createTime", reader),
                    dataId  ?: throw Util.missingProperty("dataId", "dataId", reader),
                    pwd  ?: throw Util.missingProperty("pwd", "pwd", reader),
                    ruleId  ?: throw Util.missingProperty("ruleId", "ruleId", reader),
                    ssid  ?: throw Util.missingProperty("ssid", "ssid", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RuleWiFi?) {
        if (value_ == null) {
            // Null input is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Fields go out in option-table order, which fromJson accepts when reading them back.
        writer.name("authType")
        intAdapter.toJson(writer, value_.authType)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("pwd")
        stringAdapter.toJson(writer, value_.pwd)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("ssid")
        stringAdapter.toJson(writer, value_.ssid)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming RuleWiFi, shown when the adapter is printed.
     */
    override fun toString() = "GeneratedJsonAdapter(" + "RspUpdateRuleInfo.RuleWiFi" + ')'
}
