package com.quariza.shadowalk.rule.manager

internal object BlankStringCheck : (String) -> Boolean {

    override fun invoke(it: String): Boolean {
        // isBlank already covers the empty string. Whitespace-only strings also count.
        return it == "" || it.isBlank()
    }

}
