/*
 * Unlike FeatureControlUpdateAndCallBack, this schedules only the save on the IO launcher and
 * calls callBackStatus directly, outside the scheduled work; the result flag is ignored.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity

class FeatureControlUpdateThenCallBack(
    private val featureControlEntity: RuleFeatureControlEntity?,
) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        RuleFeatureControlManager.launchIO(FeatureControlUpdate(featureControlEntity))
        RuleFeatureControlManager.callBackStatus()
    }
}
