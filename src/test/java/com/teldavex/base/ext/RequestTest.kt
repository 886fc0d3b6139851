package com.teldavex.base.ext

import android.os.Looper
import com.gk.net.entity.ApiResponse
import com.teldavex.base.base.BaseViewModel
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestTest {

    private val viewModel = object : BaseViewModel() {}

    /** Every callback the builder received, in order. */
    private val calls = mutableListOf<String>()

    private fun ResultBuilder<String>.record() {
        onSuccess { data, msg -> calls += "success $data $msg" }
        onFailed { code, msg -> calls += "failed $code $msg" }
        onError { calls += "error ${it.message}" }
        onFinish = { calls += "finish $it" }
    }

    @Test
    fun successCodeGivesDataAndMessageAndHidesTheDialogAfterTheCall() {
        val response = CompletableDeferred<ApiResponse<String>>()
        viewModel.request({ response.await() }, true, "registering...") { record() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("registering...", viewModel.loadingLiveData.value)

        response.complete(ApiResponse(0, "done", "dev-1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.loadingLiveData.value)
        assertEquals(listOf("success dev-1 done", "finish true"), calls)
    }

    @Test
    fun otherCodeGivesFailedWithCodeAndMessage() {
        viewModel.request({ ApiResponse<String>(500, "sn exists", null) }) { record() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("failed 500 sn exists", "finish false"), calls)
    }

    @Test
    fun thrownExceptionGivesError() {
        val failure = IOException("timeout")
        var received: Throwable? = null
        viewModel.request<String>({ throw failure }) {
            record()
            onError = { received = it; calls += "error" }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(failure, received)
        assertEquals(listOf("error", "finish false"), calls)
    }
}
