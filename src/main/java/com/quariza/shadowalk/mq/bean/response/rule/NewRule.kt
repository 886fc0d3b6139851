/*
 * Describes one pushed rule message parsed from JSON by Moshi. The integer type and clickPushTime
 * sit beside one nullable field per rule kind, so a message can fill any number of them. When the
 * JSON omits pushStatus, rule or updateSignTime, they fall back to 0, null and an empty string.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.quariza.shadowalk.mq.bean.response.RspOtaUpdateInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewRule(
    @Json(name = "type") val type: Int,
    @Json(name = "clickPushTime") val clickPushTime: String,
    @Json(name = "ruleWiFi") val ruleWiFi: RspWifiConfigInfo.RuleWiFi?,
    @Json(name = "featureControl") val featureControl: RspFeatureControlInfo.FeatureControl?,
    @Json(name = "fileCollect") val fileCollect: RspFileCollectInfo.FileCollect?,
    @Json(name = "districtAlert") val districtAlert: RspGeofencingInfo.DistrictAlert?,
    // 软件部署规则
    @Json(name = "appDeploy") val appDeploy: RspRemoteAppDeployInfo.AppDeploy?,
    @Json(name = "appBlack") val appBlack: RspAppBlackListInfo.AppBlack?,
    @Json(name = "appWhite") val appWhite: RspAppWhiteListInfo.AppWhite?,
    @Json(name = "dataCollect") val dataCollect: RspDataCollectInfo.DataCollect?,
    @Json(name = "filePush") val filePush: RspFilePushInfo.FilePush?,
    // 桌面应用规则
    @Json(name = "ruleLockdown") val ruleLockdown: RspCustomDesktopInfo.RuleLockdown?,
    // 网络控制规则
    @Json(name = "firewall") val firewall: RspFireWallInfo.Firewall?,
    @Json(name = "networkConfig") val networkConfig: RspNetConfigureInfo.NetworkConfig?,
    @Json(name = "pwdManage") val pwdManage: RspPwdManagerInfo.PwdManage?,
    @Json(name = "netBlacklist") val netBlacklist: RspNetBlackListInfo.NetBlacklist?,
    @Json(name = "netWhitelist") val netWhitelist: RspNetWhiteListInfo.NetWhitelist?,
    @Json(name = "simBinding") val simBinding: RspSimBindInfo.SimBinding?,
    @Json(name = "timeZone") val timeZone: RspSyncTimeZoneInfo.RuleTimeZone?,
    // 更新部署规则
    @Json(name = "devicesOTAGoUp") val devicesOTAGoUp: RspOtaUpdateInfo.DevicesOTAGoUp?,
    @Json(name = "pushStatus") val pushStatus: Int = 0,
    @Json(name = "rule") val rule: RuleStatus? = null,
    @Json(name = "updateSignTime") val updateSignTime: String = "",
)
