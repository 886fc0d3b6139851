/*
 * Sets only the success handler on the builder, so the block receives the rule info and no failure
 * or error handler is set here.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo

internal class RuleInfoRequest(private val block: (RspUpdateRuleInfo) -> Unit) : (ResultBuilder<RspUpdateRuleInfo>) -> Unit {
    override fun invoke(request: ResultBuilder<RspUpdateRuleInfo>) {
        request.onSuccess = RuleInfoSuccess(block)
    }
}
