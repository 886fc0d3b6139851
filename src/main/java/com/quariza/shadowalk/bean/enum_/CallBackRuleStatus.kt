package com.quariza.shadowalk.bean.enum_

/**
 * A rule's push status as reported to the server and stored in RuleEntity.pushStatus, so the
 * numbers share the meaning of IRuleManager's arrays: 1-3 are run again, 4 is validated again,
 * 5 and above are no longer effective, and 5, 6 and 8 cancel the rule.
 */
enum class CallBackRuleStatus(private val value: Int) {
    DEF(1),                            // pushed, waiting to run
    EXE_SUCCESS(2),                    // enabled
    SET_FAILED(3),                     // applying failed
    SET_SUCCESS(4),                    // applied
    DEL_SUCCESS(6),                    // cancelled
    DIS_SUCCESS(7),                    // disabled
    CALLBACK(9),                       // batch status report
    RULE_GET_PUSHTIME_SUCCESS(10),     // push times fetched
    RULE_GET_PUSHTIME_FAILED(11);      // push times not fetched

    fun toInt(): Int {
        return value
    }
}
