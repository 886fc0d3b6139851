/*
 * Converts RegisterDev to and from a JSON object. Reading matches each key against options by
 * index and decodes its value with the adapter for that property's type. The values are gathered
 * in locals, and the object is built once the JSON object closes. Writing emits all fifteen keys
 * in a fixed order, and the writer's serializeNulls setting decides whether null values are kept
 * or dropped. The adapters used for values come from the Moshi instance passed in, so any adapters
 * registered there for Any, String, Int or List<String> apply here.
 */
package com.quariza.shadowalk.net.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegisterDevJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterDev>() {
  /**
   * The order matters, because selectName returns the position of the matched name and the when
   * branches 0 to 14 in fromJson depend on it. Inserting a name shifts every later index. Matching
   * uses the exact key, so "SN" falls to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apps",
      "assignments",
      "createTime",
      "dataId",
      "del",
      "groupId",
      "name",
      "online",
      "registerTime",
      "serverTopic",
      "sn",
      "status",
      "topic",
      "userId",
      "subscribeTopicArray")

  /**
   * Shared by all six Any? properties: apps, assignments, del, groupId, online and userId.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "apps")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createTime")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, which accepts JSON null and
   * returns null. An adapter for primitive int would fail on null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime, because a class literal
   * cannot carry its element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "subscribeTopicArray")


  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RegisterDev").append(')')
  }

  /**
   * Every local starts as null, so a key missing from the input leaves its property null. If a key
   * repeats, the later value wins because each branch overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): RegisterDev {
    var apps: Any? = null
    var assignments: Any? = null
    var createTime: String? = null
    var dataId: String? = null
    var del: Any? = null
    var groupId: Any? = null
    var name: String? = null
    var online: Any? = null
    var registerTime: String? = null
    var serverTopic: String? = null
    var sn: String? = null
    var status: Int? = null
    var topic: String? = null
    var userId: Any? = null
    var subscribeTopicArray: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apps = nullableAnyAdapter.fromJson(reader)
        1 -> assignments = nullableAnyAdapter.fromJson(reader)
        2 -> createTime = nullableStringAdapter.fromJson(reader)
        3 -> dataId = nullableStringAdapter.fromJson(reader)
        4 -> del = nullableAnyAdapter.fromJson(reader)
        5 -> groupId = nullableAnyAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> online = nullableAnyAdapter.fromJson(reader)
        8 -> registerTime = nullableStringAdapter.fromJson(reader)
        9 -> serverTopic = nullableStringAdapter.fromJson(reader)
        10 -> sn = nullableStringAdapter.fromJson(reader)
        11 -> status = nullableIntAdapter.fromJson(reader)
        12 -> topic = nullableStringAdapter.fromJson(reader)
        13 -> userId = nullableAnyAdapter.fromJson(reader)
        // A JSON null here fails immediately, naming the property and the reader path, instead of
        // waiting until the object is built.
        14 -> subscribeTopicArray = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribeTopicArray",
            "subscribeTopicArray", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects and arrays, so extra fields of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only subscribeTopicArray is checked at this point. If its key never appeared,
    // missingProperty throws, so {} fails, while {"subscribeTopicArray":[]} gives an object whose
    // other properties are all null.
    return RegisterDev(
        apps = apps,
        assignments = assignments,
        createTime = createTime,
        dataId = dataId,
        del = del,
        groupId = groupId,
        name = name,
        online = online,
        registerTime = registerTime,
        serverTopic = serverTopic,
        sn = sn,
        status = status,
        topic = topic,
        userId = userId,
        subscribeTopicArray = subscribeTopicArray ?: throw Util.missingProperty("subscribeTopicArray",
            "subscribeTopicArray", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegisterDev?) {
    if (value_ == null) {
      // A null value is refused; wrapping the adapter with nullSafe() writes JSON null before this
      // method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name must be followed directly by its value, as JsonWriter expects. The names follow
    // the same order as options.
    writer.name("apps")
    nullableAnyAdapter.toJson(writer, value_.apps)
    writer.name("assignments")
    nullableAnyAdapter.toJson(writer, value_.assignments)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("dataId")
    nullableStringAdapter.toJson(writer, value_.dataId)
    writer.name("del")
    nullableAnyAdapter.toJson(writer, value_.del)
    writer.name("groupId")
    nullableAnyAdapter.toJson(writer, value_.groupId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("online")
    nullableAnyAdapter.toJson(writer, value_.online)
    writer.name("registerTime")
    nullableStringAdapter.toJson(writer, value_.registerTime)
    writer.name("serverTopic")
    nullableStringAdapter.toJson(writer, value_.serverTopic)
    writer.name("sn")
    nullableStringAdapter.toJson(writer, value_.sn)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("topic")
    nullableStringAdapter.toJson(writer, value_.topic)
    writer.name("userId")
    nullableAnyAdapter.toJson(writer, value_.userId)
    writer.name("subscribeTopicArray")
    listOfStringAdapter.toJson(writer, value_.subscribeTopicArray)
    writer.endObject()
  }
}
