/*
 * Shows one ongoing notification for an app update download, updates its progress bar, and then
 * switches it to a completed message. A single shared instance is used. init must run first,
 * because it sets up the NotificationManager and builder that notifyProgress relies on; without
 * it, every method posts nothing. Every post uses the same notifyId, so each call replaces the
 * notification shown before it. The "app_update" channel is created with low importance and with
 * no sound, lights, vibration or badge.
 */
package com.quariza.shadowalk.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Process
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.StringUtils
import com.quariza.shadowalk.R

class DownloadAppNotifyUtil {
    private val channelId = "app_update"
    private var builder : NotificationCompat.Builder? = null
    private var notification : Notification? = null
    private var notifyManager : NotificationManager? = null
    /**
     * Derived from the app's uid, so the id stays constant for the process; for example, uid 10123
     * gives 10125.
     */
    private val notifyId = Process.myUid() + 2

    companion object {
        /**
         * Created on first access; Kotlin's lazy is synchronized by default, so only one instance
         * exists.
         */
        val instance: DownloadAppNotifyUtil by lazy {
            DownloadAppNotifyUtil()
        }
    }

    fun init(context: Context){
        notifyManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Starts with a determinate bar that has a maximum of 100 and is at 0.
        builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_notify_logo)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.app_logo))
            .setContentTitle(StringUtils.getString(R.string.downloading))
            .setAutoCancel(false)
            .setContentText(StringUtils.getString(R.string.download) + ":" + 0 + "%")
            .setProgress(100, 0, false)
        // Recreating the channel on each call is harmless, because Android reuses an existing
        // channel with the same id.
        val importance = NotificationManager.IMPORTANCE_LOW
        val notificationChannel =
            NotificationChannel(channelId, channelId, importance)
        notificationChannel.enableLights(false)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.setShowBadge(false)
        notificationChannel.setSound(null, null)
        notificationChannel.enableVibration(false)
        notifyManager?.createNotificationChannel(notificationChannel)
        notification = builder?.build()
        notifyManager?.notify(notifyId, notification)
    }

    fun notifyProgress(progress : Int){
        // progress is read against the maximum of 100. For example, 45 fills the bar to 45 and
        // ends the text with ":45%".
        builder?.setProgress(100, progress, false)
        builder?.setContentText(StringUtils.getString(R.string.download) + ":" + progress + "%")
        notification = builder?.build()
        notifyManager?.notify(notifyId, notification)
    }

    /**
     * 下载完成
     */
    fun downSuccess(context: Context){
        // A fresh builder without setProgress replaces the old one, so the progress bar disappears
        // from the posted notification.
        builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.mipmap.ic_notify_logo)
            setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.app_logo))
            setContentTitle(StringUtils.getString(R.string.download_complete))
            setContentText(StringUtils.getString(R.string.background_installing))
            setAutoCancel(false)
        }
        val importance = NotificationManager.IMPORTANCE_LOW
        val notificationChannel =
            NotificationChannel(channelId, channelId, importance)
        notificationChannel.enableLights(false)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.setShowBadge(false)
        notificationChannel.setSound(null, null)
        notificationChannel.enableVibration(false)
        notifyManager?.createNotificationChannel(notificationChannel)
        notification = builder?.build()
        notifyManager?.notify(notifyId, notification)
    }

    fun cancel(){
        // Removes whichever notification the methods above last posted under notifyId.
        notifyManager?.cancel(notifyId)
    }
}
