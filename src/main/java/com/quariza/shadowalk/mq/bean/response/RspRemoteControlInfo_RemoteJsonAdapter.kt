/*
 * Reads and writes RspRemoteControlInfo.Remote as JSON and keeps the Kotlin defaults of its last
 * four parameters. fromJson decodes each known key into a local and clears one bit of mask0 for
 * each defaulted parameter it finds. The mask then picks the path: a direct constructor call when
 * all four are present, or otherwise the synthetic defaults constructor, found by reflection and
 * cached in constructorRef. toJson always emits all seven keys.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspRemoteControlInfo_RemoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspRemoteControlInfo.Remote>() {
  @Volatile
  private var constructorRef: Constructor<RspRemoteControlInfo.Remote>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("clientDebug", "clientAppId",
      "clientAppKey", "remoteServerType", "streamHost", "app", "stream")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "clientDebug")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "clientAppId")

  /**
   * This is the non-null adapter for the four defaulted String fields, so a JSON null for any of
   * them hits the unexpectedNull throw instead of falling back to the default.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "remoteServerType")

  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("RspRemoteControlInfo.Remote").append(')') }

  public override fun fromJson(reader: JsonReader): RspRemoteControlInfo.Remote {
    var clientDebug: Boolean? = null
    var clientAppId: String? = null
    var clientAppKey: String? = null
    var remoteServerType: String? = null
    var apiHost: String? = null
    var app: String? = null
    var stream: String? = null
    // Every bit starts set, which means "use the default". Bits 3 to 6 stand for remoteServerType,
    // apiHost, app and stream by their constructor position, and the three nullable fields have no
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientDebug = nullableBooleanAdapter.fromJson(reader)
        1 -> clientAppId = nullableStringAdapter.fromJson(reader)
        2 -> clientAppKey = nullableStringAdapter.fromJson(reader)
        3 -> {
          remoteServerType = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("remoteServerType", "remoteServerType", reader)
          // 0xfffffff7 clears bit 3 (value 8) to mark remoteServerType as supplied; the next three
          // cases clear bits 4, 5 and 6 in the same way.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          apiHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiHost",
              "streamHost", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          stream = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stream", "stream",
              reader)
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
    // 0xffffff87 is -1 with bits 3 to 6 cleared (8+16+32+64 = 120 removed), so equality means all
    // four keys appeared. For example, a payload with only app gives 0xffffffdf, takes the
    // reflective path, and gets "ORAR" and empty strings for the rest.
    if (mask0 == 0xffffff87.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RspRemoteControlInfo.Remote(
          clientDebug = clientDebug,
          clientAppId = clientAppId,
          clientAppKey = clientAppKey,
          remoteServerType = remoteServerType as String,
          apiHost = apiHost as String,
          app = app as String,
          stream = stream as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RspRemoteControlInfo.Remote> =
          this.constructorRef ?:
          RspRemoteControlInfo.Remote::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask follows the seven values; where a bit is still set, the passed null is ignored
      // and the declared default is used.
      return localConstructor.newInstance(
          clientDebug,
          clientAppId,
          clientAppKey,
          remoteServerType,
          apiHost,
          app,
          stream,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Each property is written under its JSON name, so apiHost goes out as streamHost; whether null
   * nullable fields appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RspRemoteControlInfo.Remote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientDebug")
    nullableBooleanAdapter.toJson(writer, value_.clientDebug)
    writer.name("clientAppId")
    nullableStringAdapter.toJson(writer, value_.clientAppId)
    writer.name("clientAppKey")
    nullableStringAdapter.toJson(writer, value_.clientAppKey)
    writer.name("remoteServerType")
    stringAdapter.toJson(writer, value_.remoteServerType)
    writer.name("streamHost")
    stringAdapter.toJson(writer, value_.apiHost)
    writer.name("app")
    stringAdapter.toJson(writer, value_.app)
    writer.name("stream")
    stringAdapter.toJson(writer, value_.stream)
    writer.endObject()
  }
}
