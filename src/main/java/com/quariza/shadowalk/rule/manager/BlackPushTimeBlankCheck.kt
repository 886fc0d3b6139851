/*
 * Returns true when push-time text is empty or whitespace only.
 */
package com.quariza.shadowalk.rule.manager

/**
 * 实时推送时间判空检查
 */
object BlackPushTimeBlankCheck : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it == "" || it.isBlank()
    }
}
