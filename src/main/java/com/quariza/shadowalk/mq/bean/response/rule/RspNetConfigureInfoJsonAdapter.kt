/*
 * Converts RspNetConfigureInfo to and from a JSON object with the keys clientid, msgId,
 * networkConfig, time, type, clickPushTime and rule, using Moshi. fromJson reads each key into a
 * nullable local and tracks in mask0 whether "rule" appeared. After the object ends, it either
 * calls the constructor directly or calls the default-filling constructor through reflection,
 * which is looked up once and cached in constructorRef. toJson writes every property back under
 * the same keys, using the same per-type adapters from the Moshi instance given to the
 * constructor.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RspNetConfigureInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspNetConfigureInfo>() {
  /**
   * selectName returns the position of a matched key in this list, so the order here must match
   * the numbered branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "msgId",
      "networkConfig", "time", "type", "clickPushTime", "rule")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "clientid")

  private val networkConfigAdapter: JsonAdapter<RspNetConfigureInfo.NetworkConfig> =
      moshi.adapter<RspNetConfigureInfo.NetworkConfig>(RspNetConfigureInfo.NetworkConfig::class.java,
      emptySet(), "networkConfig")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

  /**
   * rule is the only property read without a null check, so an explicit JSON null is accepted for
   * it.
   */
  private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
      moshi.adapter<RuleStatus?>(RuleStatus::class.java, emptySet(), "rule")

  @Volatile
  private var constructorRef: Constructor<RspNetConfigureInfo>? = null

  /**
   * 41 is exactly the length of the resulting text, so the builder never grows.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RspNetConfigureInfo").append(')') }

  @Suppress("MagicNumber", "DEPRECATION")
  override fun fromJson(reader: JsonReader): RspNetConfigureInfo {
    var clientid: String? = null
    var msgId: String? = null
    var networkConfig: RspNetConfigureInfo.NetworkConfig? = null
    var time: String? = null
    var type: Int? = null
    var clickPushTime: String? = null
    var rule: RuleStatus? = null
    // Starts with all bits set; bit 0x40 stands for the seventh constructor parameter, rule, and
    // stays set while rule is absent so that its default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys return -1, and both the name and its whole value are skipped so the
          // reader stays positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required key fails at once; a repeated key simply overwrites the
        // earlier value.
        0 -> clientid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientid",
            "clientid", reader)
        1 -> msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId", "msgId",
            reader)
        2 -> networkConfig = networkConfigAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("networkConfig", "networkConfig", reader)
        3 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        4 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        5 -> clickPushTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clickPushTime", "clickPushTime", reader)
        // The bit is cleared even when the value is null: {"rule": null} gives rule = null, not
        // the default.
        6 -> {
          rule = nullableRuleStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // Example: with "rule" present, mask0 becomes -1 and not 0x40, which equals 0x40.inv(), so no
    // default is needed; without it mask0 stays -1 and the reflective path runs.
    if (mask0 == 0x40.inv()) {
      // Every parameter with a default was present in the JSON, so the constructor is called directly.
      @Suppress("UNCHECKED_CAST")
      return RspNetConfigureInfo(
          clientid = clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
          msgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
          networkConfig = networkConfig ?: throw Util.missingProperty("networkConfig", "networkConfig", reader),
          time = time ?: throw Util.missingProperty("time", "time", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          clickPushTime = clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
          rule = rule
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor. Provide all arguments,
      // DefaultConstructorMarker, and a mask for the optional parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RspNetConfigureInfo> = this.constructorRef ?:
          RspNetConfigureInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          RspNetConfigureInfo.NetworkConfig::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, RuleStatus::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are still checked here, so a missing key throws missingProperty; mask0
      // then tells the constructor to substitute the default for rule, and the final null fills
      // the marker parameter.
      return localConstructor.newInstance(
          clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
          msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
          networkConfig ?: throw Util.missingProperty("networkConfig", "networkConfig", reader),
          time ?: throw Util.missingProperty("time", "time", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
          rule,
          mask0,
          null
      )
    }
  }

  /**
   * Refuses null because Moshi's nullSafe() wrapper is expected to handle null values before this
   * adapter is reached.
   */
  override fun toJson(writer: JsonWriter, value_: RspNetConfigureInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientid")
    stringAdapter.toJson(writer, value_.clientid)
    writer.name("msgId")
    stringAdapter.toJson(writer, value_.msgId)
    writer.name("networkConfig")
    networkConfigAdapter.toJson(writer, value_.networkConfig)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("clickPushTime")
    stringAdapter.toJson(writer, value_.clickPushTime)
    writer.name("rule")
    nullableRuleStatusAdapter.toJson(writer, value_.rule)
    writer.endObject()
  }
}
