/*
 * Ignores its Boolean result and passes an ExecuteAppWhiteAction for the same row to launchIO.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity

class ExecuteAppWhiteCallback(private val appWhite: RuleAppWhiteOrBlackListEntity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        RuleAppWhiteOrBlackListManager.launchIO(ExecuteAppWhiteAction(appWhite))
    }
}
