package com.quariza.shadowalk.mq

import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import kotlinx.coroutines.CoroutineScope

/**
 * @description 在协程中处理规则列表
 */
private val SWS53_1 =
    { rules: List<NewRule> ->
        val block: suspend CoroutineScope.() -> Unit = {
            RuleListHandler.handle(rules, true)
        }
        block
    }
