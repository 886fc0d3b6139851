/*
 * When invoked with a Boolean, it queues ExecuteRuleCallback for the same deploy entity through
 * launchIO.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppDeployEntity

internal class ExecuteLaunchCallback(private val appDeployEntity: RuleAppDeployEntity) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        RuleAppDeployManager.launchIO(ExecuteRuleCallback(appDeployEntity))
    }
}
