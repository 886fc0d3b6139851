/*
 * Converts a JSON object into a RspFilePushInfo.FilePush and back, using one Moshi child adapter
 * per property type. Reading matches each key against a fixed option table and stores its value in
 * a nullable local. It also records in a bit mask which of the four properties with constructor
 * defaults (updateTime, sysConfigType, cardType, cardKeyList) were seen. When all four are present
 * the primary constructor is called directly; otherwise Kotlin's synthetic defaults constructor is
 * found by reflection, cached, and given the mask so it fills in the absent ones. Writing always
 * emits all fourteen keys in one fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspFilePushInfo_FilePushJsonAdapter(moshi: Moshi) : JsonAdapter<RspFilePushInfo.FilePush>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order; adding or moving a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "dataId",
      "deleteWithRule", "fileName", "fileSize", "fileUrl", "isEncrypted", "pathClient", "ruleId",
      "updateTime", "sysConfig", "sysConfigType", "cardType", "cardKeyList")

  /**
   * A single String adapter is reused for every String property, not just createTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "deleteWithRule")

  /**
   * fileSize is read and written as a primitive double, so a JSON number such as 1024 becomes
   * 1024.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "fileSize")

  /**
   * Built as a parameterized List<CardKey> type so Moshi resolves the element adapter for CardKey;
   * it serves cardKeyList in both directions.
   */
  private val listOfCardKeyAdapter: JsonAdapter<List<RspFilePushInfo.FilePush.CardKey>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RspFilePushInfo.FilePush.CardKey::class.java),
      emptySet(), "cardKeyList")

  @Volatile
  private var constructorRef: Constructor<RspFilePushInfo.FilePush>? = null

  /**
   * Capacity 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 24
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RspFilePushInfo.FilePush").append(')') }

  override fun fromJson(reader: JsonReader): RspFilePushInfo.FilePush {
    // Every property starts null so a missing key can be told apart from one that was read;
    // missing required keys fail only after the whole object is consumed.
    var createTime: String? = null
    var dataId: String? = null
    var deleteWithRule: Int? = null
    var fileName: String? = null
    var fileSize: Double? = null
    var fileUrl: String? = null
    var isEncrypted: Int? = null
    var pathClient: String? = null
    var ruleId: String? = null
    var updateTime: String? = null
    var sysConfig: Int? = null
    // These 0 starting values never reach the object: if the key is absent its mask bit stays set
    // and the defaults constructor ignores the passed argument.
    var sysConfigType: Int? = 0
    var cardType: Int? = 0
    var cardKeyList: List<RspFilePushInfo.FilePush.CardKey>? = null
    // All 32 bits start set. Reading a defaulted property clears the bit at its constructor
    // position (updateTime 9, sysConfigType 11, cardType 12, cardKeyList 13), so a bit still set
    // means the default should be used.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one. An
      // explicit JSON null for any property throws at once rather than falling back to a default.
      when (reader.selectName(options)) {
        0 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        1 -> dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
            reader)
        2 -> deleteWithRule = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleteWithRule",
            "deleteWithRule", reader)
        3 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "fileName", reader)
        4 -> fileSize = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
            "fileSize", reader)
        5 -> fileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileUrl",
            "fileUrl", reader)
        6 -> isEncrypted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEncrypted",
            "isEncrypted", reader)
        7 -> pathClient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pathClient",
            "pathClient", reader)
        8 -> ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId",
            reader)
        // Bit 9 (0x200) is cleared only after a non-null value is stored, which lets the direct
        // path below cast updateTime without a null check.
        9 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          // $mask is inverted
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        // sysConfig has no mask bit, so it is required like the first nine keys even though it
        // sits among the defaulted ones.
        10 -> sysConfig = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysConfig",
            "sysConfig", reader)
        11 -> {
          sysConfigType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysConfigType",
              "sysConfigType", reader)
          // $mask is inverted
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        12 -> {
          cardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
              "cardType", reader)
          // $mask is inverted
          mask1 = mask1 and 0xffffefff.toInt()
        }
        13 -> {
          cardKeyList = listOfCardKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardKeyList",
              "cardKeyList", reader)
          // $mask is inverted
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-property checks come after this, so a missing key is reported only once the
    // whole object has been read.
    reader.endObject()
    // 0xffffc5ff is -1 with bits 9, 11, 12 and 13 cleared (0x200+0x800+0x1000+0x2000 = 0x3a00),
    // meaning all four defaulted keys were present. For example, JSON without cardType leaves
    // 0xffffd5ff, fails this test and takes the reflective path.
    if (mask1 == 0xffffc5ff.toInt()) {
      // The unchecked casts on the four defaulted values hold because each of their bits is
      // cleared only after a non-null assignment.
      return RspFilePushInfo.FilePush(
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
        deleteWithRule = deleteWithRule ?: throw Util.missingProperty("deleteWithRule",
            "deleteWithRule", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        fileSize = fileSize ?: throw Util.missingProperty("fileSize", "fileSize", reader),
        fileUrl = fileUrl ?: throw Util.missingProperty("fileUrl", "fileUrl", reader),
        isEncrypted = isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted",
            reader),
        pathClient = pathClient ?: throw Util.missingProperty("pathClient", "pathClient", reader),
        ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
        updateTime = updateTime as String,
        sysConfig = sysConfig ?: throw Util.missingProperty("sysConfig", "sysConfig", reader),
        sysConfigType = sysConfigType as Int,
        cardType = cardType as Int,
        cardKeyList = cardKeyList as MutableList<RspFilePushInfo.FilePush.CardKey>
      )
    }
    // The parameter list is the fourteen property types in declaration order, then an Int for the
    // mask and Kotlin's default-constructor marker type. It must match the constructor's signature
    // exactly, or the lookup throws NoSuchMethodException.
    val constructorRef = this.constructorRef ?:
        (RspFilePushInfo.FilePush::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
    // Absent defaulted properties are passed as null or 0 and are replaced by the constructor
    // according to the set bits in mask1; the trailing null fills the marker parameter.
    return constructorRef.newInstance(
        createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
        deleteWithRule ?: throw Util.missingProperty("deleteWithRule", "deleteWithRule", reader),
        fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        fileSize ?: throw Util.missingProperty("fileSize", "fileSize", reader),
        fileUrl ?: throw Util.missingProperty("fileUrl", "fileUrl", reader),
        isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
        pathClient ?: throw Util.missingProperty("pathClient", "pathClient", reader),
        ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
        updateTime,
        sysConfig ?: throw Util.missingProperty("sysConfig", "sysConfig", reader),
        sysConfigType,
        cardType,
        cardKeyList,
        mask1,
        null
    )
  }

  /**
   * Every property is written, defaulted ones included, so output from this method read back
   * through fromJson takes the direct-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: RspFilePushInfo.FilePush?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("deleteWithRule")
    intAdapter.toJson(writer, value_.deleteWithRule)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("fileSize")
    doubleAdapter.toJson(writer, value_.fileSize)
    writer.name("fileUrl")
    stringAdapter.toJson(writer, value_.fileUrl)
    writer.name("isEncrypted")
    intAdapter.toJson(writer, value_.isEncrypted)
    writer.name("pathClient")
    stringAdapter.toJson(writer, value_.pathClient)
    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("sysConfig")
    intAdapter.toJson(writer, value_.sysConfig)
    writer.name("sysConfigType")
    intAdapter.toJson(writer, value_.sysConfigType)
    writer.name("cardType")
    intAdapter.toJson(writer, value_.cardType)
    writer.name("cardKeyList")
    listOfCardKeyAdapter.toJson(writer, value_.cardKeyList)
    writer.endObject()
  }
}
