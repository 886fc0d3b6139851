package com.quariza.shadowalk.service

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.SystemClock
import android.telephony.SubscriptionManager
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.dianping.logan.Logan
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.R
import com.quariza.shadowalk.alarmtask.AlarmTaskConstant
import com.quariza.shadowalk.alarmtask.AlarmTaskImpl
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.DeviceSdkInitializer
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.TelephonyInfo
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.net.DomainManager
import com.quariza.shadowalk.receiver.NetWorkUtil
import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.rule.manager.RuleManager
import com.quariza.shadowalk.rule.manager.RulePwdManageManager
import com.quariza.shadowalk.ui.lockscreen.KioskActivity
import com.quariza.shadowalk.utils.MqttUtil
import com.quariza.shadowalk.utils.ServerTimeUtil
import com.quariza.shadowalk.utils.SyncServerTimeManager
import com.quariza.shadowalk.utils.UploadFileUtil
import com.quariza.swsipc.IBondCallback
import com.quariza.swsipc.ISwsService
import com.quariza.swsipc.SwsServiceProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import java.io.File

/**
 * The device agent's foreground service: it binds the privileged plugin, starts the vendor SDK,
 * keeps the device registered and online (view model, start-up chain, named timers, receivers)
 * and announces its start to the apps that read device info (com.quariza.swinfo).
 */
class ShadowalkService : LifecycleService() {

    companion object {
        private const val CHANNEL_ID = "shadowalk_service"
        private const val NOTIFICATION_ID = 1

        /** The running service; null before onCreate and after onDestroy. */
        @JvmField
        var instance: ShadowalkService? = null

        fun getInstance(): ShadowalkService? = instance

        /** Whether registration may go on; false until the service has found the plugin app. */
        var registerEnable = false

        /** Why registration may not go on; blank while the service is starting. */
        var registerDisableReason = ""
    }

    /** The named alarm timers; OTA and rule code schedule their jobs here. */
    var alarmTaskImpl: AlarmTaskImpl? = null

    var mViewModel: ServiceViewModel? = null

    /** The server answered the last check and the MQTT session is up. */
    var mHostAndMqttAvailable = false

    // The MQTT session's client, on which the rule list adds and drops its rule topics.
    val mqttClient: MqttAsyncClient? get() = MqttUtil.mqttClient

    // Each bond to the plugin grants this app its permissions and keeps it out of Doze.
    private val bondCallback = object : IBondCallback.Stub() {
        override fun onBondService() {
            callServiceMethod(BondServiceGrantCommand)
            callServiceMethod(BondServiceIdleCommand)
        }
    }

    // The start-up rule work of a start command that came before the vendor SDK was ready.
    private var startTask: () -> Unit = {}

    private val sdkInitListener = ShadowalkServiceInitListener({ startTask() }, this)

    private val batteryLevelReceiver = BatteryLevelReceiver()

    // A package installed or replaced joins the app list and gets the app rules in force.
    private val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val pkg = intent.data?.schemeSpecificPart ?: return
            lifecycleScope.launch(Dispatchers.IO) {
                when (intent.action) {
                    Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REPLACED -> {
                        AppInstalledAction(context, pkg, this@ShadowalkService).invoke()
                        applyPackageRules(pkg, pkg)
                    }
                    else -> noOpReceiverAction()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        startForeground(NOTIFICATION_ID, foregroundNotification())
        alarmTaskImpl = AlarmTaskImpl(this)
        val model = ServiceViewModel()
        mViewModel = model
        registerEnable = model.isPluginInstalled()
        registerDisableReason = if (registerEnable) "" else getString(R.string.please_install_app)
        LiveEventBus.get<Boolean>("enable").post(registerEnable)
        model.deviceInfoStatusLiveData.observe(this) { status ->
            // 1: the server knows this device; 0: it does not (or no server is set).
            if (status == 1) BaiduMapDicAction(model, this).invoke()
            if (status != -1) LiveEventBus.get<Boolean>("REGISTERED").post(status == 1)
        }
        model.newRuleListLiveData.observe(this) { handleNewRules(it) }
        // moved to another group by a rule (SIM binding, geofence): the old group's rules go
        model.moveDevResult.observe(this) { moved -> if (moved) moveEmptyGroup() }
        SwsServiceProxy.getInstance(this).run {
            setBondCallback(bondCallback)
            connect()
        }
        DeviceSdkInitializer.addListener(sdkInitListener)
        DeviceSdkInitializer.execute(this)
        registerReceiver(batteryLevelReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
        registerReceiver(packageReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addDataScheme("package")
        })
        NetWorkUtil.register()
        LiveEventBus.get<Boolean>("NET_CONNECT_STATUS").observe(this) { connected ->
            if (connected && !mHostAndMqttAvailable) checkHostAvailable()
        }
        startTimers()
        sendBroadcast(Intent("com.quariza.shadowalk.start"))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val task = StartupRuleTask(intent)
        if (App.DEV_MANAGER != null) task() else startTask = task
        return START_STICKY
    }

    override fun onDestroy() {
        DeviceSdkInitializer.removeListener(sdkInitListener)
        unregisterReceiver(batteryLevelReceiver)
        unregisterReceiver(packageReceiver)
        NetWorkUtil.unRegister()
        alarmTaskImpl?.stopAll()
        alarmTaskImpl?.stop(AlarmTaskConstant.TASK_CHECK_HOST)
        MqttUtil.disconnect()
        instance = null
        super.onDestroy()
    }

    // The repeating jobs: server check, clock sync, heartbeat, location, app update, OTA poll,
    // and the daily log upload.
    private fun startTimers() {
        val timers = mapOf(
            AlarmTaskConstant.TASK_CHECK_HOST to HostAvailableCheck { lifecycleScope.launch { checkHostAvailable() } },
            AlarmTaskConstant.TASK_SYNC_SERVER_TIME to HostSyncCheck { lifecycleScope.launch { syncServiceTime() } },
            AlarmTaskConstant.TASK_HEARTBEAT to { done: (Boolean) -> Unit -> MqttUtil.sendHeadBeat(); done(true) },
            AlarmTaskConstant.TASK_LOCATION_COLLECT to GetLocationCallback(GetDevLocationAction),
            AlarmTaskConstant.TASK_SYNC_LOCATION to { done: (Boolean) -> Unit -> MqttUtil.syncLocationInfo(); done(true) },
            AlarmTaskConstant.TASK_APK_UPGRADE to CheckLatestVersionCallback { checkAppLatestVersion() },
        )
        timers.forEach { (name, block) ->
            alarmTaskImpl?.addTask(name, block)
            alarmTaskImpl?.start(name, AlarmManager.INTERVAL_FIFTEEN_MINUTES, true)
        }
        mViewModel?.checkUpgradePackage()
        val upload = PendingIntent.getService(
            this, 0,
            Intent(this, AlarmRepeatEveryDayService::class.java).setAction("com.quariza.shadowalk.upload_logan"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        (getSystemService(ALARM_SERVICE) as AlarmManager).setRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY,
            AlarmManager.INTERVAL_DAY, upload
        )
    }

    /**
     * Runs block on the plugin's ISwsService, at once when bound, else once the bond is up.
     */
    fun callServiceMethod(block: ISwsService.() -> Unit) {
        SwsServiceProxy.getInstance(this).doService(block)
    }

    fun callBackRuleStatus(ruleId: String, status: CallBackRuleStatus, remark: String, success: (Boolean) -> Unit = RuleStatusCallback) {
        callBackRuleStatusNow(ruleId, status, remark, success)
    }

    fun callBackOTAState(otaUpStateId: String, type: Int, reason: String, uploadResult: (Boolean) -> Unit = OtaStateCallback) {
        mViewModel?.callBackOTAStatus(otaUpStateId, type, ServerTimeUtil.getServerDatetime(), reason, uploadResult)
    }

    fun getDevInfo() {
        mViewModel?.getDevInfo()
    }

    /** Registration is looked up again while the server or the MQTT session is not reached. */
    fun isNeedGetDevInfo(): Boolean = !mHostAndMqttAvailable

    fun checkHostAvailable() = checkHostAvailability()

    fun checkAppLatestVersion() {
        mViewModel?.appLatestVersion(hasNew = VersionCheckLogger)
    }

    fun uninstallApk(pkg: String, callback: () -> Unit = NoOpUninstallCallback) {
        mViewModel?.uninstallApp(MqParamsManager.clientId, pkg, callback)
    }

    fun getLocation() = GetDevLocationAction()

    /** Reports the lock password of the password rule in force (blank when none). */
    fun showDevicePwd() {
        mViewModel?.showDevicePwd(RulePwdManageManager.getLatestEffectRule()?.pwd ?: "")
    }

    fun getRuleRealPushTime(ruleIds: List<String>, block: (List<RspRulePushTime>) -> Unit) {
        mViewModel?.getRuleRealPushTime(ruleIds, block)
    }

    fun getResetPwd(block: (String, Long) -> Unit) {
        mViewModel?.getResetPwd(block)
    }

    fun uploadNfcCardInfo(cardKeyList: List<RuleFilePushEntity.CardKey>, type: String) {
        mViewModel?.uploadNfcCardInfo(cardKeyList, type)
    }

    fun startAct(cls: Class<out Activity>, vararg extras: Pair<String, Any?>) {
        startActivity(Intent(this, cls).putExtras(bundleOf(*extras)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Unlocks the kiosk rule ruleId (timingUnlockRule) when the alarm cancel_kiosk fires,
     * unlockTime seconds from now: the server gives its delays in seconds, as the OS upgrade's
     * executionTime.
     */
    fun timingUnlock(unlockTime: Int, ruleId: String) {
        alarmTaskImpl?.run {
            addTask(AlarmTaskConstant.TASK_CANCEL_KIOSK) { done -> timingUnlockRule(ruleId); done(true) }
            start(AlarmTaskConstant.TASK_CANCEL_KIOSK, unlockTime * 1000L, false)
        }
    }

    /** The SIM cards in the device now: their count, the slots' ICCIDs and numbers. */
    val telephonyInfo: TelephonyInfo?
        get() {
            val manager = getSystemService(SubscriptionManager::class.java) ?: return null
            val cards = manager.activeSubscriptionInfoList.orEmpty()
            val slot = { index: Int -> cards.firstOrNull { it.simSlotIndex == index } }
            return TelephonyInfo(cards.size, manager.activeSubscriptionInfoCountMax,
                slot(0)?.iccId, slot(1)?.iccId, slot(0)?.number, slot(1)?.number)
        }

    /** Flushes the Logan log and uploads each of its day files. */
    fun loganSend() {
        Logan.f()
        File(System.getProperty("java.io.tmpdir"), "logan").listFiles()?.forEach { file ->
            lifecycleScope.launch {
                UploadFileUtil.uploadFile(type = 1, path = file.path) { ok, _, state, path ->
                    logE("logan upload $path $ok $state")
                }
            }
        }
    }

    private fun foregroundNotification() =
        NotificationCompat.Builder(this, CHANNEL_ID).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.appname), NotificationManager.IMPORTANCE_LOW)
                )
            }
            setSmallIcon(android.R.drawable.stat_notify_sync)
            setContentTitle(getString(R.string.appname))
            setOngoing(true)
        }.build()
}

private fun ShadowalkService.checkHostAvailability() {
    mViewModel?.checkAvailable(HostAvailableUpdater(this))
}

private class HostAvailableUpdater(
    private val service: ShadowalkService
) : ((Boolean) -> Unit) {

    override fun invoke(isAvailable: Boolean) {
        service.mHostAndMqttAvailable = isAvailable && MqttUtil.isConnected()

        if (!service.mHostAndMqttAvailable) {

            service.mViewModel?.getDevInfo()
        }
    }
}

private class HostAvailableCheck(
    private val checkBlock: () -> Job
) : (((Boolean) -> Unit) -> Unit) {

    override fun invoke(callback: (Boolean) -> Unit) {

        if (DomainManager.getDomain().isNotBlank()) {

            checkBlock()

        }

        callback(true)
    }
}

private class HostSyncCheck(
    private val syncServiceTime: () -> Job
) : (((Boolean) -> Unit) -> Unit) {

    override fun invoke(callback: (Boolean) -> Unit) {

        if (DomainManager.getDomain().isNotBlank()) {

            syncServiceTime()

        }

        callback(true)
    }
}

private class CheckLatestVersionCallback(
    private val checkAction: () -> Unit
) : (((Boolean) -> Unit) -> Unit) {

    override fun invoke(callback: (Boolean) -> Unit) {

        checkAction()

        callback(true)
    }
}

private val ConnectivityManagerProvider = {
    app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

private val VersionCheckLogger = { flag: Boolean ->
    logE("checkAppLatestVersion $flag")
}

private val OtaStateCallback = { isFinish: Boolean ->
}

private val RuleStatusCallback = { isOk: Boolean ->
}

private suspend fun syncServiceTime() {
    SyncServerTimeManager.syncTimeWithServer()
}

private fun ShadowalkService.callBackRuleStatusNow(
    ruleId: String,
    pushStatus: CallBackRuleStatus,
    remark: String?,
    success: ((Boolean) -> Unit)
) {
    val rule = RuleManager.getRule(ruleId) ?: return
    val startTime: String = ServerTimeUtil.getServerDatetime()
    mViewModel?.callBackRulePushStatus(
        ruleId,
        pushStatus,
        startTime,
        remark,
        success
    )
}

private fun ShadowalkService.startKioskActivity() {
    startAct(KioskActivity::class.java)
}
