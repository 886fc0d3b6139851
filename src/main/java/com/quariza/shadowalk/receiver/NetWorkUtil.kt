/*
 * Relays changes in the default network's availability to an app-wide event channel. register
 * attaches the shared callback to the system connectivity service, and from then on onAvailable
 * posts true and onLost posts false under the "NET_CONNECT_STATUS" key. unRegister detaches that
 * same instance, so it pairs with an earlier register.
 */
package com.quariza.shadowalk.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.app.getApp

object NetWorkUtil {

    /**
     * Resolved on first use; if the service comes back null, register and unRegister silently do
     * nothing.
     */
    private val connectivityManager: ConnectivityManager? by {
        lazy {
            getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        }
    }.invoke()

    val callBack: ConnectivityManager.NetworkCallback = object :
        ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            LiveEventBus
                .get<Boolean>("NET_CONNECT_STATUS")
                .post(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            LiveEventBus
                .get<Boolean>("NET_CONNECT_STATUS")
                .post(false)
        }
    }

    fun register() {
        connectivityManager?.registerDefaultNetworkCallback(callBack)
    }

    fun unRegister() {
        connectivityManager?.unregisterNetworkCallback(callBack)
    }
}
