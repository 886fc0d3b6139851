package com.quariza.shadowalk.wifi

import android.net.wifi.WifiConfiguration
import android.os.Bundle
import com.quariza.swsipc.ISwsService

/**
 * Callback run against the service; it sends only the configuration captured at construction.
 */
internal class WifiConnectEvent(
    private val wifiConfiguration: WifiConfiguration,
) : (ISwsService) -> Unit {
    override fun invoke(service: ISwsService) {
        val bundle = Bundle().apply { putParcelable("wifiConfiguration", wifiConfiguration) }
        // Event 10 asks the service to connect with the given configuration.
        service.executeEvent(10.toByte(), bundle)
    }
}
