/*
 * Shortcuts for setting View visibility and for reading colors and drawables, which are resolved
 * against the application context rather than an Activity.
 */
package com.teldavex.base.ext

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.teldavex.base.app.appContext

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun getColor(color: Int): Int {
    return ContextCompat.getColor(appContext, color)
}

fun getDrawable(resId: Int): Drawable? {
    return ContextCompat.getDrawable(appContext, resId)
}
