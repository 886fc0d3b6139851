/*
 * True for strings that hold only whitespace, and for empty strings.
 */
package com.quariza.shadowalk.rule.manager

internal object RulePushTimeBlankCheck : (String) -> Boolean {

    override fun invoke(s: String): Boolean = s == "" || s.isBlank()
}
