package com.quariza.shadowalk.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.quariza.shadowalk.R
import com.quariza.shadowalk.alarmtask.AlarmTaskImpl
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.DeviceSdkInitializer
import com.quariza.shadowalk.app.SDKInitListener
import com.quariza.shadowalk.devmanager.IDeviceManager
import com.quariza.swsipc.IBondCallback
import com.quariza.swsipc.ISwsService
import com.quariza.swsipc.SwsServiceProxy

/**
 * The device agent's foreground service: it binds the privileged plugin, starts the vendor SDK
 * and announces its start to the apps that read device info (com.quariza.swinfo). The rest of its
 * members wait for the parts of the program that are still out of the build (see the README).
 */
class ShadowalkService : LifecycleService() {

    companion object {
        private const val CHANNEL_ID = "shadowalk_service"
        private const val NOTIFICATION_ID = 1

        /** The running service; null before onCreate and after onDestroy. */
        @JvmField
        var instance: ShadowalkService? = null

        fun getInstance(): ShadowalkService? = instance
    }

    /** The named alarm timers; OTA and rule code schedule their jobs here. */
    var alarmTaskImpl: AlarmTaskImpl? = null

    fun callBackOTAState(otaUpStateId: String, type: Int, reason: String, uploadResult: (Boolean) -> Unit = {}) {}

    // Each bond to the plugin grants this app its permissions and keeps it out of Doze.
    private val bondCallback = object : IBondCallback.Stub() {
        override fun onBondService() {
            callServiceMethod(BondServiceGrantCommand)
            callServiceMethod(BondServiceIdleCommand)
        }
    }

    // ShadowalkServiceInitListener takes this place once checkHostAvailable and
    // checkAppLatestVersion are in the build; until then the manager is only handed to the app.
    private val sdkInitListener = object : SDKInitListener {
        override fun onInitSuccess(iDeviceManager: IDeviceManager) {
            App.DEV_MANAGER = iDeviceManager
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        startForeground(NOTIFICATION_ID, foregroundNotification())
        SwsServiceProxy.getInstance(this).run {
            setBondCallback(bondCallback)
            connect()
        }
        DeviceSdkInitializer.addListener(sdkInitListener)
        DeviceSdkInitializer.execute(this)
        sendBroadcast(Intent("com.quariza.shadowalk.start"))
    }

    override fun onDestroy() {
        DeviceSdkInitializer.removeListener(sdkInitListener)
        instance = null
        super.onDestroy()
    }

    /**
     * Runs block on the plugin's ISwsService, at once when bound, else once the bond is up.
     */
    fun callServiceMethod(block: ISwsService.() -> Unit) {
        SwsServiceProxy.getInstance(this).doService(block)
    }

    private fun foregroundNotification() =
        NotificationCompat.Builder(this, CHANNEL_ID).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.appname), NotificationManager.IMPORTANCE_LOW)
                )
            }
            setSmallIcon(android.R.drawable.stat_notify_sync)
            setContentTitle(getString(R.string.appname))
            setOngoing(true)
        }.build()
}
