package com.quariza.shadowalk.utils

import android.content.Context
import android.os.BatteryManager
import com.quariza.shadowalk.app.app

object DeviceUtil {

    /**
     * Battery charge in percent, 0 to 100.
     */
    fun getBattery(): Int {
        val batteryManager = app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }
}
