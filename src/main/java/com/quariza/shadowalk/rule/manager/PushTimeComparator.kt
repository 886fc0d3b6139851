/*
 * Sorts RuleFilePushEntity items in ascending order by the pushTime of their linked RuleEntity.
 * compareValues puts null values first if pushTime can be null.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleFilePushEntity

import kotlin.comparisons.compareValues

class PushTimeComparator<T> : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        // An element that is not a RuleFilePushEntity, or whose relation target is missing or not
        // a RuleEntity, makes these casts throw.
        val obj1 = o1 as RuleFilePushEntity
        val obj2 = o2 as RuleFilePushEntity
        val rule1 = obj1.ruleRealStatus.target as RuleEntity
        val rule2 = obj2.ruleRealStatus.target as RuleEntity
        return compareValues(rule1.pushTime, rule2.pushTime)
    }

}
