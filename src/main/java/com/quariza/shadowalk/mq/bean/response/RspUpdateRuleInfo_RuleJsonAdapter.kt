/*
 * Converts between JSON objects and RspUpdateRuleInfo.Rule values using Moshi. Reading walks the
 * object once. It matches each name against a fixed option list and stores each value in a
 * nullable local. It builds the Rule only after the object has closed, so all thirteen fields must
 * appear with non-null values. Writing emits all thirteen fields in the same order as the option
 * list. Two shared delegate adapters, one for String and one for Int, do the per-value work; both
 * are fetched from the Moshi instance once, at construction.
 */
package com.quariza.shadowalk.mq.bean.response

import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo.Rule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Holds no mutable state beyond the two delegates and the option table, so one instance serves
 * many reads and writes. It takes the Moshi instance only to look those delegates up.
 */
@Suppress("unused")
class RspUpdateRuleInfo_RuleJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Rule>() {
    /**
     * selectName returns the position of the matched name in this list, so this order must stay in
     * step with the when branches in fromJson. For example, a key named dataId yields 4 and lands
     * in the dataId branch, while a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clickPushTime", "clickPushUserId",
            "createTime", "createUserId", "dataId", "del", "name", "pushGroupName", "pushStatus", "ruleState",
            "type", "updateSignTime", "updateTime")

    /**
     * One String delegate serves all seven string fields; the name passed is only the first
     * property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clickPushTime")

    /**
     * Likewise, one Int delegate serves all six integer fields, from clickPushUserId through type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "clickPushUserId")

    override fun fromJson(reader: JsonReader): Rule {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var clickPushTime: String? = null
        var clickPushUserId: Int? = null
        var createTime: String? = null
        var createUserId: Int? = null
        var dataId: String? = null
        var del: Int? = null
        var name: String? = null
        var pushGroupName: String? = null
        var pushStatus: Int? = null
        var ruleState: Int? = null
        var type: Int? = null
        var updateSignTime: String? = null
        var updateTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Inserting a name into the option list shifts every later index, so every branch
            // number below would then need to move with it.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats in the input, the later value overwrites the earlier one.
                    clickPushTime = stringAdapter.fromJson(reader)
                    if (clickPushTime == null) {
                        // A key present with JSON null fails here at once through unexpectedNull,
                        // rather than being treated as missing.
                        throw Util.unexpectedNull("clickPushTime", "clickPushTime", reader);
                    }

                }
                1 -> {
                    clickPushUserId = intAdapter.fromJson(reader)
                    if (clickPushUserId == null) {
                        throw Util.unexpectedNull("clickPushUserId", "clickPushUserId", reader);
                    }

                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader);
                    }

                }
                3 -> {
                    createUserId = intAdapter.fromJson(reader)
                    if (createUserId == null) {
                        throw Util.unexpectedNull("createUserId", "createUserId", reader);
                    }

                }
                4 -> {
                    dataId = stringAdapter.fromJson(reader)
                    if (dataId == null) {
                        throw Util.unexpectedNull("dataId", "dataId", reader);
                    }

                }
                5 -> {
                    del = intAdapter.fromJson(reader)
                    if (del == null) {
                        throw Util.unexpectedNull("del", "del", reader);
                    }

                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }

                }
                7 -> {
                    pushGroupName = stringAdapter.fromJson(reader)
                    if (pushGroupName == null) {
                        throw Util.unexpectedNull("pushGroupName", "pushGroupName", reader);
                    }

                }
                8 -> {
                    pushStatus = intAdapter.fromJson(reader)
                    if (pushStatus == null) {
                        throw Util.unexpectedNull("pushStatus", "pushStatus", reader);
                    }

                }
                9 -> {
                    ruleState = intAdapter.fromJson(reader)
                    if (ruleState == null) {
                        throw Util.unexpectedNull("ruleState", "ruleState", reader);
                    }

                }
                10 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }

                }
                11 -> {
                    updateSignTime = stringAdapter.fromJson(reader)
                    if (updateSignTime == null) {
                        throw Util.unexpectedNull("updateSignTime", "updateSignTime", reader);
                    }

                }
                12 -> {
                    updateTime = stringAdapter.fromJson(reader)
                    if (updateTime == null) {
                        throw Util.unexpectedNull("updateTime", "updateTime", reader);
                    }

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped, so the reader lands on the next key
                    // and the loop can continue.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the whole object has been read before any
        // missing-field error is raised.
        reader.endObject()
        // Each argument falls back to missingProperty, so the first absent field in constructor
        // order raises the error; for input {} that is clickPushTime.
        return Rule.CREATOR.run {
            Rule(
                    clickPushTime  ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
                    clickPushUserId ?: throw Util.missingProperty("clickPushUserId", "clickPushUserId", reader),
                    createTime  ?: throw Util.missingProperty("createTime", "createTime", reader),
                    createUserId  ?: throw Util.missingProperty("createUserId", "createUserId", reader),
                    dataId  ?: throw Util.missingProperty("dataId", "dataId", reader),
                    del  ?: throw Util.missingProperty("del", "del", reader),
                    name  ?: throw Util.missingProperty("name", "name", reader),
                    pushGroupName  ?: throw Util.missingProperty("pushGroupName", "pushGroupName", reader),
                    pushStatus  ?: throw Util.missingProperty("pushStatus", "pushStatus", reader),
                    ruleState  ?: throw Util.missingProperty("ruleState", "ruleState", reader),
                    type  ?: throw Util.missingProperty("type", "type", reader),
                    updateSignTime  ?: throw Util.missingProperty("updateSignTime", "updateSignTime", reader),
                    updateTime  ?: throw Util.missingProperty("updateTime", "updateTime", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Rule?) {
        if (value_ == null) {
            // A null Rule is rejected; callers that need null output must use the nullSafe wrapper
            // this message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, always in option-list order, so output from toJson can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("clickPushTime")
        stringAdapter.toJson(writer, value_.clickPushTime)
        writer.name("clickPushUserId")
        intAdapter.toJson(writer, value_.clickPushUserId)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("createUserId")
        intAdapter.toJson(writer, value_.createUserId)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("del")
        intAdapter.toJson(writer, value_.del)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pushGroupName")
        stringAdapter.toJson(writer, value_.pushGroupName)
        writer.name("pushStatus")
        intAdapter.toJson(writer, value_.pushStatus)
        writer.name("ruleState")
        intAdapter.toJson(writer, value_.ruleState)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("updateSignTime")
        stringAdapter.toJson(writer, value_.updateSignTime)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, which shows up when the adapter is printed.
     */
    override fun toString() = "GeneratedJsonAdapter(" + "RspUpdateRuleInfo.Rule" + ')'
}
