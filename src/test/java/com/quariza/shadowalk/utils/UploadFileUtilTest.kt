package com.quariza.shadowalk.utils

import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.net.registerDevice
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.teldavex.base.utils.CacheUtil
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UploadFileUtilTest {

    @Test
    fun uploadsAFileAndGetsItsUrlAfterRenewingTheExpiredToken() {
        val server = startServer()
        val device = registerDevice(server, "SN-UP-1").devices
        useDeviceSerial("SN-UP-1")
        // as the device-info lookup leaves them
        MqParamsManager.clientId = device.dataId
        MqParamsManager.clientPwd = device.sn
        CacheUtil.save("TOKEN", "stale")
        runBlocking { SyncServerTimeManager.syncTimeWithServer() }
        val file = File(RuntimeEnvironment.getApplication().filesDir, "capture.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        val done = CountDownLatch(1)
        var result: Pair<Boolean, String>? = null
        runBlocking {
            UploadFileUtil.uploadFile(type = 0, path = file.path) { ok, url, _, _ ->
                result = ok to url
                done.countDown()
            }
        }
        assertTrue(done.await(10, TimeUnit.SECONDS))

        val (ok, url) = result!!
        assertTrue(ok)
        assertTrue(url, url.startsWith(server.url) && url.endsWith("/capture.jpg"))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), server.file(url))
        // the 530 made the client renew its token, which the server now holds as the device's key
        assertEquals(CacheUtil.getString("TOKEN"), server.device("SN-UP-1")!!["authKey"])
        server.close()
    }
}
