package com.quariza.shadowalk.bind

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quariza.shadowalk.utils.AppListManager

/**
 * BindingAdapters of the desktop screens: colours from the custom-desktop rule, and an app's icon
 * and label in the app grid.
 */
object AppViewBindAdapter {

    /**
     * Colour string of the rule, as "#RRGGBB", "#AARRGGBB" or the same digits without "#", or a
     * colour name; null when blank or not a colour.
     */
    private fun parseColor(color: String?): Int? {
        val text = color?.trim()
        if (text.isNullOrEmpty()) return null
        val isBareHex = (text.length == 6 || text.length == 8) &&
            text.all { it in "0123456789abcdefABCDEF" }
        val withHash = if (isBareHex) "#$text" else text
        return try {
            Color.parseColor(withHash)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** Background colour of [view]; a blank or unreadable colour leaves the background as it is. */
    @JvmStatic
    @BindingAdapter("appViewBgColor")
    fun appViewBgColor(view: View, color: String?) {
        parseColor(color)?.let { view.setBackgroundColor(it) }
    }

    /** Text colour of [view]; a blank or unreadable colour leaves the text colour as it is. */
    @JvmStatic
    @BindingAdapter("appTvColor")
    fun appTvColor(view: TextView, color: String?) {
        parseColor(color)?.let { view.setTextColor(it) }
    }

    /** The app's icon, or no image when there is no app or it has no icon. */
    @JvmStatic
    @BindingAdapter("appIcon")
    fun appIcon(view: ImageView, appInfo: AppListManager.AppInfo?) {
        view.setImageDrawable(appInfo?.icon)
    }

    /** The app's label, or no text when there is no app. */
    @JvmStatic
    @BindingAdapter("appLabel")
    fun appLabel(view: TextView, appInfo: AppListManager.AppInfo?) {
        view.text = appInfo?.label ?: ""
    }
}
