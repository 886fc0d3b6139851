/*
 * Declares the operations a rule manager implements (execute, cancel, delete and disable a rule by
 * id, or delete all), plus shared defaults: a background launcher on the IO dispatcher, a
 * timestamp formatter in the server's time zone, and three groups of status codes.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.utils.ServerTimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

interface IRuleManager {


    /**
     * 执行策略
     * @param   ruleId      策略id
     *          isUpdated   策略是否被更新过
     */
    fun executeRule(ruleId: String = "", isUpdated: Boolean = false)

    /**
     * 撤销策略
     * @param   ruleId      策略id
     *          executeLast
     */
    fun cancelRule(ruleId: String, executeLast: Boolean = true)

    /**
     * 维护策略 - 删除策略
     * @param   ruleId      策略id
     */
    fun deleteRule(ruleId: String)

    /** 维护策略 - 维护策略可删除或显示或隐藏
     * @param   ruleId      策略id
     *          disable     执行标记
     */
    fun disableRule(ruleId: String, disable: Boolean)

    fun deleteAllRule()

    /**
     * 作用域
     */
    val coroutineScope: CoroutineScope
        get() = CoroutineScope(Dispatchers.IO)

    /**
     * 在IO线程异步执行
     */
    fun launchIO(block: ()->Unit) {
        // coroutineScope builds a new scope on every access, so each call runs in its own scope;
        // the resulting Job is not returned to the caller.
        coroutineScope.launch {
            block.invoke()
        }
    }

    /**
     * Built fresh on each read, so the zone from ServerTimeUtil.timeZone() is current at that
     * moment.
     */
    val fmt: DateTimeFormatter
        get() = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(DateTimeZone.forID(ServerTimeUtil.timeZone()))

    /**
     * Shared by all implementations; the arrays are mutable Array instances.
     */
    companion object {
        val reExecuteStatusArray = arrayOf(1, 2, 3)
        val cancelStatusArray = arrayOf(5, 6, 8)
        val reValidateArray = arrayOf(4)
    }


}
