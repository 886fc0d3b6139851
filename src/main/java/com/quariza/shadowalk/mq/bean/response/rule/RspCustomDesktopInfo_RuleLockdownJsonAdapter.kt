/*
 * Converts JSON objects to and from RspCustomDesktopInfo.RuleLockdown with Moshi, using one
 * reader, writer and adapter call per property across 28 properties. Reading walks the object
 * once, matching each key by its index in options, delegating the value to a shared per-type
 * adapter, rejecting explicit nulls, and clearing one bit of a presence mask. When every property
 * arrived, the primary constructor runs directly. Otherwise a reflectively found default-argument
 * constructor, cached in constructorRef, receives the mask so the class's own defaults fill the
 * absent properties. Writing emits all 28 properties in the same alphabetical order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter following the moshi-kotlin-codegen pattern for
 * [RspCustomDesktopInfo.RuleLockdown].
 */
class RspCustomDesktopInfo_RuleLockdownJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RspCustomDesktopInfo.RuleLockdown>() {

    /**
     * Key order here is the contract for fromJson: selectName returns the position in this list,
     * and each when branch and each mask bit (1 shl index) is tied to that position, so inserting
     * or reordering a name means renumbering the branches and bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appStoreDataId", "autoRunAppId", "backgroundColor", "createTime", "dataId",
        "floatingHomeButton", "fullDeviceLockdown", "hideNavigationBar", "hideStatusBar", "keyguard",
        "linksMap", "listAppStore", "lockPower", "lockType", "lockdownUrl", "mobileBackRight",
        "nativeNotifications", "notificationSound", "powerMenu", "recentButton", "ruleId",
        "systemInformation", "timingUnlock", "title", "titleColor", "unlockPwd", "unlockTime",
        "updateTime",
    )

    /**
     * One adapter serves every String property; the name passed last only labels lookup errors, so
     * it does not tie the adapter to appStoreDataId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appStoreDataId")
    /**
     * Shared by all 15 Int properties; Moshi's Int adapter reads a JSON number into a boxed Int,
     * so each branch can still null-check the result.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "floatingHomeButton")
    /**
     * The List type is built with Types.newParameterizedType because the element type must be part
     * of the lookup key; a raw List lookup would not decode the elements as LinksMap.
     */
    private val listOfLinksMapAdapter: JsonAdapter<List<RuleCustomDesktopEntity.LinksMap>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RuleCustomDesktopEntity.LinksMap::class.java),
            emptySet(),
            "linksMap",
        )
    /**
     * Same parameterized lookup as above, here for the listAppStore elements.
     */
    private val listOfAppStoreAdapter: JsonAdapter<List<RuleCustomDesktopEntity.AppStore>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RuleCustomDesktopEntity.AppStore::class.java),
            emptySet(),
            "listAppStore",
        )
    /**
     * Used only for mobileBackRight, decoding a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "mobileBackRight",
        )

    /**
     * Holds the default-argument constructor after its first reflective lookup. Volatile makes a
     * stored reference visible to other threads; two threads racing on first use may each look it
     * up, and either result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RspCustomDesktopInfo.RuleLockdown>? = null

    override fun fromJson(reader: JsonReader): RspCustomDesktopInfo.RuleLockdown {
        reader.beginObject()
        // Object-typed properties start as null; a null left here after the loop means the key
        // never appeared, and only the mask-driven constructor path can accept that.
        var appStoreDataId: String? = null
        var autoRunAppId: String? = null
        var backgroundColor: String? = null
        var createTime: String? = null
        var dataId: String? = null
        // Int properties start at 0 rather than null so that, on the reflective path, an absent
        // value still unboxes into the constructor's primitive int parameter; its set mask bit
        // then makes the constructor substitute the declared default instead of this 0.
        var floatingHomeButton: Int? = 0
        var fullDeviceLockdown: Int? = 0
        var hideNavigationBar: Int? = 0
        var hideStatusBar: Int? = 0
        var keyguard: Int? = 0
        var linksMap: List<RuleCustomDesktopEntity.LinksMap>? = null
        var listAppStore: List<RuleCustomDesktopEntity.AppStore>? = null
        var lockPower: Int? = 0
        var lockType: Int? = 0
        var lockdownUrl: String? = null
        var mobileBackRight: List<String>? = null
        var nativeNotifications: Int? = 0
        var notificationSound: Int? = 0
        var powerMenu: Int? = 0
        var recentButton: Int? = 0
        var ruleId: String? = null
        var systemInformation: Int? = 0
        var timingUnlock: Int? = 0
        var title: String? = null
        var titleColor: String? = null
        var unlockPwd: String? = null
        var unlockTime: Int? = 0
        var updateTime: String? = null
        // One bit per property; a cleared bit means the property was present in the JSON.
        var mask: Int = -1

        // Keys may come in any order; a repeated key overwrites the earlier value and re-clears an
        // already cleared bit, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName compares against the prebuilt options and returns the index, or -1 for
            // any key not listed, without decoding the name as a string when it matches.
            when (reader.selectName(options)) {
                0 -> {
                    appStoreDataId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once with the JSON path in the message,
                    // so a property is either absent (mask bit set) or non-null (bit cleared),
                    // never present and null.
                    if (appStoreDataId == null) {
                        throw Util.unexpectedNull("appStoreDataId", "appStoreDataId", reader)
                    }
                    // Bit 0 corresponds to options index 0; each later branch clears 1 shl its own
                    // index, for example index 10 (linksMap) clears 0x400.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    autoRunAppId = stringAdapter.fromJson(reader)
                    if (autoRunAppId == null) {
                        throw Util.unexpectedNull("autoRunAppId", "autoRunAppId", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    dataId = stringAdapter.fromJson(reader)
                    if (dataId == null) {
                        throw Util.unexpectedNull("dataId", "dataId", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    floatingHomeButton = intAdapter.fromJson(reader)
                    if (floatingHomeButton == null) {
                        throw Util.unexpectedNull("floatingHomeButton", "floatingHomeButton", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    fullDeviceLockdown = intAdapter.fromJson(reader)
                    if (fullDeviceLockdown == null) {
                        throw Util.unexpectedNull("fullDeviceLockdown", "fullDeviceLockdown", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    hideNavigationBar = intAdapter.fromJson(reader)
                    if (hideNavigationBar == null) {
                        throw Util.unexpectedNull("hideNavigationBar", "hideNavigationBar", reader)
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    hideStatusBar = intAdapter.fromJson(reader)
                    if (hideStatusBar == null) {
                        throw Util.unexpectedNull("hideStatusBar", "hideStatusBar", reader)
                    }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    keyguard = intAdapter.fromJson(reader)
                    if (keyguard == null) {
                        throw Util.unexpectedNull("keyguard", "keyguard", reader)
                    }
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // Element decoding and any errors inside the array are left to the LinksMap
                    // adapter that Moshi supplies; only a null for the whole array is rejected
                    // here.
                    linksMap = listOfLinksMapAdapter.fromJson(reader)
                    if (linksMap == null) {
                        throw Util.unexpectedNull("linksMap", "linksMap", reader)
                    }
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    listAppStore = listOfAppStoreAdapter.fromJson(reader)
                    if (listAppStore == null) {
                        throw Util.unexpectedNull("listAppStore", "listAppStore", reader)
                    }
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    lockPower = intAdapter.fromJson(reader)
                    if (lockPower == null) {
                        throw Util.unexpectedNull("lockPower", "lockPower", reader)
                    }
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    lockType = intAdapter.fromJson(reader)
                    if (lockType == null) {
                        throw Util.unexpectedNull("lockType", "lockType", reader)
                    }
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    lockdownUrl = stringAdapter.fromJson(reader)
                    if (lockdownUrl == null) {
                        throw Util.unexpectedNull("lockdownUrl", "lockdownUrl", reader)
                    }
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    // A JSON null inside the array is not checked here; only a null array as a
                    // whole throws.
                    mobileBackRight = listOfStringAdapter.fromJson(reader)
                    if (mobileBackRight == null) {
                        throw Util.unexpectedNull("mobileBackRight", "mobileBackRight", reader)
                    }
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    nativeNotifications = intAdapter.fromJson(reader)
                    if (nativeNotifications == null) {
                        throw Util.unexpectedNull("nativeNotifications", "nativeNotifications", reader)
                    }
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    notificationSound = intAdapter.fromJson(reader)
                    if (notificationSound == null) {
                        throw Util.unexpectedNull("notificationSound", "notificationSound", reader)
                    }
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    powerMenu = intAdapter.fromJson(reader)
                    if (powerMenu == null) {
                        throw Util.unexpectedNull("powerMenu", "powerMenu", reader)
                    }
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    recentButton = intAdapter.fromJson(reader)
                    if (recentButton == null) {
                        throw Util.unexpectedNull("recentButton", "recentButton", reader)
                    }
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    ruleId = stringAdapter.fromJson(reader)
                    if (ruleId == null) {
                        throw Util.unexpectedNull("ruleId", "ruleId", reader)
                    }
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    systemInformation = intAdapter.fromJson(reader)
                    if (systemInformation == null) {
                        throw Util.unexpectedNull("systemInformation", "systemInformation", reader)
                    }
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    timingUnlock = intAdapter.fromJson(reader)
                    if (timingUnlock == null) {
                        throw Util.unexpectedNull("timingUnlock", "timingUnlock", reader)
                    }
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 0x800000.inv()
                }
                24 -> {
                    titleColor = stringAdapter.fromJson(reader)
                    if (titleColor == null) {
                        throw Util.unexpectedNull("titleColor", "titleColor", reader)
                    }
                    mask = mask and 0x1000000.inv()
                }
                25 -> {
                    unlockPwd = stringAdapter.fromJson(reader)
                    if (unlockPwd == null) {
                        throw Util.unexpectedNull("unlockPwd", "unlockPwd", reader)
                    }
                    mask = mask and 0x2000000.inv()
                }
                26 -> {
                    unlockTime = intAdapter.fromJson(reader)
                    if (unlockTime == null) {
                        throw Util.unexpectedNull("unlockTime", "unlockTime", reader)
                    }
                    mask = mask and 0x4000000.inv()
                }
                27 -> {
                    updateTime = stringAdapter.fromJson(reader)
                    if (updateTime == null) {
                        throw Util.unexpectedNull("updateTime", "updateTime", reader)
                    }
                    mask = mask and 0x8000000.inv()
                }
                -1 -> {
                    // After a -1 from selectName the unknown name is still unconsumed, so skipName
                    // must come before skipValue, which discards the value including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject fails if the reader is not at the closing brace, so it must follow the loop
        // that consumed every name and value.
        reader.endObject()

        // With 28 properties, clearing bits 0 through 27 from -1 leaves only the top four bits
        // set: 0xF0000000, which as a signed Int is -268435456. Equality therefore means every key
        // was present and non-null.
        if (mask == -268435456) {
            // Every variable was assigned a non-null value in its branch, so the non-null
            // assertions here cannot fail; this path avoids reflection entirely.
            return RspCustomDesktopInfo.RuleLockdown(
                appStoreDataId = appStoreDataId!!,
                autoRunAppId = autoRunAppId!!,
                backgroundColor = backgroundColor!!,
                createTime = createTime!!,
                dataId = dataId!!,
                floatingHomeButton = floatingHomeButton!!,
                fullDeviceLockdown = fullDeviceLockdown!!,
                hideNavigationBar = hideNavigationBar!!,
                hideStatusBar = hideStatusBar!!,
                keyguard = keyguard!!,
                linksMap = linksMap!!,
                listAppStore = listAppStore!!,
                lockPower = lockPower!!,
                lockType = lockType!!,
                lockdownUrl = lockdownUrl!!,
                mobileBackRight = mobileBackRight!!,
                nativeNotifications = nativeNotifications!!,
                notificationSound = notificationSound!!,
                powerMenu = powerMenu!!,
                recentButton = recentButton!!,
                ruleId = ruleId!!,
                systemInformation = systemInformation!!,
                timingUnlock = timingUnlock!!,
                title = title!!,
                titleColor = titleColor!!,
                unlockPwd = unlockPwd!!,
                unlockTime = unlockTime!!,
                updateTime = updateTime!!,
            )
        } else {
            // The parameter list must match RuleLockdown's constructor order as the JVM sees it:
            // Int as primitive int, List erased to List, followed by an int mask and the
            // DefaultConstructorMarker. A mismatch throws NoSuchMethodException on the first
            // object that lacks a property.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: RspCustomDesktopInfo.RuleLockdown::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments follow the same order as the lookup above. The mask is passed as is: a set
            // bit tells the constructor to use the default for that parameter, so absent values
            // are replaced, while bits 28 to 31 fall beyond the 28 parameters. The trailing null
            // fills the marker parameter.
            return constructor.newInstance(
                appStoreDataId,
                autoRunAppId,
                backgroundColor,
                createTime,
                dataId,
                floatingHomeButton,
                fullDeviceLockdown,
                hideNavigationBar,
                hideStatusBar,
                keyguard,
                linksMap,
                listAppStore,
                lockPower,
                lockType,
                lockdownUrl,
                mobileBackRight,
                nativeNotifications,
                notificationSound,
                powerMenu,
                recentButton,
                ruleId,
                systemInformation,
                timingUnlock,
                title,
                titleColor,
                unlockPwd,
                unlockTime,
                updateTime,
                mask,
                null,
            )
        }
    }

    /**
     * Writes one JSON object per value; nulls are refused here, and callers that must write null
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RspCustomDesktopInfo.RuleLockdown?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, with no omission of defaults, in the same
        // alphabetical order as options, so a value written here reads back through the fast
        // primary-constructor path.
        writer.beginObject()
        writer.name("appStoreDataId"); stringAdapter.toJson(writer, value_.appStoreDataId)
        writer.name("autoRunAppId"); stringAdapter.toJson(writer, value_.autoRunAppId)
        writer.name("backgroundColor"); stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("createTime"); stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataId"); stringAdapter.toJson(writer, value_.dataId)
        writer.name("floatingHomeButton"); intAdapter.toJson(writer, value_.floatingHomeButton)
        writer.name("fullDeviceLockdown"); intAdapter.toJson(writer, value_.fullDeviceLockdown)
        writer.name("hideNavigationBar"); intAdapter.toJson(writer, value_.hideNavigationBar)
        writer.name("hideStatusBar"); intAdapter.toJson(writer, value_.hideStatusBar)
        writer.name("keyguard"); intAdapter.toJson(writer, value_.keyguard)
        // Each list is written by the adapter for its element type, so elements are serialized
        // through the LinksMap adapter rather than reflectively.
        writer.name("linksMap"); listOfLinksMapAdapter.toJson(writer, value_.linksMap)
        writer.name("listAppStore"); listOfAppStoreAdapter.toJson(writer, value_.listAppStore)
        writer.name("lockPower"); intAdapter.toJson(writer, value_.lockPower)
        writer.name("lockType"); intAdapter.toJson(writer, value_.lockType)
        writer.name("lockdownUrl"); stringAdapter.toJson(writer, value_.lockdownUrl)
        writer.name("mobileBackRight"); listOfStringAdapter.toJson(writer, value_.mobileBackRight)
        writer.name("nativeNotifications"); intAdapter.toJson(writer, value_.nativeNotifications)
        writer.name("notificationSound"); intAdapter.toJson(writer, value_.notificationSound)
        writer.name("powerMenu"); intAdapter.toJson(writer, value_.powerMenu)
        writer.name("recentButton"); intAdapter.toJson(writer, value_.recentButton)
        writer.name("ruleId"); stringAdapter.toJson(writer, value_.ruleId)
        writer.name("systemInformation"); intAdapter.toJson(writer, value_.systemInformation)
        writer.name("timingUnlock"); intAdapter.toJson(writer, value_.timingUnlock)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("titleColor"); stringAdapter.toJson(writer, value_.titleColor)
        writer.name("unlockPwd"); stringAdapter.toJson(writer, value_.unlockPwd)
        writer.name("unlockTime"); intAdapter.toJson(writer, value_.unlockTime)
        writer.name("updateTime"); stringAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }

    /**
     * The capacity 55 is exactly the length of the finished text: 21 characters for the prefix, 33
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("RspCustomDesktopInfo.RuleLockdown").append(')')
        }
}
