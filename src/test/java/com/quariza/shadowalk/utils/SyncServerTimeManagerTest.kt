package com.quariza.shadowalk.utils

import com.quariza.shadowalk.net.startServer
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncServerTimeManagerTest {

    private val skew = Duration.ofHours(3).toMillis()

    private fun assertAboutServerTime() {
        val offset = SyncServerTimeManager.getCurrentSyncedTimeMillis() - System.currentTimeMillis()
        assertTrue("offset $offset ms", offset in skew - 60_000..skew + 60_000)
    }

    @Test
    fun takesTheServersClockAndKeepsItWhileTheServerIsUnreachable() {
        val server = startServer(Clock.offset(Clock.systemUTC(), Duration.ofMillis(skew)))
        runBlocking { SyncServerTimeManager.syncTimeWithServer() }
        assertAboutServerTime()

        server.close()
        runBlocking { SyncServerTimeManager.syncTimeWithServer() }
        assertAboutServerTime()
    }
}
