/*
 * Converts Moshi JSON objects to and from MoveDevToGroupResult. fromJson matches its three keys by
 * index and reads the two ids with a String adapter. It reads newRuleList with a list adapter for
 * NewRule, then calls the constructor directly because no field has a default. toJson writes the
 * same three keys in the same order.
 */
package com.quariza.shadowalk.bean

import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MoveDevToGroupResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoveDevToGroupResult>() {
  /**
   * The order must match branches 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "toGroupId",
      "newRuleList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  /**
   * The parameterized list type makes Moshi decode each element as a NewRule.
   */
  private val mutableListOfNewRuleAdapter: JsonAdapter<MutableList<NewRule>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, NewRule::class.java),
      emptySet(), "newRuleList")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MoveDevToGroupResult").append(')')
    }

  override fun fromJson(reader: JsonReader): MoveDevToGroupResult {
    var groupId: String? = null
    var toGroupId: String? = null
    var newRuleList: MutableList<NewRule>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1, and both its name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails here, while an absent key fails at construction; a repeated key keeps
        // only its last value.
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("groupId", "groupId", reader)
        1 -> toGroupId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("toGroupId", "toGroupId", reader)
        2 -> newRuleList = mutableListOfNewRuleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("newRuleList", "newRuleList", reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // All three fields are required, so any key never seen leaves its variable null and throws
    // missingProperty.
    return MoveDevToGroupResult(
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        toGroupId = toGroupId ?: throw Util.missingProperty("toGroupId", "toGroupId", reader),
        newRuleList = newRuleList ?: throw Util.missingProperty("newRuleList", "newRuleList",
            reader)
    )
  }

  /**
   * A null value throws; callers that need to write null must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: MoveDevToGroupResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("toGroupId")
    stringAdapter.toJson(writer, value_.toGroupId)
    writer.name("newRuleList")
    mutableListOfNewRuleAdapter.toJson(writer, value_.newRuleList)
    writer.endObject()
  }
}
