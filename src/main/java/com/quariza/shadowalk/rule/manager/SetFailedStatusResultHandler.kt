/*
 * Result callback that ignores its Boolean and starts SetFailedStatusTask through
 * RuleFilePushManager.launchIO to record the failure.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFilePushEntity

internal class SetFailedStatusResultHandler(private val filePushEntity: RuleFilePushEntity) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        RuleFilePushManager.launchIO(SetFailedStatusTask(filePushEntity))
    }

}
