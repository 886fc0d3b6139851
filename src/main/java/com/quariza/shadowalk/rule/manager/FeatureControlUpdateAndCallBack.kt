/*
 * Saves the config if it is not null, then calls the manager's status callback, in that order
 * within one invocation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity

class FeatureControlUpdateAndCallBack(
    private val featureControlEntity: RuleFeatureControlEntity?
) : Function0<Unit> {

    override fun invoke() {
        if (featureControlEntity != null) RuleFeatureControlManager.update(featureControlEntity)
        RuleFeatureControlManager.callBackStatus()
    }

}
