package com.quariza.shadowalk.utils

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Shows or hides the system bars of the window that holds a view. Hidden bars come back for a
 * moment on a swipe from the screen edge.
 */
object SystemUIUtil {

    fun changeStatusBars(view: View, show: Boolean) {
        changeBars(view, WindowInsetsCompat.Type.statusBars(), show)
    }

    fun changeNavigationBars(view: View, show: Boolean) {
        changeBars(view, WindowInsetsCompat.Type.navigationBars(), show)
    }

    /**
     * Calls block with the navigation bar's new visibility each time it changes, true when it
     * appears. A later call for the same activity replaces the earlier block.
     */
    fun onNavigationBarChanged(activity: Activity, block: (Boolean) -> Unit) {
        var lastVisible: Boolean? = null
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { v, insets ->
            val visible = insets.isVisible(WindowInsetsCompat.Type.navigationBars())
            if (visible != lastVisible) {
                lastVisible = visible
                block(visible)
            }
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    private fun changeBars(view: View, types: Int, show: Boolean) {
        val controller = ViewCompat.getWindowInsetsController(view) ?: return
        if (show) {
            controller.show(types)
        } else {
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(types)
        }
    }
}
