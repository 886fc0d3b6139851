/*
 * Converts dp to pixels, rounding to nearest: 10 at density 2.75 gives 28.
 */
package com.teldavex.base.ext

import com.teldavex.base.app.appContext

/**
 * dp 转 px
 */
fun Int.dp2px(): Int {
    val density = appContext.resources.displayMetrics.density
    return (this * density + 0.5f).toInt()
}
