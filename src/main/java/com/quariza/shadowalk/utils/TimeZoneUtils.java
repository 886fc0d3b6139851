/*
 * Turns off automatic time zone in global settings, then sets the zone through AlarmManager, only
 * logging any failure. Both calls need system-level permissions (WRITE_SECURE_SETTINGS and
 * SET_TIME_ZONE) that ordinary apps do not hold.
 */
package com.quariza.shadowalk.utils;

import android.app.AlarmManager;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class TimeZoneUtils {
    public static void setSystemTimeZone(Context context, String timeZoneId, String region) {
        try {
            // 确保关闭自动设置时区
            Settings.Global.putString(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, "0");

            // 设置时区
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.setTimeZone(timeZoneId);

        } catch (Exception e) {
            Log.e("TimeZoneUtils", "Error setting system timezone", e);
        }
    }
}
