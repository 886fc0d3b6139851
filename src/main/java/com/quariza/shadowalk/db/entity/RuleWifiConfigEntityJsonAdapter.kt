/*
 * Converts RuleWifiConfigEntity objects to and from JSON objects with Moshi. The constructor takes
 * one delegate adapter per property type from the supplied Moshi instance. fromJson matches each
 * key against a fixed name table, reads its value with the matching delegate, and records in a bit
 * mask which constructor parameters were present. When all sixteen are present it calls the entity
 * constructor directly; otherwise it calls the default-argument constructor, looked up by
 * reflection and cached, so absent properties take their declared defaults. The ruleRealStatus
 * relation is not a constructor parameter, so it is assigned after construction, and toJson writes
 * every property back under the same key names.
 */
package com.quariza.shadowalk.db.entity

import com.quariza.shadowalk.mq.bean.response.rule.CaCertificate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.objectbox.relation.ToOne

import java.lang.reflect.Constructor

public class RuleWifiConfigEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RuleWifiConfigEntity>() {

  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson and their mask bits depend on this order; reordering or inserting a name means
   * renumbering both.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "ruleId", "authType", "createTime", "dataId",
        "pwd", "ssid", "eapType", "authVerify", "userName", "userPwd", "anonymIdentity",
        "userCertificateId", "userCertificate", "caCertificateId", "caCertificate",
        "ruleRealStatus")

  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One adapter serves every String property; the name argument only labels the property in Moshi
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "ruleId")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "authType")

  /**
   * Nullable, so an explicit JSON null for either certificate is accepted and stored as null.
   */
  private val nullableCaCertificateAdapter: JsonAdapter<CaCertificate?> =
    moshi.adapter(CaCertificate::class.java, emptySet(), "userCertificate")

  /**
   * Handles the ObjectBox ToOne relation wrapper through whatever adapter the Moshi instance
   * resolves for that parameterized type.
   */
  private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
    moshi.adapter(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java), emptySet(),
        "ruleRealStatus")

  /**
   * Holds the default-argument constructor once it has been looked up; volatile so a value stored
   * by one thread is visible to others, and two racing lookups store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<RuleWifiConfigEntity>? = null

  /**
   * 42 is only the builder's initial capacity.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RuleWifiConfigEntity").append(')') }

  public override fun fromJson(reader: JsonReader): RuleWifiConfigEntity {
    // id and authType start at zero rather than null because the reflective call passes them as
    // primitive arguments; when they are absent, their mask bit stays set and the constructor
    // ignores these values.
    var id: Long? = 0L
    var ruleId: String? = null
    var authType: Int? = 0
    var createTime: String? = null
    var dataId: String? = null
    var pwd: String? = null
    var ssid: String? = null
    var eapType: String? = null
    var authVerify: String? = null
    var userName: String? = null
    var userPwd: String? = null
    var anonymIdentity: String? = null
    var userCertificateId: String? = null
    var userCertificate: CaCertificate? = null
    var caCertificateId: String? = null
    var caCertificate: CaCertificate? = null
    var ruleRealStatus: ToOne<RuleEntity>? = null
    // Each cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-nullable property fails here through
          // Util.unexpectedNull instead of counting as absent; every branch except 13 and 15 works
          // this way.
          id = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
          // Branch n clears bit n, so this mask clears bit 0 for id, 0xfffffffd clears bit 1 for
          // ruleId, and so on up to bit 15 for caCertificate.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ruleId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ruleId", "ruleId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          authType = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("authType", "authType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createTime", "createTime", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dataId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dataId", "dataId", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          pwd = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pwd", "pwd", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ssid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ssid", "ssid", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          eapType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eapType", "eapType", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          authVerify = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("authVerify", "authVerify", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          userName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userName", "userName", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          userPwd = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userPwd", "userPwd", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          anonymIdentity = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("anonymIdentity", "anonymIdentity", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          userCertificateId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userCertificateId", "userCertificateId", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // There is no null check here, so a JSON null still clears bit 13 and the property ends
          // up null rather than taking its default.
          userCertificate = nullableCaCertificateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          caCertificateId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("caCertificateId", "caCertificateId", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          caCertificate = nullableCaCertificateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        // No mask bit is cleared because ruleRealStatus is not a constructor parameter; the value
        // is only held until after construction.
        16 -> ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 16 to 31 are never cleared, so 0xffff0000 means every constructor parameter came from
    // the JSON. For example, if only pwd (index 5) is missing, mask0 is 0xffff0020 and the
    // reflective branch runs.
    val result: RuleWifiConfigEntity = if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RuleWifiConfigEntity(
          id = id as Long,
          ruleId = ruleId as String,
          authType = authType as Int,
          createTime = createTime as String,
          dataId = dataId as String,
          pwd = pwd as String,
          ssid = ssid as String,
          eapType = eapType as String,
          authVerify = authVerify as String,
          userName = userName as String,
          userPwd = userPwd as String,
          anonymIdentity = anonymIdentity as String,
          userCertificateId = userCertificateId as String,
          userCertificate = userCertificate,
          caCertificateId = caCertificateId as String,
          caCertificate = caCertificate
      )
    } else {
      // Some parameters are missing, let the synthetic constructor fill in their defaults
      val localConstructor: Constructor<RuleWifiConfigEntity> = this.constructorRef
          ?: RuleWifiConfigEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              CaCertificate::class.java, String::class.java, CaCertificate::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Cached after the first lookup so later reads skip the reflective search.
            this.constructorRef = it }
      // Arguments follow the declared parameter order, followed by the mask that tells the
      // constructor which parameters to default and a null marker slot; missing String parameters
      // go in as null and are replaced by their defaults.
      localConstructor.newInstance(
          id,
          ruleId,
          authType,
          createTime,
          dataId,
          pwd,
          ssid,
          eapType,
          authVerify,
          userName,
          userPwd,
          anonymIdentity,
          userCertificateId,
          userCertificate,
          caCertificateId,
          caCertificate,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    return result.apply {
      // Keeps the relation the new entity already holds when the JSON had no ruleRealStatus key,
      // instead of overwriting it with null.
      this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RuleWifiConfigEntity?) {
    // This adapter never writes JSON null for the whole entity; callers that need that must wrap
    // it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the name table, so output read back by fromJson goes
    // through the same branches.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("authType")
    intAdapter.toJson(writer, value_.authType)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("pwd")
    stringAdapter.toJson(writer, value_.pwd)
    writer.name("ssid")
    stringAdapter.toJson(writer, value_.ssid)
    writer.name("eapType")
    stringAdapter.toJson(writer, value_.eapType)
    writer.name("authVerify")
    stringAdapter.toJson(writer, value_.authVerify)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("userPwd")
    stringAdapter.toJson(writer, value_.userPwd)
    writer.name("anonymIdentity")
    stringAdapter.toJson(writer, value_.anonymIdentity)
    writer.name("userCertificateId")
    stringAdapter.toJson(writer, value_.userCertificateId)
    writer.name("userCertificate")
    nullableCaCertificateAdapter.toJson(writer, value_.userCertificate)
    writer.name("caCertificateId")
    stringAdapter.toJson(writer, value_.caCertificateId)
    writer.name("caCertificate")
    nullableCaCertificateAdapter.toJson(writer, value_.caCertificate)
    writer.name("ruleRealStatus")
    // The relation goes through the ToOne adapter; fromJson reads it back and assigns it only
    // after construction.
    toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
    writer.endObject()
  }
}
