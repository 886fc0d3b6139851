package com.quariza.shadowalk.ui

import android.content.Intent
import android.net.wifi.WifiNetworkSuggestion
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import com.teldavex.base.ext.logE

class WiFiCfgActivity() : androidx.appcompat.app.AppCompatActivity() {

    /**
     * Handles the system add-networks screen. The activity finishes for any result code, so a
     * cancelled or refused request also closes this 1x1 window.
     */
    private val mMediaProjectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                if (data.hasExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST)) {
                    // The system returns one result code for each network sent, in the same order
                    // as EXTRA_WIFI_NETWORK_LIST.
                    result.data?.getIntegerArrayListExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST)?.let {
                        for (i in it) {
                            when (i) {
                                Settings.ADD_WIFI_RESULT_SUCCESS -> {
                                    logE("WiFiCfgActivity => saved or modified")
                                }
                                Settings.ADD_WIFI_RESULT_ADD_OR_UPDATE_FAILED -> {
                                    logE("WiFiCfgActivity => invalid configuration")
                                }
                                Settings.ADD_WIFI_RESULT_ALREADY_EXISTS -> {
                                    logE("WiFiCfgActivity => existed (as-is) on device, nothing changed")
                                }
                                else -> logE("Other errors")
                            }
                        }
                    }
                }
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shrink the activity to an invisible 1x1 window in the top-left corner
        window.setGravity(Gravity.START or Gravity.TOP)
        val params = window.attributes
        params.x = 0
        params.y = 0
        params.height = 1
        params.width = 1
        window.attributes = params

        // If the "suggestions" extra is missing, an empty list is used, so the system screen is
        // still launched, with zero networks.
        val resultList =
            intent.getParcelableArrayListExtra<WifiNetworkSuggestion>("suggestions") ?: ArrayList()
        startOperation(resultList)
    }


    private fun startOperation(resultList: ArrayList<WifiNetworkSuggestion>) {
        for (info in resultList) {
            logE("WiFiCfgActivity => $info")
        }
        //使用隐式意图来提起用户权限申请
        val intent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS)
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            Settings.EXTRA_WIFI_NETWORK_LIST,
            resultList
        )
        intent.putExtras(bundle)
        mMediaProjectLauncher.launch(intent)
    }


}
