/*
 * Predicate that returns true for empty or whitespace-only strings.
 */
package com.quariza.shadowalk.rule.manager

internal object BlankStringCheck : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it == "" || it.isBlank()
    }
}
