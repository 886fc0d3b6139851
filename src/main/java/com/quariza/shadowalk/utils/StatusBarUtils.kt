/*
 * Holds int flags plus the service, class and method names for switching off status bar features
 * through reflection.
 */
package com.quariza.shadowalk.utils

// 禁用状态栏
object StatusBarUtils {
    val DISABLE_EXPAND = 0x00010000

    val DISABLE_HOME = 0x00200000
    val DISABLE_RECENT = 0x01000000
    val DISABLE_NONE = 0x00000000

    const val STATUS_BAR_SERVICE = "statusbar"
    const val CLASS_STATUS_BAR_MANAGER = "android.app.StatusBarManager"
    const val METHOD_DISABLE = "disable"
}
