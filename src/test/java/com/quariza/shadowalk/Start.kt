package com.quariza.shadowalk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.startup.InitializationProvider
import com.quariza.shadowalk.net.DomainManager
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.registerDevice
import com.quariza.shadowalk.net.startServer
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
import org.robolectric.shadows.ShadowBuild
import java.io.File
import java.net.URLClassLoader
import kotlin.system.exitProcess

/**
 * Starts the program as on a device in the field: Robolectric creates the Application named in the
 * manifest; the privileged plugin app is installed and bound (its stand-in), and the device is
 * registered with its server (the server stand-in, or the server at `-Dshadowalk.domain=<url>`,
 * where device `-Dshadowalk.sn=<serial>` must be registered already), a Quariza device. The agent
 * service starts, the manifest's launcher activity (the splash) opens the launcher once the service
 * finds the registration, the launcher (online, no custom desktop) opens the main screen, and that
 * screen is written to target/screen.png.
 * Run with `mvn -q test-compile exec:java` (see README), which starts it in a JVM of its own, where
 * src/test/hosts answers the launcher's network check; not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        println("Application started: ${application.javaClass.name}")
        // the startup provider the manifest names (the process lifecycle), which a device creates and Robolectric doesn't
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val sn = System.getProperty("shadowalk.sn", "QZ0000001")
        val domain = System.getProperty("shadowalk.domain")
        if (domain != null) {
            DomainManager.setDomain(domain)
        } else {
            val server = startServer()
            registerDevice(server, sn)
            println("Server stand-in at ${server.url}; device $sn registered")
        }
        // a Quariza device: DeviceSdkInitializer picks its vendor SDK (the stand-in in stubs/)
        ShadowBuild.setBrand("QUARIZA")
        ShadowBuild.setManufacturer("QUARIZA")
        ShadowBuild.setSerial(sn)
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
        val splash = open(launch)
        val launcher = open(awaitOnMain { shadowOf(splash).nextStartedActivity })
        // the started activities are the app's; the splash may ask for the launcher once more
        val activity = open(awaitOnMain { shadowOf(launcher).nextStartedActivity?.takeIf { it.component != launcher.componentName } })
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${splash.javaClass.simpleName} opened ${launcher.javaClass.simpleName}, which opened ${activity.javaClass.simpleName}; screen written to ${png.absolutePath}")
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // exec:java runs in Maven's JVM, which must still resolve the registries' names
            if (System.getProperty("jdk.net.hosts.file") == null) exitProcess(inOwnJvm())
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }

        /** Runs this class again in a JVM of its own, with its class path, its -D settings and the hosts file the tests use. */
        private fun inOwnJvm(): Int {
            val classPath = (Start::class.java.classLoader as URLClassLoader).urLs.joinToString(File.pathSeparator) { File(it.toURI()).path }
            val settings = System.getProperties().stringPropertyNames().filter { it.startsWith("shadowalk.") || it.startsWith("robolectric.") }
                .map { "-D$it=${System.getProperty(it)}" }
            val java = File(System.getProperty("java.home"), "bin/java").path
            return ProcessBuilder(listOf(java, "-Djdk.net.hosts.file=src/test/hosts") + settings + listOf("-cp", classPath, Start::class.java.name))
                .inheritIO().start().waitFor()
        }
    }
}
