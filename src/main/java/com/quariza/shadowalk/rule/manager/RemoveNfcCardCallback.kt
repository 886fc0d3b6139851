/*
 * Wraps one NFC card key as a callback that, when invoked, asks the manager to remove that single
 * card from the system.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFilePushEntity

internal class RemoveNfcCardCallback(private val cardKey: RuleFilePushEntity.CardKey) :
    ((Boolean) -> Unit) -> Unit {
    override fun invoke(block: (Boolean) -> Unit) {
        val cardKeyList = arrayListOf<RuleFilePushEntity.CardKey>().also {
            it.add(cardKey)
        }
        RuleFilePushManager.removeNfcCardFromSystem(cardKeyList)
    }
}
