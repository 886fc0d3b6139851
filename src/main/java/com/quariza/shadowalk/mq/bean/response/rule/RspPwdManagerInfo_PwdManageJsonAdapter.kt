/*
 * Converts RspPwdManagerInfo.PwdManage to and from JSON with Moshi. fromJson matches keys against
 * a fixed name table, so fields may come in any order. It gathers their values in nullable locals
 * and builds the object only after the closing brace. toJson writes the five fields in one fixed
 * order. The String and Int adapters are fetched once from the given Moshi and reused for every
 * call.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RspPwdManagerInfo_PwdManageJsonAdapter(moshi: Moshi) : JsonAdapter<RspPwdManagerInfo.PwdManage>() {

    /**
     * The positions here (createTime 0 through ruleId 4) must match the branch numbers in
     * fromJson, or values land in the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("createTime", "dataId", "enable", "pwd", "ruleId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "createTime")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(), "enable")

    override fun fromJson(reader: JsonReader): RspPwdManagerInfo.PwdManage {
        reader.beginObject()
        var createTime: String? = null
        var dataId: String? = null
        var enable: Int? = null
        var pwd: String? = null
        var ruleId: String? = null
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options. A repeated key simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once. A key that never appears is only
                // caught later, when the object is built.
                0 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                1 -> dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId", reader)
                2 -> enable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable", "enable", reader)
                3 -> pwd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pwd", "pwd", reader)
                4 -> ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned, so the next
                    // loop step starts at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"createTime":"a","dataId":"b","enable":1,"pwd":"c"} reaches this point
        // with ruleId still null, so missingProperty is thrown for ruleId.
        return RspPwdManagerInfo.PwdManage(
                createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                enable = enable ?: throw Util.missingProperty("enable", "enable", reader),
                pwd = pwd ?: throw Util.missingProperty("pwd", "pwd", reader),
                ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RspPwdManagerInfo.PwdManage?) {
        // The adapter never writes JSON null itself. Callers that need nullable output must wrap
        // it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("enable")
        intAdapter.toJson(writer, value_.enable)
        writer.name("pwd")
        stringAdapter.toJson(writer, value_.pwd)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length of the result: 21 characters for the prefix, 27 for the type name
        // and 1 for the parenthesis.
        return StringBuilder(49)
                .append("GeneratedJsonAdapter(").append("RspPwdManagerInfo.PwdManage").append(')')
                .toString()
    }
}
