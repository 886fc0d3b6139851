/*
 * Defines lock-task features as single-bit flags and builds combined Int masks from them. include
 * ORs together a chosen set and exclude ORs together its complement, while getFlags turns
 * per-feature 1/0 settings into a mask.
 */
package com.quariza.shadowalk.enum_

enum class LockTaskFeature(val value: Int) {
    NONE(0),
    SYSTEM_INFO(1 shl 0),
    NOTIFICATIONS(1 shl 1),
    HOME(1 shl 2),
    OVERVIEW(1 shl 3),
    GLOBAL_ACTIONS(1 shl 4),
    KEYGUARD(1 shl 5),
    ACTIVITY_START_IN_TASK(1 shl 6);

    fun toValue(): Int {
        return value
    }

    companion object {
        private val allValues = LockTaskFeature.values()

        fun exclude(features: Array<LockTaskFeature>): Int {
            // Example: exclude(arrayOf(HOME)) ORs every other bit, giving 127 - 4 = 123, and NONE
            // adds nothing.
            val notIncluded = LockTaskFeature.values().subtract(features.toSet())
            return notIncluded.fold(0) { acc, feature -> acc or feature.toValue() }
        }

        fun include(features: Array<LockTaskFeature>): Int {
            // Duplicates collapse in the set, so include(arrayOf(HOME, HOME, KEYGUARD)) gives 4 or
            // 32 = 36.
            val included = LockTaskFeature.values().intersect(features.toSet())
            return included.fold(0) { acc, feature -> acc or feature.toValue() }
        }

        fun bitwiseOr(vararg numbers: Int): Int {
            return numbers.fold(0) { acc, number -> acc or number }
        }

        fun getFlags(
            floatingHomeButton: Int,
            fullDeviceLockdown: Int,
            keyguard: Int,
            nativeNotifications: Int,
            notificationSound: Int,
            powerMenu: Int,
            recentButton: Int,
            systemInformation: Int
        ): Int {
            var flags = 0
            // Only a setting equal to exactly 1 turns its bit on; keyguard = 1 and recentButton =
            // 1 with the rest 0 give 32 or 8 = 40.
            flags = bitwiseOr(
                if (floatingHomeButton == 1) HOME.toValue() else 0,
                0,
                if (keyguard == 1) KEYGUARD.toValue() else 0,
                if (nativeNotifications == 1) NOTIFICATIONS.toValue() else 0,
                if (powerMenu == 1) GLOBAL_ACTIONS.toValue() else 0,
                if (recentButton == 1) OVERVIEW.toValue() else 0,
                if (systemInformation == 1) SYSTEM_INFO.toValue() else 0
            )
            return flags
        }
    }
}
