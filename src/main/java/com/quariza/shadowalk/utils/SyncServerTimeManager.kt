/*
 * Estimates server time by storing a server timestamp together with the elapsedRealtime at which
 * it was taken. Each read then adds the monotonic time elapsed since that moment.
 * syncTimeWithServer fetches the timestamp and corrects it by half the round trip, while
 * setSyncedServerTime accepts one directly. Until either has run, getCurrentSyncedTimeMillis
 * returns the device clock.
 */
package com.quariza.shadowalk.utils

import android.os.SystemClock
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.net.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Synchronizing time with server：同步服务器时间
 */
object SyncServerTimeManager {

    /**
     * Zero means no sync has happened yet.
     */
    private var syncedServerTimeMillis = 0L

    private var lastRequestTimeMillis = 0L
    private var lastResponseTimeMillis = 0L

    private val TAG = "SyncServerTimeManager"

    suspend fun syncTimeWithServer() {
        lastRequestTimeMillis = SystemClock.elapsedRealtime()
        // On a failed request this returns early, keeping the previous synced values.
        val fetchServerTime = fetchServerTime() ?: return
        lastResponseTimeMillis = SystemClock.elapsedRealtime()
        val t = lastResponseTimeMillis - lastRequestTimeMillis
        // Half the round trip is added as the one-way delay estimate: a request at 10,000 ms
        // answered at 10,400 ms adds 200 ms.
        syncedServerTimeMillis = fetchServerTime.second + t / 2
        val forTimeZone = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(DateTimeZone.forID(fetchServerTime.first))
        "$TAG 服务器时间转换成对应时区时间 (${fetchServerTime.first})时间 ${forTimeZone.print(
            DateTime(
                syncedServerTimeMillis,
                DateTimeZone.UTC
            )
        )}".logE()
    }

    /**
     * Takes serverTimeMillis as the server's time now, as a reply that already carries the
     * server's time does (RemoteRspOperate.syncTime).
     */
    fun setSyncedServerTime(serverTimeMillis: Long) {
        lastResponseTimeMillis = SystemClock.elapsedRealtime()
        syncedServerTimeMillis = serverTimeMillis
    }

    /**
     * @return 服务器时间 转换成 UTC 0时区的时间戳 (根据本地时间计算)
     */
    fun getCurrentSyncedTimeMillis(): Long {
        if (syncedServerTimeMillis == 0L) return System.currentTimeMillis()
        // A timestamp S taken at elapsed 50,000 and read at elapsed 65,000 yields S plus 15,000.
        return syncedServerTimeMillis + (SystemClock.elapsedRealtime() - lastResponseTimeMillis)
    }


    private fun timestampToUtc(timeZone: DateTimeZone, timestamp: Long): Long {
        return DateTime(timestamp, timeZone).withZone(DateTimeZone.UTC).millis
    }

    /**
     * first 时区id, second 对应时区的时间戳
     */
    private suspend fun fetchServerTime() = runBlocking() {
        val executeAsync = RetrofitClient.apiService.getServerTime()
        if (executeAsync.isSuccess()) {
            // A successful reply without data yields an empty zone id and a timestamp of -1.
            val timeZoneId = executeAsync.data?.timeZoneId ?: ""
            val millis = executeAsync.data?.timestamp ?: -1L
            Pair(timeZoneId, millis)
        } else {
            null
        }
    }


}
