/*
 * Converts RuleCustomDesktopEntity to and from JSON with Moshi, one named field at a time.
 * fromJson matches each key against a fixed name table and reads its value through a delegate
 * adapter for that value's type. It records in a bit mask which constructor parameters were seen.
 * It then calls the primary constructor directly when all were present, or a cached reflective
 * constructor that fills in defaults when some were missing. The relation field ruleRealStatus is
 * set after construction, and toJson writes every field back in the same order as the name table.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.objectbox.relation.ToOne
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [RuleCustomDesktopEntity].
 */
class RuleCustomDesktopEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RuleCustomDesktopEntity>() {
  /**
   * Keys are matched by position: selectName returns the index of the key in this list, and that
   * index picks the branch in fromJson and the bit in mask0. Reordering or inserting a name
   * therefore needs the same change in the when branches and in the constructor argument order.
   * ruleRealStatus is last, at index 31, and is not a constructor parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ruleId", "backgroundColor",
      "lockdownUrl", "hideNavigationBar", "lockPower", "mobileBackRight", "updateTime", "lockType",
      "hideStatusBar", "title", "unlockPwd", "listAppStore", "dataId", "titleColor", "createTime",
      "unlockTime", "linksMap", "appStoreDataId", "timingUnlock", "isUnlocked", "cancelKioskDuration",
      "autoRunAppId", "floatingHomeButton", "fullDeviceLockdown", "keyguard", "nativeNotifications",
      "notificationSound", "powerMenu", "recentButton", "systemInformation", "ruleRealStatus")

  /**
   * Each delegate is shared by every field of its type; the trailing name is only the first field
   * that uses it, not the only one.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
  /**
   * Serves every String field, from ruleId to autoRunAppId, so a change to string handling affects
   * all of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ruleId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hideNavigationBar")
  /**
   * Lists are resolved as parameterized types, so Moshi builds the element adapter for String,
   * AppStore or LinksMap when this adapter is created.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "mobileBackRight")
  private val listOfAppStoreAdapter: JsonAdapter<List<RuleCustomDesktopEntity.AppStore>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RuleCustomDesktopEntity.AppStore::class.java), emptySet(),
      "listAppStore")
  private val listOfLinksMapAdapter: JsonAdapter<List<RuleCustomDesktopEntity.LinksMap>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RuleCustomDesktopEntity.LinksMap::class.java), emptySet(),
      "linksMap")
  /**
   * Used only for isUnlocked, the one Boolean constructor parameter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isUnlocked")
  /**
   * Moshi.adapter throws when this adapter is created if no adapter for ToOne<RuleEntity> is
   * registered, so that adapter must be available before this class is built.
   */
  private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
      moshi.adapter(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java), emptySet(),
      "ruleRealStatus")

  /**
   * Holds the defaults-filling constructor after the first lookup so later parses skip reflection.
   * Volatile makes a stored value visible to other threads. A race can at most repeat the lookup
   * and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RuleCustomDesktopEntity>? = null

  /**
   * Returns "GeneratedJsonAdapter(RuleCustomDesktopEntity)"; 45 is only the builder's starting
   * capacity.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RuleCustomDesktopEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): RuleCustomDesktopEntity {
    // The starting values of 0, false or null are placeholders. A parameter whose key is absent
    // keeps its mask bit set, and the reflective constructor replaces the placeholder with that
    // parameter's declared default.
    var id: Long? = 0L
    var ruleId: String? = null
    var backgroundColor: String? = null
    var lockdownUrl: String? = null
    var hideNavigationBar: Int? = 0
    var lockPower: Int? = 0
    var mobileBackRight: List<String>? = null
    var updateTime: String? = null
    var lockType: Int? = 0
    var hideStatusBar: Int? = 0
    var title: String? = null
    var unlockPwd: String? = null
    var listAppStore: List<RuleCustomDesktopEntity.AppStore>? = null
    var dataId: String? = null
    var titleColor: String? = null
    var createTime: String? = null
    var unlockTime: Int? = 0
    var linksMap: List<RuleCustomDesktopEntity.LinksMap>? = null
    var appStoreDataId: String? = null
    var timingUnlock: Int? = 0
    var isUnlocked: Boolean? = false
    var cancelKioskDuration: Int? = 0
    var autoRunAppId: String? = null
    var floatingHomeButton: Int? = 0
    var fullDeviceLockdown: Int? = 0
    var keyguard: Int? = 0
    var nativeNotifications: Int? = 0
    var notificationSound: Int? = 0
    var powerMenu: Int? = 0
    var recentButton: Int? = 0
    var systemInformation: Int? = 0
    var ruleRealStatus: ToOne<RuleEntity>? = null
    // Bit N is cleared once constructor parameter N has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its mask bit is already clear, so the
      // last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so unknown
          // keys of any shape are ignored.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws, naming the field and the reader's path; it is not
          // treated as missing. Only a key that is absent falls back to the default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // (1 shl 0).inv() is all ones except bit 0, so the and clears exactly that bit. For
          // example, -1 becomes -2, and reading id and ruleId leaves -4.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          backgroundColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          lockdownUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lockdownUrl", "lockdownUrl", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          hideNavigationBar = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hideNavigationBar", "hideNavigationBar", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          lockPower = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lockPower", "lockPower", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          mobileBackRight = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mobileBackRight", "mobileBackRight", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("updateTime", "updateTime", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          lockType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockType",
              "lockType", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          hideStatusBar = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hideStatusBar", "hideStatusBar", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          unlockPwd = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("unlockPwd", "unlockPwd", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          listAppStore = listOfAppStoreAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("listAppStore", "listAppStore", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
              reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          titleColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("titleColor", "titleColor", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createTime", "createTime", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          unlockTime = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("unlockTime", "unlockTime", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          linksMap = listOfLinksMapAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("linksMap", "linksMap", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          appStoreDataId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appStoreDataId", "appStoreDataId", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          timingUnlock = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timingUnlock", "timingUnlock", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          isUnlocked = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isUnlocked", "isUnlocked", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          cancelKioskDuration = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cancelKioskDuration", "cancelKioskDuration", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          autoRunAppId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("autoRunAppId", "autoRunAppId", reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          floatingHomeButton = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("floatingHomeButton", "floatingHomeButton", reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          fullDeviceLockdown = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fullDeviceLockdown", "fullDeviceLockdown", reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          keyguard = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyguard",
              "keyguard", reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          nativeNotifications = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nativeNotifications", "nativeNotifications", reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          notificationSound = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notificationSound", "notificationSound", reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          powerMenu = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powerMenu",
              "powerMenu", reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          recentButton = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentButton",
              "recentButton", reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          systemInformation = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("systemInformation", "systemInformation", reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        // No mask bit is cleared here because ruleRealStatus is not passed to the constructor; it
        // is assigned after the object is built.
        31 -> ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // Assigned exactly once on each path below, so the compiler accepts the val.
    val result: RuleCustomDesktopEntity
    // Bits 0 to 30 belong to the 31 constructor parameters, and bit 31 is never cleared. A
    // complete object therefore leaves mask0 at 0x80000000, which equals Int.MIN_VALUE. If only
    // title (bit 10) is missing, mask0 is Int.MIN_VALUE plus 1024, fails this test and takes the
    // reflective path.
    if (mask0 == Int.MIN_VALUE) {
      // Every constructor parameter was present.
      result = RuleCustomDesktopEntity(
          id = id as Long,
          ruleId = ruleId as String,
          backgroundColor = backgroundColor as String,
          lockdownUrl = lockdownUrl as String,
          hideNavigationBar = hideNavigationBar as Int,
          lockPower = lockPower as Int,
          mobileBackRight = mobileBackRight as List<String>,
          updateTime = updateTime as String,
          lockType = lockType as Int,
          hideStatusBar = hideStatusBar as Int,
          title = title as String,
          unlockPwd = unlockPwd as String,
          listAppStore = listAppStore as List<RuleCustomDesktopEntity.AppStore>,
          dataId = dataId as String,
          titleColor = titleColor as String,
          createTime = createTime as String,
          unlockTime = unlockTime as Int,
          linksMap = linksMap as List<RuleCustomDesktopEntity.LinksMap>,
          appStoreDataId = appStoreDataId as String,
          timingUnlock = timingUnlock as Int,
          isUnlocked = isUnlocked as Boolean,
          cancelKioskDuration = cancelKioskDuration as Int,
          autoRunAppId = autoRunAppId as String,
          floatingHomeButton = floatingHomeButton as Int,
          fullDeviceLockdown = fullDeviceLockdown as Int,
          keyguard = keyguard as Int,
          nativeNotifications = nativeNotifications as Int,
          notificationSound = notificationSound as Int,
          powerMenu = powerMenu as Int,
          recentButton = recentButton as Int,
          systemInformation = systemInformation as Int
      )
    } else {
      // Some parameters were absent; the synthetic constructor applies their defaults.
      val localConstructor: Constructor<RuleCustomDesktopEntity> = this.constructorRef
          ?: RuleCustomDesktopEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the parameter types listed above: the 31 values, then mask0 telling
      // the constructor which ones to replace with defaults, then the marker slot. Any exception
      // thrown by the constructor arrives wrapped in InvocationTargetException.
      result = localConstructor.newInstance(
          id,
          ruleId,
          backgroundColor,
          lockdownUrl,
          hideNavigationBar,
          lockPower,
          mobileBackRight,
          updateTime,
          lockType,
          hideStatusBar,
          title,
          unlockPwd,
          listAppStore,
          dataId,
          titleColor,
          createTime,
          unlockTime,
          linksMap,
          appStoreDataId,
          timingUnlock,
          isUnlocked,
          cancelKioskDuration,
          autoRunAppId,
          floatingHomeButton,
          fullDeviceLockdown,
          keyguard,
          nativeNotifications,
          notificationSound,
          powerMenu,
          recentButton,
          systemInformation,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    // The property is replaced only when the JSON carried ruleRealStatus; otherwise the instance
    // keeps the value the constructor gave it.
    result.ruleRealStatus = ruleRealStatus ?: result.ruleRealStatus
    return result
  }

  /**
   * Writes all 32 keys unconditionally and in the same order as options, so fromJson can read back
   * what it writes as long as each delegate round-trips its values.
   */
  override fun toJson(writer: JsonWriter, value_: RuleCustomDesktopEntity?) {
    // Callers that may hold a null must wrap this adapter with nullSafe(), which writes JSON null
    // itself and never passes null down to this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Each value goes through the same delegate that fromJson uses for that key, so custom formats
    // registered with Moshi apply in both directions.
    longAdapter.toJson(writer, value_.id)
    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("lockdownUrl")
    stringAdapter.toJson(writer, value_.lockdownUrl)
    writer.name("hideNavigationBar")
    intAdapter.toJson(writer, value_.hideNavigationBar)
    writer.name("lockPower")
    intAdapter.toJson(writer, value_.lockPower)
    writer.name("mobileBackRight")
    listOfStringAdapter.toJson(writer, value_.mobileBackRight)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("lockType")
    intAdapter.toJson(writer, value_.lockType)
    writer.name("hideStatusBar")
    intAdapter.toJson(writer, value_.hideStatusBar)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("unlockPwd")
    stringAdapter.toJson(writer, value_.unlockPwd)
    writer.name("listAppStore")
    listOfAppStoreAdapter.toJson(writer, value_.listAppStore)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("titleColor")
    stringAdapter.toJson(writer, value_.titleColor)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("unlockTime")
    intAdapter.toJson(writer, value_.unlockTime)
    writer.name("linksMap")
    listOfLinksMapAdapter.toJson(writer, value_.linksMap)
    writer.name("appStoreDataId")
    stringAdapter.toJson(writer, value_.appStoreDataId)
    writer.name("timingUnlock")
    intAdapter.toJson(writer, value_.timingUnlock)
    writer.name("isUnlocked")
    booleanAdapter.toJson(writer, value_.isUnlocked)
    writer.name("cancelKioskDuration")
    intAdapter.toJson(writer, value_.cancelKioskDuration)
    writer.name("autoRunAppId")
    stringAdapter.toJson(writer, value_.autoRunAppId)
    writer.name("floatingHomeButton")
    intAdapter.toJson(writer, value_.floatingHomeButton)
    writer.name("fullDeviceLockdown")
    intAdapter.toJson(writer, value_.fullDeviceLockdown)
    writer.name("keyguard")
    intAdapter.toJson(writer, value_.keyguard)
    writer.name("nativeNotifications")
    intAdapter.toJson(writer, value_.nativeNotifications)
    writer.name("notificationSound")
    intAdapter.toJson(writer, value_.notificationSound)
    writer.name("powerMenu")
    intAdapter.toJson(writer, value_.powerMenu)
    writer.name("recentButton")
    intAdapter.toJson(writer, value_.recentButton)
    writer.name("systemInformation")
    intAdapter.toJson(writer, value_.systemInformation)
    writer.name("ruleRealStatus")
    // The relation is written through the ToOne adapter, so its JSON shape depends entirely on how
    // that adapter renders a ToOne<RuleEntity>.
    toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
    // Closes the object that beginObject opened; every name written above must be followed by
    // exactly one value for the writer to accept this call.
    writer.endObject()
  }
}
