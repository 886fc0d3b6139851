/*
 * Returns true when the string is empty or contains only whitespace.
 */
package com.quariza.shadowalk.rule.manager

internal object RulePushTimeWhiteBlankCheck : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value == "" || value.isBlank()
}
