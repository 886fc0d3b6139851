/*
 * Keeps rule records in an ObjectBox store, keyed by the string pRuleId with case-sensitive
 * matching. Reads return all rules, the latest one by push time, or the effective ones, meaning
 * those with pushStatus below 5. saveRule inserts or updates a rule from raw values, while setRule
 * and disableRule change one field of an existing rule and ignore unknown ids.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_

import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.launch

object RuleManager : BaseObjectBoxDao<RuleEntity>(), IRuleManager{

    fun getRule(ruleId:String): RuleEntity? {
        return query { equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE) }.firstOrNull()
    }


    fun getRuleList():List<RuleEntity>{
        return queryAll()
    }


    fun getEffectRuleList():List<RuleEntity>{
        // A rule counts as effective while pushStatus is below 5; the ruleType overload below
        // applies the same cut-off inside the query.
        return queryAll().filter {it.pushStatus < 5 }
    }


    fun getEffectRule(ruleId:String): RuleEntity? {
        return getEffectRuleList().firstOrNull { it.pRuleId==ruleId }
    }


    fun getEffectRuleList(ruleType:Int):List<RuleEntity>{
        return query { equal(RuleEntity_.ruleType, ruleType.toLong()).and().less(RuleEntity_.pushStatus, 5L) }
    }


    fun getLatestRule(): RuleEntity?{
        val list=queryAll()
        // Returns null for an empty store; if several rules share the highest pushTime, the first
        // one in the list wins.
        return list.maxByOrNull { return@maxByOrNull it.pushTime }
    }

    fun saveRule(id:String,pushStatus:Int,type:Int,status:Int,updateTime:String,pushTime:String){
        var isNew=false
        // A lookup miss creates a fresh entity and sets isNew, so the save becomes an insert
        // instead of an update by pid.
        var entity=query { equal(RuleEntity_.pRuleId,id, QueryBuilder.StringOrder.CASE_SENSITIVE) }
            .firstOrNull() ?: RuleEntity().apply { isNew=true }
        entity?.apply {
            this.pRuleId=id;
            this.pushStatus=pushStatus
            this.ruleType=type
            this.ruleState=status
            // Blank time strings leave the stored time unchanged, so a save without times keeps
            // the earlier values.
            if (pushTime.isNotBlank()){
                this.pushTime=fmt.parseMillis(pushTime)
            }
            if (updateTime.isNotBlank()){
                this.updateSignTime=fmt.parseMillis(updateTime)
            }
        }
        if (isNew){
            insert(entity)
        }else{
            update(entity.pid,entity)
        }
    }

    fun setRule(ruleId: String,updateTime: String,block: () -> Unit){
        // Runs inside coroutineScope, so setRule returns before the write happens; block still
        // runs after the lookup when no rule matched.
        coroutineScope.launch {
            val  entity=query { equal(RuleEntity_.pRuleId,ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
                .firstOrNull()
            entity?.apply {
                pushTime=fmt.parseMillis(updateTime)
                update(entity.pid,entity)
            }

            block()

        }

    }

    override fun deleteRule(ruleId: String) {
        delete { equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
    }

    override fun deleteAllRule() {
        deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        val  entity=query { equal(RuleEntity_.pRuleId,ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
            .firstOrNull()
        entity?.apply {
            // Disabling stores ruleState 0 and enabling stores 1.
            ruleState=if (disable) 0 else 1
            update(entity.pid,entity)
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
    }

}
