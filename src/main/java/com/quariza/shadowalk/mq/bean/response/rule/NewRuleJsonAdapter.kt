/*
 * Converts between JSON objects and NewRule instances with Moshi. fromJson reads each known key
 * into a local variable, using one delegate adapter per nested rule type plus a shared Int adapter
 * and a shared String adapter. It also keeps a bit mask recording which of the three defaulted
 * properties (pushStatus, rule, updateSignTime) appeared. If all three appeared it calls NewRule's
 * constructor directly; otherwise it builds through a reflectively found default-arguments
 * constructor, cached in constructorRef, so the absent ones take their declared defaults. toJson
 * writes all 23 properties back in one fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.quariza.shadowalk.mq.bean.response.RspOtaUpdateInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * NewRule 的 Moshi JsonAdapter：在 JSON 文本与 NewRule 对象之间相互转换。
 */
class NewRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewRule>() {

    /**
     * Key table matched by selectName; each key's position is the branch number in fromJson's
     * when. For pushStatus (20), rule (21) and updateSignTime (22), that position also equals the
     * parameter position in NewRule's constructor, which the mask bits rely on. Reordering or
     * inserting a key means renumbering both the branches and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "clickPushTime",
        "ruleWiFi",
        "featureControl",
        "fileCollect",
        "districtAlert",
        "appDeploy",
        "appBlack",
        "appWhite",
        "dataCollect",
        "filePush",
        "ruleLockdown",
        "firewall",
        "networkConfig",
        "pwdManage",
        "netBlacklist",
        "netWhitelist",
        "simBinding",
        "timeZone",
        "devicesOTAGoUp",
        "pushStatus",
        "rule",
        "updateSignTime"
    )

    /**
     * Shared by type and pushStatus; the name given here is only the first user's and serves
     * Moshi's error labelling. A null result from it makes fromJson throw unexpectedNull for
     * whichever key is being read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "type"
    )
    /**
     * Shared by clickPushTime and updateSignTime in the same way, with the same unexpectedNull
     * behaviour on a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "clickPushTime"
    )
    /**
     * This adapter and the nested ones below it are typed nullable and each serves exactly one
     * key. A JSON null for the key, or leaving the key out, gives that property null without an
     * error.
     */
    private val nullableRuleWiFiAdapter: JsonAdapter<RspWifiConfigInfo.RuleWiFi?> = moshi.adapter(
        RspWifiConfigInfo.RuleWiFi::class.java,
        emptySet(),
        "ruleWiFi"
    )
    private val nullableFeatureControlAdapter: JsonAdapter<RspFeatureControlInfo.FeatureControl?> = moshi.adapter(
        RspFeatureControlInfo.FeatureControl::class.java,
        emptySet(),
        "featureControl"
    )
    private val nullableFileCollectAdapter: JsonAdapter<RspFileCollectInfo.FileCollect?> = moshi.adapter(
        RspFileCollectInfo.FileCollect::class.java,
        emptySet(),
        "fileCollect"
    )
    private val nullableDistrictAlertAdapter: JsonAdapter<RspGeofencingInfo.DistrictAlert?> = moshi.adapter(
        RspGeofencingInfo.DistrictAlert::class.java,
        emptySet(),
        "districtAlert"
    )
    private val nullableAppDeployAdapter: JsonAdapter<RspRemoteAppDeployInfo.AppDeploy?> = moshi.adapter(
        RspRemoteAppDeployInfo.AppDeploy::class.java,
        emptySet(),
        "appDeploy"
    )
    private val nullableAppBlackAdapter: JsonAdapter<RspAppBlackListInfo.AppBlack?> = moshi.adapter(
        RspAppBlackListInfo.AppBlack::class.java,
        emptySet(),
        "appBlack"
    )
    private val nullableAppWhiteAdapter: JsonAdapter<RspAppWhiteListInfo.AppWhite?> = moshi.adapter(
        RspAppWhiteListInfo.AppWhite::class.java,
        emptySet(),
        "appWhite"
    )
    private val nullableDataCollectAdapter: JsonAdapter<RspDataCollectInfo.DataCollect?> = moshi.adapter(
        RspDataCollectInfo.DataCollect::class.java,
        emptySet(),
        "dataCollect"
    )
    private val nullableFilePushAdapter: JsonAdapter<RspFilePushInfo.FilePush?> = moshi.adapter(
        RspFilePushInfo.FilePush::class.java,
        emptySet(),
        "filePush"
    )
    private val nullableRuleLockdownAdapter: JsonAdapter<RspCustomDesktopInfo.RuleLockdown?> = moshi.adapter(
        RspCustomDesktopInfo.RuleLockdown::class.java,
        emptySet(),
        "ruleLockdown"
    )
    private val nullableFirewallAdapter: JsonAdapter<RspFireWallInfo.Firewall?> = moshi.adapter(
        RspFireWallInfo.Firewall::class.java,
        emptySet(),
        "firewall"
    )
    private val nullableNetworkConfigAdapter: JsonAdapter<RspNetConfigureInfo.NetworkConfig?> = moshi.adapter(
        RspNetConfigureInfo.NetworkConfig::class.java,
        emptySet(),
        "networkConfig"
    )
    private val nullablePwdManageAdapter: JsonAdapter<RspPwdManagerInfo.PwdManage?> = moshi.adapter(
        RspPwdManagerInfo.PwdManage::class.java,
        emptySet(),
        "pwdManage"
    )
    private val nullableNetBlacklistAdapter: JsonAdapter<RspNetBlackListInfo.NetBlacklist?> = moshi.adapter(
        RspNetBlackListInfo.NetBlacklist::class.java,
        emptySet(),
        "netBlacklist"
    )
    private val nullableNetWhitelistAdapter: JsonAdapter<RspNetWhiteListInfo.NetWhitelist?> = moshi.adapter(
        RspNetWhiteListInfo.NetWhitelist::class.java,
        emptySet(),
        "netWhitelist"
    )
    private val nullableSimBindingAdapter: JsonAdapter<RspSimBindInfo.SimBinding?> = moshi.adapter(
        RspSimBindInfo.SimBinding::class.java,
        emptySet(),
        "simBinding"
    )
    private val nullableRuleTimeZoneAdapter: JsonAdapter<RspSyncTimeZoneInfo.RuleTimeZone?> = moshi.adapter(
        RspSyncTimeZoneInfo.RuleTimeZone::class.java,
        emptySet(),
        "timeZone"
    )
    private val nullableDevicesOTAGoUpAdapter: JsonAdapter<RspOtaUpdateInfo.DevicesOTAGoUp?> = moshi.adapter(
        RspOtaUpdateInfo.DevicesOTAGoUp::class.java,
        emptySet(),
        "devicesOTAGoUp"
    )
    /**
     * rule is a defaulted property, yet its adapter is nullable. An explicit JSON null still
     * clears its mask bit, so the result holds null rather than rule's declared default.
     */
    private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> = moshi.adapter(
        RuleStatus::class.java,
        emptySet(),
        "rule"
    )

    @Volatile
    private var constructorRef: Constructor<NewRule>? = null

    /**
     * Fixed label with no state, used wherever the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NewRule)"

    /**
     * Reads one JSON object and ignores unknown keys. When a key repeats, the last value wins. A
     * JSON null for a non-nullable key throws as soon as it is read, whereas a missing type or
     * clickPushTime is reported only after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): NewRule {
        var type: Int? = null
        var clickPushTime: String? = null
        var ruleWiFi: RspWifiConfigInfo.RuleWiFi? = null
        var featureControl: RspFeatureControlInfo.FeatureControl? = null
        var fileCollect: RspFileCollectInfo.FileCollect? = null
        var districtAlert: RspGeofencingInfo.DistrictAlert? = null
        var appDeploy: RspRemoteAppDeployInfo.AppDeploy? = null
        var appBlack: RspAppBlackListInfo.AppBlack? = null
        var appWhite: RspAppWhiteListInfo.AppWhite? = null
        var dataCollect: RspDataCollectInfo.DataCollect? = null
        var filePush: RspFilePushInfo.FilePush? = null
        var ruleLockdown: RspCustomDesktopInfo.RuleLockdown? = null
        var firewall: RspFireWallInfo.Firewall? = null
        var networkConfig: RspNetConfigureInfo.NetworkConfig? = null
        var pwdManage: RspPwdManagerInfo.PwdManage? = null
        var netBlacklist: RspNetBlackListInfo.NetBlacklist? = null
        var netWhitelist: RspNetWhiteListInfo.NetWhitelist? = null
        var simBinding: RspSimBindInfo.SimBinding? = null
        var timeZone: RspSyncTimeZoneInfo.RuleTimeZone? = null
        var devicesOTAGoUp: RspOtaUpdateInfo.DevicesOTAGoUp? = null
        var rule: RuleStatus? = null
        // 带默认值的字段一旦出现，就清掉对应的位
        var mask = -1
        // The 0 is passed on only when the key is absent, and then bit 20 is still set, so
        // NewRule's declared default replaces it.
        var pushStatus = 0
        // Stays null only when the key is absent, in which case bit 22 remains set and the
        // constructor supplies the default.
        var updateSignTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options. Skipping the name and then
                    // the value moves the reader past the whole pair, including any nested object
                    // or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    clickPushTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clickPushTime", "clickPushTime", reader)
                }
                2 -> ruleWiFi = nullableRuleWiFiAdapter.fromJson(reader)
                3 -> featureControl = nullableFeatureControlAdapter.fromJson(reader)
                4 -> fileCollect = nullableFileCollectAdapter.fromJson(reader)
                5 -> districtAlert = nullableDistrictAlertAdapter.fromJson(reader)
                6 -> appDeploy = nullableAppDeployAdapter.fromJson(reader)
                7 -> appBlack = nullableAppBlackAdapter.fromJson(reader)
                8 -> appWhite = nullableAppWhiteAdapter.fromJson(reader)
                9 -> dataCollect = nullableDataCollectAdapter.fromJson(reader)
                10 -> filePush = nullableFilePushAdapter.fromJson(reader)
                11 -> ruleLockdown = nullableRuleLockdownAdapter.fromJson(reader)
                12 -> firewall = nullableFirewallAdapter.fromJson(reader)
                13 -> networkConfig = nullableNetworkConfigAdapter.fromJson(reader)
                14 -> pwdManage = nullablePwdManageAdapter.fromJson(reader)
                15 -> netBlacklist = nullableNetBlacklistAdapter.fromJson(reader)
                16 -> netWhitelist = nullableNetWhitelistAdapter.fromJson(reader)
                17 -> simBinding = nullableSimBindingAdapter.fromJson(reader)
                18 -> timeZone = nullableRuleTimeZoneAdapter.fromJson(reader)
                19 -> devicesOTAGoUp = nullableDevicesOTAGoUpAdapter.fromJson(reader)
                20 -> {
                    pushStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushStatus", "pushStatus", reader)
                    // Clears bit 20, matching pushStatus's parameter position: -1 (0xFFFFFFFF) and
                    // 0xFFEFFFFF gives 0xFFEFFFFF. The bit is cleared only after a non-null read.
                    mask = mask and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    rule = nullableRuleStatusAdapter.fromJson(reader)
                    // Clears bit 21 for rule, even when the value read was null.
                    mask = mask and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    updateSignTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateSignTime", "updateSignTime", reader)
                    // Clears bit 22; once all three bits are cleared the mask is 0xFF8FFFFF.
                    mask = mask and 0xFFBFFFFF.toInt()
                }
            }
        }
        // Closes the object before the required-key checks, so a missing key is reported only for
        // a fully read object.
        reader.endObject()

        // 所有带默认值的字段都已出现，直接调用主构造函数
        if (mask == 0xFF8FFFFF.toInt()) {
            // Reached only when bits 20–22 are all clear. For example, a payload without
            // updateSignTime leaves 0xFFCFFFFF and goes to the reflective path instead. A cleared
            // bit 22 means updateSignTime was read non-null, so the cast to String below cannot
            // fail. type and clickPushTime carry no bit and are checked here directly.
            val typeValue = type ?: throw Util.missingProperty("type", "type", reader)
            val clickPushTimeValue = clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader)
            return NewRule(
                type = typeValue,
                clickPushTime = clickPushTimeValue,
                ruleWiFi = ruleWiFi,
                featureControl = featureControl,
                fileCollect = fileCollect,
                districtAlert = districtAlert,
                appDeploy = appDeploy,
                appBlack = appBlack,
                appWhite = appWhite,
                dataCollect = dataCollect,
                filePush = filePush,
                ruleLockdown = ruleLockdown,
                firewall = firewall,
                networkConfig = networkConfig,
                pwdManage = pwdManage,
                netBlacklist = netBlacklist,
                netWhitelist = netWhitelist,
                simBinding = simBinding,
                timeZone = timeZone,
                devicesOTAGoUp = devicesOTAGoUp,
                pushStatus = pushStatus,
                rule = rule,
                updateSignTime = updateSignTime as String
            )
        }

        // 否则通过带掩码的合成构造函数，让缺失的字段使用默认值
        var constructor = constructorRef
        // Looked up at most once per adapter in the single-threaded case. The signature is
        // NewRule's 23 properties in declaration order, followed by an Int mask and
        // DEFAULT_CONSTRUCTOR_MARKER. That is the shape Kotlin gives the synthetic constructor for
        // default arguments, so this list must follow any change to NewRule's parameters.
        if (constructor == null) {
            constructor = NewRule::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                RspWifiConfigInfo.RuleWiFi::class.java,
                RspFeatureControlInfo.FeatureControl::class.java,
                RspFileCollectInfo.FileCollect::class.java,
                RspGeofencingInfo.DistrictAlert::class.java,
                RspRemoteAppDeployInfo.AppDeploy::class.java,
                RspAppBlackListInfo.AppBlack::class.java,
                RspAppWhiteListInfo.AppWhite::class.java,
                RspDataCollectInfo.DataCollect::class.java,
                RspFilePushInfo.FilePush::class.java,
                RspCustomDesktopInfo.RuleLockdown::class.java,
                RspFireWallInfo.Firewall::class.java,
                RspNetConfigureInfo.NetworkConfig::class.java,
                RspPwdManagerInfo.PwdManage::class.java,
                RspNetBlackListInfo.NetBlacklist::class.java,
                RspNetWhiteListInfo.NetWhitelist::class.java,
                RspSimBindInfo.SimBinding::class.java,
                RspSyncTimeZoneInfo.RuleTimeZone::class.java,
                RspOtaUpdateInfo.DevicesOTAGoUp::class.java,
                Int::class.javaPrimitiveType,
                RuleStatus::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // Same required checks as the direct path, performed after the lookup; a missing key
        // throws missingProperty with the reader's path.
        val typeValue = type ?: throw Util.missingProperty("type", "type", reader)
        val clickPushTimeValue = clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader)
        // Argument order mirrors the looked-up signature. mask tells the synthetic constructor
        // which parameters to replace with their defaults, and the trailing null fills the marker
        // slot. An exception thrown inside NewRule's constructor arrives wrapped in
        // InvocationTargetException.
        return constructor.newInstance(
            typeValue,
            clickPushTimeValue,
            ruleWiFi,
            featureControl,
            fileCollect,
            districtAlert,
            appDeploy,
            appBlack,
            appWhite,
            dataCollect,
            filePush,
            ruleLockdown,
            firewall,
            networkConfig,
            pwdManage,
            netBlacklist,
            netWhitelist,
            simBinding,
            timeZone,
            devicesOTAGoUp,
            pushStatus,
            rule,
            updateSignTime,
            mask,
            null
        )
    }

    /**
     * Writes every property in the order of options, handing null values to the nullable delegate
     * adapters. Whether a null actually appears in the output is left to those adapters and the
     * writer's settings. A null NewRule throws at once instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: NewRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("clickPushTime")
        stringAdapter.toJson(writer, value_.clickPushTime)
        writer.name("ruleWiFi")
        nullableRuleWiFiAdapter.toJson(writer, value_.ruleWiFi)
        writer.name("featureControl")
        nullableFeatureControlAdapter.toJson(writer, value_.featureControl)
        writer.name("fileCollect")
        nullableFileCollectAdapter.toJson(writer, value_.fileCollect)
        writer.name("districtAlert")
        nullableDistrictAlertAdapter.toJson(writer, value_.districtAlert)
        writer.name("appDeploy")
        nullableAppDeployAdapter.toJson(writer, value_.appDeploy)
        writer.name("appBlack")
        nullableAppBlackAdapter.toJson(writer, value_.appBlack)
        writer.name("appWhite")
        nullableAppWhiteAdapter.toJson(writer, value_.appWhite)
        writer.name("dataCollect")
        nullableDataCollectAdapter.toJson(writer, value_.dataCollect)
        writer.name("filePush")
        nullableFilePushAdapter.toJson(writer, value_.filePush)
        writer.name("ruleLockdown")
        nullableRuleLockdownAdapter.toJson(writer, value_.ruleLockdown)
        writer.name("firewall")
        nullableFirewallAdapter.toJson(writer, value_.firewall)
        writer.name("networkConfig")
        nullableNetworkConfigAdapter.toJson(writer, value_.networkConfig)
        writer.name("pwdManage")
        nullablePwdManageAdapter.toJson(writer, value_.pwdManage)
        writer.name("netBlacklist")
        nullableNetBlacklistAdapter.toJson(writer, value_.netBlacklist)
        writer.name("netWhitelist")
        nullableNetWhitelistAdapter.toJson(writer, value_.netWhitelist)
        writer.name("simBinding")
        nullableSimBindingAdapter.toJson(writer, value_.simBinding)
        writer.name("timeZone")
        nullableRuleTimeZoneAdapter.toJson(writer, value_.timeZone)
        writer.name("devicesOTAGoUp")
        nullableDevicesOTAGoUpAdapter.toJson(writer, value_.devicesOTAGoUp)
        writer.name("pushStatus")
        // All three defaulted keys are always written. Reading this output back with non-null
        // values clears every mask bit and takes the direct constructor path.
        intAdapter.toJson(writer, value_.pushStatus)
        writer.name("rule")
        nullableRuleStatusAdapter.toJson(writer, value_.rule)
        writer.name("updateSignTime")
        stringAdapter.toJson(writer, value_.updateSignTime)
        // No key is written conditionally, so the output always has the same 23 names in the same
        // order.
        writer.endObject()
    }
}
