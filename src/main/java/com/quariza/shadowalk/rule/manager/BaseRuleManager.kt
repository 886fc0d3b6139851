/*
 * Defines rule managers over a BaseRuleDao: implementers supply lookup, execution, cancelling and
 * deletion, while the defaults turn DAO results into success callbacks, share one timestamp
 * pattern and run work on the IO dispatcher.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.dao.BaseRuleDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

interface BaseRuleManager<T, K> {

    val latestRule: K

    fun isEmpty(): Boolean

    fun getRule(ruleId: String): K?

    fun isExitRule(ruleId: String): Boolean

    fun executeRule(ruleId: String = "", isUpdated: Boolean = false)

    fun disableRule(ruleId: String, disable: Boolean)

    fun cancelRule(ruleId: String, executeLast: Boolean = true)

    fun getRuleList(): List<K>

    fun delete(ruleId: String)

    fun deleteAll()

    fun getDao(): BaseRuleDao<T>

    /**
     * Success only when the DAO returned one id per element, e.g. three rows in and three ids out
     * gives true.
     */
    fun insert(t: Array<T>, block: (success: Boolean) -> Unit = {}) {
        val ids = getDao().insert(*t)
        block(ids != null && t.size == ids.size)
    }

    fun delete(t: T) {
        getDao().delete(t)
    }

    /**
     * Reports success only when exactly one row was updated; zero rows gives false.
     */
    fun update(t: T, block: (success: Boolean) -> Unit = {}) = getDao().update(t).run {
        block(this == 1)
    }

    fun getFmt(): DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * Each call builds a new scope that nothing else holds, so no caller can cancel the launched
     * block.
     */
    fun launchIO(block: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            block()
        }
    }

    companion object {
        val reExecuteStatusArray = arrayOf(1, 2, 3)

        val cancelStatusArray = arrayOf(5, 6, 8)

        val reValidateArray = arrayOf(4)
    }
}
