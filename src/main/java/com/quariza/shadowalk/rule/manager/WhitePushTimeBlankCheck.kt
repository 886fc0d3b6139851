/*
 * Returns true when push-time text is empty or whitespace only.
 */
package com.quariza.shadowalk.rule.manager

object WhitePushTimeBlankCheck : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it == "" || it.isBlank()
    }
}
