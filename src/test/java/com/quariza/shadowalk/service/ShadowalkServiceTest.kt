package com.quariza.shadowalk.service

import android.Manifest
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import com.dianping.logan.Logan
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.alarmtask.AlarmTaskConstant
import com.quariza.shadowalk.app.app as firstApp
import com.quariza.shadowalk.db.LocationCollectDao
import com.quariza.shadowalk.mq.DevManager
import com.quariza.shadowalk.mq.bean.publish.PubAppInfo
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.registerDevice
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.quariza.shadowalk.ui.launcher.LauncherActivity
import com.quariza.shadowalk.ui.splash.SplashActivity
import com.quariza.shadowalk.utils.AppListManager
import com.quariza.shadowalk.utils.ServerTimeUtil
import com.quariza.shadowalk.utils.SyncServerTimeManager
import com.quariza.stub.server.DeviceServer
import com.quariza.swsipc.withoutPlugin
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The agent service as the launcher starts it, against the server stand-in: its timers, the
 * registration lookup and start-up chain they start, and its receivers.
 */
@RunWith(RobolectricTestRunner::class)
class ShadowalkServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val skew = Duration.ofHours(3)
    private val server: DeviceServer = startServer(Clock.offset(Clock.systemUTC(), skew), "Pacific/Auckland")
    private lateinit var service: ServiceController<ShadowalkService>

    @Before
    fun pluginInstalled() {
        withoutPlugin(app)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = Constant.PLUGIN_SERVICE_PKG_NAME })
    }

    @After
    fun stop() {
        service.destroy()
        server.close()
    }

    private fun startService() {
        service = Robolectric.buildService(ShadowalkService::class.java).create().startCommand(0, 1)
    }

    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    private fun fire(name: String) {
        alarms().first { shadowOf(it.operation).savedIntent.action == name }.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun installLauncherApp(pkg: String) {
        val activity = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(activity,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun serverApps(sn: String) =
        (server.device(sn)!!["apps"] as List<*>).map { (it as Map<*, *>)["packageName"] }

    private fun registered(): () -> Boolean? {
        var registered: Boolean? = null
        LiveEventBus.get<Boolean>("REGISTERED").observeForever { registered = it }
        return { registered }
    }

    /** Starts the service on the registered device sn; the registration the host check finds. */
    private fun startRegistered(sn: String): Boolean {
        registerDevice(server, sn)
        useDeviceSerial(sn)
        startService()
        val registered = registered()
        fire(AlarmTaskConstant.TASK_CHECK_HOST)
        return awaitOnMain { registered() }
    }

    @Test
    fun theServiceStartsWithItsTimersScheduled() {
        startService()
        val scheduled = alarms().map { shadowOf(it.operation).savedIntent.action }
        assertTrue(scheduled.toString(), scheduled.containsAll(listOf(AlarmTaskConstant.TASK_CHECK_HOST,
            AlarmTaskConstant.TASK_SYNC_SERVER_TIME, AlarmTaskConstant.TASK_HEARTBEAT,
            AlarmTaskConstant.TASK_LOCATION_COLLECT, AlarmTaskConstant.TASK_SYNC_LOCATION,
            AlarmTaskConstant.TASK_APK_UPGRADE, AlarmTaskConstant.DOWNLOAD_OTA_UPGRADE_PACKAGE,
            "com.quariza.shadowalk.upload_logan")))
        assertTrue(ShadowalkService.registerEnable)
    }

    @Test
    fun theHostCheckFindsARegisteredDeviceAndSyncsItsApps() {
        installLauncherApp("com.example.notes")

        assertTrue(startRegistered("SN-SVC-1"))
        // the server's clock and zone, taken from its time reply
        assertEquals("Pacific/Auckland", ServerTimeUtil.timeZone())
        // the start-up chain: dictionaries, the server's app list, then the icons and app list,
        // then the MQTT session on the server's broker with the device info and password
        assertTrue(awaitOnMain { serverApps("SN-SVC-1").ifEmpty { null } }.contains("com.example.notes"))
        assertTrue(awaitOnMain { server.published().firstOrNull { "\"type\":104" in it.second } }.second.contains("SN-SVC-1"))
        assertEquals("", awaitOnMain { server.device("SN-SVC-1")!!["pwd"] })
    }

    @Test
    fun anAppTheServerHoldsAndTheDeviceLacksIsRemovedAndTheChainGoesOn() {
        installLauncherApp("com.example.notes")
        startRegistered("SN-SVC-4")
        val devInfo = { server.published().count { "\"type\":104" in it.second } }
        awaitOnMain { devInfo().takeIf { it > 0 } }
        // an app the server lists for this device that is not on it
        runBlocking {
            updateDeviceAppListRequest(arrayListOf(PubAppInfo("", "Gone", "com.example.gone", "1.0", 0, "")))
        }
        val before = devInfo()

        service.get().getDevInfo()

        awaitOnMain { devInfo().takeIf { it > before } }
        assertFalse(serverApps("SN-SVC-4").contains("com.example.gone"))
    }

    @Test
    fun theSplashOpensTheLauncherOnceTheServiceFindsTheDeviceRegistered() {
        registerDevice(server, "SN-SVC-5")
        useDeviceSerial("SN-SVC-5")
        startService()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val launcher = awaitOnMain { shadowOf(splash).nextStartedActivity }
        assertEquals(LauncherActivity::class.java.name, launcher.component!!.className)
        assertNotNull(Robolectric.buildActivity(LauncherActivity::class.java, launcher).setup().get().mViewBind)
    }

    @Test
    fun theHostCheckFindsAnUnknownDeviceUnregistered() {
        useDeviceSerial("SN-UNKNOWN")
        startService()
        val registered = registered()

        fire(AlarmTaskConstant.TASK_CHECK_HOST)

        assertEquals(false, awaitOnMain { registered() })
    }

    @Test
    fun withoutThePluginRegistrationIsRefusedWithItsReason() {
        shadowOf(app.packageManager).deletePackage(Constant.PLUGIN_SERVICE_PKG_NAME)
        useDeviceSerial("SN-NO-PLUGIN")
        startService()

        assertFalse(ShadowalkService.registerEnable)
        assertEquals("Please install the device plugin app", ShadowalkService.registerDisableReason)
    }

    @Test
    fun theTimersSyncTheClockAndCollectTheLocation() {
        startService()
        // the location is read through the process's first App (app.app), as on a device
        shadowOf(firstApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(firstApp.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.23
            longitude = 121.47
            time = System.currentTimeMillis()
        })

        fire(AlarmTaskConstant.TASK_SYNC_SERVER_TIME)
        fire(AlarmTaskConstant.TASK_LOCATION_COLLECT)

        val offset = awaitOnMain {
            (SyncServerTimeManager.getCurrentSyncedTimeMillis() - System.currentTimeMillis())
                .takeIf { it > skew.toMillis() - 60_000 }
        }
        assertTrue("offset $offset ms", offset < skew.toMillis() + 60_000)
        assertEquals("31.23", LocationCollectDao.queryAll().single().latitude)
    }

    @Test
    fun anInstalledPackageJoinsTheAppListOnTheServer() {
        startRegistered("SN-SVC-2")
        var refreshed: Long? = null
        LiveEventBus.get<Long>("REFRESH_APP").observeForever { refreshed = it }

        installLauncherApp("com.example.maps")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")))

        awaitOnMain { refreshed }
        assertTrue(awaitOnMain { serverApps("SN-SVC-2").ifEmpty { null } }.contains("com.example.maps"))

        // An update replaces the package's entry in the local app list.
        shadowOf(app.packageManager).getInternalMutablePackageInfo("com.example.maps").versionName = "2.0"
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example.maps")))
        awaitOnMain { AppListManager.getAppInfoList().find { it.packageName == "com.example.maps" }?.versionName?.takeIf { it == "2.0" } }
    }

    @Test
    fun theBatteryAndNetworkBroadcastsReachTheDeviceState() {
        startService()
        var connected: Boolean? = null
        LiveEventBus.get<Boolean>("NET_CONNECT_STATUS").observeForever { connected = it }

        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("40", DevManager.getDevInfo()["battery"])
        assertEquals(2, DevManager.batteryStatus)
        assertEquals(true, connected)
    }

    @Test
    fun pluggingInTheChargerKeepsTheBatteryLevel() {
        startService()
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100))
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("40", DevManager.getDevInfo()["battery"])
    }

    @Test
    fun theDailyAlarmUploadsTheLog() {
        startRegistered("SN-SVC-3")
        Logan.w("a line for the daily upload", 1)

        val daily = alarms().first { shadowOf(it.operation).savedIntent.action == "com.quariza.shadowalk.upload_logan" }
        Robolectric.buildService(AlarmRepeatEveryDayService::class.java, shadowOf(daily.operation).savedIntent)
            .create().startCommand(0, 1)

        val uploaded = awaitOnMain { server.fileNames().filter { it.endsWith(".log") }.ifEmpty { null } }
        assertTrue(uploaded.toString(), uploaded.isNotEmpty())
    }
}
