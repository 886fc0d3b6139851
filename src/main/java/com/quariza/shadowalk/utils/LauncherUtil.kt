package com.quariza.shadowalk.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.quariza.shadowalk.app.App

/**
 * Sets or clears the default home screen through the vendor device SDK.
 */
object LauncherUtil {

    /**
     * Clears this app as the default home, so the system's launcher is home again.
     */
    fun resetLauncher(context: Context) {
        App.DEV_MANAGER?.removeDefaultLauncher(context.packageName)
    }

    /**
     * Makes the activity of pkg whose simple class name is activityName the default home. Nothing
     * happens when the package or the activity is not found.
     */
    fun setLauncher(context: Context, pkg: String, activityName: String) {
        val activities = try {
            context.packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        val activity = activities?.firstOrNull { it.name.substringAfterLast('.') == activityName } ?: return
        App.DEV_MANAGER?.setDefaultLauncher(ComponentName(pkg, activity.name))
    }
}
