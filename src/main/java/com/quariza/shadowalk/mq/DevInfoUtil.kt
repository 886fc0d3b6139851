package com.quariza.shadowalk.mq

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quariza.shadowalk.app.app

object DevInfoUtil {

    /**
     * The network the device is on: 0 none, 1 Wi-Fi, 2 mobile data, 3 another (Ethernet, ...).
     */
    fun getNetworkState(): Int {
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java) ?: return 0
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return 0
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
            else -> 3
        }
    }
}
