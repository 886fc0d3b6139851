/*
 * Answers device-identity and network queries from other processes through an AIDL binder stub,
 * and forwards MQTT connection-state changes to one remote listener. onBind registers this service
 * with MqConnectManager before returning the stub, and onUnbind removes it again.
 * setConnectListener stores the listener that onConnectStateChanged calls on each change. SSID and
 * IP are returned only when DevInfoUtil.getNetworkState() returns 1; otherwise both are empty
 * strings.
 */
package com.quariza.shadowalk.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.IBinder
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.ext.isQuariza
import com.quariza.shadowalk.mq.DevInfoUtil
import com.quariza.shadowalk.mq.MqConnectListener
import com.quariza.shadowalk.mq.MqConnectManager
import com.quariza.shadowalk.utils.MqttUtil
import com.quariza.shadowalk.utils.PhoneUtils
import com.quariza.swinfo.ISwConnectListener
import com.quariza.swinfo.ISwInfoInterface
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

class SwInfoService : Service(), MqConnectListener {

    private var swInfoInterfaceStub = object : ISwInfoInterface.Stub() {
        override fun getDeviceSN(): String {
            // Empty when DEV_MANAGER or its deviceId is null.
            return App.DEV_MANAGER?.deviceId ?: ""
        }

        override fun getIMEI(): String {
            return PhoneUtils.getIMEI(this@SwInfoService)
        }

        override fun getSSID(): String {
            if (DevInfoUtil.getNetworkState() == 1) {
                val wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
                val connectionInfo: WifiInfo = wifiManager.connectionInfo
                return connectionInfo.ssid
            }
            return ""
        }

        override fun getIp(): String {
            if (DevInfoUtil.getNetworkState() == 1) {
                val wifiManager =
                    getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                return intToIp(wifiInfo.ipAddress)
            }
            return ""
        }

        override fun getOsBuildVersion(): String {
            // The property key depends on isQuariza(); a null manager or a null result yields an
            // empty string.
            return App.DEV_MANAGER?.getSettingProperty(
                if (isQuariza()) "ro.build.display.id" else "ro.vendor.build.id"
            ) ?: ""
        }

        override fun getConnectStatus(): Boolean {
            return MqttUtil.isConnected()
        }

        override fun setConnectListener(listener: ISwConnectListener?) {
            // Only one listener is kept: a later call replaces it, and passing null stops
            // forwarding.
            this@SwInfoService.mISwConnectListener = listener
        }
    }

    override fun onBind(obj: Intent?): IBinder? {
        MqConnectManager.addListener(this)
        return swInfoInterfaceStub
    }

    override fun onUnbind(intent: Intent?): Boolean {
        MqConnectManager.remove(this)
        return super.onUnbind(intent)
    }

    /**
     * The lowest byte becomes the first octet, so 0x0100A8C0 gives 192.168.0.1.
     */
    private fun intToIp(ipInt: Int): String {
        val sb = StringBuilder()
        sb.append(ipInt and 0xFF).append(".")
        sb.append(ipInt shr 8 and 0xFF).append(".")
        sb.append(ipInt shr 16 and 0xFF).append(".")
        sb.append(ipInt shr 24 and 0xFF)
        return sb.toString()
    }

    private var mISwConnectListener: ISwConnectListener? = null
    override fun onConnectStateChanged(isConnect: Boolean) {
        // Does nothing until a listener has been set through the stub.
        mISwConnectListener?.onStatus(isConnect)
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, or null when
     * there is none or a SocketException is thrown.
     */
    fun getDeviceIpAddress(): String? {
        try {
            val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val nif: NetworkInterface = en.nextElement()
                val enumIpAddr: Enumeration<InetAddress> = nif.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val mInetAddress: InetAddress = enumIpAddr.nextElement()
                    if (!mInetAddress.isLoopbackAddress && mInetAddress is Inet4Address) {
                        return mInetAddress.hostAddress
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }
}
