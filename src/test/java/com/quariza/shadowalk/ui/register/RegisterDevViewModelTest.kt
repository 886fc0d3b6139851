package com.quariza.shadowalk.ui.register

import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.entity.DeviceUserInfo
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.quariza.stub.server.DeviceServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterDevViewModelTest {

    private val server: DeviceServer = startServer()
    private val viewModel = RegisterDevViewModel()

    @After
    fun stop() = server.close()

    @Test
    fun registersThisDeviceAtTheQrCodesUrl() {
        useDeviceSerial("SN-REG-1")
        viewModel.regDevUserInfo.value = DeviceUserInfo(name = "Ann", email = "ann@example.com", phone = "123")

        viewModel.registerDev(server.registerUrl, server.registrationCookie())

        val info = awaitOnMain { viewModel.regResultLiveData.value }
        assertEquals("SN-REG-1", info.devices.sn)
        assertEquals("Ann", info.devices.deviceUser.name)
        assertEquals(server.defaultGroup, info.group.dataId)
        assertEquals(info.devices.dataId, server.device("SN-REG-1")!!["dataId"])
    }

    @Test
    fun anUnknownRegistrationCodeRegistersNothing() {
        useDeviceSerial("SN-REG-2")

        viewModel.registerDev(server.registerUrl, "not-a-code")

        // the server's refusal is shown to the user
        assertEquals("invalid registration code", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertNull(viewModel.regResultLiveData.value)
        assertNull(server.device("SN-REG-2"))
    }
}
