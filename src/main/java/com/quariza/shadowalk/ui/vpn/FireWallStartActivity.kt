/*
 * Loads the newest firewall and URL black/white-list rules on a worker thread, pushes them into
 * VpnServiceHelper as a package blocklist, a host IP list and URL lists, then asks for VPN consent
 * on the UI thread. The firewall rules must be applied first, because setUrlBlackOrWhiteList reads
 * back the host IP blacklist that setFireWallIp has just pushed. The activity registers itself as
 * the VPN status callback in onCreate, closes when a started status arrives, and unregisters in
 * onDestroy. If consent is still needed, a dialog that cannot be dismissed keeps asking until the
 * user continues.
 */
package com.quariza.shadowalk.ui.vpn

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.R
import com.quariza.shadowalk.db.entity.RuleFireWallEntity
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.rule.manager.RuleFireWallManager
import com.quariza.shadowalk.rule.manager.RuleURLBlackOrWhiteListManager
import com.evlazo.vpn.callback.VpnStatusCallBack
import com.evlazo.vpn.utils.VpnServiceHelper
import java.net.InetAddress
import kotlin.concurrent.thread
import org.joda.time.format.DateTimeFormat

/**
 * Works as its own VpnStatusCallBack, so a status report that the VPN has started can close this
 * almost invisible activity.
 */
class FireWallStartActivity : AppCompatActivity(), VpnStatusCallBack {
    private var mNoticeDialog: AlertDialog? = null


    /**
     * Entries are only appended and never cleared. They are filled from type 1 firewall rules
     * during setFireWallIp on the worker thread.
     */
    private val mHostIps = arrayListOf<String>()
    private val mPackageNames = arrayListOf<String>()

    private val mRuleLastMap = mapOf("firewall" to false, "urlList" to false)
    private var mRulePushTimeMap = mapOf("firewall" to 0L, "urlList" to 0L)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VpnServiceHelper.setVpnStatusCallBack(this)
        // Shrink the window to 1x1 so the activity is practically invisible
        val lp = window.attributes
        lp.x = 0
        lp.y = 0
        lp.height = 1
        lp.width = 1
        window.attributes = lp
        // Rule lookups and InetAddress.getByName, which may do DNS lookups, run here because
        // Android does not allow network access on the main thread.
        thread {
            val firewall = RuleFireWallManager.getLatestRule()
            val urlList = RuleURLBlackOrWhiteListManager.getLatestRule()
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            firewall?.let {
                setFireWallIp(it.entity)
            }
            logD("设置网址黑白名单")
            urlList?.let {
                setUrlBlackOrWhiteList(it.entity)
            }
            // VpnService.prepare returns an Intent while the user's consent is still needed and
            // null once it is granted. The dialog has to be built on the UI thread.
            runOnUiThread {
                val intent = VpnService.prepare(this)
                if (intent != null) {
                    logD("intent!=null 显示提示弹窗")
                    showNotice()
                    VpnServiceHelper.vpnRunningStatus()
                } else {
                    logD("intent==null 申请权限")
                    VpnServiceHelper.changeVpnRunningStatus(this, true)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2015 is the request code used when asking for the VPN permission
        if (requestCode == 2015 && resultCode == Activity.RESULT_OK) {
            VpnServiceHelper.startVpnService(this)
            val statusCallCallBack = VpnServiceHelper.getVpnStatusCallCallBack()
            statusCallCallBack?.vpnStatus(true)
        } else {
            showNotice()
        }
    }

    /**
     * Builds a new dialog on each call and stores it in mNoticeDialog. "Cancel" reopens the
     * notice, so the only way out is "Continue", which retries the VPN start.
     */
    private fun showNotice() {
        mNoticeDialog = AlertDialog.Builder(this)
            .setTitle("注意!")
            .setMessage(getString(R.string.app_name) + "需要权限来设置本地VPN,以执行防火墙规则。" + getString(R.string.app_name) + "不会收集任何信息或以任何方式监视您。")
            .setCancelable(false)
            .setNegativeButton("取消") { d, p ->
                d.dismiss()
                showNotice()
            }
            .setPositiveButton("继续进行") { d, p ->
                d.dismiss()
                VpnServiceHelper.changeVpnRunningStatus(this, true)
            }.create()
        mNoticeDialog?.show()
    }

    /**
     * A false status leaves the activity open.
     */
    override fun vpnStatus(isStart: Boolean) {
        if (isStart) {
            finish()
        }
    }

    private fun setFireWallIp(firewall: RuleFireWallEntity?, isSetHost: Boolean = true) {
        firewall?.ruleList?.let {
            for (rule in it) {
                when (rule.ruleType) {
                    1 -> {
                        if (rule.hostIp != "") {
                            mHostIps.add(rule.hostIp)
                        }
                        if (rule.app != "") {
                            mPackageNames.add(rule.app)
                        }
                    }
                }
            }
        }
        VpnServiceHelper.addPkgBlackList(mPackageNames)

        val urlList = RuleURLBlackOrWhiteListManager.getLatestRule()
        // A missing rule or a null black flag counts as blacklist mode, not whitelist mode.
        val isWhiteListEnable =
            when (urlList?.entity?.black) {
                false -> true
                else -> false
            }
        if (isWhiteListEnable) {
            val urlExecuteList = urlList?.entity?.urlsMap
                ?.map {
                    it.url
                }
            val urlBlackList = ArrayList<String>()
            for (urlElement in urlExecuteList!!) {
                // A name that fails to resolve becomes an empty string, and the isNotBlank check
                // drops it.
                val urlIp = try {
                    InetAddress.getByName(urlElement).hostAddress ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                if (urlIp.isNotBlank())
                    urlBlackList.add(urlIp)
            }
            val inBlackLists = urlBlackList.filter { mHostIps.contains(it) }
            val filterInWhite = urlBlackList.filter { !inBlackLists.contains(it) }
            if (filterInWhite.isNotEmpty())
                VpnServiceHelper.addHostIpList(filterInWhite as ArrayList<String>)
        } else {
            VpnServiceHelper.addHostIpList(mHostIps)
        }
    }

    /**
     * Blacklist mode sets the URL blacklist to the resolved IPs, if there are any, and empties the
     * whitelist. Whitelist mode with at least one URL empties the blacklist, stores the raw URLs
     * as the whitelist, and removes their resolved IPs from the current host IP blacklist. A null
     * rule changes nothing and only logs.
     */
    private fun setUrlBlackOrWhiteList(rule: RuleURLBlackOrWhiteListEntity?) {
        // This snapshot is taken before any change, so the filtering below works on the list that
        // setFireWallIp left behind.
        val currentBlackList = VpnServiceHelper.getHostIpBlackList()
        val hostIpBlackList = ArrayList<String>()
        val inBlackList = ArrayList<String>()
        rule?.let {
            when (rule.black) {
                true -> {
                    val urlExecuteList = rule.urlsMap?.map {
                        it.url
                    }
                    val urlBlackList = ArrayList<String>()
                    for (urlElement in urlExecuteList!!) {
                        val urlIp = try {
                            InetAddress.getByName(urlElement).hostAddress ?: ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        if (urlIp.isNotBlank())
                            urlBlackList.add(urlIp)
                    }
                    if (urlBlackList.isNotEmpty()) {
                        VpnServiceHelper.addUrlBlackList(urlBlackList)
                    }
                    VpnServiceHelper.addUrlWhiteList(arrayListOf())
                }
                false -> {
                    val urls = rule.urlsMap?.map {
                        it.url
                    }
                    if (urls!!.isNotEmpty()) {
                        VpnServiceHelper.addUrlBlackList(arrayListOf())
                        VpnServiceHelper.addUrlWhiteList(urls as ArrayList<String>)
                        for (urlElement in urls) {
                            val urlIp = try {
                                InetAddress.getByName(urlElement).hostAddress ?: ""
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            if (urlIp.isNotBlank())
                                hostIpBlackList.add(urlIp)
                        }
                        inBlackList.addAll(currentBlackList.filter { hostIpBlackList.contains(it) })
                        val filterInWhite = currentBlackList.filter { !inBlackList.contains(it) }
                        if (filterInWhite.isNotEmpty())
                            VpnServiceHelper.addHostIpList(filterInWhite as ArrayList<String>)
                    }
                }
            }
        }
        // Logs the final URL blacklist, URL whitelist and host IP blacklist as JSON after the
        // rules have been applied.
        val urlBlackList = VpnServiceHelper.getUrlBlackList()
        logD("setUrlBlackOrWhiteList 网址黑名单->" + urlBlackList.toJsonByGson())
        val urlWhiteList = VpnServiceHelper.getUrlWhiteList()
        logD("setUrlBlackOrWhiteList 网址白名单->" + urlWhiteList.toJsonByGson())
        val hostIpBlackList1 = VpnServiceHelper.getHostIpBlackList()
        logD("setUrlBlackOrWhiteList IP黑名单->" + hostIpBlackList1.toJsonByGson())
    }

    /**
     * Unregisters so the helper no longer reports status to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        VpnServiceHelper.removeVpnStatusCallBack()
    }
}
