/*
 * Discards the Boolean save result, so invoking it has no effect.
 */
package com.quariza.shadowalk.rule.manager

/**
 * 规则保存状态的空回调
 */
object AppBlackSaveCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
