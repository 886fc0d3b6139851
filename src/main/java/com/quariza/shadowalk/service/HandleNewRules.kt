package com.quariza.shadowalk.service

import com.quariza.shadowalk.mq.RuleListHandler
import com.quariza.shadowalk.mq.bean.response.rule.NewRule

/**
 * The whole list goes to RuleListHandler, with no filtering or empty check here.
 */
fun handleNewRules(list: List<NewRule>) {
    //设备规则数据
    RuleListHandler.handle(list)
}
