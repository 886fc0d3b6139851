/*
 * Converts RspNetConfigureInfo.NetworkConfig to and from a JSON object with the keys createTime,
 * data, dataId, ruleId, updateTime and wifi. fromJson collects values into nullable locals, and
 * updateTime is the one parameter tracked in mask0 so that its constructor default can apply when
 * the key is absent. A constructor found through reflection is cached in constructorRef for that
 * case. toJson writes all six properties in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RspNetConfigureInfo_NetworkConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspNetConfigureInfo.NetworkConfig>() {
  /**
   * Key positions here correspond to the branch numbers in fromJson's when, so both must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "data", "dataId",
      "ruleId", "updateTime", "wifi")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "createTime")

  /**
   * One Int adapter serves both data and wifi, and one String adapter serves the four text keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "data")

  /**
   * Cached after the first object that lacks updateTime, so reflection runs once per adapter
   * instance.
   */
  @Volatile
  private var constructorRef: Constructor<RspNetConfigureInfo.NetworkConfig>? = null

  /**
   * 55 is the exact length of the produced string.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RspNetConfigureInfo.NetworkConfig").append(')') }

  @Suppress("MagicNumber", "DEPRECATION")
  override fun fromJson(reader: JsonReader): RspNetConfigureInfo.NetworkConfig {
    var createTime: String? = null
    var data_: Int? = null
    var dataId: String? = null
    var ruleId: String? = null
    var updateTime: String? = null
    var wifi: Int? = null
    // Bit 0x10 marks the fifth constructor parameter, updateTime; it starts set, meaning "use the
    // default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> createTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createTime", "createTime", reader)
        // The first name passed is the Kotlin property data_, and the second is the JSON key data.
        1 -> data_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        2 -> dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
            reader)
        3 -> ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId",
            reader)
        // Unlike rule in the outer adapter, an explicit null here throws, and the bit is only
        // cleared for a non-null string.
        4 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> wifi = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wifi", "wifi", reader)
      }
    }
    reader.endObject()
    // Example: a JSON object containing updateTime gives mask0 = -1 and not 0x10 = 0x10.inv(); the
    // cast below cannot fail because reaching this branch means updateTime was set.
    if (mask0 == 0x10.inv()) {
      // Every parameter with a default was present in the JSON, so the constructor is called directly.
      @Suppress("UNCHECKED_CAST")
      return RspNetConfigureInfo.NetworkConfig(
          createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
          ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
          updateTime = updateTime as String,
          wifi = wifi ?: throw Util.missingProperty("wifi", "wifi", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor. Provide all arguments,
      // DefaultConstructorMarker, and a mask for the optional parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RspNetConfigureInfo.NetworkConfig> = this.constructorRef ?:
          RspNetConfigureInfo.NetworkConfig::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // updateTime is passed as null when missing; the set 0x10 bit in mask0 makes the constructor
      // use its default instead, while the other five values still throw missingProperty if
      // absent.
      return localConstructor.newInstance(
          createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
          ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
          updateTime,
          wifi ?: throw Util.missingProperty("wifi", "wifi", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Null must be handled by a nullSafe() wrapper; otherwise this throws before anything is
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: RspNetConfigureInfo.NetworkConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("data")
    intAdapter.toJson(writer, value_.data)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("wifi")
    intAdapter.toJson(writer, value_.wifi)
    writer.endObject()
  }
}
