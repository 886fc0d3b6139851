/*
 * Reports true when a string is empty or holds only whitespace.
 */
package com.quariza.shadowalk.rule.manager

import kotlin.text.isBlank

internal object BlankTextPredicate: (String) -> Boolean {
    override fun invoke(p0: String): Boolean {
        return p0 == "" || p0.isBlank()
    }
}
