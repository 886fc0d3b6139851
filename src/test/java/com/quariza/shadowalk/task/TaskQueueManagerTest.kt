package com.quariza.shadowalk.task

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskQueueManagerTest {

    @Test
    fun aTaskHoldsTheQueueUntilItLetsGoAndADelayedTaskWaitsItsDuration() {
        val queue = TaskQueueManager()
        val ran = LinkedBlockingQueue<String>()
        val release = LinkedBlockingQueue<(Boolean) -> Unit>()
        queue.addTask(DownloadApkTask { next -> ran.put("download"); release.put(next) })
        queue.addTask(FixedDelayTask({ ran.put("upload") }, 300))

        assertEquals("download", ran.poll(5, TimeUnit.SECONDS))
        assertNull(ran.poll(500, TimeUnit.MILLISECONDS))
        val released = System.currentTimeMillis()
        release.take().invoke(true)
        assertEquals("upload", ran.poll(5, TimeUnit.SECONDS))
        assertTrue(System.currentTimeMillis() - released >= 300)
    }
}
