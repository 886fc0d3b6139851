/*
 * Converts RuleEntity to and from a flat JSON object with nine keys. Field values are handled by
 * four type adapters that Moshi supplies at construction, one per value type and each shared by
 * every field of that type. fromJson first collects each recognised key into a nullable local,
 * then builds a default RuleEntity and overwrites only the fields that were read. toJson always
 * writes all nine keys in a fixed order, whatever their values.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection")
class RuleEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RuleEntity>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson use those indices; for example, "pushTime" gives 5. Reordering or renaming an entry
   * here needs the same change in the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pid", "pRuleId",
        "showRetry", "pushStatus", "groupId", "pushTime", "ruleType",
        "ruleState", "updateSignTime")

  /**
   * The field name passed to Moshi only appears in diagnostics. This adapter also reads and writes
   * pushTime and updateSignTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "pid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pRuleId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showRetry")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pushStatus")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("RuleEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): RuleEntity {
    reader.beginObject()
    // Every local starts as null so that, after the loop, a key absent from the JSON can be told
    // apart from one that was read.
    var pid: Long? = null
    var pRuleId: String? = null
    var showRetry: Boolean? = null
    var pushStatus: Int? = null
    var groupId: String? = null
    var pushTime: Long? = null
    var ruleType: Int? = null
    var ruleState: Int? = null
    var updateSignTime: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws a JsonDataException that names the field and the
        // reader path, instead of falling back to the default value.
        0 -> pid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid", reader)
        1 -> pRuleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pRuleId",
            "pRuleId", reader)
        2 -> showRetry = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showRetry",
            "showRetry", reader)
        3 -> pushStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushStatus",
            "pushStatus", reader)
        4 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "groupId", reader)
        5 -> pushTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushTime",
            "pushTime", reader)
        6 -> ruleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleType",
            "ruleType", reader)
        7 -> ruleState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleState",
            "ruleState", reader)
        8 -> updateSignTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateSignTime",
            "updateSignTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well as the name, or the next selectName call would
          // land on that value rather than on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON keep the initialisers of RuleEntity. For example, {"pid":7}
    // yields pid 7, pRuleId "", showRetry false and pushStatus -1, with the remaining fields
    // likewise left at their defaults.
    return RuleEntity().apply {
      this.pid = pid ?: this.pid
      this.pRuleId = pRuleId ?: this.pRuleId
      this.showRetry = showRetry ?: this.showRetry
      this.pushStatus = pushStatus ?: this.pushStatus
      this.groupId = groupId ?: this.groupId
      this.pushTime = pushTime ?: this.pushTime
      this.ruleType = ruleType ?: this.ruleType
      this.ruleState = ruleState ?: this.ruleState
      this.updateSignTime = updateSignTime ?: this.updateSignTime
    }
  }

  /**
   * Writes every field, defaults included, in the same order as the options list. A null entity is
   * rejected here, so output that may be null needs the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RuleEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pid")
    longAdapter.toJson(writer, value_.pid)
    writer.name("pRuleId")
    stringAdapter.toJson(writer, value_.pRuleId)
    writer.name("showRetry")
    booleanAdapter.toJson(writer, value_.showRetry)
    writer.name("pushStatus")
    intAdapter.toJson(writer, value_.pushStatus)
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("pushTime")
    longAdapter.toJson(writer, value_.pushTime)
    writer.name("ruleType")
    intAdapter.toJson(writer, value_.ruleType)
    writer.name("ruleState")
    intAdapter.toJson(writer, value_.ruleState)
    writer.name("updateSignTime")
    longAdapter.toJson(writer, value_.updateSignTime)
    writer.endObject()
  }
}
