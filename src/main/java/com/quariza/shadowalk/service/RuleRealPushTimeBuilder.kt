/*
 * Sets a rule push-time request's callbacks so a successful, non-null list is passed to the
 * caller's block.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime

internal class RuleRealPushTimeBuilder(private val block: (rulePushTimeList: List<RspRulePushTime>) -> Unit) :
    (ResultBuilder<List<RspRulePushTime>>) -> Unit {
    override fun invoke(request: ResultBuilder<List<RspRulePushTime>>) {
        request.onSuccess = { data, _ ->
            data?.let {
                block(it)
            }
        }
    }

}
