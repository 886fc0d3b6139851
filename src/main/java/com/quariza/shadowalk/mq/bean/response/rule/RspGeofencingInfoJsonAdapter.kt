/*
 * Converts JSON objects to and from RspGeofencingInfo with Moshi. Six fields are required and
 * non-null, while "rule" may be absent or null, and its absence is tracked in a bitmask. fromJson
 * decodes keys by index into local variables. After the object closes, it calls the primary
 * constructor when "rule" was seen, and otherwise calls the synthetic defaults constructor through
 * reflection so the class supplies its own default. That constructor is looked up once and cached
 * in a field shared across calls. toJson writes all seven keys in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspGeofencingInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RspGeofencingInfo>() {
    /**
     * selectName returns these positions, so "rule" is index 6, which matches bit 0x40 in the mask
     * used by fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientid", "districtAlert",
        "msgId", "time", "type", "clickPushTime", "rule")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "clientid")

    private val districtAlertAdapter: JsonAdapter<RspGeofencingInfo.DistrictAlert> =
        moshi.adapter(RspGeofencingInfo.DistrictAlert::class.java, emptySet(), "districtAlert")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    /**
     * The nullable adapter accepts a JSON null for "rule" without throwing, unlike the adapters
     * for the other fields.
     */
    private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
        moshi.adapter<RuleStatus?>(RuleStatus::class.java, emptySet(), "rule")

    @Volatile
    private var constructorRef: Constructor<RspGeofencingInfo>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RspGeofencingInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): RspGeofencingInfo {
        var clientid: String? = null
        var districtAlert: RspGeofencingInfo.DistrictAlert? = null
        var msgId: String? = null
        var time: String? = null
        var type: Int? = null
        var clickPushTime: String? = null
        var rule: RuleStatus? = null
        // Every bit starts set, meaning that parameter is left to its default; only bit 6, for
        // "rule", is ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clientid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientid",
                        "clientid", reader)
                1 -> districtAlert = districtAlertAdapter.fromJson(reader) ?: throw Util.unexpectedNull("districtAlert",
                        "districtAlert", reader)
                2 -> msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId",
                        "msgId", reader)
                3 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                4 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                5 -> clickPushTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickPushTime",
                        "clickPushTime", reader)
                6 -> {
                  rule = nullableRuleStatusAdapter.fromJson(reader)
                  // The bit is cleared whenever the key appears, even with a null value, because
                  // an explicit null must override the default; for example, -1 and 0x40.inv()
                  // gives 0xffffffbf.
                  mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffbf only when "rule" was present, so the primary constructor can
        // take the parsed value directly. A payload without "rule" leaves the mask at -1 and takes
        // the reflective branch.
        if (mask0 == 0xffffffbf.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly.
          return RspGeofencingInfo(
              clientid = clientid ?: throw Util.missingProperty("clientid", "clientid",
                  reader),
              districtAlert = districtAlert ?: throw Util.missingProperty("districtAlert",
                  "districtAlert", reader),
              msgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
              time = time ?: throw Util.missingProperty("time", "time", reader),
              type = type ?: throw Util.missingProperty("type", "type", reader),
              clickPushTime = clickPushTime ?: throw Util.missingProperty("clickPushTime",
                  "clickPushTime", reader),
              rule = rule
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<RspGeofencingInfo> = this.constructorRef ?:
              RspGeofencingInfo::class.java.getDeclaredConstructor(
              String::class.java,
              RspGeofencingInfo.DistrictAlert::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              String::class.java,
              RuleStatus::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
          // The argument list must match the lookup above: seven properties, then the int mask
          // telling the synthetic constructor which defaults to apply, then a null for the marker
          // parameter. Required fields are still checked for absence before the call.
          return localConstructor.newInstance(
              clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
              districtAlert ?: throw Util.missingProperty("districtAlert", "districtAlert",
                  reader),
              msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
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
     * Emits keys in the same order as the options table; a null RspGeofencingInfo is rejected
     * rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: RspGeofencingInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("districtAlert")
        districtAlertAdapter.toJson(writer, value_.districtAlert)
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
