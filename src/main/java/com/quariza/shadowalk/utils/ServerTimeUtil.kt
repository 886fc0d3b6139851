/*
 * Formats the current server-synced time as "yyyy-MM-dd HH:mm:ss" in a time-zone id cached under
 * "timeZoneId". When no id is cached, the device default zone is used. The id is read again on
 * every call, so setTimeZoneId and cleanTimeZoneId take effect immediately.
 */
package com.quariza.shadowalk.utils

import com.teldavex.base.utils.CacheUtil
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.TimeZone

object ServerTimeUtil {

    var elapsedRealtime: Long = 0

    /**
     * A missing or blank cached id falls back to the device default zone id.
     */
    fun timeZone(): String {
        var timeZone = CacheUtil.getString("timeZoneId") ?: ""
        if (timeZone.isBlank()) {
            timeZone = TimeZone.getDefault().id
        }
        return timeZone
    }
    /**
     * 时区Id
     */
    fun setTimeZoneId(timeZoneId: String) {
        CacheUtil.save("timeZoneId", timeZoneId)
    }

    fun cleanTimeZoneId() {
        CacheUtil.removeKey("timeZoneId")
    }
    /**
     * 获取当前时区的对应的时间
     */
    fun getServerDatetime(): String {
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            //日期格式+时区生成一个完整的日期格式
            .withZone(
                DateTimeZone.forID(
                    timeZone()
                )
            )
            //转换成对应时区的时间
            .print(
                convert2TargetTimestamp(
                    targetTimeZoneId = timeZone(),
                )
            )
    }



    fun convert2TargetTimestamp(
        timeMillis: Long = SyncServerTimeManager.getCurrentSyncedTimeMillis(),
        targetTimeZoneId: String
    ): Long {
        // withZone keeps the same instant, so the returned millis equal timeMillis; the target
        // zone only takes effect through the formatter's withZone in getServerDatetime.
        val desDateTime = DateTime(timeMillis, DateTimeZone.getDefault()).withZone(DateTimeZone.forID(targetTimeZoneId))
        return desDateTime.getMillis()
    }



}
