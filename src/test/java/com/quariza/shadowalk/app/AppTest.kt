package com.quariza.shadowalk.app

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun hostCreatesAppFromManifestAndRunsItsOnCreate() {
        val application = RuntimeEnvironment.getApplication()
        assertSame(application, App.getInstance())
    }
}
