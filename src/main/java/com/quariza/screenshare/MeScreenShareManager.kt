/*
 * Singleton entry point that holds the share callback and the live service reference. A share
 * starts by launching the invisible permission activity, with the media server host, app and
 * stream passed as extras. The stop and control calls forward to whatever service is assigned, and
 * do nothing while it is null.
 */
package com.quariza.screenshare

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

object MeScreenShareManager {
    interface ScreenShareCallback {
        fun onConnected()
        fun onDisconnected()

        fun lockScreen()
    }

    var isDebug = false

    var screenShareCallback: ScreenShareCallback? = null
        private set

    var service: MeScreenShareService? = null

    /**
     * Returns true when any running service reports the fully qualified class name of
     * MeScreenShareService, checking up to Integer.MAX_VALUE entries.
     */
    fun isShareServiceRunning(context: Context): Boolean {
        val serviceComponentName = ComponentName(context, MeScreenShareService::class.java)
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningServiceInfos = activityManager.getRunningServices(Integer.MAX_VALUE)
        return runningServiceInfos.any { runningServiceInfo ->
            runningServiceInfo.service.className == "com.quariza.screenshare.MeScreenShareService"
        }
    }

    fun startShareScreen(
        context: Context,
        isDebug: Boolean,
        host: String,
        app: String,
        stream: String,
        callback: ScreenShareCallback
    ) {
        this.isDebug = isDebug

        // stop any share that is still in progress
        service?.stopShareAndDestroy()
        // The setter is private, so this is the only place the callback changes, and it is
        // replaced only after the previous share is stopped.
        this.screenShareCallback = callback

        val intent = Intent(context, StartScreenShareActivity::class.java)
            .apply {
                // NEW_TASK is required because the context may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("host", host)
                putExtra("app", app)
                putExtra("stream", stream)
            }
        context.startActivity(intent)
    }

    fun stopShareScreen() {
        service?.stopShare()
    }

    fun stopShareAndDestroy() {
        service?.stopShareAndDestroy()
    }

    fun sendControlMessage(message: String) {
        service?.onControlMessage(message)
    }
}
