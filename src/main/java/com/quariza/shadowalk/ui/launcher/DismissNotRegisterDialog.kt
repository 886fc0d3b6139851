/*
 * Closes the unregistered-state dialog if one was created; otherwise does nothing.
 */
package com.quariza.shadowalk.ui.launcher

internal suspend fun LauncherActivity.dismissNotRegisterDialog() {
    if (mNotRegisterDialog != null) {
        mNotRegisterDialog?.dismiss()
    }
}
