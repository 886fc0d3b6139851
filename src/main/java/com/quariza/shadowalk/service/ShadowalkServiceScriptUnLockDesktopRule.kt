/*
 * Locks a custom-desktop rule again by id. If the rule exists and is currently unlocked, its
 * unlocked flag and cancel duration are cleared and it is saved. Then, on the main thread, the
 * activity stack is cleared and the kiosk screen is shown. The callback is always given true, even
 * when the rule is missing or already locked.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.activityList
import com.teldavex.base.ext.currentActivity
import com.teldavex.base.ext.removeActivity
import com.teldavex.base.ext.removeAllActivity
import com.quariza.shadowalk.ext.logan
import com.quariza.shadowalk.rule.manager.RuleCustomDesktopManager
import com.quariza.shadowalk.ui.lockscreen.KioskActivity
import com.quariza.shadowalk.ui.lockscreen.LockScreenActivity
import com.quariza.shadowalk.utils.DevicePolicyUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ShadowalkService.scriptUnLockDesktopRule(
    cScope: CoroutineScope,
    ruleId: String,
    call: (Boolean) -> Unit
) {
    RuleCustomDesktopManager.getRule(ruleId)?.let {
        logan("kiosk脚本解锁(end):锁屏")
        // An already locked rule is left untouched, so the screen does not change.
        if (it.isUnlocked) {
            it.isUnlocked = false
            it.cancelKioskDuration = 0
            RuleCustomDesktopManager.update(it)

            // Removing and starting activities is UI work, so it runs on the main dispatcher.
            cScope.launch(Dispatchers.Main) {
                if (currentActivity is LockScreenActivity) {
                    //当前是lock界面可直接解锁
                    activityList.filter { it !is LockScreenActivity }
                        .forEach { removeActivity(it) }
                } else {
                    // Lock task is stopped on both the activity and the policy helper before the
                    // whole stack is removed.
                    if (currentActivity is KioskActivity) {
                        currentActivity?.stopLockTask()
                        DevicePolicyUtil.stopLockTaskMode()
                    }
                    removeAllActivity()
                }
                startAct(KioskActivity::class.java)
            }
        }
    }

    call(true)
}
