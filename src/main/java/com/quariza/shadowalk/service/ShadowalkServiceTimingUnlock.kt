/*
 * Unlocks a custom-desktop rule by id. It marks the rule unlocked, resets its cancel duration and
 * saves it, then clears activities, all on the calling thread. A missing rule does nothing.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.activityList
import com.teldavex.base.ext.currentActivity
import com.teldavex.base.ext.removeActivity
import com.teldavex.base.ext.removeAllActivity
import com.quariza.shadowalk.rule.manager.RuleCustomDesktopManager
import com.quariza.shadowalk.ui.lockscreen.KioskActivity
import com.quariza.shadowalk.ui.lockscreen.LockScreenActivity
import com.quariza.shadowalk.utils.DevicePolicyUtil

fun ShadowalkService.timingUnlockRule(ruleId:String) {
    RuleCustomDesktopManager.getRule(ruleId)?.also {
        it.isUnlocked = true
        it.cancelKioskDuration = 0
        RuleCustomDesktopManager.update(it)

        // With the lock screen on top, only the activities beneath it are removed, so the lock
        // screen stays visible.
        if (currentActivity is LockScreenActivity) {
            //当前是lock界面可直接解锁
            activityList.filter { it !is LockScreenActivity }
                .forEach { removeActivity(it) }
        } else {
            // Kiosk lock task is ended through both the activity and the policy helper before
            // every activity is removed.
            if (currentActivity is KioskActivity) {
                currentActivity?.stopLockTask()
                DevicePolicyUtil.stopLockTaskMode()
            }
            removeAllActivity()
        }
    }
}
