/* Stand-in for the embedded firewall library's helpers: the one Firewall calls. */
package com.brarivex.bravedns.util

object Utilities {
    fun removeLeadingAndTrailingDots(s: String): String = s.trim('.')
}
