/*
 * Turns a status callback's success flag into a coroutine on the given scope that runs
 * CallBackStatusWork for the stored config.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallBackStatusCallback(
    private val scope: CoroutineScope,
    private val config: RuleFeatureControlEntity
) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        scope.launch {
            CallBackStatusWork(config, success).run()
        }
    }
}
