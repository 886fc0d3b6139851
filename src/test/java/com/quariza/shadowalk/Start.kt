package com.quariza.shadowalk

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.net.DomainManager
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.swsipc.withoutPlugin
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the program as its host does: Robolectric creates the Application named in the manifest,
 * then launches the manifest's launcher activity and writes what it shows to target/screen.png.
 * Run with `mvn -q test-compile exec:java` (see README); not part of the test suite.
 * `-Dshadowalk.domain=<url>` sets the server's address first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        println("Application started: ${application.javaClass.name}")
        // the server the app talks to, e.g. the stand-in's URL (README, "The server stand-in")
        System.getProperty("shadowalk.domain")?.let { DomainManager.setDomain(it) }
        // The agent service, which the launcher starts; the privileged plugin app is not installed.
        withoutPlugin(application)
        Robolectric.buildService(ShadowalkService::class.java).create().startCommand(0, 1)
        println("Agent service started; vendor device manager: ${App.DEV_MANAGER?.javaClass?.simpleName ?: "none (plain device)"}")
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)
            ?: error("the manifest names no launcher activity")
        val name = launch.component!!.className
        val activityClass = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("Launcher activity $name is not in the build yet (see excluded-sources.txt)")
            return
        }
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Launcher activity ${activity.javaClass.simpleName} shown; screen written to ${png.absolutePath}")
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
