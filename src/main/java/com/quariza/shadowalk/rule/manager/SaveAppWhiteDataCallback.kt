/*
 * Ignores the change flag, serving as a do-nothing save callback.
 */
package com.quariza.shadowalk.rule.manager

/**
 * APP白名单保存的默认回调，不做任何处理
 */
internal object SaveAppWhiteDataCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
