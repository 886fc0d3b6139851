/*
 * Holds a rule-update message that Moshi decodes from JSON and that can be passed between Android
 * components as a Parcelable. The non-null fields and the nested Rule header must be present. Each
 * of the seventeen optional sub-rule objects stays null when its JSON key is missing, and those
 * keys often differ from the property names. writeToParcel and the Parcel constructor form a pair:
 * the constructor must read back exactly the sequence the writer produced, which is the header
 * first and then one presence flag per optional field in declaration order. The nested types
 * repeat the same hand-written Parcelable pattern for their own fields.
 */
package com.quariza.shadowalk.mq.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.quariza.shadowalk.mq.bean.response.rule.RspAppBlackListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspAppWhiteListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspCustomDesktopInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspDataCollectInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspFeatureControlInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspFileCollectInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspFilePushInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspFireWallInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspGeofencingInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspNetBlackListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspNetConfigureInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspNetWhiteListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspPwdManagerInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRemoteAppDeployInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspSimBindInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspSyncTimeZoneInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspWifiConfigInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi's code generator builds the JSON adapter for this class at compile time. A missing key for
 * a non-null property without a default makes parsing fail, while a missing optional key falls
 * back to its null default.
 */
@JsonClass(generateAdapter = true)
data class RspUpdateRuleInfo(
    @Json(name = "clickPushTime")
    val clickPushTime: String,
    @Json(name = "rule")
    val rule: Rule,
    @Json(name = "timeZoneId")
    val timeZoneId: String,
    @Json(name = "type")
    val type: Int,

    @Json(name = "ruleWlan")
    val ruleWiFi: RspWifiConfigInfo.RuleWiFi ? = null,
    @Json(name = "ruleFeature")
    val featureControl: RspFeatureControlInfo.FeatureControl ? = null,
    @Json(name = "ruleFileCollect")
    val fileCollect: RspFileCollectInfo.FileCollect ? = null,
    @Json(name = "ruleEfence")
    val districtAlert: RspGeofencingInfo.DistrictAlert ? = null,
    @Json(name = "ruleApp")
    val appDeploy: RspRemoteAppDeployInfo.AppDeploy ? = null,
    @Json(name = "ruleAppBlacklist")
    val appBlack: RspAppBlackListInfo.AppBlack ? = null,
    @Json(name = "ruleAppWhitelist")
    val appWhite: RspAppWhiteListInfo.AppWhite ? = null,
    @Json(name = "ruleRealInfo")
    val dataCollect: RspDataCollectInfo.DataCollect ? = null,
    @Json(name = "ruleFilePush")
    val filePush: RspFilePushInfo.FilePush ? = null,
    @Json(name = "ruleDesktop")
    val ruleLockdown: RspCustomDesktopInfo.RuleLockdown ? = null,
    @Json(name = "ruleFirewall")
    val firewall: RspFireWallInfo.Firewall ? = null,
    @Json(name = "rulePortConfig")
    val networkConfig: RspNetConfigureInfo.NetworkConfig ? = null,
    @Json(name = "rulePasswordManagement")
    val pwdManage: RspPwdManagerInfo.PwdManage ? = null,
    @Json(name = "ruleWeb")
    val netBlacklist: RspNetBlackListInfo.NetBlacklist ? = null,
    @Json(name = "ruleWhitelistVO")
    val netWhitelist: RspNetWhiteListInfo.NetWhitelist ? = null,
    @Json(name = "ruleSimBinding")
    val simBinding: RspSimBindInfo.SimBinding ? = null,
    @Json(name = "ruleTimeZone")
    var ruleTimeZone: RspSyncTimeZoneInfo.RuleTimeZone ? = null
) : Parcelable {
    // Metadata header of the pushed rule. The outer class writes it inline with no presence flag,
    // so it must be non-null both in JSON and in a parcel.
    @JsonClass(generateAdapter = true)
    data class Rule(
        @Json(name = "clickPushTime")
        val clickPushTime: String,
        @Json(name = "clickPushUserId")
        val clickPushUserId: Int,
        @Json(name = "createTime")
        val createTime: String,
        @Json(name = "createUserId")
        val createUserId: Int,
        @Json(name = "dataId")
        val dataId: String,
        @Json(name = "del")
        val del: Int,
        @Json(name = "name")
        val name: String,
        @Json(name = "pushGroupName")
        val pushGroupName: String,
        @Json(name = "pushStatus")
        val pushStatus: Int,
        @Json(name = "ruleState")
        val ruleState: Int,
        @Json(name = "type")
        val type: Int,
        @Json(name = "updateSignTime")
        val updateSignTime: String,
        @Json(name = "updateTime")
        val updateTime: String
    ) : Parcelable {
        /**
         * Reads the values in exactly the order writeToParcel writes them: string, int, string,
         * int, string, int, two strings, three ints, two strings. A parcel written by
         * writeToParcel cannot produce a null string here, because every written string comes from
         * a non-null property. A null string slot would make !! throw NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(), parcel.readString()!!,
            parcel.readInt(), parcel.readString()!!,
            parcel.readInt(), parcel.readString()!!,
            parcel.readString()!!, parcel.readInt(),
            parcel.readInt(), parcel.readInt(),
            parcel.readString()!!, parcel.readString()!!
        )

        /**
         * This field order is the wire format. Reordering or adding a write without the same
         * change in the Parcel constructor shifts every later read. For example, swapping two
         * adjacent int writes would silently exchange pushStatus and ruleState on the reading
         * side.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(clickPushTime)
            parcel.writeInt(clickPushUserId)
            parcel.writeString(createTime)
            parcel.writeInt(createUserId)
            parcel.writeString(dataId)
            parcel.writeInt(del)
            parcel.writeString(name)
            parcel.writeString(pushGroupName)
            parcel.writeInt(pushStatus)
            parcel.writeInt(ruleState)
            parcel.writeInt(type)
            parcel.writeString(updateSignTime)
            parcel.writeString(updateTime)
        }

        /**
         * Returns 0, declaring no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rule> = object : Parcelable.Creator<Rule> {
                // Delegates to the secondary constructor, which consumes exactly the thirteen
                // values this Rule wrote.
                override fun createFromParcel(parcel: Parcel): Rule {
                    return Rule(parcel)
                }

                // The framework uses this to build typed arrays whose slots start out null.
                override fun newArray(size: Int): Array<Rule?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Wi-Fi settings record that uses the same hand-written layout: one int followed by five
    // strings, read back in that order.
    @JsonClass(generateAdapter = true)
    data class RuleWiFi(
        @Json(name = "authType")
        val authType: Int,
        @Json(name = "createTime")
        val createTime: String,
        @Json(name = "dataId")
        val dataId: String,
        @Json(name = "pwd")
        val pwd: String,
        @Json(name = "ruleId")
        val ruleId: String,
        @Json(name = "ssid")
        val ssid: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(), parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!
        )

        /**
         * Write order must stay in step with the Parcel constructor above: authType first, then
         * createTime, dataId, pwd, ruleId and ssid.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(authType)
            parcel.writeString(createTime)
            parcel.writeString(dataId)
            parcel.writeString(pwd)
            parcel.writeString(ruleId)
            parcel.writeString(ssid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RuleWiFi> = object : Parcelable.Creator<RuleWiFi> {
                override fun createFromParcel(parcel: Parcel): RuleWiFi {
                    return RuleWiFi(parcel)
                }

                override fun newArray(size: Int): Array<RuleWiFi?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Reads two header strings and an int, then the Rule fields inline. For each optional sub-rule
    // it reads an int flag: 0 yields null, and any other value means that object's own fields
    // follow. For example, with only firewall set the parcel holds ten 0 flags, a 1, the firewall
    // fields, and then six more 0 flags.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Rule.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        if(parcel.readInt()==0) null else RspWifiConfigInfo.RuleWiFi.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspFeatureControlInfo.FeatureControl.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspFileCollectInfo.FileCollect.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspGeofencingInfo.DistrictAlert.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspRemoteAppDeployInfo.AppDeploy.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspAppBlackListInfo.AppBlack.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspAppWhiteListInfo.AppWhite.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspDataCollectInfo.DataCollect.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else parcelableCreator<RspFilePushInfo.FilePush>().createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspCustomDesktopInfo.RuleLockdown.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspFireWallInfo.Firewall.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspNetConfigureInfo.NetworkConfig.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else parcelableCreator<RspPwdManagerInfo.PwdManage>().createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspNetBlackListInfo.NetBlacklist.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspNetWhiteListInfo.NetWhitelist.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspSimBindInfo.SimBinding.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else RspSyncTimeZoneInfo.RuleTimeZone.CREATOR.createFromParcel(parcel),
    )

    // Produces the layout the Parcel constructor expects, passing flags unchanged to every nested
    // writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clickPushTime)
        // Rule is written inline with no flag or class name, so the constructor rebuilds it
        // directly through Rule.CREATOR.
        rule.writeToParcel(parcel, flags)
        parcel.writeString(timeZoneId)
        parcel.writeInt(type)

        // Each optional field writes 0 for null, or 1 followed by its own contents. The block
        // order must match the argument order in the Parcel constructor.
        if(ruleWiFi==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            ruleWiFi.writeToParcel(parcel, flags)
        }

        if(featureControl==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            featureControl.writeToParcel(parcel, flags)
        }

        if(fileCollect==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            fileCollect.writeToParcel(parcel, flags)
        }

        if(districtAlert==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            districtAlert.writeToParcel(parcel, flags)
        }

        if(appDeploy==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            appDeploy.writeToParcel(parcel, flags)
        }

        if(appBlack==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            appBlack.writeToParcel(parcel, flags)
        }

        if(appWhite==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            appWhite.writeToParcel(parcel, flags)
        }

        if(dataCollect==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            dataCollect.writeToParcel(parcel, flags)
        }

        if(filePush==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            filePush.writeToParcel(parcel, flags)
        }

        if(ruleLockdown==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            ruleLockdown.writeToParcel(parcel, flags)
        }

        if(firewall==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            firewall.writeToParcel(parcel, flags)
        }

        if(networkConfig==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            networkConfig.writeToParcel(parcel, flags)
        }

        if(pwdManage==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            pwdManage.writeToParcel(parcel, flags)
        }

        if(netBlacklist==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            netBlacklist.writeToParcel(parcel, flags)
        }

        if(netWhitelist==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            netWhitelist.writeToParcel(parcel, flags)
        }

        if(simBinding==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            simBinding.writeToParcel(parcel, flags)
        }

        // ruleTimeZone is a var, so Kotlin cannot smart-cast it after the null check, which is why
        // the write below uses !!.
        if(ruleTimeZone==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            ruleTimeZone!!.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, declaring no special contents such as file descriptors among the written values.
    override fun describeContents(): Int {
        return 0
    }



    companion object {
        /**
         * Static CREATOR the framework uses to rebuild an RspUpdateRuleInfo. It delegates to the
         * Parcel constructor, which reads the header and then all seventeen flags.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RspUpdateRuleInfo> = object : Parcelable.Creator<RspUpdateRuleInfo> {
            override fun createFromParcel(parcel: Parcel): RspUpdateRuleInfo {
                return RspUpdateRuleInfo(parcel)
            }

            override fun newArray(size: Int): Array<RspUpdateRuleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
