/*
 * Dismisses the dialog first, then resets the launcher through LauncherUtil and calls
 * removeAllActivity, in that order.
 */
package com.quariza.shadowalk.ui.launcher

import android.app.Dialog
import com.teldavex.base.ext.removeAllActivity
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.utils.LauncherUtil

suspend fun resetAfterVerify(dialog: Dialog) {
    dialog.dismiss()
    LauncherUtil.resetLauncher(app)
    removeAllActivity()
}
