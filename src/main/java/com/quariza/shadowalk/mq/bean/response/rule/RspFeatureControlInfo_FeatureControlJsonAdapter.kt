/*
 * Converts the JSON object form of RspFeatureControlInfo.FeatureControl, with four string and
 * eighteen integer properties, to and from the Kotlin object using Moshi. Reading walks the object
 * once, storing each recognised name in a local and clearing that name's bit in a 22-bit presence
 * mask; unknown names are skipped and explicit nulls are rejected. After the object closes, the
 * mask decides the next step: if every property was read, the primary constructor is called
 * directly; otherwise a reflective defaults constructor is used, looked up once and cached in
 * constructorRef. Writing emits every property in the same fixed order as the options table.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain the string and int adapters while the fields initialise;
 * the instance itself is not stored.
 */
public class RspFeatureControlInfo_FeatureControlJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RspFeatureControlInfo.FeatureControl>() {
  /**
   * Name order matters here: selectName returns the index of the matched name, and each index
   * picks both a branch in fromJson and a bit in the mask. Inserting a name would shift every
   * later case; for example "ruleId" is index 12 and clears bit 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "dataId", "disableBluetooth",
      "disableCamera", "disableFactoryReset", "disableMobileData", "disableOta", "disableSd",
      "disableUsb", "locate", "powerSavingMode", "lockScreenShowSn", "ruleId", "screenBrightness",
      "screenBrightnessValue", "screenTimeout", "updateTime", "volume", "volumeValue", "devOptions",
      "usbAdb", "screenRotation")

  /**
   * The last argument is the property name Moshi puts in error messages. This single adapter
   * serves all four string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  /**
   * Resolves to Moshi's primitive int adapter and is shared by all eighteen integer properties. A
   * non-numeric token makes reading throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "disableBluetooth")

  @Volatile
  private var constructorRef: Constructor<RspFeatureControlInfo.FeatureControl>? = null

  /**
   * Capacity 58 is the exact length of the result: 21 characters of prefix, 36 for the type name
   * and one closing parenthesis.
   */
  public override fun toString(): String =
      buildString(58) {
        append("GeneratedJsonAdapter(").append("RspFeatureControlInfo.FeatureControl").append(')')
      }

  /**
   * Fails with a Moshi exception on an explicit JSON null or a value of the wrong type for any
   * property. An absent property does not fail here; its bit stays set and the constructor's
   * default is used instead.
   */
  public override fun fromJson(reader: JsonReader): RspFeatureControlInfo.FeatureControl {
    // Strings start as null. The casts on the all-present path run only when every bit is cleared,
    // and by then each string has been assigned a non-null value.
    var createTime: String? = null
    var dataId: String? = null
    // Integers start at 0 rather than null. On the reflective path every local is passed to a
    // primitive int parameter, and unboxing a null there would fail even when the mask tells the
    // constructor to ignore that argument.
    var disableBluetooth: Int? = 0
    var disableCamera: Int? = 0
    var disableFactoryReset: Int? = 0
    var disableMobileData: Int? = 0
    var disableOta: Int? = 0
    var disableSd: Int? = 0
    var disableUsb: Int? = 0
    var locate: Int? = 0
    var powerSavingMode: Int? = 0
    var lockScreenShowSn: Int? = 0
    var ruleId: String? = null
    var screenBrightness: Int? = 0
    var screenBrightnessValue: Int? = 0
    var screenTimeout: Int? = 0
    var updateTime: String? = null
    var volume: Int? = 0
    var volumeValue: Int? = 0
    var devOptions: Int? = 0
    var usbAdb: Int? = 0
    var screenRotation: Int? = 0
    // A cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1

    // Any token other than the start of an object makes beginObject throw, so arrays or bare
    // values are never converted.
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch reads one value, rejects JSON null through Util.unexpectedNull, and clears the
      // bit at its own index. If a name repeats, the later value overwrites the earlier one and
      // its bit simply stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          // Example: if only createTime has been read, mask0 is -1 with bit 0 cleared, which is
          // 0xfffffffe.
          mask0 = mask0 and (1 shl 0).inv()
        }

        1 -> {
          dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          disableBluetooth = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disableBluetooth", "disableBluetooth", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          disableCamera = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableCamera", "disableCamera", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        4 -> {
          disableFactoryReset = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disableFactoryReset", "disableFactoryReset", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }

        5 -> {
          disableMobileData = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disableMobileData", "disableMobileData", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }

        6 -> {
          disableOta = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableOta",
              "disableOta", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }

        7 -> {
          disableSd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableSd",
              "disableSd", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }

        8 -> {
          disableUsb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableUsb",
              "disableUsb", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }

        9 -> {
          locate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locate", "locate",
              reader)
          mask0 = mask0 and (1 shl 9).inv()
        }

        10 -> {
          powerSavingMode = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("powerSavingMode", "powerSavingMode", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }

        11 -> {
          lockScreenShowSn = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lockScreenShowSn", "lockScreenShowSn", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }

        12 -> {
          ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId",
              reader)
          mask0 = mask0 and (1 shl 12).inv()
        }

        13 -> {
          screenBrightness = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("screenBrightness", "screenBrightness", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }

        14 -> {
          screenBrightnessValue = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("screenBrightnessValue", "screenBrightnessValue", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }

        15 -> {
          screenTimeout = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("screenTimeout", "screenTimeout", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }

        16 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("updateTime", "updateTime", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }

        17 -> {
          volume = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume",
              reader)
          mask0 = mask0 and (1 shl 17).inv()
        }

        18 -> {
          volumeValue = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("volumeValue", "volumeValue", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }

        19 -> {
          devOptions = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("devOptions", "devOptions", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }

        20 -> {
          usbAdb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usbAdb", "usbAdb",
              reader)
          mask0 = mask0 and (1 shl 20).inv()
        }

        21 -> {
          screenRotation = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("screenRotation", "screenRotation", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested objects or arrays, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // The hasNext loop has consumed every name, so the reader is at the end of the object that
    // endObject expects.
    reader.endObject()
    // 0xffc00000 has only bits 22 to 31 set, so mask0 equals it exactly when bits 0 to 21, one per
    // property, were all cleared. If only volume (bit 17) is absent, mask0 is 0xffc20000 and the
    // else branch runs.
    if (mask0 == 0xffc00000.toInt()) {
      // Every property was present, so the primary constructor can be called directly.
      return RspFeatureControlInfo.FeatureControl(
          createTime = createTime as String,
          dataId = dataId as String,
          disableBluetooth = disableBluetooth as Int,
          disableCamera = disableCamera as Int,
          disableFactoryReset = disableFactoryReset as Int,
          disableMobileData = disableMobileData as Int,
          disableOta = disableOta as Int,
          disableSd = disableSd as Int,
          disableUsb = disableUsb as Int,
          locate = locate as Int,
          powerSavingMode = powerSavingMode as Int,
          lockScreenShowSn = lockScreenShowSn as Int,
          ruleId = ruleId as String,
          screenBrightness = screenBrightness as Int,
          screenBrightnessValue = screenBrightnessValue as Int,
          screenTimeout = screenTimeout as Int,
          updateTime = updateTime as String,
          volume = volume as Int,
          volumeValue = volumeValue as Int,
          devOptions = devOptions as Int,
          usbAdb = usbAdb as Int,
          screenRotation = screenRotation as Int
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic defaults constructor.
      val localConstructor: Constructor<RspFeatureControlInfo.FeatureControl> =
          this.constructorRef ?: RspFeatureControlInfo.FeatureControl::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the 22 locals in declaration order, then mask0, then null for the marker
      // parameter. Under Kotlin's defaults-constructor convention, each set bit in mask0 selects
      // the declared default for that property. This order must match the parameter list given to
      // getDeclaredConstructor above, or the lookup or the call fails.
      return localConstructor.newInstance(
          createTime,
          dataId,
          disableBluetooth,
          disableCamera,
          disableFactoryReset,
          disableMobileData,
          disableOta,
          disableSd,
          disableUsb,
          locate,
          powerSavingMode,
          lockScreenShowSn,
          ruleId,
          screenBrightness,
          screenBrightnessValue,
          screenTimeout,
          updateTime,
          volume,
          volumeValue,
          devOptions,
          usbAdb,
          screenRotation,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property, including those equal to their defaults, so the output always contains
   * all 22 names.
   */
  public override fun toJson(writer: JsonWriter, value_: RspFeatureControlInfo.FeatureControl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in the same order as the options table. fromJson accepts names in any
    // order, so reordering these pairs changes only the layout of the output.
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("disableBluetooth")
    intAdapter.toJson(writer, value_.disableBluetooth)
    writer.name("disableCamera")
    intAdapter.toJson(writer, value_.disableCamera)
    writer.name("disableFactoryReset")
    intAdapter.toJson(writer, value_.disableFactoryReset)
    writer.name("disableMobileData")
    intAdapter.toJson(writer, value_.disableMobileData)
    writer.name("disableOta")
    intAdapter.toJson(writer, value_.disableOta)
    writer.name("disableSd")
    intAdapter.toJson(writer, value_.disableSd)
    writer.name("disableUsb")
    intAdapter.toJson(writer, value_.disableUsb)
    writer.name("locate")
    intAdapter.toJson(writer, value_.locate)
    writer.name("powerSavingMode")
    intAdapter.toJson(writer, value_.powerSavingMode)
    writer.name("lockScreenShowSn")
    intAdapter.toJson(writer, value_.lockScreenShowSn)
    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("screenBrightness")
    intAdapter.toJson(writer, value_.screenBrightness)
    writer.name("screenBrightnessValue")
    intAdapter.toJson(writer, value_.screenBrightnessValue)
    writer.name("screenTimeout")
    intAdapter.toJson(writer, value_.screenTimeout)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("volume")
    intAdapter.toJson(writer, value_.volume)
    writer.name("volumeValue")
    intAdapter.toJson(writer, value_.volumeValue)
    writer.name("devOptions")
    intAdapter.toJson(writer, value_.devOptions)
    writer.name("usbAdb")
    intAdapter.toJson(writer, value_.usbAdb)
    writer.name("screenRotation")
    // Closes the object opened by beginObject above. Moshi's writer refuses to close if a name was
    // written without a following value, so each name call must stay paired with its adapter call.
    intAdapter.toJson(writer, value_.screenRotation)
    writer.endObject()
  }
}
