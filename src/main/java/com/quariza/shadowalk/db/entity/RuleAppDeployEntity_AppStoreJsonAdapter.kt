/*
 * Converts RuleAppDeployEntity.AppStore values to and from JSON objects with Moshi, reusing one
 * adapter per value type (String, Long, Int, Boolean) for all properties of that type. fromJson
 * matches each key against a fixed name list, reads the value into a local, and for each property
 * with a class default clears one bit of a mask; versionCode and apkPath have no bit and must be
 * present. After the object closes, the mask decides whether the primary constructor is called
 * directly or a defaults constructor is invoked by reflection so that absent keys take their
 * declared defaults. That reflective constructor is looked up once and cached in constructorRef,
 * and toJson writes all 22 names in a fixed order.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RuleAppDeployEntity_AppStoreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RuleAppDeployEntity.AppStore>() {
  /**
   * The position of each name in this list is the number selectName returns, so the when branches
   * in fromJson depend on this order; inserting or moving a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIcon", "appUrl", "createTime",
      "dataId", "fileSize", "name", "packageName", "remark", "state", "synopsis", "version",
      "versionCode", "apkTotalLength", "apkPath", "downloadProgress", "status", "inNewRule",
      "isCancelFromNotifyInstall", "oemConfigState", "oemExecute", "oemConfigJson",
      "permissionPolicy")

  /**
   * Shared by every String property read or written below, not only appIcon.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appIcon")

  /**
   * Shared by fileSize, versionCode and apkTotalLength.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "fileSize")

  /**
   * Shared by state, downloadProgress, status and oemConfigState.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "state")

  /**
   * Shared by inNewRule, isCancelFromNotifyInstall and oemExecute.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "inNewRule")

  /**
   * Filled the first time an object lacks a defaulted key; volatile so a value stored by one
   * thread is seen by others, and two threads racing on the first lookup just store equal
   * constructors.
   */
  @Volatile
  private var constructorRef: Constructor<RuleAppDeployEntity.AppStore>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RuleAppDeployEntity.AppStore").append(')') }

  /**
   * Expects the reader at the start of an object; a key present with a JSON null fails with
   * unexpectedNull, while an absent versionCode or apkPath fails with missingProperty.
   */
  override fun fromJson(reader: JsonReader): RuleAppDeployEntity.AppStore {
    var appIcon: String? = null
    var appUrl: String? = null
    var createTime: String? = null
    var dataId: String? = null
    // These starting values only fill a typed slot; when the key is absent, its mask bit stays set
    // and the class default is used instead of this value.
    var fileSize: Long? = 0L
    var name: String? = null
    var packageName: String? = null
    var remark: String? = null
    var state: Int? = 0
    var synopsis: String? = null
    var version: String? = null
    var versionCode: Long? = null
    var apkTotalLength: Long? = 0L
    var apkPath: String? = null
    var downloadProgress: Int? = 0
    var status: Int? = 0
    var inNewRule: Boolean? = false
    var isCancelFromNotifyInstall: Boolean? = false
    var oemConfigState: Int? = 0
    var oemExecute: Boolean? = false
    var oemConfigJson: String? = null
    var permissionPolicy: String? = null
    // All 32 bits start set; a set bit at position n tells the defaults constructor to ignore the
    // argument at parameter n and use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appIcon", "appIcon",
              reader)
          // Clears bit 0 because appIcon is constructor parameter 0; a repeated key overwrites the
          // value and clears the same bit again, so the last occurrence wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl", "appUrl",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize", "fileSize",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
              "packageName", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          synopsis = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("synopsis",
              "synopsis", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // versionCode has no default, so no bit is cleared; if the key never appears, the check
          // after the loop throws.
          versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
              "versionCode", reader)
        }
        12 -> {
          apkTotalLength = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkTotalLength",
              "apkTotalLength", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // Like versionCode, apkPath has no default and no mask bit.
          apkPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkPath", "apkPath",
              reader)
        }
        14 -> {
          downloadProgress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadProgress",
              "downloadProgress", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          inNewRule = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inNewRule",
              "inNewRule", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          isCancelFromNotifyInstall = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCancelFromNotifyInstall", "isCancelFromNotifyInstall",
              reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // oemConfigState is constructor parameter 22, after four parameters that are never read
          // from JSON, so it clears bit 22 (0xffbfffff), not bit 18.
          oemConfigState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oemConfigState",
              "oemConfigState", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        19 -> {
          oemExecute = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oemExecute",
              "oemExecute", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        20 -> {
          oemConfigJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oemConfigJson",
              "oemConfigJson", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        21 -> {
          permissionPolicy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissionPolicy",
              "permissionPolicy", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace so an enclosing adapter can continue after this object.
    reader.endObject()
    // 0xfc3c2800 is the mask with only these bits still set: 11 and 13 (versionCode, apkPath), 18
    // to 21 (the unread parameters) and 26 to 31 (no parameter). It matches only when all 20
    // defaulted keys appeared; for example, JSON lacking only remark leaves bit 7 set, giving
    // 0xfc3c2880, so the reflective branch runs.
    if (mask0 == 0xfc3c2800.toInt()) {
      // Every defaulted property read from JSON was present; call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return RuleAppDeployEntity.AppStore(
        appIcon = appIcon as String,
        appUrl = appUrl as String,
        createTime = createTime as String,
        dataId = dataId as String,
        fileSize = fileSize!!,
        name = name as String,
        packageName = packageName as String,
        remark = remark as String,
        state = state!!,
        synopsis = synopsis as String,
        version = version as String,
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "versionCode",
            reader),
        apkTotalLength = apkTotalLength!!,
        apkPath = apkPath ?: throw Util.missingProperty("apkPath", "apkPath", reader),
        downloadProgress = downloadProgress!!,
        status = status!!,
        inNewRule = inNewRule!!,
        isCancelFromNotifyInstall = isCancelFromNotifyInstall!!,
        oemConfigState = oemConfigState!!,
        oemExecute = oemExecute!!,
        oemConfigJson = oemConfigJson as String,
        permissionPolicy = permissionPolicy as String
      )
    } else {
      // Some defaulted properties were absent; use the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RuleAppDeployEntity.AppStore> =
          this.constructorRef ?: RuleAppDeployEntity.AppStore::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caches the lookup so later objects skip it; the parameter types are the class's 26
            // properties in declaration order, then the Int mask and the marker type.
            this.constructorRef = it }
      // The mask goes after the last property and the final null fills the marker parameter. Bits
      // 18 to 21 are always set, so the constructor discards the placeholder 0L, null, 0 and 0 and
      // applies those properties' defaults. versionCode and apkPath are still checked here because
      // no default can replace them.
      return localConstructor.newInstance(
          appIcon,
          appUrl,
          createTime,
          dataId,
          fileSize,
          name,
          packageName,
          remark,
          state,
          synopsis,
          version,
          versionCode ?: throw Util.missingProperty("versionCode", "versionCode", reader),
          apkTotalLength,
          apkPath ?: throw Util.missingProperty("apkPath", "apkPath", reader),
          downloadProgress,
          status,
          inNewRule,
          isCancelFromNotifyInstall,
          // Placeholders for properties that are not read from JSON.
          0L,
          null,
          0,
          0,
          oemConfigState,
          oemExecute,
          oemConfigJson,
          permissionPolicy,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing a JSON null. The four constructor parameters without
   * names in options are never written, so a write followed by a read resets them to their
   * defaults.
   */
  override fun toJson(writer: JsonWriter, value_: RuleAppDeployEntity.AppStore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appIcon")
    stringAdapter.toJson(writer, value_.appIcon)
    writer.name("appUrl")
    stringAdapter.toJson(writer, value_.appUrl)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("fileSize")
    longAdapter.toJson(writer, value_.fileSize)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("synopsis")
    stringAdapter.toJson(writer, value_.synopsis)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("versionCode")
    longAdapter.toJson(writer, value_.versionCode)
    writer.name("apkTotalLength")
    longAdapter.toJson(writer, value_.apkTotalLength)
    writer.name("apkPath")
    stringAdapter.toJson(writer, value_.apkPath)
    writer.name("downloadProgress")
    intAdapter.toJson(writer, value_.downloadProgress)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("inNewRule")
    booleanAdapter.toJson(writer, value_.inNewRule)
    writer.name("isCancelFromNotifyInstall")
    booleanAdapter.toJson(writer, value_.isCancelFromNotifyInstall)
    writer.name("oemConfigState")
    intAdapter.toJson(writer, value_.oemConfigState)
    writer.name("oemExecute")
    booleanAdapter.toJson(writer, value_.oemExecute)
    writer.name("oemConfigJson")
    stringAdapter.toJson(writer, value_.oemConfigJson)
    writer.name("permissionPolicy")
    stringAdapter.toJson(writer, value_.permissionPolicy)
    // The write order matches options, but fromJson matches by name, so key order in the input
    // does not matter.
    writer.endObject()
  }
}
