/*
 * Converts RspRemoteControlCmdInfo to and from a JSON object with six keys. Strings, the nested
 * Cmd object and the int are each handled by an adapter taken from the supplied Moshi instance.
 * While reading, a bit mask records which keys appeared. If all six did, the primary constructor
 * is called; otherwise a default-argument constructor, found by reflection and cached in a field
 * shared across calls, receives that mask. Writing always emits all six keys in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspRemoteControlCmdInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspRemoteControlCmdInfo>() {
  /**
   * Key order fixes the index that selectName returns, and each index matches a case and a mask
   * bit in fromJson, so reordering these names means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "cmd", "msgId",
      "time", "type", "webTopic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientid")

  private val cmdAdapter: JsonAdapter<RspRemoteControlCmdInfo.Cmd> =
      moshi.adapter(RspRemoteControlCmdInfo.Cmd::class.java, emptySet(), "cmd")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * Filled lazily on the first read that lacks a key; concurrent readers may each look it up, and
   * whichever stores it leaves an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RspRemoteControlCmdInfo>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RspRemoteControlCmdInfo").append(')') }

  override fun fromJson(reader: JsonReader): RspRemoteControlCmdInfo {
    var clientid: String? = null
    var cmd: RspRemoteControlCmdInfo.Cmd? = null
    var msgId: String? = null
    var time: String? = null
    // Starts at 0 rather than null so that a missing type can still be passed to the primitive int
    // constructor parameter, where its mask bit tells Kotlin to use the default instead.
    var type: Int? = 0
    var webTopic: String? = null

    // All bits start set, and each key read clears its own bit (clientid 0x1 through webTopic
    // 0x20), so any low bit still set later marks an absent argument. A repeated key overwrites
    // the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            clientid = stringAdapter.fromJson(reader)
            // An explicit JSON null is rejected with an exception rather than treated as an absent
            // key.
            if (clientid == null) {
                throw Util.unexpectedNull("clientid", "clientid", reader)
            }
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            cmd = cmdAdapter.fromJson(reader)
            if (cmd == null) {
                throw Util.unexpectedNull("cmd", "cmd", reader)
            }
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            msgId = stringAdapter.fromJson(reader)
            if (msgId == null) {
                throw Util.unexpectedNull("msgId", "msgId", reader)
            }
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            time = stringAdapter.fromJson(reader)
            if (time == null) {
                throw Util.unexpectedNull("time", "time", reader)
            }
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            type = intAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            webTopic = stringAdapter.fromJson(reader)
            if (webTopic == null) {
                throw Util.unexpectedNull("webTopic", "webTopic", reader)
            }
            mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six properties were present: call the primary constructor directly.
    if (mask0 == 0xffffffc0.toInt()) {
      return RspRemoteControlCmdInfo(
        clientid = clientid!!,
        cmd = cmd!!,
        msgId = msgId!!,
        time = time!!,
        type = type!!,
        webTopic = webTopic!!
      )
    } else {
      // Kotlin's default-argument constructor takes the values, then the mask, then a marker
      // parameter filled with null below. With only type missing, for example, the mask is
      // 0xffffffd0, so bit 0x10 stays set and type takes its declared default.
      val localConstructor: Constructor<RspRemoteControlCmdInfo> = this.constructorRef ?:
          RspRemoteControlCmdInfo::class.java.getDeclaredConstructor(String::class.java,
              RspRemoteControlCmdInfo.Cmd::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          clientid,
          cmd,
          msgId,
          time,
          type,
          webTopic,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RspRemoteControlCmdInfo?) {
    // Null values are refused here; callers that need to write null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientid")
    stringAdapter.toJson(writer, value_.clientid)
    writer.name("cmd")
    cmdAdapter.toJson(writer, value_.cmd)
    writer.name("msgId")
    stringAdapter.toJson(writer, value_.msgId)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("webTopic")
    stringAdapter.toJson(writer, value_.webTopic)
    writer.endObject()
  }
}
