/*
 * Converts Moshi JSON objects to and from ChatRecordBean.Record. fromJson matches each key to an
 * index in options and reads the value with a shared String, Int or Boolean adapter. It also
 * records in a bit mask which of qos and retain were present. When both appear it calls the
 * primary constructor; otherwise it calls a cached Kotlin defaults constructor, passing the mask.
 * toJson writes all six fields in a fixed order.
 */
package com.quariza.shadowalk.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatRecordBean_RecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatRecordBean.Record>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches in
   * fromJson: dataId is 0 and msgId is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataId", "msg", "qos", "retain",
      "time", "msgId")

  /**
   * This one adapter reads and writes all four string fields: dataId, msg, time and msgId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dataId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "qos")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "retain")

  /**
   * The defaults constructor is looked up by reflection only when a read first needs it, then
   * reused; Volatile makes the cached reference visible across threads, and a race at most repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChatRecordBean.Record>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChatRecordBean.Record").append(')')
    }

  override fun fromJson(reader: JsonReader): ChatRecordBean.Record {
    var dataId: String? = null
    var msg: String? = null
    var qos: Int = 0
    var retain: Boolean = false
    var time: String? = null
    var msgId: String? = null
    // Each set bit marks a constructor parameter that should take its Kotlin default; all bits
    // start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options, so its name and value are both skipped and
      // unknown keys are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, while an absent key fails later through
        // missingProperty; a repeated key overwrites the earlier value.
        0 -> dataId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dataId", "dataId", reader)
        1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
        2 -> {
          qos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qos", "qos", reader)
          // Clearing bit 2, the parameter index of qos, records that qos came from the JSON.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          retain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retain", "retain",
              reader)
          // Clearing bit 3, the parameter index of retain, records that retain came from the JSON.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        5 -> msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId", "msgId",
            reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 has every bit set except bits 2 and 3, so it means both qos and retain were read.
    // If retain is missing, mask0 stays 0xfffffffb and the reflective path below runs instead.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val tmpDataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader)
      val tmpMsg = msg ?: throw Util.missingProperty("msg", "msg", reader)
      val tmpQos = qos
      val tmpRetain = retain
      val tmpTime = time ?: throw Util.missingProperty("time", "time", reader)
      val tmpMsgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader)
      return ChatRecordBean.Record(
        dataId = tmpDataId,
        msg = tmpMsg,
        qos = tmpQos,
        retain = tmpRetain,
        time = tmpTime,
        msgId = tmpMsgId
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        ChatRecordBean.Record::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the declared parameter order. A missing qos or retain still passes its
    // placeholder 0 or false, and the constructor replaces it with the default because its bit is
    // set in mask0. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
        msg ?: throw Util.missingProperty("msg", "msg", reader),
        qos,
        retain,
        time ?: throw Util.missingProperty("time", "time", reader),
        msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
        mask0,
        null
    )
  }

  /**
   * All six keys are always written, including values that came from defaults.
   */
  override fun toJson(writer: JsonWriter, value_: ChatRecordBean.Record?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("qos")
    intAdapter.toJson(writer, value_.qos)
    writer.name("retain")
    booleanAdapter.toJson(writer, value_.retain)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("msgId")
    stringAdapter.toJson(writer, value_.msgId)
    writer.endObject()
  }
}
