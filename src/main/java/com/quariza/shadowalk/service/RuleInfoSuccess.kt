/*
 * Passes non-null rule info to the block; a null payload is skipped and the block does not run.
 */
package com.quariza.shadowalk.service

import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo

internal class RuleInfoSuccess(private val block: (RspUpdateRuleInfo) -> Unit) : (RspUpdateRuleInfo?, String?) -> Unit {
    override fun invoke(data: RspUpdateRuleInfo?, message: String?) {
        data?.let(block)
    }
}
