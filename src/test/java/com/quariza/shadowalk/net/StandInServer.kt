package com.quariza.shadowalk.net

import android.os.Looper
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.devmanager.IDeviceManager
import com.quariza.shadowalk.net.entity.DevBySnInfo
import com.quariza.shadowalk.net.entity.DeviceUserInfo
import com.quariza.stub.server.DeviceServer
import java.lang.reflect.Proxy
import java.time.Clock
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Starts the server stand-in on a free loopback port and points the app at it through its domain
 * setting.
 */
fun startServer(clock: Clock = Clock.systemUTC(), timeZoneId: String = TimeZone.getDefault().id): DeviceServer =
    DeviceServer(clock, timeZoneId).start().also { DomainManager.setDomain(it.url) }

/** The device the app runs on reports this serial (App.DEV_MANAGER.deviceId); its other calls do nothing (false, null). */
fun useDeviceSerial(sn: String) {
    App.DEV_MANAGER = Proxy.newProxyInstance(IDeviceManager::class.java.classLoader, arrayOf(IDeviceManager::class.java)) { proxy, method, args ->
        when (method.name) {
            "getDeviceId" -> sn
            "hashCode" -> sn.hashCode()
            "equals" -> proxy === args?.get(0)
            "toString" -> "device $sn"
            else -> false.takeIf { method.returnType == Boolean::class.javaPrimitiveType }
        }
    } as IDeviceManager
}

/** Registers sn with the server the way the registration screen does, through the QR code's URL. */
fun registerDevice(server: DeviceServer, sn: String, user: DeviceUserInfo = DeviceUserInfo(name = "Ann")): DevBySnInfo =
    runBlocking {
        val body = mapOf("name" to "test_phone", "sn" to sn, "cookie" to server.registrationCookie(), "deviceUser" to user)
        RetrofitClient.apiService.register(server.registerUrl, body.toRequestBody()).data!!
    }

/** Runs the main looper until value gives non-null; the calls themselves run on OkHttp's threads. */
fun <T> awaitOnMain(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no result within 10 s")
}
