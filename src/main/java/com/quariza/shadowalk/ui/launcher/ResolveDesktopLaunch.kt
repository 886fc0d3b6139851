/*
 * Opens the main activity when there is no custom desktop, when the desktop is unlocked, or when
 * its rule state is 0; otherwise it loads the desktop.
 */
package com.quariza.shadowalk.ui.launcher

internal suspend fun LauncherActivity.resolveDesktopLaunch() {
    if (mLatestCustomDesktop != null) {
        if (mLatestCustomDesktop?.isUnlocked == true || mLatestCustomDesktop?.ruleRealStatus?.target?.ruleState == 0) {
            startMainActivity()
        } else {
            loadDesktop()
        }
    } else {
        startMainActivity()
    }
}
