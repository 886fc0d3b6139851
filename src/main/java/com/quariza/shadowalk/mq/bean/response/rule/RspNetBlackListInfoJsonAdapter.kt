/*
 * Converts between JSON objects and RspNetBlackListInfo in both directions, using Moshi. Reading
 * matches each key against a fixed option list and hands the value to a shared per-type adapter;
 * keys it does not know are skipped. A bit mask records whether "rule" appeared, and that choice
 * decides how the object is built. When "rule" is missing, the object is built through a
 * reflective constructor, and that constructor is cached after the first lookup. Writing emits all
 * seven properties in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.quariza.shadowalk.mq.bean.response.rule.RspNetBlackListInfo.NetBlacklist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspNetBlackListInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RspNetBlackListInfo>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "msgId",
      "netBlacklist", "time", "type", "clickPushTime", "rule")

  /**
   * One String adapter serves clientid, msgId, time and clickPushTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientid")

  private val netBlacklistAdapter: JsonAdapter<NetBlacklist> =
      moshi.adapter(NetBlacklist::class.java, emptySet(), "netBlacklist")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * This is the only adapter allowed to yield null, because rule is the only nullable property.
   */
  private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
      moshi.adapter(RuleStatus::class.java, emptySet(), "rule")

  /**
   * This holds the constructor that takes defaults, once it has been looked up. It is volatile so
   * other threads see the cached value; if two threads race, each just looks it up again.
   */
  @Volatile
  private var constructorRef: Constructor<RspNetBlackListInfo>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RspNetBlackListInfo").append(')') }

  override fun fromJson(reader: JsonReader): RspNetBlackListInfo {
    var clientid: String? = null
    var msgId: String? = null
    var netBlacklist: NetBlacklist? = null
    var time: String? = null
    var type: Int? = null
    var clickPushTime: String? = null
    var rule: RuleStatus? = null
    // All bits start set; only bit 0x40 is used here, and it stands for rule.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails right here, while an absent field fails
        // later with missingProperty.
        0 -> clientid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientid",
            "clientid", reader)
        1 -> msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId", "msgId",
            reader)
        2 -> netBlacklist = netBlacklistAdapter.fromJson(reader) ?: throw Util.unexpectedNull("netBlacklist", "netBlacklist", reader)
        3 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        4 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        5 -> clickPushTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickPushTime", "clickPushTime", reader)
        6 -> {
          rule = nullableRuleStatusAdapter.fromJson(reader)
          // Clearing the bit marks 'rule' as present, so its default value is not used.
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // -65 is -1 with bit 0x40 cleared (0xFFFFFFBF), so this branch runs only when rule was
    // present. The primary constructor then receives rule, even if its value was null.
    if (mask0 == -65) {
      @Suppress("UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
      return RspNetBlackListInfo (
        clientid = clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
        msgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
        netBlacklist = netBlacklist ?: throw Util.missingProperty("netBlacklist", "netBlacklist", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        clickPushTime = clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
        rule = rule,
      )
    } else {
      // When rule is absent, Kotlin's defaults constructor is used instead. It takes the seven
      // properties, then the int mask, then a marker. A set bit 0x40 makes it apply rule's
      // declared default.
      val localConstructor: Constructor<RspNetBlackListInfo> = this.constructorRef ?:
          RspNetBlackListInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          NetBlacklist::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          RuleStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
      return localConstructor.newInstance(
          clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
          msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
          netBlacklist ?: throw Util.missingProperty("netBlacklist", "netBlacklist", reader),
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
   * Fields are written in options order. A null rule goes through the nullable adapter rather than
   * being left out here.
   */
  override fun toJson(writer: JsonWriter, value_: RspNetBlackListInfo?) {
    if (value_ == null) {
      // A null top-level value is rejected; a nullSafe wrapper must handle it instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientid")
    stringAdapter.toJson(writer, value_.clientid)
    writer.name("msgId")
    stringAdapter.toJson(writer, value_.msgId)
    writer.name("netBlacklist")
    netBlacklistAdapter.toJson(writer, value_.netBlacklist)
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
