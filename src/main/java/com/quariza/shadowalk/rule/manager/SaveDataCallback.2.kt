package com.quariza.shadowalk.rule.manager

/**
 * This saveData callback ignores the success flag and does nothing.
 */
object SaveDataCallback: (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
