/*
 * Waits two seconds, then hides the status bar, the navigation bar, or both on the given root
 * view, as each flag asks.
 */
package com.quariza.shadowalk.ui.launcher

import android.view.View
import com.quariza.shadowalk.utils.SystemUIUtil
import kotlinx.coroutines.delay

suspend fun hideBarsAfterDelay(
    root: View,
    hideStatusNow: Boolean,
    hideNavNow: Boolean,
) {
    delay(2000L)
    if (hideStatusNow) {
        SystemUIUtil.changeStatusBars(root, false)
    }
    if (hideNavNow) {
        SystemUIUtil.changeNavigationBars(root, false)
    }
}
