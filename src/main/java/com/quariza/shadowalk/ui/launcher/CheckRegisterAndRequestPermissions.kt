/*
 * Gates launcher startup on the service's registration flag. When registration is off and the app
 * is in the foreground, it shows a non-cancelable dialog and keeps it in mNotRegisterDialog so
 * dismissNotRegisterDialog can close it later. Otherwise it requests storage, camera, location and
 * phone-state permissions. In the permission callback it moves to an IO coroutine on the caller's
 * scope, which either fetches device info or parses the desktop.
 */
package com.quariza.shadowalk.ui.launcher

import android.Manifest
import androidx.appcompat.app.AlertDialog
import com.teldavex.base.ext.isAppForeground
import com.quariza.shadowalk.BuildConfig
import com.quariza.shadowalk.R
import com.quariza.shadowalk.service.ShadowalkService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun LauncherActivity.checkRegisterAndRequestPermissions(scope:CoroutineScope) {
    if (!ShadowalkService.registerEnable) {
        // When the app is in the background and registration is off, nothing is shown and no
        // permissions are requested.
        if (isAppForeground) {
            mNotRegisterDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.hint_title))
                .setMessage(ShadowalkService.registerDisableReason.ifBlank { getString(R.string.starting) })
                .setCancelable(false)
                .setNegativeButton("") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.confirm) { dialog, _ ->
                    dialog.dismiss()
                    // Confirming closes the activity, so the dialog offers no way to continue
                    // while registration is off.
                    finish()
                }
                .create()
            mNotRegisterDialog?.show()
        }
    } else {
        requestPermission(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
            )
        ) {
            scope.launch(Dispatchers.IO) {
                // Inner-net builds launch the coroutine but skip both the device-info fetch and
                // desktop parsing.
                if (!BuildConfig.IS_INNER_NET) {
                    if (ShadowalkService.instance?.isNeedGetDevInfo() == true) {
                        ShadowalkService.instance?.getDevInfo()
                    } else {
                        parseDesktop()
                    }
                }
            }
        }
    }
}
