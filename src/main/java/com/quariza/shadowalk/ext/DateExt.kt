package com.quariza.shadowalk.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats this epoch-ms value in the device's default time zone, e.g. "a hh:mm" gives "PM 03:05".
 */
fun Long.getDate(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
}

/**
 * Formats the epoch-ms value time as seen in timeZone.
 */
fun getDate(time: Long, pattern: String, timeZone: TimeZone): String {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    format.timeZone = timeZone
    return format.format(Date(time))
}

/**
 * The "yyyy-MM-dd" date that lies days calendar days after time in timeZone; a negative days
 * goes back.
 */
fun getDistanceDate(days: Int, time: Long, timeZone: TimeZone): String {
    val calendar = Calendar.getInstance(timeZone)
    calendar.timeInMillis = time
    calendar.add(Calendar.DAY_OF_MONTH, days)
    return getDate(calendar.timeInMillis, "yyyy-MM-dd", timeZone)
}

/**
 * Parses date with pattern in the device's default time zone and returns epoch ms, or 0 when the
 * text does not match the pattern.
 */
fun date2TimeStamp(date: String, pattern: String): Long {
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time ?: 0L
    } catch (e: ParseException) {
        e.printStackTrace()
        0L
    }
}
