/*
 * Log categories with integer codes from 1 to 7; fromInt maps a code back to its category and
 * falls back to NORMAL for unknown codes.
 */
package com.quariza.shadowalk.ext

enum class LogType(private val value: Int) {
    NORMAL(1),
    BEHAVIOR(2),
    NET(3),
    CRASH(4),
    PAGE_JUMP(5),
    MQTT(6),
    CLICK_EVENT(7);

    fun toInt(): Int {
        return value
    }

    companion object {
        private val allValues = values()
        /**
         * The index is the zero-based declaration order, not the code, so fromOrdinal(0) is
         * NORMAL.
         */
        fun fromOrdinal(n: Int) = allValues[n]
        fun fromInt(value: Int): LogType {
            for (type in allValues) {
                if (type.toInt() == value) {
                    return type
                }
            }
            return NORMAL
        }
    }
}
