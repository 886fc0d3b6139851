package com.quariza.screenshare

import android.app.Activity
import android.content.Intent
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.stub.server.MediaServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeScreenShareManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun consentStartsTheShareWhichConnectsToTheMediaServerAndStopReportsDisconnected() = MediaServer().start().use { server ->
        val events = mutableListOf<String>()
        MeScreenShareManager.startShareScreen(app, false, server.url, "live", "dev1", object : MeScreenShareManager.ScreenShareCallback {
            override fun onConnected() { synchronized(events) { events += "connected" } }
            override fun onDisconnected() { synchronized(events) { events += "disconnected" } }
            override fun lockScreen() {}
        })

        // the consent screen asks for the screen capture after 500 ms (work of earlier tests may have
        // started other screens); the user allows it
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == StartScreenShareActivity::class.java.name }
        val screen = Robolectric.buildActivity(StartScreenShareActivity::class.java, opened).setup().get()
        val ask = awaitOnMain { shadowOf(screen).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 } }
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, Intent("consent"))
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == MeScreenShareService::class.java.name }
        Robolectric.buildService(MeScreenShareService::class.java, started).create().startCommand(0, 1)

        awaitOnMain { synchronized(events) { events.takeIf { it.isNotEmpty() }?.toList() } }
        assertEquals(listOf("connected"), events)
        assertEquals(listOf("webrtc://127.0.0.1/live/dev1"), server.published())

        MeScreenShareManager.stopShareAndDestroy()
        assertEquals(listOf("connected", "disconnected"), events)
    }
}
