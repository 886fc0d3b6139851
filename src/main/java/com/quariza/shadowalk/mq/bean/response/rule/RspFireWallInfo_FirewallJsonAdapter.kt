/*
 * Converts the nested Firewall object between JSON and Kotlin with Moshi. Its shape matches the
 * outer adapter: known keys are read into locals, unknown ones are skipped, and a mask decides
 * which constructor path to use. Here "updateTime" is the only parameter that may be absent, at
 * bit 4. The list of rules is decoded by an adapter for the parameterized List type, which Moshi
 * resolves on its own.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspFireWallInfo_FirewallJsonAdapter(moshi: Moshi) : JsonAdapter<RspFireWallInfo.Firewall>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RspFireWallInfo.Firewall").append(')')
  }

  /**
   * These indices, 0 to 4, line up with the when branches in fromJson, and updateTime's index 4 is
   * also its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "dataId", "ruleId",
      "ruleList", "updateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  /**
   * Built from a parameterized type so that the element type Rule survives erasure when Moshi
   * looks up the adapter.
   */
  private val listOfRuleAdapter: JsonAdapter<List<RspFireWallInfo.Firewall.Rule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RspFireWallInfo.Firewall.Rule::class.java), emptySet(), "ruleList")

  /**
   * Holds the defaults constructor once it is found, so reflection runs only the first time
   * updateTime is missing.
   */
  @Volatile
  private var constructorRef: Constructor<RspFireWallInfo.Firewall>? = null

  /**
   * A present-but-null key throws at once. A missing required key throws after endObject, and that
   * check includes ruleList.
   */
  public override fun fromJson(reader: JsonReader): RspFireWallInfo.Firewall {
    var createTime: String? = null
    var dataId: String? = null
    var ruleId: String? = null
    var ruleList: List<RspFireWallInfo.Firewall.Rule>? = null
    var updateTime: String? = null
    // Bit set per parameter that still needs its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        1 -> dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId",
            "dataId", reader)
        2 -> ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId",
            "ruleId", reader)
        3 -> ruleList = listOfRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleList",
            "ruleList", reader)
        // The bit is cleared only after a non-null string has been stored, so a cleared bit means
        // updateTime holds a value.
        4 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with "updateTime" present, mask0 becomes 0xffffffef and the direct constructor
    // is used. Without it, mask0 is still -1, and the else branch passes a null updateTime so that
    // its default applies.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RspFireWallInfo.Firewall(
          createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
          dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
          ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
          ruleList = ruleList ?: throw Util.missingProperty("ruleList", "ruleList", reader),
          updateTime = updateTime as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RspFireWallInfo.Firewall> = this.constructorRef
          ?: RspFireWallInfo.Firewall::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, List::class.java, String::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared signature: the five properties, then mask0, then a null
      // DefaultConstructorMarker.
      return localConstructor.newInstance(
          createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
          dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
          ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
          ruleList ?: throw Util.missingProperty("ruleList", "ruleList", reader),
          updateTime,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * The output has all five keys in a fixed order. Passing a null value throws
   * NullPointerException instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RspFireWallInfo.Firewall?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("ruleList")
    listOfRuleAdapter.toJson(writer, value_.ruleList)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.endObject()
  }
}
