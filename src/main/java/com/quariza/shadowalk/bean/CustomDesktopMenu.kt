/*
 * Holds the fields of a desktop menu entry, each with an empty or false default.
 */
package com.quariza.shadowalk.bean

data class CustomDesktopMenu(
    /**是否是快捷访问*/
    var isLink: Boolean = false,
    var link: String = "",
    var title: String = "",
    var packageName: String = "",
    var iconPath: String = "",
    var isSuspended: Boolean = false
)
