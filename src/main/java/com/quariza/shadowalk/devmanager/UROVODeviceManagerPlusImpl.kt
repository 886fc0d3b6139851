/*
 * Adapts the IDeviceManager contract onto the DeviceManagerPlus SDK from com.ubx.framework. init
 * starts SDK initialization, then fetches the SDK instance on a background thread after a fixed
 * delay and stores it in the one shared field, mDeviceManager. Every other member reaches the SDK
 * only through that field with a safe call, so before it is set they skip the SDK call and fall
 * back to "", false or, in several methods, true. Most members also catch any Throwable, print it,
 * log it and return the same fallback. Callers should therefore wait for init's callback before
 * relying on any result.
 */
package com.quariza.shadowalk.devmanager

import android.content.ComponentName
import android.content.Context
import android.content.pm.IPackageInstallObserver
import android.os.Build
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.ext.toJsonByGson
import com.ubx.framework.DeviceManagerPlus
import kotlin.concurrent.thread

class UROVODeviceManagerPlusImpl : IDeviceManager {

    companion object{
        /**
         * Created on first access; Kotlin's default lazy mode is synchronized, so threads racing
         * on first access still share one instance.
         */
        val INSTANCE by lazy { UROVODeviceManagerPlusImpl() }
    }

    /**
     * Written only by init's worker thread. While it is null, every safe call below is skipped and
     * the method returns its fallback without reaching the SDK.
     */
    private var mDeviceManager: DeviceManagerPlus? = null

    override fun init(context: Context, result: () -> Unit): IDeviceManager {
        // The status passed to this callback does not gate anything below. The fetch in the thread
        // runs after the delay whether the status is SUCCESS or FAILED.
        DeviceManagerPlus.initialize(context) {
            when (it) {
                DeviceManagerPlus.STATUS.SUCCESS -> {
                }

                DeviceManagerPlus.STATUS.FAILED ->
                    ""
            }
        }
        // init returns this at once so calls can be chained. The instance fetch and the result
        // callback run later, about 500 ms on, on this worker thread.
        thread {
            Thread.sleep(500)
            mDeviceManager = DeviceManagerPlus.get(context)
            // Invoked on the worker thread, not the caller's thread, so UI work in the callback
            // must switch threads. It runs even if get returned null.
            result.invoke()
            logD("deviceOwner ${mDeviceManager?.deviceOwner}")
        }
        return this
    }


    override fun setDeviceOwner(name: ComponentName) {
        try {
            mDeviceManager?.setDeviceOwner(name)
            // The log also records whether the manager was null, because in that case the call
            // above silently did nothing.
            logD("设置deviceOwner $name  mDeviceManager=null ${mDeviceManager == null}")
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * A false result can mean not owner, not yet initialized, or the SDK threw. The three cases
     * cannot be told apart.
     */
    override fun isDeviceOwner(name: String): Boolean =
        try {
            mDeviceManager?.isDeviceOwner(name) ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }

    /**
     * runCatching catches any Throwable. An empty string therefore covers an uninitialized
     * manager, a null owner and a failed call alike.
     */
    override fun getDeviceOwner(): String = kotlin.runCatching {
        mDeviceManager?.deviceOwner ?: ""
    }.getOrDefault("")

    /**
     * The SDK's return value is ignored. True only means nothing threw, and it is also returned
     * when mDeviceManager is still null.
     */
    override fun cleanDeviceOwner(name: String): Boolean = kotlin.runCatching {
        mDeviceManager?.cleanDeviceOwner(name)
        true
    }.getOrDefault(false)

    override val deviceId: String get() {
        return try {
            mDeviceManager?.deviceId ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            ""
        }
    }

    /**
     * Delegates to getSettingProperty below, so it reads "" until init has fetched the manager or
     * when the property lookup fails.
     */
    override val internalModel: String get() {
        return getSettingProperty("pwv.project")
    }

    override fun getMeid(): String {
        return try {
            // memInfo is serialized to JSON only for the log line. The value returned is the SDK's
            // deviceId, the same value the deviceId property gives.
            val memInfo = mDeviceManager?.memInfo?.toJsonByGson()
            logD("memInfo $memInfo")
            mDeviceManager?.deviceId ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            ""
        }
    }

    override fun setCurrentTime(timeStamp: Long) {
        try {
            mDeviceManager?.setCurrentTime(timeStamp)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * When enabling, the key is first set to disabled and then enabled, so the SDK always sees an
     * off-then-on sequence. Disabling is a single call. The left and right key setters below
     * follow the same pattern.
     */
    override fun enableHomeKey(enable: Boolean) {
        try {
            if (enable) mDeviceManager?.enableHomeKey(false)
            mDeviceManager?.enableHomeKey(enable)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun getHomeKeyEnable(): Boolean {
        return try {
            mDeviceManager?.homeKeyEnabled ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun setLeftKeyEnabled(enable: Boolean) {
        try {
            if (enable) mDeviceManager?.setLeftKeyEnabled(false)
            mDeviceManager?.setLeftKeyEnabled(enable)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun getLeftKeyEnable(): Boolean {
        return try {
            mDeviceManager?.leftKeyEnabled ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun setRightKeyEnabled(enable: Boolean) {
        try {
            if (enable) mDeviceManager?.setRightKeyEnabled(false)
            mDeviceManager?.setRightKeyEnabled(enable)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun getRightKeyEnable(): Boolean {
        return try {
            mDeviceManager?.rightKeyEnabled ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun enableStatusBar(enable: Boolean) {
        try {
            mDeviceManager?.enableStatusBar(enable)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun shutdown(reboot: Boolean) {
        try {
            mDeviceManager?.shutdown(reboot)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun controlRecoverySystem(status: Boolean) {
        try {
            mDeviceManager?.controlRecoverySystem(status)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun disablePower(disable: Boolean) {
    }

    /**
     * resultBlock runs synchronously on the caller's thread. It receives the SDK result on
     * success, false when the manager is not yet set, and false when the call throws.
     */
    override fun uninstallApplication(packageName: String, resultBlock: (Boolean) -> Unit) {
        try {
            val back = mDeviceManager?.uninstallApplication(packageName) ?: false
            resultBlock.invoke(back)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            resultBlock.invoke(false)
        }
    }

    override fun getImei(slotId: Int): String {
        return try {
            // The SDK is queried only below API 30 (Android R). For example, on SDK 29 getImei(0)
            // asks the SDK for slot 0, while on SDK 30 or later "" is returned without any call.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                mDeviceManager?.getImei(slotId) ?: ""
            } else ""
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            ""
        }
    }

    override fun setDefaultLauncher(componentName: ComponentName) {
        try {
            mDeviceManager?.setDefaultLauncher(componentName)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun removeDefaultLauncher(packageName: String): Boolean {
        return try {
            mDeviceManager?.removeDefaultLauncher(packageName) ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun setAutoRunningApp(componentName: ComponentName, action: Int) {
        try {
            mDeviceManager?.setAutoRunningApp(componentName, action)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * True means only that no exception was thrown, including when the manager is still null.
     * controlWifi, controlMobileDate, controlGPS, saveLockPassword, clearLock and
     * setSettingProperty report the same way.
     */
    override fun controlBT(enable: Boolean): Boolean {
        return try {
            mDeviceManager?.controlBT(enable)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    /**
     * Whitelisting and install permission are set together, in this order. Insert passes mode 0
     * and action 1, and whiteListAppRemove passes mode 0 and action 2. Both go straight to the
     * SDK, not through this class's own setAllowInstallApps.
     */
    override fun whiteListsAppInsert(packageName: String) {
        try {
            mDeviceManager?.whiteListsAppInsert(packageName)
            mDeviceManager?.setAllowInstallApps(packageName, 0, 1)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun whiteListAppRemove(packageName: String) {
        try {
            mDeviceManager?.whiteListAppRemove(packageName)
            mDeviceManager?.setAllowInstallApps(packageName, 0, 2)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun controlWifi(status: Boolean): Boolean {
        return try {
            mDeviceManager?.controlWifi(status)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun controlMobileDate(status: Boolean): Boolean {
        return try {
            mDeviceManager?.controlMobileDate(status)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun controlGPS(status: Boolean): Boolean {
        return try {
            mDeviceManager?.controlGPS(status)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun setAPN(
        name: String,
        proxy: String,
        port: Int,
        user: String,
        password: String,
        mmsc: String,
        mcc: String,
        mnc: String,
        mmsproxy: String,
        mmsport: String,
        authType: Int,
        type: String,
        protocol: String,
        bearer: Int,
        roamingProtocol: String,
        current: Boolean,
    ) {
    }

    override fun queryAPN(selection: String, selectionArgs: Array<String>): String {
        return ""
    }

    override fun delAPN(selection: String, selectionArgs: Array<String>): Int {
        return -1
    }

    override fun setAllowInstallApps(packageName: String, mode: Int, action: Int): Boolean {
        return true
    }

    override fun saveLockPassword(pwd: String): Boolean {
        return try {
            mDeviceManager?.saveLockPassword(pwd, 1)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun clearLock(): Boolean {
        return try {
            mDeviceManager?.clearLock()
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    /**
     * The Boolean returned is the SDK's immediate answer from installApplication, not the install
     * outcome. The outcome arrives later through the observer. When the manager is null or the
     * call throws, false is returned and result is never invoked.
     */
    override fun installApk(apkPath: String, result: (Boolean) -> Unit): Boolean {
        return try {
            mDeviceManager?.installApplication(apkPath, false, object :
                IPackageInstallObserver.Stub() {
                // Called by the package installer through the Binder stub once installation
                // finishes, usually on a Binder thread rather than the caller's.
                override fun packageInstalled(packageName: String?, returnCode: Int) {
                    logD("安装结果 $packageName  $returnCode")
                    // Only a returnCode of 1 counts as success. For example, 1 gives true, and any
                    // other code, negative ones included, gives false.
                    result.invoke(returnCode == 1)
                }
            }) ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    /**
     * Shared lookup behind internalModel. It yields "" both for a missing manager and for a
     * throwing call, so an empty result is ambiguous.
     */
    override fun getSettingProperty(key: String): String {
        return try {
            mDeviceManager?.getSettingProperty(key) ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            ""
        }
    }

    override fun setSettingProperty(key: String, value: String): Boolean {
        return try {
            mDeviceManager?.setSettingProperty(key, value)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun checkNotSet(value: String): String {
        return ""
    }
}
