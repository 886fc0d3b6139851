package com.quariza.shadowalk

import android.Manifest
import android.app.Activity
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.quariza.shadowalk.net.DomainManager
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.registerDevice
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.swsipc.bindPluginStandIn
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the program as on a device in the field: Robolectric creates the Application named in the
 * manifest; the privileged plugin app is installed and bound (its stand-in), and the device is
 * registered with its server (the server stand-in, or the server at `-Dshadowalk.domain=<url>`,
 * where device `-Dshadowalk.sn=<serial>` must be registered already). The agent service starts, the
 * manifest's launcher activity (the splash) opens the launcher once the service finds the
 * registration, and the launcher's screen is written to target/screen.png.
 * Run with `mvn -q test-compile exec:java` (see README); not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        println("Application started: ${application.javaClass.name}")
        val sn = System.getProperty("shadowalk.sn", "QZ0000001")
        val domain = System.getProperty("shadowalk.domain")
        if (domain != null) {
            DomainManager.setDomain(domain)
        } else {
            val server = startServer()
            registerDevice(server, sn)
            println("Server stand-in at ${server.url}; device $sn registered")
        }
        useDeviceSerial(sn)
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = Constant.PLUGIN_SERVICE_PKG_NAME })
        bindPluginStandIn(application)
        // the permissions the splash asks for, as the user grants them
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW)
        Robolectric.buildService(ShadowalkService::class.java).create().startCommand(0, 1)
        println("Agent service started on device $sn")
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)
            ?: error("the manifest names no launcher activity")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        val next = awaitOnMain { shadowOf(splash).nextStartedActivity }
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${splash.javaClass.simpleName} opened ${activity.javaClass.simpleName}; screen written to ${png.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
