/*
 * Ignores its Boolean result and passes an ExecuteAppBlackAction for the same row to launchIO.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity

class ExecuteAppBlackCallback(private val appBlack: RuleAppWhiteOrBlackListEntity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        RuleAppWhiteOrBlackListManager.launchIO(ExecuteAppBlackAction(appBlack))
    }
}
