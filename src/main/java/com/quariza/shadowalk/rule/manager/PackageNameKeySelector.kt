/*
 * Function object that maps an AppStore entry to its packageName, for use as a key selector.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppDeployEntity

internal object PackageNameKeySelector : (RuleAppDeployEntity.AppStore) -> String {
    override fun invoke(it: RuleAppDeployEntity.AppStore): String {
        return it.packageName
    }
}
