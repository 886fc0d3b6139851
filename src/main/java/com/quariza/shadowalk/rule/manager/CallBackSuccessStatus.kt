/*
 * Callback that reports SET_SUCCESS for one pushed rule file to the service and then stores the
 * outcome through SuccessStatusResultHandler.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.service.ShadowalkService

internal class CallBackSuccessStatus(private val filePushEntity: RuleFilePushEntity): () -> Unit {

    override fun invoke() {
        // If ShadowalkService.instance is null, the call is skipped, so neither the report nor the
        // local update happens.
        ShadowalkService.instance?.callBackRuleStatus(filePushEntity.ruleId, CallBackRuleStatus.SET_SUCCESS, "", SuccessStatusResultHandler(filePushEntity))
    }

}
