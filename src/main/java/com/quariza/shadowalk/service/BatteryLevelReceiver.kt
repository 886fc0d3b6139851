/*
 * Turns battery and power broadcasts into a charge percentage and charging flag on DevManager,
 * then pushes device info through MqttUtil.syncDevInfo.
 */
package com.quariza.shadowalk.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.quariza.shadowalk.mq.DevManager
import com.quariza.shadowalk.utils.MqttUtil

class BatteryLevelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED,
            Intent.ACTION_POWER_CONNECTED,
            Intent.ACTION_POWER_DISCONNECTED -> {
                // An intent without EXTRA_LEVEL is dropped before anything is stored or synced.
                if (!intent.hasExtra(BatteryManager.EXTRA_LEVEL)) return
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // Integer division scales to 0-100, e.g. level 45 of scale 60 gives 75; invalid
                // level or scale stores "-1".
                val percentage = if (level >= 0 && scale > 0) (level * 100 / scale) else -1
                DevManager.setBatterRemainChargePercentage("${percentage}")

                // Statuses other than charging or discharging leave batteryStatus unchanged.
                when (status) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> {
                        DevManager.batteryStatus = 2
                    }
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                        DevManager.batteryStatus = 1
                    }
                }
                // Sync failures are only printed, so onReceive still returns normally.
                try {
                    MqttUtil.syncDevInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
