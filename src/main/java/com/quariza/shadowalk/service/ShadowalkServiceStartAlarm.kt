/*
 * Toggles the flashlight every 500 ms as an alarm signal. The loop ends only when the calling
 * coroutine is cancelled at delay, and errors from toggling are swallowed.
 */
package com.quariza.shadowalk.service

import com.blankj.utilcode.util.FlashlightUtils
import kotlinx.coroutines.delay

//报警闪光灯
suspend fun startAlarmFlashing() {
    while (true) {
        delay(500)
        try {
            if (FlashlightUtils.isFlashlightOn()) {
                FlashlightUtils.setFlashlightStatus(false)
            } else {
                FlashlightUtils.setFlashlightStatus(true)
            }
        } catch (e: Exception) {

        }
    }
}
