/*
 * Converts an app-store entry of the desktop rule to and from a JSON object with nine named
 * fields, using shared Moshi adapters for strings, doubles and ints. fromJson records in a bitmask
 * which known fields appeared, calls the constructor directly when all nine did, and otherwise
 * uses a cached reflective constructor that fills in the missing ones. toJson always writes all
 * nine fields in a fixed order.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [RuleCustomDesktopEntity.AppStore].
 */
class RuleCustomDesktopEntity_AppStoreJsonAdapter(moshi: Moshi) :
    JsonAdapter<RuleCustomDesktopEntity.AppStore>() {
  /**
   * The index of each name here is the selectName result handled in fromJson, so reordering this
   * list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataId", "createTime", "fileSize",
      "appType", "name", "appUrl", "packageName", "state", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dataId")

  /**
   * The primitive type is requested, so a JSON null for fileSize or appType is rejected at read
   * time rather than boxed.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "fileSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "appType")

  /**
   * The constructor is looked up lazily and cached; two threads racing on the first lookup each
   * just store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RuleCustomDesktopEntity.AppStore>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RuleCustomDesktopEntity.AppStore").append(')')
    }

  override fun fromJson(reader: JsonReader): RuleCustomDesktopEntity.AppStore {
    // Primitive fields start at zero rather than null so that the reflective call can still unbox
    // them when the key is absent.
    var fileSize: Double? = 0.0
    var appType: Int? = 0
    var name: String? = null
    var state: Int? = 0
    reader.beginObject()
    // Bit i of mask stays set until field i of the options list is read, so a set bit marks a
    // parameter to take its default.
    var mask = -1
    var dataId: String? = null
    var createTime: String? = null
    var appUrl: String? = null
    var packageName: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            // A present but null value throws instead of falling back to the default.
            dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId",
                "dataId", reader)
            mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
                "createTime", reader)
            mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
            fileSize = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
                    "fileSize", reader)
            mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
            appType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appType",
                    "appType", reader)
            mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
            mask = mask and 0xffffffef.toInt()
        }
        5 -> {
            appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl", "appUrl",
                    reader)
            mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
            packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
                    "packageName", reader)
            mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
            state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
                    reader)
            mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
            version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                    "version", reader)
            mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // All nine low bits clear means every field was read; for example, missing state and version
    // leaves mask at 0xffffff80, so the reflective path runs with bits 7 and 8 set.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters present, invoke the constructor
      return RuleCustomDesktopEntity.AppStore(dataId!!, createTime!!, fileSize!!,
          appType!!, name!!, appUrl!!, packageName!!, state!!, version!!)
    } else {
      // We've got optional parameters, so we'll need to go reflective
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // The lookup targets the Kotlin default-argument constructor, whose extra int and marker
      // parameters follow the nine fields.
      if (localConstructor == null) {
        localConstructor =
            RuleCustomDesktopEntity.AppStore::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells that constructor which arguments to replace with defaults, and the trailing
      // null fills the marker slot.
      return localConstructor.newInstance(dataId, createTime, fileSize, appType, name, appUrl,
          packageName, state, version, mask, null)
    }
  }

  /**
   * Null is refused here, so nullable values need the adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: RuleCustomDesktopEntity.AppStore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("fileSize")
    doubleAdapter.toJson(writer, value_.fileSize)
    writer.name("appType")
    intAdapter.toJson(writer, value_.appType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("appUrl")
    stringAdapter.toJson(writer, value_.appUrl)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
