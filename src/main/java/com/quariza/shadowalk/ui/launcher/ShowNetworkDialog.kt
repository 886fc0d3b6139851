/*
 * Handles a network problem at launch. Unless told to ignore it, it shows a non-cancelable dialog
 * while the app is in the foreground and stores it in mNetworkDialog. The dialog's confirm button
 * finishes the activity. When the network is ignored, it goes straight to parseDesktop.
 */
package com.quariza.shadowalk.ui.launcher

import androidx.appcompat.app.AlertDialog
import com.teldavex.base.ext.isAppForeground
import com.quariza.shadowalk.R

internal suspend fun LauncherActivity.showNetworkDialog(isIgnoreNet: Boolean) {
    if (!isIgnoreNet) {
        if (isAppForeground) {
            mNetworkDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.hint_title))
                .setMessage(getString(R.string.network_not_enable))
                .setCancelable(false)
                .setNegativeButton("") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.confirm) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .create()
            mNetworkDialog?.show()
        }
    } else {
        parseDesktop()
    }
}
