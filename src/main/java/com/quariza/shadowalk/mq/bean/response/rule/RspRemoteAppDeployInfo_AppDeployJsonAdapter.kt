/*
 * Converts RspRemoteAppDeployInfo.AppDeploy objects to and from JSON objects using Moshi. A set of
 * per-type child adapters handles each field. Reading walks the object's names and records in a
 * bit mask which of the eleven known fields appeared. It then builds the object either through the
 * full constructor, when every field was present, or through a cached reflective constructor that
 * takes the mask. Writing emits all eleven fields in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspRemoteAppDeployInfo_AppDeployJsonAdapter(moshi: Moshi) : JsonAdapter<RspRemoteAppDeployInfo.AppDeploy>() {
  /**
   * The index of each name here is the branch number in fromJson's when and the mask bit that
   * branch clears, so reordering these names needs matching changes in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listAppStore", "appStoreDataId",
      "createTime", "dataId", "isMandatory", "ruleId", "uninstallWhenPolicyDeleted", "updateTime",
      "permissionPolicy", "oemConfigState", "oemConfigJson")

  /**
   * The list adapter rejects nothing itself; a JSON null for listAppStore is turned into an
   * exception by fromJson, not here.
   */
  private val listOfAppStoreAdapter: JsonAdapter<List<RspRemoteAppDeployInfo.AppDeploy.AppStore>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RspRemoteAppDeployInfo.AppDeploy.AppStore::class.java), emptySet(), "listAppStore")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "appStoreDataId")

  /**
   * This one adapter serves isMandatory, uninstallWhenPolicyDeleted and oemConfigState.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "isMandatory")

  /**
   * This adapter is used only for updateTime and permissionPolicy, the two fields where a JSON
   * null is kept as null instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "updateTime")

  /**
   * The reflective constructor is looked up at most once per adapter instance in the normal case
   * and then reused by later reads on any thread.
   */
  @Volatile
  private var constructorRef: Constructor<RspRemoteAppDeployInfo.AppDeploy>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RspRemoteAppDeployInfo.AppDeploy").append(')') }

  override fun fromJson(reader: JsonReader): RspRemoteAppDeployInfo.AppDeploy {
    // The field is read once into a local so the null check and the later call use the same
    // reference.
    var localJsonAdapter = constructorRef
    var listAppStore: List<RspRemoteAppDeployInfo.AppDeploy.AppStore>? = null
    var appStoreDataId: String? = null
    var createTime: String? = null
    var dataId: String? = null
    // When a field is absent its mask bit stays set, so a Kotlin default-argument constructor
    // ignores the placeholder passed here in favour of the declared default.
    var isMandatory: Int? = 0
    var ruleId: String? = null
    var uninstallWhenPolicyDeleted: Int? = 0
    var updateTime: String? = null
    var permissionPolicy: String? = null
    var oemConfigState: Int? = 0
    var oemConfigJson: String? = null
    // All bits start set (-1); each field read clears its own bit, with bit 0 for listAppStore up
    // to bit 10 for oemConfigJson.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index for a known name or -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values, including nested objects, are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here, or for any other non-nullable field, throws a JsonDataException that
          // names the field and the reader path.
          listAppStore = listOfAppStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listAppStore",
              "listAppStore", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          appStoreDataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appStoreDataId",
              "appStoreDataId", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isMandatory = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMandatory",
              "isMandatory", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId",
              reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          uninstallWhenPolicyDeleted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uninstallWhenPolicyDeleted",
              "uninstallWhenPolicyDeleted", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // A null is stored as is, and the bit is cleared anyway because the key was present.
          updateTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          permissionPolicy = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          oemConfigState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oemConfigState",
              "oemConfigState", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          oemConfigJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oemConfigJson",
              "oemConfigJson", reader)
          mask = mask and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 means bits 0 to 10 are all clear. For example, reading only listAppStore and
    // dataId leaves 0xfffffff6, so that case takes the reflective path below.
    if (mask == 0xfffff800.toInt()) {
      // The !! calls cannot fail on this path because every non-nullable branch throws instead of
      // storing null.
      return RspRemoteAppDeployInfo.AppDeploy(
          listAppStore = listAppStore!!,
          appStoreDataId = appStoreDataId!!,
          createTime = createTime!!,
          dataId = dataId!!,
          isMandatory = isMandatory!!,
          ruleId = ruleId!!,
          uninstallWhenPolicyDeleted = uninstallWhenPolicyDeleted!!,
          updateTime = updateTime,
          permissionPolicy = permissionPolicy,
          oemConfigState = oemConfigState!!,
          oemConfigJson = oemConfigJson!!
      )
    }
    // The signature matches the eleven fields plus an Int mask and the default-constructor marker
    // type.
    if (localJsonAdapter == null) {
      localJsonAdapter =
          RspRemoteAppDeployInfo.AppDeploy::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
    }
    // The last two arguments are the mask and a null marker.
    return localJsonAdapter!!.newInstance(listAppStore, appStoreDataId, createTime, dataId,
        isMandatory, ruleId, uninstallWhenPolicyDeleted, updateTime, permissionPolicy,
        oemConfigState, oemConfigJson, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: RspRemoteAppDeployInfo.AppDeploy?) {
    if (value_ == null) {
      // Callers that need to write a null AppDeploy must use this adapter through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on every call, in the same order as the options list.
    writer.beginObject()
    writer.name("listAppStore")
    listOfAppStoreAdapter.toJson(writer, value_.listAppStore)
    writer.name("appStoreDataId")
    stringAdapter.toJson(writer, value_.appStoreDataId)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("isMandatory")
    intAdapter.toJson(writer, value_.isMandatory)
    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("uninstallWhenPolicyDeleted")
    intAdapter.toJson(writer, value_.uninstallWhenPolicyDeleted)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("permissionPolicy")
    nullableStringAdapter.toJson(writer, value_.permissionPolicy)
    writer.name("oemConfigState")
    intAdapter.toJson(writer, value_.oemConfigState)
    writer.name("oemConfigJson")
    stringAdapter.toJson(writer, value_.oemConfigJson)
    writer.endObject()
  }
}
