package com.quariza.shadowalk.service

import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.entity.DevBySnInfo
import com.quariza.shadowalk.net.entity.DeviceUserInfo
import com.quariza.shadowalk.net.registerDevice
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.quariza.stub.server.DeviceServer
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device-info lookup by this device's serial (fetchDevice), whose outcome DeviceInfoRequest
 * turns into the registration status: 1 registered, 0 not registered (the server's 500).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    private val server: DeviceServer = startServer()
    private val viewModel = BaseViewModel()

    @After
    fun stop() = server.close()

    @Test
    fun aRegisteredDeviceReadsItsInfoBack() {
        val registered = registerDevice(server, "SN-INFO-1", DeviceUserInfo(name = "Bob", phone = "555"))
        useDeviceSerial("SN-INFO-1")

        var info: DevBySnInfo? = null
        var status: Int? = null
        viewModel.request({ fetchDevice() }) { onSuccess { data, _ -> info = data } }
        viewModel.request({ fetchDevice() }, builder = DeviceInfoRequest { status = it })

        assertEquals(registered, awaitOnMain { info })
        assertEquals("Bob", info!!.devices.deviceUser.name)
        assertEquals(1, awaitOnMain { status })
    }

    @Test
    fun anUnknownSerialIsNotRegistered() {
        registerDevice(server, "SN-INFO-2")
        useDeviceSerial("SN-UNKNOWN")

        var status: Int? = null
        viewModel.request({ fetchDevice() }, builder = DeviceInfoRequest { status = it })

        assertEquals(0, awaitOnMain { status })
    }
}
