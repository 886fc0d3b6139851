package com.quariza.shadowalk.ui.firewall

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quariza.shadowalk.R
import com.quariza.shadowalk.rule.manager.RuleFireWallManager
import com.quariza.shadowalk.rule.manager.RuleURLBlackOrWhiteListManager
import com.quariza.shadowalk.utils.DevicePolicyUtil
import kotlin.concurrent.thread

class FireWallStartActivity : AppCompatActivity() {

    val TAG = "FireWallStartActivity"
    private val REQUEST_VPN = 1
    private var mNoticeDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.attributes.x = 0;
        window.attributes.y = 0;
        window.attributes.height = 1;
        window.attributes.width = 1;

        // Rule lookups and the network policy calls run off the main thread.
        thread {
            val urlBlackOrWhiteListSet = ArrayList<String>()
            val latestUrlRuleEntity = RuleURLBlackOrWhiteListManager.getLatestEffectRule()
            urlBlackOrWhiteListSet.addAll(latestUrlRuleEntity?.urlsMap?.map { it.url }?: arrayListOf())

            //应用黑名单，IP黑名单
            val latestEntity = RuleFireWallManager.getLatestEffectRule()
            val appRestrictionSet = ArrayList<String>()
            val ipMatchers = ArrayList<String>()
            // The app and IP lists are filled only while the firewall rule is in effect (ruleState
            // 1). Otherwise both stay empty, and disableAppNetwork gets an empty list. Target 1
            // entries give app names and target 2 entries give host IPs.
            latestEntity?.apply {
                if (ruleRealStatus.target.ruleState == 1) {
                    val list = this.ruleList
                    appRestrictionSet.addAll(list.filter { it.target == 1 }.map { it.app })
                    ipMatchers.addAll(list.filter { it.target == 2 }.map { it.hostIp })
                    ipMatchers.isEmpty()
                }
            }

            val cantLinkUrls = ArrayList<String>()


            if (latestUrlRuleEntity?.ruleRealStatus?.target?.ruleState == 1
                && latestEntity?.ruleRealStatus?.target?.ruleState == 1) {
                // When both rules are in effect, the rule with the later pushTime goes first. The
                // other list is then appended for a black list or subtracted for a white list.
                // Equal pushTime counts as the IP rule being newer. Example: URLs [a,b] and IPs
                // [b,c] give [a,b,b,c] for black and [a] for white.
                if (latestUrlRuleEntity.ruleRealStatus.target.pushTime > latestEntity.ruleRealStatus.target.pushTime){
                    if (latestUrlRuleEntity.black){
                        cantLinkUrls.addAll(urlBlackOrWhiteListSet + ipMatchers.toSet())
                    }else{
                        cantLinkUrls.addAll(urlBlackOrWhiteListSet - ipMatchers.toSet())
                    }
                    if (latestUrlRuleEntity.black.not()){
                    }
                }else{
                    if (latestUrlRuleEntity.black){
                        cantLinkUrls.addAll(ipMatchers + urlBlackOrWhiteListSet.toSet())
                    }else{
                        cantLinkUrls.addAll(ipMatchers - urlBlackOrWhiteListSet.toSet())
                    }
                    if (latestUrlRuleEntity.black.not()){
                    }
                }
            }else{
                if (latestUrlRuleEntity?.ruleRealStatus?.target?.ruleState == 1){
                    cantLinkUrls.addAll(urlBlackOrWhiteListSet)
                    if (latestUrlRuleEntity.black.not()){
                    }
                }
                if (latestEntity?.ruleRealStatus?.target?.ruleState == 1) {
                    if (ipMatchers.isNotEmpty()) {
                        cantLinkUrls.addAll(ipMatchers)
                    }
                }
            }


            // Resetting happens before disableAppNetwork, so the last restriction applied is the
            // current app list.
            DevicePolicyUtil.resetAppNet(this)
            DevicePolicyUtil.disableAppNetwork(appRestrictionSet)

            val cmgr = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cmgr.activeNetworkInfo
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showNotice() {

        val notice: String = getString(R.string.vpn_hint_content)
        val appName: String = getString(R.string.appname)
        mNoticeDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(getString(R.string.hint_title))
            .setMessage(notice.replace("{app_name}", appName))
            .setCancelable(false)
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                dialog.dismiss()
                // The dialog is not cancelable, and Cancel shows it again. Only Confirm leaves it,
                // and it finishes the activity when an intent is present.
                showNotice()
            }
            .setPositiveButton(getString(R.string.confirm)) { dialog, which ->
                dialog.dismiss()
                this.intent?.let {
                    finish()
                }
            }
            .create()

        mNoticeDialog?.show()
    }
}
