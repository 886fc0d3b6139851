package com.quariza.shadowalk

import android.Manifest
import com.quariza.shadowalk.app.App

object Constant {

    /**
     * The plugin service app, the same package as App.mShadowalkServicePkgName.
     */
    const val PLUGIN_SERVICE_PKG_NAME = App.mShadowalkServicePkgName

    /**
     * Candidate system update apps, in order of preference. The first installed one receives the
     * "com.android.suc.startupdate" broadcast, whose action is named after its package.
     */
    val SYSTEM_UPDATE_PKG = listOf("com.android.suc")

    /**
     * Runtime permissions the plugin grants this app with "pm grant". SYSTEM_ALERT_WINDOW and
     * WRITE_SETTINGS are app ops and are set apart.
     */
    val PERMISSIONS = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    )
}
