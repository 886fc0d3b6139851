/*
 * Maps the JSON object for RspFireWallInfo to and from that class with Moshi. fromJson reads each
 * known key through a field adapter, skips unknown keys, and then checks that every required value
 * arrived. toJson writes all seven properties in a fixed order. Only "rule" may be left out of the
 * JSON. A bit mask records whether it was seen, and that choice sends construction either to the
 * plain constructor or to the cached synthetic defaults constructor.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspFireWallInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspFireWallInfo>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RspFireWallInfo").append(')')
  }

  /**
   * The key order here fixes the indices that selectName returns, so moving a name means
   * renumbering the matching branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "firewall", "msgId",
      "time", "type", "clickPushTime", "rule")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientid")

  private val firewallAdapter: JsonAdapter<RspFireWallInfo.Firewall> =
      moshi.adapter(RspFireWallInfo.Firewall::class.java, emptySet(), "firewall")

  /**
   * Used for "type". A JSON null for this key throws at once, because the property has no nullable
   * form.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * This is the only adapter whose result is stored without a null check, so an explicit "rule":
   * null is accepted and kept as null.
   */
  private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
      moshi.adapter(RuleStatus::class.java, emptySet(), "rule")

  /**
   * Caches the reflective constructor after the first lookup. Threads racing on a cold cache may
   * each look it up, and the last write is the one kept.
   */
  @Volatile
  private var constructorRef: Constructor<RspFireWallInfo>? = null

  /**
   * A key that is present but null fails at once through unexpectedNull. An absent required key
   * fails only after the whole object is read, through missingProperty.
   */
  public override fun fromJson(reader: JsonReader): RspFireWallInfo {
    var clientid: String? = null
    var firewall: RspFireWallInfo.Firewall? = null
    var msgId: String? = null
    var time: String? = null
    var type: Int? = null
    var clickPushTime: String? = null
    var rule: RuleStatus? = null
    // Bit set per parameter that still needs its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An index of -1 means the name is not in
      // options.
      when (reader.selectName(options)) {
        0 -> clientid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientid",
            "clientid", reader)
        1 -> firewall = firewallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firewall",
            "firewall", reader)
        2 -> msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId",
            "msgId", reader)
        3 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
            "time", reader)
        4 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        5 -> clickPushTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clickPushTime", "clickPushTime", reader)
        6 -> {
          rule = nullableRuleStatusAdapter.fromJson(reader)
          // Clears bit 6, the position of rule among the constructor parameters, so the
          // constructor will not apply rule's default. This happens even when the value read was
          // null.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if "rule" appears, mask0 goes from -1 to 0xffffffbf and takes this branch. If
    // it is absent, mask0 stays -1, and the else branch lets the constructor supply rule's
    // default.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RspFireWallInfo(
          clientid = clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
          firewall = firewall ?: throw Util.missingProperty("firewall", "firewall", reader),
          msgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
          time = time ?: throw Util.missingProperty("time", "time", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          clickPushTime = clickPushTime ?: throw Util.missingProperty("clickPushTime",
              "clickPushTime", reader),
          rule = rule
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RspFireWallInfo> = this.constructorRef
          ?: RspFireWallInfo::class.java.getDeclaredConstructor(String::class.java,
              RspFireWallInfo.Firewall::class.java, String::class.java, String::class.java,
              Integer.TYPE, String::class.java, RuleStatus::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the getDeclaredConstructor signature, with the mask after
      // the seven properties and a null marker last.
      return localConstructor.newInstance(
          clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
          firewall ?: throw Util.missingProperty("firewall", "firewall", reader),
          msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
          time ?: throw Util.missingProperty("time", "time", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
          rule,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value_ is rejected, and callers need nullSafe() for nullable output. Non-null values
   * are written key by key in the options order.
   */
  public override fun toJson(writer: JsonWriter, value_: RspFireWallInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientid")
    stringAdapter.toJson(writer, value_.clientid)
    writer.name("firewall")
    firewallAdapter.toJson(writer, value_.firewall)
    writer.name("msgId")
    stringAdapter.toJson(writer, value_.msgId)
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
