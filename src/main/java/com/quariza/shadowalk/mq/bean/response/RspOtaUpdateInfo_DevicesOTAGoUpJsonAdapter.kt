/*
 * Converts RspOtaUpdateInfo.DevicesOTAGoUp objects to and from JSON objects with Moshi. fromJson
 * matches each key against a fixed name table, reads the value through a typed adapter, then
 * builds the object through the ordinary constructor or, when executionTime was absent, through a
 * synthetic defaults constructor found by reflection and cached. toJson writes all sixteen
 * properties in one fixed order using the same adapters. The adapters are built once from the
 * supplied Moshi instance and shared by both directions.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RspOtaUpdateInfo_DevicesOTAGoUpJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspOtaUpdateInfo.DevicesOTAGoUp>() {
  /**
   * selectName returns a name's index in this list, and the when branches in fromJson depend on
   * those indexes, so reordering or inserting names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basicOsVersion", "brand",
      "createTime", "createUserId", "customType", "dataId", "deviceType", "executionTime",
      "fileSize", "hardwareConfiguration", "md5", "osName", "osPath", "osVersion", "otaUpStateId",
      "updatePackageType")

  /**
   * This one adapter serves all twelve String properties; the property name passed here only
   * labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "basicOsVersion")

  /**
   * A boxed Int type lets a JSON null come through as null, so createUserId is the only property
   * that accepts null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createUserId")

  /**
   * A primitive long adapter; a JSON null makes fromJson throw unexpectedNull.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "executionTime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "fileSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "updatePackageType")

  @Volatile
  private var constructorRef: Constructor<RspOtaUpdateInfo.DevicesOTAGoUp>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RspOtaUpdateInfo.DevicesOTAGoUp").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RspOtaUpdateInfo.DevicesOTAGoUp? {
    var basicOsVersion: String? = null
    var brand: String? = null
    var createTime: String? = null
    var createUserId: Int? = null
    var customType: String? = null
    var dataId: String? = null
    var deviceType: String? = null
    // This starts at 0L rather than null because the reflective call passes it to a primitive long
    // parameter. When the key is absent, the mask makes the constructor use its own default
    // instead.
    var executionTime: Long? = 0L
    var fileSize: Double? = null
    var hardwareConfiguration: String? = null
    var md5: String? = null
    var osName: String? = null
    var osPath: String? = null
    var osVersion: String? = null
    var otaUpStateId: String? = null
    var updatePackageType: Int? = null
    // Each bit marks one defaultable constructor parameter as not supplied. executionTime is
    // parameter index 7, so its bit is 0x80. Clearing that bit turns -1 (0xffffffff) into
    // 0xffffff7f.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property fails here with unexpectedNull, unlike an
        // absent key, which fails later with missingProperty.
        0 -> basicOsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basicOsVersion", "basicOsVersion", reader)
        1 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
        2 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
        // Both null and absence leave createUserId null.
        3 -> createUserId = nullableIntAdapter.fromJson(reader)
        4 -> customType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customType", "customType", reader)
        5 -> dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId", reader)
        6 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
        7 -> {
          executionTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("executionTime", "executionTime", reader)
          // This records that executionTime was supplied, so its default must not be used.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> fileSize = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize", "fileSize", reader)
        9 -> hardwareConfiguration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hardwareConfiguration", "hardwareConfiguration", reader)
        10 -> md5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("md5", "md5", reader)
        11 -> osName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osName", "osName", reader)
        12 -> osPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osPath", "osPath", reader)
        13 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
        14 -> otaUpStateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otaUpStateId", "otaUpStateId", reader)
        15 -> updatePackageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatePackageType", "updatePackageType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key and its entire value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffff7f only when executionTime was read. All values are then known and
    // the constructor is called directly with no reflection. An absent key leaves mask0 at -1 and
    // takes the else branch.
    if (mask0 == 0xffffff7f.toInt()) {
      // The only defaulted parameter (executionTime) was read, invoke the constructor directly
      return RspOtaUpdateInfo.DevicesOTAGoUp(
        basicOsVersion = basicOsVersion ?: throw Util.missingProperty("basicOsVersion", "basicOsVersion", reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        createUserId = createUserId,
        customType = customType ?: throw Util.missingProperty("customType", "customType", reader),
        dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
        deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
        executionTime = executionTime as Long,
        fileSize = fileSize ?: throw Util.missingProperty("fileSize", "fileSize", reader),
        hardwareConfiguration = hardwareConfiguration ?: throw Util.missingProperty("hardwareConfiguration", "hardwareConfiguration", reader),
        md5 = md5 ?: throw Util.missingProperty("md5", "md5", reader),
        osName = osName ?: throw Util.missingProperty("osName", "osName", reader),
        osPath = osPath ?: throw Util.missingProperty("osPath", "osPath", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
        otaUpStateId = otaUpStateId ?: throw Util.missingProperty("otaUpStateId", "otaUpStateId", reader),
        updatePackageType = updatePackageType ?: throw Util.missingProperty("updatePackageType", "updatePackageType", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          RspOtaUpdateInfo.DevicesOTAGoUp::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup runs only until a constructor is cached; later calls reuse it.
        this.constructorRef = it
      }
      // The arguments must follow the getDeclaredConstructor parameter list exactly: sixteen
      // property values, then mask0, then the null marker. For example, JSON without executionTime
      // passes 0L with mask0 = -1, and the constructor substitutes its default. Required
      // properties still throw missingProperty here.
      return localConstructor.newInstance(
          basicOsVersion ?: throw Util.missingProperty("basicOsVersion", "basicOsVersion", reader),
          brand ?: throw Util.missingProperty("brand", "brand", reader),
          createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
          createUserId,
          customType ?: throw Util.missingProperty("customType", "customType", reader),
          dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
          deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
          executionTime,
          fileSize ?: throw Util.missingProperty("fileSize", "fileSize", reader),
          hardwareConfiguration ?: throw Util.missingProperty("hardwareConfiguration", "hardwareConfiguration", reader),
          md5 ?: throw Util.missingProperty("md5", "md5", reader),
          osName ?: throw Util.missingProperty("osName", "osName", reader),
          osPath ?: throw Util.missingProperty("osPath", "osPath", reader),
          osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
          otaUpStateId ?: throw Util.missingProperty("otaUpStateId", "otaUpStateId", reader),
          updatePackageType ?: throw Util.missingProperty("updatePackageType", "updatePackageType", reader),
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RspOtaUpdateInfo.DevicesOTAGoUp?) {
    // A null value is rejected rather than written; callers that need JSON null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the same order as the options table, each through the adapter that
    // reads it.
    writer.beginObject()
    writer.name("basicOsVersion")
    stringAdapter.toJson(writer, value_.basicOsVersion)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("createUserId")
    nullableIntAdapter.toJson(writer, value_.createUserId)
    writer.name("customType")
    stringAdapter.toJson(writer, value_.customType)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("deviceType")
    stringAdapter.toJson(writer, value_.deviceType)
    writer.name("executionTime")
    // executionTime is always written, so JSON produced here, when read back, takes the direct
    // constructor path.
    longAdapter.toJson(writer, value_.executionTime)
    writer.name("fileSize")
    doubleAdapter.toJson(writer, value_.fileSize)
    writer.name("hardwareConfiguration")
    stringAdapter.toJson(writer, value_.hardwareConfiguration)
    writer.name("md5")
    stringAdapter.toJson(writer, value_.md5)
    writer.name("osName")
    stringAdapter.toJson(writer, value_.osName)
    writer.name("osPath")
    stringAdapter.toJson(writer, value_.osPath)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("otaUpStateId")
    stringAdapter.toJson(writer, value_.otaUpStateId)
    writer.name("updatePackageType")
    intAdapter.toJson(writer, value_.updatePackageType)
    // Closes the object opened by beginObject; the two calls must stay paired or the writer is
    // left in an invalid nesting state.
    writer.endObject()
  }
}
