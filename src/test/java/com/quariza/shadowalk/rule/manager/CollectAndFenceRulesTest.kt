package com.quariza.shadowalk.rule.manager

import android.Manifest
import android.app.AlarmManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.toJson
import com.quariza.shadowalk.alarmtask.AlarmTaskConstant
import com.quariza.shadowalk.app.app as firstApp
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.bean.response.rule.RspDataCollectInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspFileCollectInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspGeofencingInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.net.awaitOnMain
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.net.useDeviceSerial
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.SDCardUtils
import com.quariza.stub.server.DeviceServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quariza.shadowalk.ui.lockscreen.LockScreenActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The data-collect, file-collect and geofence rules on a registered device, pushed by the server
 * stand-in and handed to their managers as RuleInfoDispatcher hands them.
 */
@RunWith(RobolectricTestRunner::class)
class CollectAndFenceRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server: DeviceServer = startServer()
    private lateinit var service: ServiceController<ShadowalkService>
    private lateinit var sn: String

    @After
    fun stop() {
        service.destroy()
        server.close()
    }

    /** The service on the registered device sn, once its MQTT session is up. */
    private fun startOn(sn: String) {
        this.sn = sn
        useDeviceSerial(sn)
        service = startDeviceService(app, server, sn, plugin = false)
    }

    /** The server pushes the rule id with body under key; its bean and status, as the dispatcher gets them. */
    private inline fun <reified B> push(id: String, type: MsgMq2PadType, key: String, body: Map<String, Any?>): Pair<B, RuleStatus> {
        val payload = body + ("ruleId" to id)
        server.pushRule(server.defaultGroup, pushedRule(id, type.toInt(), key, payload))
        return MoshiUtils.fromJson<B>(payload.toJson())!! to RuleStatus(id, id, 1, type.toInt(), SIGN_TIME)
    }

    private fun awaitReported(id: String, status: CallBackRuleStatus) = awaitOnMain { reportedStatus(server, sn, id)?.takeIf { it == status.toInt() } }

    private fun alarm(name: String) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .firstOrNull { shadowOf(it.operation).savedIntent.action == name }

    private fun awaitTimer(name: String, delay: Long?) =
        awaitOnMain { (alarm(name)?.let { it.triggerAtMs - SystemClock.elapsedRealtime() } == delay).takeIf { it } }

    private fun fire(name: String) {
        alarm(name)!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // the location is read through the process's first App (app.app), as on a device
    private fun locateAt(latitude: Double, longitude: Double) {
        shadowOf(firstApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(firstApp.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
        })
    }

    @Test
    fun aDataCollectRuleUploadsTheLocationEachCycleUntilDisabledAndIsCancelled() {
        startOn("SN-COLLECT")
        locateAt(31.23, 121.47)
        val (collect, status) = push<RspDataCollectInfo.DataCollect>("dc-1", MsgMq2PadType.DATA_COLLECT, "dataCollect",
            mapOf("createTime" to SIGN_TIME, "cycle" to 5, "dataId" to "dc-1", "obj" to """{"loca":1}""", "upload" to 1, "wifiOnly" to 0))

        RuleDataCollectManager.setDataCollect(collect, status)

        assertTrue(awaitOnMain { server.published().firstOrNull { "\"type\":106" in it.second } }.second.contains("31.23"))
        awaitReported("dc-1", CallBackRuleStatus.SET_SUCCESS)
        awaitTimer(AlarmTaskConstant.TASK_LOCATION_COLLECT, 5 * 60_000L)
        // disabled, the service's own collection holds again
        RuleDataCollectManager.disableRule("dc-1", true)
        awaitTimer(AlarmTaskConstant.TASK_LOCATION_COLLECT, AlarmManager.INTERVAL_FIFTEEN_MINUTES)
        RuleDataCollectManager.cancelRule("dc-1")
        awaitReported("dc-1", CallBackRuleStatus.DEL_SUCCESS)
    }

    @Test
    fun aFileCollectRuleUploadsTheFilesAtItsTimeAndDeletesThem() {
        startOn("SN-FILES")
        val dir = File(SDCardUtils.getSDPath(), "collect").apply { mkdirs() }
        File(dir, "a.txt").writeText("a")
        File(dir, "b.txt").writeText("b")
        val at = RuleFileCollectManager.fmt.print(System.currentTimeMillis() + 3_600_000L)
        val (files, status) = push<RspFileCollectInfo.FileCollect>("fc-1", MsgMq2PadType.FILE_COLLECT, "fileCollect",
            mapOf("at" to at, "createTime" to SIGN_TIME, "dataId" to "fc-1", "deleteAfterUpload" to 1, "pathClient" to "/collect"))
        val upload = "${AlarmTaskConstant.TASK_FILE_UPLOAD}_fc-1"

        RuleFileCollectManager.setFileCollect(files, status)

        // an hour ahead
        awaitOnMain { alarm(upload)?.takeIf { it.triggerAtMs - SystemClock.elapsedRealtime() in 3_500_000L..3_700_000L } }
        RuleFileCollectManager.disableRule("fc-1", true)
        awaitTimer(upload, null)
        RuleFileCollectManager.disableRule("fc-1", false)
        awaitOnMain { alarm(upload) }
        fire(upload)
        awaitReported("fc-1", CallBackRuleStatus.SET_SUCCESS)
        assertTrue(server.fileNames().containsAll(listOf("a.txt", "b.txt")))
        assertEquals(emptyList<String>(), dir.list()!!.toList())
        RuleFileCollectManager.cancelRule("fc-1")
        awaitReported("fc-1", CallBackRuleStatus.DEL_SUCCESS)
    }

    @Test
    fun aGeofenceWatchesTheLocationAndMovesOrLocksTheDeviceOutOfTheArea() {
        startOn("SN-FENCE")
        locateAt(31.25, 121.45)
        val fenced = server.addGroup("fenced")
        val square = listOf(listOf(121.4 to 31.2, 121.5 to 31.2, 121.5 to 31.3, 121.4 to 31.3).map { (lan, lat) -> mapOf("lan" to lan, "lat" to lat) })
        val fence = mapOf("action" to 2, "alertOn" to 1, "createTime" to SIGN_TIME, "dataId" to "area-1",
            "districtAlertToUserDistrict" to mapOf("coordinate" to square, "createTime" to SIGN_TIME, "customName" to "site", "dataId" to "area-1", "userId" to 1),
            "districtAlertToUserDistrictId" to "area-1", "frequency" to 10, "lockdownContentUrl" to "", "targetGroupDataId" to fenced)
        val (inside, status) = push<RspGeofencingInfo.DistrictAlert>("geo-1", MsgMq2PadType.GEO_FENCING, "ruleEfence", fence)

        RuleGeoFencingManager.setGeoFencing(inside, status)

        awaitReported("geo-1", CallBackRuleStatus.SET_SUCCESS)
        awaitTimer(AlarmTaskConstant.TASK_LOCATION_MONITOR, 10 * 60_000L)
        assertEquals(server.defaultGroup, server.device(sn)!!["group"])
        RuleGeoFencingManager.disableRule("geo-1", true)
        awaitTimer(AlarmTaskConstant.TASK_LOCATION_MONITOR, null)
        RuleGeoFencingManager.disableRule("geo-1", false)
        awaitTimer(AlarmTaskConstant.TASK_LOCATION_MONITOR, 10 * 60_000L)
        RuleGeoFencingManager.cancelRule("geo-1")
        awaitReported("geo-1", CallBackRuleStatus.DEL_SUCCESS)
        awaitTimer(AlarmTaskConstant.TASK_LOCATION_MONITOR, null)

        // a fence the device is outside of locks the screen at once (action 1), until it is cancelled
        locateAt(31.35, 121.45)
        val (locking, lockStatus) = push<RspGeofencingInfo.DistrictAlert>("geo-lock", MsgMq2PadType.GEO_FENCING, "ruleEfence", fence + ("action" to 1))
        RuleGeoFencingManager.setGeoFencing(locking, lockStatus)
        val lock = Robolectric.buildActivity(LockScreenActivity::class.java,
            awaitOnMain { generateSequence { shadowOf(app).nextStartedActivity }.find { it.component?.className == LockScreenActivity::class.java.name } }).setup().get()
        RuleGeoFencingManager.cancelRule("geo-lock")
        awaitOnMain { lock.isFinishing.takeIf { it } }

        // or moves it (action 2)
        val (outside, status2) = push<RspGeofencingInfo.DistrictAlert>("geo-2", MsgMq2PadType.GEO_FENCING, "ruleEfence", fence)
        RuleGeoFencingManager.setGeoFencing(outside, status2)
        awaitOnMain { server.device(sn)!!["group"].takeIf { it == fenced } }
    }
}
