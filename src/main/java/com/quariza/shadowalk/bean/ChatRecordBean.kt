/*
 * Describes a paged chat-history response read by Moshi, whose list holds Record messages. Records
 * count as equal when their msgId matches, so the same message arriving on two pages collapses in
 * hash-based collections. displayDateTime turns a record's server-zone time string into the
 * device's zone.
 */
package com.quariza.shadowalk.bean

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.utils.ServerTimeUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class ChatRecordBean(
    @Json(name = "total") val total: Int,
    @Json(name = "list") val list: MutableList<Record>,
    @Json(name = "pageNum") val pageNum: Int,
    @Json(name = "pageSize") val pageSize: Int,
    @Json(name = "size") val size: Int,
    @Json(name = "startRow") val startRow: Int,
    @Json(name = "endRow") val endRow: Int,
    @Json(name = "pages") val pages: Int,
    @Json(name = "prePage") val prePage: Int,
    @Json(name = "nextPage") val nextPage: Int,
    @Json(name = "isFirstPage") val isFirstPage: Boolean,
    @Json(name = "isLastPage") val isLastPage: Boolean,
    @Json(name = "hasPreviousPage") val hasPreviousPage: Boolean,
    @Json(name = "hasNextPage") val hasNextPage: Boolean,
    @Json(name = "navigatePages") val navigatePages: Int,
    @Json(name = "navigatepageNums") val navigatepageNums: List<Int>,
    @Json(name = "navigateFirstPage") val navigateFirstPage: Int,
    @Json(name = "navigateLastPage") val navigateLastPage: Int
) {
    /**
     * One chat message; qos and retain fall back to 1 and false when the JSON leaves them out.
     */
    @JsonClass(generateAdapter = true)
    data class Record(
        @Json(name = "dataId") val dataId: String,
        @Json(name = "msg") val msg: String,
        @Json(name = "qos") val qos: Int = 1,
        @Json(name = "retain") val retain: Boolean = false,
        @Json(name = "time") val time: String,
        @Json(name = "msgId") val msgId: String
    ) {

        /**
         * consider only msgId for equality
         */
        override fun equals(other: Any?): Boolean {
            if (other == null) return false
            if (this === other) return true
            other as Record
            // Only msgId decides equality; dataId, msg and time are ignored.
            if (msgId == other.msgId) return true
            return false
        }

        /**
         * Hashes msgId alone so that it agrees with equals.
         */
        override fun hashCode(): Int = msgId.hashCode()

        fun displayDateTime(): String {
            // Reads time as wall-clock text in the server's zone; text that does not match the
            // pattern makes Joda throw rather than return.
            val dateTime = DateTime.parse(time, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(
                DateTimeZone.forID(ServerTimeUtil.timeZone())))
            // 将服务器时区时间转换成默认时区时间
            val localDateTime = dateTime.withZone(DateTimeZone.forID(TimeZone.getDefault().id))
            // 定义新的时间格式
            val newFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            // 使用新的时间格式格式化时间
            val formattedTime = newFormat.print(localDateTime)
            // Logs both zones and both times so a shift can be checked.
            logD("服务器时间 [时区:${ServerTimeUtil.timeZone()},时间:${time}]," +
                    "本地时间:[时区:${TimeZone.getDefault().id},时间:$formattedTime]")
            // Output keeps the input pattern with only the zone shifted, e.g. 12:00:00 in a UTC+8
            // server zone prints as 06:00:00 on a UTC+2 device.
            return formattedTime
        }
    }
}
