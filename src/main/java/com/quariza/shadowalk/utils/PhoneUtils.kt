package com.quariza.shadowalk.utils

import android.content.Context
import android.telephony.TelephonyManager

object PhoneUtils {

    /**
     * IMEI of the first SIM slot, or "" when there is no telephony or the app may not read it.
     */
    fun getIMEI(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return ""
        return try {
            telephonyManager.imei ?: ""
        } catch (e: SecurityException) {
            e.printStackTrace()
            ""
        }
    }
}
