/*
 * Ignores the callback's result flag and schedules, on the IO launcher, a save of the given config
 * followed by a status callback.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity

class FeatureControlLaunch(
    private val featureControlEntity: RuleFeatureControlEntity?
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        RuleFeatureControlManager.launchIO(FeatureControlUpdateAndCallBack(featureControlEntity))
    }
}
