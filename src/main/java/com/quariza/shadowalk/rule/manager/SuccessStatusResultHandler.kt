/*
 * Result callback that ignores its Boolean and starts SetSuccessStatusTask through
 * RuleFilePushManager.launchIO, so success is stored whatever the result says.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFilePushEntity

internal class SuccessStatusResultHandler(private val filePushEntity: RuleFilePushEntity) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        RuleFilePushManager.launchIO(SetSuccessStatusTask(filePushEntity))
    }

}
