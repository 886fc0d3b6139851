package com.quariza.shadowalk

import android.app.AlarmManager
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.os.SystemProperties
import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.rule.manager.awaitWithClock
import com.quariza.shadowalk.rule.manager.startDeviceService
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.service.UpgradeOsFloatWindow
import com.quariza.shadowalk.utils.FileUtil
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowBuild

/** The OS upgrade as the service's 10-minute poll finds it, on a Urovo device running 3.2.10.1. */
@RunWith(RobolectricTestRunner::class)
class OsUpgradeManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = startServer()
    private lateinit var service: ServiceController<ShadowalkService>

    private val downloading = OsUpgradeStatus.DOWNLOADING.toInt()

    @Before
    fun urovoDevice() {
        ShadowBuild.setBrand("UROVO")
        mapOf("ro.custom.os.version" to "3.2.10.1", "ro.custom.hardware.version" to "1-2", "ro.custom.name" to "YDE",
            "pwv.project" to "DT50").forEach { (key, value) -> SystemProperties.set(key, value) }
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        OsUpgradeDbDao.deleteAll()
        service = startDeviceService(app, server, SN)
    }

    @After
    fun stop() {
        service.destroy()
        server.close()
    }

    /** The server offers 3.3.0.1 for this device, its package the file bytes under osName. */
    private fun offer(osName: String, bytes: ByteArray, md5: String) = server.offerOsUpgrade(SN, mapOf(
        "brand" to "UROVO", "deviceType" to "DT50", "hardwareConfiguration" to "1-2", "customType" to "YDE",
        "osVersion" to "3.3.0.1", "osName" to osName, "osPath" to server.addFile(osName, bytes), "md5" to md5,
        "fileSize" to bytes.size / 1e6, "updatePackageType" to 1))

    /** The OTA poll's alarm goes off. */
    private fun poll() = pollAlarm()!!.operation!!.send()

    private fun pollAlarm() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .firstOrNull { shadowOf(it.operation).savedIntent.action == "downloadOtaUpgradePackage" }

    private fun reported(id: String) = server.osUpgradeReports(id).map { (it["type"] as Number).toInt() }

    private fun installs() = shadowOf(app).broadcastIntents.filter { it.action == "com.android.suc.startupdate" }

    @Test
    fun anOfferedUpgradeIsDownloadedVerifiedCountedDownAndInstalledAndReportedAtEachStep() {
        val bytes = "os package 3.3.0.1".toByteArray()
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        val id = offer("ota-good.zip", bytes, md5)
        poll()

        // downloaded and verified: the countdown window starts with the package
        val window = awaitWithClock {
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == UpgradeOsFloatWindow::class.java.name }
        }
        val path = window.getStringExtra("filePath")!!
        assertEquals(md5, FileUtil.md5sum(path))
        assertEquals(OsUpgradeDbDao.queryAll().single().otaUpStateId, window.getStringExtra("otaUpStateId"))

        // after its 60 s the system-update app is told to install it
        Robolectric.buildService(UpgradeOsFloatWindow::class.java, window).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val install = installs().single()
        assertEquals(path, install.getStringExtra("filePath"))
        assertEquals(listOf(downloading, OsUpgradeStatus.UPGRADING.toInt()), awaitWithClock { reported(id).takeIf { it.size == 2 } })

        // restarted on the new version, the next poll reports the upgrade done
        SystemProperties.set("ro.custom.os.version", "3.3.0.1")
        service.get().mViewModel!!.getOsLatestVersionBySN()
        assertEquals(OsUpgradeStatus.UPGRADE_SUCCESS.toInt(), awaitWithClock { reported(id).getOrNull(2) })
    }

    @Test
    fun aPackageWhoseMd5DoesNotMatchIsRefusedAndReportedFailed() {
        val id = offer("ota-bad.zip", "os package 3.3.0.1".toByteArray(), "0".repeat(32))
        poll()

        assertEquals(listOf(downloading, OsUpgradeStatus.DOWNLOAD_FAILED.toInt()), awaitWithClock { reported(id).takeIf { it.size >= 2 } })
        assertFalse(File(Environment.getExternalStorageDirectory(), "ota-bad.zip").exists())
        assertTrue(installs().isEmpty())
    }

    @Test
    fun aQuarizaBuildIdWithoutItsFieldsRefusesTheOffer() {
        ShadowBuild.setBrand("QUARIZA")
        SystemProperties.set("ro.build.display.id", "QZ-3.2")
        val id = offer("ota-qz.zip", "os package 3.3.0.1".toByteArray(), "0".repeat(32))
        poll()

        assertEquals(listOf(OsUpgradeStatus.UPGRADE_FAILED.toInt()), awaitWithClock { reported(id).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun noUpgradeLeavesTheDeviceAsItIs() {
        poll()
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }

        assertTrue(OsUpgradeDbDao.queryAll().isEmpty())
        assertTrue(installs().isEmpty())
        // the poll goes on
        assertTrue(pollAlarm() != null)
    }

    private companion object {
        const val SN = "UR-OTA-1"
    }
}
