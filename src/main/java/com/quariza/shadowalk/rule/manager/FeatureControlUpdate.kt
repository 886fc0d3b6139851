/*
 * Saves the given feature-control config through the manager; a null config makes the call a
 * no-op.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity

class FeatureControlUpdate(
    private val featureControlEntity: RuleFeatureControlEntity?
) : Function0<Unit> {

    override fun invoke() {
        if (featureControlEntity != null) RuleFeatureControlManager.update(featureControlEntity)
    }

}
