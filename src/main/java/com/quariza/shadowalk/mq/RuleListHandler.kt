/*
 * Takes one batch of NewRule entries and splits it, category by category, into apply and cancel
 * entries matched by type code. Each non-empty group goes with the isRetry flag to that category's
 * rule manager. It then subscribes to a per-rule MQTT topic for every applied ruleId, and
 * unsubscribes from the topics of cancelled ruleIds not also applied in the same batch. A category
 * with no entries in the batch instead has its stored rules deleted and its manager re-run, so
 * absence from the batch clears that category. Last, the OTA update entry with the latest
 * clickPushTime decides whether RemoteRspOperate.otaUpdate is called and with which flag; the only
 * state held here is the fixed status lists.
 */
package com.quariza.shadowalk.mq

import com.teldavex.base.ext.logE
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.remote.RemoteRspOperate
import com.quariza.shadowalk.rule.manager.RuleAppDeployManager
import com.quariza.shadowalk.rule.manager.RuleAppWhiteOrBlackListManager
import com.quariza.shadowalk.rule.manager.RuleCustomDesktopManager
import com.quariza.shadowalk.rule.manager.RuleDataCollectManager
import com.quariza.shadowalk.rule.manager.RuleFeatureControlManager
import com.quariza.shadowalk.rule.manager.RuleFileCollectManager
import com.quariza.shadowalk.rule.manager.RuleFilePushManager
import com.quariza.shadowalk.rule.manager.RuleFireWallManager
import com.quariza.shadowalk.rule.manager.RuleGeoFencingManager
import com.quariza.shadowalk.rule.manager.RuleNetworkConfigManager
import com.quariza.shadowalk.rule.manager.RulePwdManageManager
import com.quariza.shadowalk.rule.manager.RuleSimBindingManager
import com.quariza.shadowalk.rule.manager.RuleSyncTimeZoneManager
import com.quariza.shadowalk.rule.manager.RuleURLBlackOrWhiteListManager
import com.quariza.shadowalk.rule.manager.RuleWifiConfigManager
import com.quariza.shadowalk.service.ShadowalkService
import org.joda.time.format.DateTimeFormat

/**
 * Singleton with no mutable state of its own; every effect of handle goes through the rule
 * managers, the MQTT client and RemoteRspOperate.
 */
object RuleListHandler {

    /**
     * Categories are processed in a fixed order, each in its own block, and the OTA step runs
     * last. Within a matched category every entry's payload field is dereferenced with !!, so an
     * entry whose type matches but whose payload is null throws NullPointerException and stops all
     * later categories and the OTA step; only the time zone block tolerates null payloads. isRetry
     * is passed unchanged to every manager setter and also changes the OTA callback rule.
     */
    fun handle(ruleList: List<NewRule>, isRetry: Boolean = false) {
        // Used only to parse clickPushTime of OTA entries; a value that does not match this
        // pattern makes Joda's parseMillis throw IllegalArgumentException, which escapes handle.
        val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

        // Apply and cancel entries of one category are gathered together in batch order, so the
        // manager sees both kinds in one call.
        val ruleCustomDesktopList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.CUSTOM_DESKTOP.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_CUSTOM_DESKTOP.toInt())
                ruleCustomDesktopList.add(it)
        }
        // Non-empty means the batch carries this category, even if it holds only cancel entries.
        if (ruleCustomDesktopList.isNotEmpty()) {
            // The manager gets the full group before any topic subscription changes are made.
            RuleCustomDesktopManager.setRuleLockdownList(ruleCustomDesktopList, isRetry)
            // Inside these let blocks subscriber and unsubscribe still resolve to this object's
            // private functions, because let only binds the manager to it and does not change the
            // receiver.
            RuleCustomDesktopManager.let {
                // Every applied ruleId is subscribed, including ones subscribed by an earlier
                // batch; duplicate ids in the batch produce duplicate topics.
                subscriber(ruleCustomDesktopList
                    .filter { it.type == MsgMq2PadType.CUSTOM_DESKTOP.toInt() }
                    .map { it.ruleLockdown!!.ruleId })
                // Cancelled ids minus applied ids: with apply ids [A] and cancel ids [A, B] the
                // result is [B], so a rule cancelled and re-applied in the same batch keeps its
                // subscription. minus with a Set removes every occurrence of each listed id.
                unsubscribe(ruleCustomDesktopList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_CUSTOM_DESKTOP.toInt() }
                    .map { it.ruleLockdown!!.ruleId }
                    .minus(ruleCustomDesktopList
                        .filter { it.type == MsgMq2PadType.CUSTOM_DESKTOP.toInt() }
                        .map { it.ruleLockdown!!.ruleId }.toSet()))
            }
        } else {
            // No custom desktop entry in this batch: if anything is stored for the category it is
            // deleted and executeRule runs on the emptied state; a null or empty stored list skips
            // both calls, so nothing is re-executed when there was nothing to clear.
            RuleCustomDesktopManager.let {
                val ruleList = it.getRuleList()
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // Wi-Fi settings follow the same split; the setter is called inside let before the
        // subscription updates, the same order as the custom desktop block.
        val ruleWifiConfigList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.WIFI_SETTINGS.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_WIFI_SETTINGS.toInt())
                ruleWifiConfigList.add(it)
        }
        if (ruleWifiConfigList.isNotEmpty()) {
            RuleWifiConfigManager.let {
                it.setWifiConfigList(ruleWifiConfigList, isRetry)
                subscriber(ruleWifiConfigList
                    .filter { it.type == MsgMq2PadType.WIFI_SETTINGS.toInt() }
                    .map { it.ruleWiFi!!.ruleId }
                    .toList())
                // Same subtraction as the custom desktop block, applied to ruleWiFi ids.
                unsubscribe(ruleWifiConfigList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_WIFI_SETTINGS.toInt() }
                    .map { it.ruleWiFi!!.ruleId }.minus(ruleWifiConfigList
                        .filter { it.type == MsgMq2PadType.WIFI_SETTINGS.toInt() }
                        .map { it.ruleWiFi!!.ruleId }.toSet())
                )
            }
        } else {
            // Same clearing path as the custom desktop block, reading the stored list through the
            // ruleList property.
            RuleWifiConfigManager.let {
                val ruleList = it.ruleList
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // Feature control entries, keyed by featureControl.ruleId; the same subtraction keeps a
        // re-applied id subscribed.
        val featureControlList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.FUNC_CONTROL.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_FUNC_CONTROL.toInt())
                featureControlList.add(it)
        }
        if (featureControlList.isNotEmpty()) {
            RuleFeatureControlManager.let {
                it.setFeatureControlList(featureControlList, isRetry)
                subscriber(featureControlList
                    .filter { it.type == MsgMq2PadType.FUNC_CONTROL.toInt() }
                    .map { it.featureControl!!.ruleId }
                    .toList())
                unsubscribe(featureControlList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_FUNC_CONTROL.toInt() }
                    .map { it.featureControl!!.ruleId }.minus(featureControlList
                        .filter { it.type == MsgMq2PadType.FUNC_CONTROL.toInt() }
                        .map { it.featureControl!!.ruleId }.toSet())
                )
            }
        } else {
            RuleFeatureControlManager.let {
                val ruleList = it.ruleList
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // Network configuration entries, with ruleIds taken from networkConfig.
        val networkConfigList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.NET_CONFIGURE.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_NET_CONFIGURE.toInt())
                networkConfigList.add(it)
        }
        if (networkConfigList.isNotEmpty()) {
            RuleNetworkConfigManager.let {
                it.setNetworkConfigList(networkConfigList, isRetry)
                subscriber(networkConfigList
                    .filter { it.type == MsgMq2PadType.NET_CONFIGURE.toInt() }
                    .map { it.networkConfig!!.ruleId }
                    .toList())
                unsubscribe(networkConfigList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_NET_CONFIGURE.toInt() }
                    .map { it.networkConfig!!.ruleId }.minus(networkConfigList
                        .filter { it.type == MsgMq2PadType.NET_CONFIGURE.toInt() }
                        .map { it.networkConfig!!.ruleId }.toSet())
                )
            }
        } else {
            RuleNetworkConfigManager.let {
                // A null or empty stored list leaves the category untouched and executeRule is not
                // called.
                val ruleList = it.getRuleList()
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // Password management entries; this manager receives them through savePwdManageList rather
        // than a set method.
        val passwordManageList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.PWD_MANAGER.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_PWD_MANAGER.toInt())
                passwordManageList.add(it)
        }
        if (passwordManageList.isNotEmpty()) {
            RulePwdManageManager.let {
                it.savePwdManageList(passwordManageList, isRetry)
                subscriber(passwordManageList
                    .filter { it.type == MsgMq2PadType.PWD_MANAGER.toInt() }
                    .map { it.pwdManage!!.ruleId }
                    .toList())
                unsubscribe(passwordManageList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_PWD_MANAGER.toInt() }
                    .map { it.pwdManage!!.ruleId }.minus(passwordManageList
                        .filter { it.type == MsgMq2PadType.PWD_MANAGER.toInt() }
                        .map { it.pwdManage!!.ruleId }.toSet())
                )
            }
        } else {
            RulePwdManageManager.let {
                // Only the effective rule list is consulted here, and it is checked for emptiness
                // without a null guard; when it is non-empty, deleteAll is called rather than a
                // per-rule delete.
                val ruleList = it.getEffectRuleList()
                if (ruleList.isNotEmpty()) {
                    it.deleteAll()
                    it.executeRule()
                }
            }
        }

        // Remote app deploy entries, paired with CANCEL_RULE_APP_DEPLOY and keyed by
        // appDeploy.ruleId.
        val ruleAppDeployList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.REMOTE_APP_DEPLOY.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_APP_DEPLOY.toInt())
                ruleAppDeployList.add(it)
        }
        if (ruleAppDeployList.isNotEmpty()) {
            RuleAppDeployManager.let {
                it.setAppDeployInfoList(ruleAppDeployList, isRetry)
                subscriber(ruleAppDeployList
                    .filter { it.type == MsgMq2PadType.REMOTE_APP_DEPLOY.toInt() }
                    .map { it.appDeploy!!.ruleId }
                    .toList())
                unsubscribe(ruleAppDeployList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_APP_DEPLOY.toInt() }
                    .map { it.appDeploy!!.ruleId }.minus(ruleAppDeployList
                        .filter { it.type == MsgMq2PadType.REMOTE_APP_DEPLOY.toInt() }
                        .map { it.appDeploy!!.ruleId }.toSet())
                )
            }
        } else {
            RuleAppDeployManager.let {
                val ruleList = it.getRuleList()
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // App black list entries; the white list is handled in the next block by the same manager.
        val ruleAppBlackListList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.APP_BLACK_LIST.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_APP_BLACKLIST.toInt())
                ruleAppBlackListList.add(it)
        }
        if (ruleAppBlackListList.isNotEmpty()) {
            RuleAppWhiteOrBlackListManager.let {
                // true selects the black list side of the shared manager.
                it.setAppListBlackOrWhiteList(true, ruleAppBlackListList, isRetry)
                subscriber(ruleAppBlackListList
                    .filter { it.type == MsgMq2PadType.APP_BLACK_LIST.toInt() }
                    .map { it.appBlack!!.ruleId }
                    .toList())
                unsubscribe(ruleAppBlackListList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_APP_BLACKLIST.toInt() }
                    .map { it.appBlack!!.ruleId }.minus(ruleAppBlackListList
                        .filter { it.type == MsgMq2PadType.APP_BLACK_LIST.toInt() }
                        .map { it.appBlack!!.ruleId }.toSet())
                )
            }
        } else {
            RuleAppWhiteOrBlackListManager.let {
                // Only the black-list side is checked and deleted here; executeRule is then
                // called on the manager shared with the white list.
                val ruleList = it.getRuleList(true)
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        ruleList.forEach { rule -> it.delete(rule) }
                        it.executeRule()
                    }
                }
            }
        }

        // App white list entries, handled independently of the black list: one batch can apply one
        // list while the other is cleared.
        val ruleAppWhiteListList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.APP_WHITE_LIST.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_APP_WHITELIST.toInt())
                ruleAppWhiteListList.add(it)
        }
        if (ruleAppWhiteListList.isNotEmpty()) {
            RuleAppWhiteOrBlackListManager.let {
                // false selects the white list side of the shared manager.
                it.setAppListBlackOrWhiteList(false, ruleAppWhiteListList, isRetry)
                subscriber(ruleAppWhiteListList
                    .filter { it.type == MsgMq2PadType.APP_WHITE_LIST.toInt() }
                    .map { it.appWhite!!.ruleId }
                    .toList())
                unsubscribe(ruleAppWhiteListList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_APP_WHITELIST.toInt() }
                    .map { it.appWhite!!.ruleId }.minus(ruleAppWhiteListList
                        .filter { it.type == MsgMq2PadType.APP_WHITE_LIST.toInt() }
                        .map { it.appWhite!!.ruleId }.toSet())
                )
            }
        } else {
            // Mirror of the black list clearing with false; when both lists are absent and both
            // had stored rules, executeRule runs twice, once per side.
            RuleAppWhiteOrBlackListManager.let {
                val ruleList = it.getRuleList(false)
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        ruleList.forEach { rule -> it.delete(rule) }
                        it.executeRule()
                    }
                }
            }
        }

        // Data collection entries, keyed by dataCollect.ruleId.
        val ruleDataCollectList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.DATA_COLLECT.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_DATA_COLLECT.toInt())
                ruleDataCollectList.add(it)
        }
        if (ruleDataCollectList.isNotEmpty()) {
            RuleDataCollectManager.let {
                it.setDataCollectList(ruleDataCollectList, isRetry)
                subscriber(ruleDataCollectList
                    .filter { it.type == MsgMq2PadType.DATA_COLLECT.toInt() }
                    .map { it.dataCollect!!.ruleId }
                    .toList())
                unsubscribe(ruleDataCollectList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_DATA_COLLECT.toInt() }
                    .map { it.dataCollect!!.ruleId }.minus(ruleDataCollectList
                        .filter { it.type == MsgMq2PadType.DATA_COLLECT.toInt() }
                        .map { it.dataCollect!!.ruleId }.toSet())
                )
            }
        } else {
            RuleDataCollectManager.let {
                val ruleList = it.ruleList
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // File push entries; the cancel code here is CANCEL_FILE_PUSH_FROM_SERVER, without the
        // RULE part used by the other categories.
        val ruleFilePushList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.FILE_PUSH_FROM_SERVER.toInt() || it.type == MsgMq2PadType.CANCEL_FILE_PUSH_FROM_SERVER.toInt())
                ruleFilePushList.add(it)
        }
        if (ruleFilePushList.isNotEmpty()) {
            RuleFilePushManager.let {
                it.setFilePushList(ruleFilePushList, isRetry)
                subscriber(ruleFilePushList
                    .filter { it.type == MsgMq2PadType.FILE_PUSH_FROM_SERVER.toInt() }
                    .map { it.filePush!!.ruleId }
                    .toList())
                unsubscribe(ruleFilePushList
                    .filter { it.type == MsgMq2PadType.CANCEL_FILE_PUSH_FROM_SERVER.toInt() }
                    .map { it.filePush!!.ruleId }.minus(ruleFilePushList
                        .filter { it.type == MsgMq2PadType.FILE_PUSH_FROM_SERVER.toInt() }
                        .map { it.filePush!!.ruleId }.toSet())
                )
            }
        } else {
            RuleFilePushManager.let {
                val ruleList = it.ruleList
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // File collection entries, keyed by fileCollect.ruleId.
        val ruleFileCollectList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.FILE_COLLECT.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_FILE_COLLECT.toInt())
                ruleFileCollectList.add(it)
        }
        if (ruleFileCollectList.isNotEmpty()) {
            RuleFileCollectManager.let {
                it.setFileCollectList(ruleFileCollectList, isRetry)
                subscriber(ruleFileCollectList
                    .filter { it.type == MsgMq2PadType.FILE_COLLECT.toInt() }
                    .map { it.fileCollect!!.ruleId }
                    .toList())
                unsubscribe(ruleFileCollectList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_FILE_COLLECT.toInt() }
                    .map { it.fileCollect!!.ruleId }.minus(ruleFileCollectList
                        .filter { it.type == MsgMq2PadType.FILE_COLLECT.toInt() }
                        .map { it.fileCollect!!.ruleId }.toSet())
                )
            }
        } else {
            RuleFileCollectManager.let {
                val ruleList = it.ruleList
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // Firewall entries; this is the only category whose group is logged before it is applied.
        val ruleFireWallList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.FIRE_WALL.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_FIRE_WALL.toInt())
                ruleFireWallList.add(it)
        }
        if (ruleFireWallList.isNotEmpty()) {
            // Logs the whole group serialized to JSON through logE, so every payload field of
            // every firewall entry appears in the log.
            logE("防火墙 ${ruleFireWallList.toJsonByGson()}")
            RuleFireWallManager.let {
                it.setFireWallList(ruleFireWallList, isRetry)
                subscriber(ruleFireWallList
                    .filter { it.type == MsgMq2PadType.FIRE_WALL.toInt() }
                    .map { it.firewall!!.ruleId }
                    .toList())
                unsubscribe(ruleFireWallList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_FIRE_WALL.toInt() }
                    .map { it.firewall!!.ruleId }.minus(ruleFireWallList
                        .filter { it.type == MsgMq2PadType.FIRE_WALL.toInt() }
                        .map { it.firewall!!.ruleId }.toSet())
                )
            }
        } else {
            RuleFireWallManager.let {
                val ruleList = it.getRuleList()
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // URL black list entries; URL black and white lists share RuleURLBlackOrWhiteListManager
        // but use separate setters.
        val ruleNetBlackListList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.NET_URL_BLACK_LIST.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_NET_URL_BLACK_LIST.toInt())
                ruleNetBlackListList.add(it)
        }
        if (ruleNetBlackListList.isNotEmpty()) {
            RuleURLBlackOrWhiteListManager.let {
                it.setBlackListUrlList(ruleNetBlackListList, isRetry)
                subscriber(ruleNetBlackListList
                    .filter { it.type == MsgMq2PadType.NET_URL_BLACK_LIST.toInt() }
                    .map { it.netBlacklist!!.ruleId }
                    .toList())
                unsubscribe(ruleNetBlackListList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_NET_URL_BLACK_LIST.toInt() }
                    .map { it.netBlacklist!!.ruleId }.minus(ruleNetBlackListList
                        .filter { it.type == MsgMq2PadType.NET_URL_BLACK_LIST.toInt() }
                        .map { it.netBlacklist!!.ruleId }.toSet())
                )
            }
        } else {
            RuleURLBlackOrWhiteListManager.let {
                // true fetches the black list side; its rules are deleted one by one, so the white
                // list side is left to its own block.
                val ruleList = it.getRuleList(true)
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        ruleList.forEach { rule -> it.delete(rule) }
                        it.executeRule()
                    }
                }
            }
        }

        // URL white list entries, keyed by netWhitelist.ruleId.
        val ruleNetWhiteListList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.NET_URL_WHITE_LIST.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_NET_URL_WHITE_LIST.toInt())
                ruleNetWhiteListList.add(it)
        }
        if (ruleNetWhiteListList.isNotEmpty()) {
            RuleURLBlackOrWhiteListManager.let {
                it.setWhiteListUrlList(ruleNetWhiteListList, isRetry)
                subscriber(ruleNetWhiteListList
                    .filter { it.type == MsgMq2PadType.NET_URL_WHITE_LIST.toInt() }
                    .map { it.netWhitelist!!.ruleId }
                    .toList())
                unsubscribe(ruleNetWhiteListList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_NET_URL_WHITE_LIST.toInt() }
                    .map { it.netWhitelist!!.ruleId }.minus(ruleNetWhiteListList
                        .filter { it.type == MsgMq2PadType.NET_URL_WHITE_LIST.toInt() }
                        .map { it.netWhitelist!!.ruleId }.toSet())
                )
            }
        } else {
            RuleURLBlackOrWhiteListManager.let {
                // false fetches the white list side; as with the app lists, clearing both sides
                // runs executeRule twice.
                val ruleList = it.getRuleList(false)
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        ruleList.forEach { rule -> it.delete(rule) }
                        it.executeRule()
                    }
                }
            }
        }

        // Geo-fencing entries; the manager setter is named setRuleLockdownList and the ids come
        // from districtAlert.
        val ruleGeoFencingList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.GEO_FENCING.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_GEO_FENCING.toInt())
                ruleGeoFencingList.add(it)
        }
        if (ruleGeoFencingList.isNotEmpty()) {
            RuleGeoFencingManager.let {
                it.setRuleLockdownList(ruleGeoFencingList, isRetry)
                subscriber(ruleGeoFencingList
                    .filter { it.type == MsgMq2PadType.GEO_FENCING.toInt() }
                    .map { it.districtAlert!!.ruleId }
                    .toList())
                unsubscribe(ruleGeoFencingList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_GEO_FENCING.toInt() }
                    .map { it.districtAlert!!.ruleId }.minus(ruleGeoFencingList
                        .filter { it.type == MsgMq2PadType.GEO_FENCING.toInt() }
                        .map { it.districtAlert!!.ruleId }.toSet())
                )
            }
        } else {
            RuleGeoFencingManager.let {
                val ruleList = it.ruleList
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // SIM binding entries, keyed by simBinding.ruleId.
        val ruleSimBindingList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.SIM_BIND.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_SIM_BIND.toInt())
                ruleSimBindingList.add(it)
        }
        if (ruleSimBindingList.isNotEmpty()) {
            RuleSimBindingManager.let {
                it.setSimBindingList(ruleSimBindingList, isRetry)
                subscriber(ruleSimBindingList
                    .filter { it.type == MsgMq2PadType.SIM_BIND.toInt() }
                    .map { it.simBinding!!.ruleId }
                    .toList())
                unsubscribe(ruleSimBindingList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_SIM_BIND.toInt() }
                    .map { it.simBinding!!.ruleId }.minus(ruleSimBindingList
                        .filter { it.type == MsgMq2PadType.SIM_BIND.toInt() }
                        .map { it.simBinding!!.ruleId }.toSet())
                )
            }
        } else {
            RuleSimBindingManager.let {
                val ruleList = it.getRuleList()
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        // Time zone entries; unlike the other categories, ids are read with ?. and mapNotNull, so
        // an entry with a null timeZone is still passed to saveTimeZoneList but skipped for
        // subscription instead of throwing.
        val ruleTimeZoneList = ArrayList<NewRule>()
        ruleList.forEach {
            if (it.type == MsgMq2PadType.SYNC_TIME_ZONE.toInt() || it.type == MsgMq2PadType.CANCEL_RULE_SYNC_TIME_ZONE.toInt())
                ruleTimeZoneList.add(it)
        }
        if (ruleTimeZoneList.isNotEmpty()) {
            // Saved outside the let block but still before the subscription changes, keeping the
            // same save-then-subscribe order as the other categories.
            RuleSyncTimeZoneManager.saveTimeZoneList(ruleTimeZoneList, isRetry)
            RuleSyncTimeZoneManager.let {
                subscriber(ruleTimeZoneList
                    .filter { it.type == MsgMq2PadType.SYNC_TIME_ZONE.toInt() }
                    .mapNotNull { it.timeZone?.ruleId }
                    .toList())
                unsubscribe(ruleTimeZoneList
                    .filter { it.type == MsgMq2PadType.CANCEL_RULE_SYNC_TIME_ZONE.toInt() }
                    .mapNotNull { it.timeZone?.ruleId }.minus(ruleTimeZoneList
                        .filter { it.type == MsgMq2PadType.SYNC_TIME_ZONE.toInt() }
                        .mapNotNull { it.timeZone?.ruleId }.toSet())
                )
            }
        } else {
            RuleSyncTimeZoneManager.let {
                val ruleList = it.getRuleList()
                if (ruleList != null) {
                    if (ruleList.isNotEmpty()) {
                        it.deleteAll()
                        it.executeRule()
                    }
                }
            }
        }

        //ota_update -- 看clickPushTime 最后一条进行触发
        val ruleOTAUpdateList = ArrayList<NewRule>()
        // Only OTA_UPDATE entries are taken; there is no cancel type and no clearing path, so a
        // batch without OTA entries does nothing here.
        ruleList.forEach {
            if (it.type == MsgMq2PadType.OTA_UPDATE.toInt())
                ruleOTAUpdateList.add(it)
        }
        // Picks the entry with the latest clickPushTime; for example, entries at 10:00:00 and
        // 10:05:00 on the same day yield the 10:05:00 one. With equal times the first such entry
        // in batch order wins, and an empty list gives null.
        val lastOTAUpdate = ruleOTAUpdateList.maxByOrNull {
            // parseMillis returns epoch milliseconds, so entries are compared by time value, not
            // by string order.
            dateTimeFormatter.parseMillis(it.clickPushTime)
        }
        if (lastOTAUpdate != null) {
            // An entry without devicesOTAGoUp produces no callback even when it is the latest.
            val param = lastOTAUpdate.devicesOTAGoUp
            if (param != null) {
                // On retry a callback is always sent: status 2 gives otaUpdate(true, param),
                // status 4 or 7 gives false, and a status outside both lists, such as 0, gives
                // true.
                if (isRetry) { //重试 按当前状态进行回调
                    RemoteRspOperate.otaUpdate(
                        !notNeedCallBackStatus.contains(
                            lastOTAUpdate.pushStatus
                        ),
                        param
                    )
                } else {
                    // Without retry, only statuses in needRevalidateStatus call back: status 4
                    // still calls with false, while status 7 or any status outside 1 to 6 and 8
                    // sends nothing.
                    if (needRevalidateStatus.contains(lastOTAUpdate.pushStatus)) { //普通状态进行分类回调
                        RemoteRspOperate.otaUpdate(
                            !notNeedCallBackStatus.contains(
                                lastOTAUpdate.pushStatus
                            ),
                            param
                        )
                    }
                }
            }
        }
    }

    private val needCancelStatus = arrayOf(5, 6, 8)

    /**
     * Statuses that trigger an OTA callback outside retries; 4 is here but 7 is not, so 4 is
     * reported with false while 7 is reported only on retry.
     */
    private val needRevalidateStatus = arrayListOf(1, 2, 3, 4, 5, 6, 8)

    //无需回调的状态
    private val notNeedCallBackStatus = arrayListOf(4, 7)

    /**
     * Builds one topic per ruleId as topicPrefix/rule/<id> with a parallel QoS array, index i of
     * qos belonging to topics[i]; QoS 2 asks the broker for exactly-once delivery on every rule
     * topic.
     */
    private fun subscriber(ruleIdList: List<String>) {
        val topics = ArrayList<String>()
        val qos = ArrayList<Int>()
        ruleIdList.forEach {
            topics.add("${MqParamsManager.topicPrefix}/rule/$it") //进行特定规则 增/改
            qos.add(2)
        }
        // An empty id list returns before touching the service, so no empty subscribe request is
        // sent.
        if (topics.isEmpty()) return

        // If the service instance or its MQTT client is null, the subscription is skipped silently
        // and not retried here, although the manager has already received the rules.
        ShadowalkService.getInstance()?.mqttClient?.let {
            MqttManager.subscriber(it, topics.toTypedArray(), qos.toIntArray())
        }
    }

    /**
     * Uses the same topic format as subscriber, so the topic subscribed for an id is exactly the
     * one removed here; no QoS array is needed to unsubscribe.
     */
    private fun unsubscribe(ruleIdList: List<String>) {
        val topics = ArrayList<String>()
        ruleIdList.forEach {
            topics.add("${MqParamsManager.topicPrefix}/rule/$it") //进行特定规则 取消
        }
        // Empty input returns early, which happens whenever a group has no cancel entries or all
        // cancelled ids were re-applied in the same batch.
        if (topics.isEmpty()) return

        // A missing service or client skips the unsubscribe silently, leaving any existing
        // subscription in place.
        ShadowalkService.getInstance()?.mqttClient?.let {
            MqttManager.unsubscribe(it, topics.toTypedArray())
        }
    }
}
