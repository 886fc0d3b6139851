/*
 * Adapts the IDevManager contract onto the DeviceManagerPlus service, so callers get device-owner,
 * key, radio, launcher, lock, install and setting-property operations through one object. The
 * service handle lives in mDevManager, which init sets both at once and again on the first SUCCESS
 * status. Every other method reads the handle through a safe call, so before a handle exists each
 * one does nothing and returns its empty default. Most methods catch Throwable, log, and fall back
 * to false or an empty string, so a platform lacking a method never crashes the caller.
 */
package com.quariza.shadowalk.devmanager

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.IPackageInstallObserver
import android.os.Build

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.ext.toJsonByGson
import com.ubx.framework.DeviceManagerPlus

class UrovoDevManagerNewImpl : IDevManager {


    /**
     * Null until init assigns it; while it is null, every delegating call short-circuits to its
     * default instead of throwing.
     */
    private var mDevManager: DeviceManagerPlus? = null

    /**
     * Set to true on the first SUCCESS status so the init result callback fires at most once for
     * this instance, even if the service reports SUCCESS again later.
     */
    private var mInitNotified = false


    /**
     * Returns this so callers can chain. result runs only from the first SUCCESS callback, so
     * repeated SUCCESS callbacks do not invoke it again.
     */
    override fun init(context: Context, result: () -> Unit): IDevManager {
        // The status lambda may run after init has already returned, so callers should treat
        // result as a later notification rather than something finished on return.
        DeviceManagerPlus.initialize(context) {
            logD("DeviceManagerPlus init status->${it.name}")
            logD("DeviceManagerPlus init status->${it == DeviceManagerPlus.STATUS.SUCCESS}")
            if (it == DeviceManagerPlus.STATUS.SUCCESS) {
                if (!mInitNotified) {
                    mInitNotified = true
                    // Refreshes the handle once the service reports ready, replacing the one
                    // fetched eagerly at the end of init.
                    mDevManager = DeviceManagerPlus.get(context);
                    result()
                }
                // Runs on every SUCCESS status, not only the first one.
                logD("deviceOwner ${mDevManager?.deviceOwner}")
            }
        }
        // Also fetched straight away, so calls made before the status callback still reach the
        // service whenever get already returns a handle.
        mDevManager = DeviceManagerPlus.get(context);
        return this
    }

    companion object {
        /**
         * A single shared instance, built on first access; Kotlin's default lazy mode synchronizes
         * that creation. Because mInitNotified lives on this instance, calling init on it a second
         * time never reruns the result callback.
         */
        val instance: UrovoDevManagerNewImpl by lazy { UrovoDevManagerNewImpl() }
    }


    override fun setDeviceOwner(name: ComponentName) {
        try {
            mDevManager?.setDeviceOwner(name)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun isDeviceOwner(name: String): Boolean {

        try {
            return mDevManager?.isDeviceOwner(name) ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            return false
        }

    }

    /**
     * Unlike most wrappers here, a failure is swallowed without a stack trace or a log line.
     */
    override fun getDeviceOwner(): String {
        return try {
            mDevManager?.deviceOwner ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    override fun cleanDeviceOwner(name: String): Boolean {


        // True only means no exception escaped, which includes the case where mDevManager is null
        // and nothing was called; failures are not logged.
        return try {
            mDevManager?.cleanDeviceOwner(name)
            true
        } catch (e: Throwable) {
            false
        }

    }

    override fun getDeviceId(): String {
        try {
            return mDevManager?.deviceId ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return ""
    }

    /**
     * Routed through getSettingProperty, so a missing handle, a null value or a failing call all
     * yield an empty string.
     */
    override fun getInternalModel(): String {
        return getSettingProperty("pwv.project")
    }

    override fun getMeid(): String {
        try {
            // The memInfo JSON is only logged; the value returned is the same deviceId that
            // getDeviceId returns, with the same empty-string fallbacks.
            val memInfo = mDevManager?.memInfo?.toJsonByGson()
            logD("memInfo $memInfo")
            return mDevManager?.deviceId ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            return ""
        }
    }

    override fun setCurrentTime(timeStamp: Long) {
        try {
            mDevManager?.setCurrentTime(timeStamp)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun enableHomeKey(enable: Boolean) {
        try {
            // Enabling always passes through a disable call first: with enable true the service
            // sees false and then true, while with false it sees false only.
            if (enable) {
                mDevManager?.enableHomeKey(false)
            }
            mDevManager?.enableHomeKey(enable)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun getHomeKeyEnable(): Boolean {
        try {
            // A null handle or a null value reads as false, the same as a failing call.
            return mDevManager?.homeKeyEnabled ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun setLeftKeyEnabled(enable: Boolean) {
        try {
            // Same disable-then-enable sequence as enableHomeKey.
            if (enable) {
                mDevManager?.setLeftKeyEnabled(false)
            }
            mDevManager?.setLeftKeyEnabled(enable)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun getLeftKeyEnable(): Boolean {
        try {
            return mDevManager?.leftKeyEnabled ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }


    override fun setRightKeyEnabled(enable: Boolean) {
        try {
            // Same disable-then-enable sequence as enableHomeKey.
            if (enable) {
                mDevManager?.setRightKeyEnabled(false)
            }
            mDevManager?.setRightKeyEnabled(enable)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun getRightKeyEnable(): Boolean {
        try {
            return mDevManager?.rightKeyEnabled ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun enableStatusBar(enable: Boolean) {
        try {
            mDevManager?.enableStatusBar(enable)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun shutdown(reboot: Boolean) {
        try {
            mDevManager?.shutdown(reboot)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun controlRecoverySystem(status: Boolean) {
        try {
            mDevManager?.controlRecoverySystem(status)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun uninstallApplication(packageName: String, resultBlock: (Boolean) -> Unit) {
        try {
            // The outcome reaches resultBlock synchronously, before this method returns; a null
            // handle reports false.
            resultBlock.invoke(mDevManager?.uninstallApplication(packageName) ?: false)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            resultBlock.invoke(false)

        }
    }

    override fun getImei(slotId: Int): String {
        return try {
            // IMEI is only queried below Android 11
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return ""
            }
            // Below Android 11 the slot index goes straight to the service, and a null result or a
            // null handle becomes an empty string.
            mDevManager?.getImei(slotId) ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            ""
        }
    }

    override fun setDefaultLauncher(componentName: ComponentName) {
        try {
            mDevManager?.setDefaultLauncher(componentName)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun removeDefaultLauncher(packageName: String): Boolean {
        return try {
            mDevManager?.removeDefaultLauncher(packageName) ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun setAutoRunningApp(componentName: ComponentName, action: Int) {
        try {
            // The action value is handed to the service unchanged.
            mDevManager?.setAutoRunningApp(componentName, action)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun controlBT(enable: Boolean): Boolean {
        return try {
            // Returns true whenever no exception escapes, including when mDevManager is null;
            // controlWifi, controlMobileDate, controlGPS, saveLockPassword, clearLock and
            // setSettingProperty follow the same rule.
            mDevManager?.controlBT(enable)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun setAllowInstallApps(packageName: String, mode: Int, action: Int): Boolean {
        return true
    }

    override fun whiteListsAppInsert(packageName: String) {
        try {
            // Adds the package to the whitelist and then calls the service's setAllowInstallApps
            // with mode 0 and action 1; if the first call throws, the second is skipped.
            mDevManager?.whiteListsAppInsert(packageName)
            mDevManager?.setAllowInstallApps(packageName, 0, 1)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun whiteListAppRemove(packageName: String) {
        try {
            // Mirrors whiteListsAppInsert, passing action 2 instead of 1 after removing the
            // package from the whitelist.
            mDevManager?.whiteListAppRemove(packageName)
            mDevManager?.setAllowInstallApps(packageName, 0, 2)
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun controlWifi(status: Boolean): Boolean {
        return try {
            mDevManager?.controlWifi(status)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun controlMobileDate(status: Boolean): Boolean {
        return try {
            mDevManager?.controlMobileDate(status)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun controlGPS(status: Boolean): Boolean {
        return try {
            mDevManager?.controlGPS(status)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun saveLockPassword(pwd: String): Boolean {
        return try {
            // The password is always saved with DevicePolicyManager's numeric quality level,
            // whatever characters pwd contains.
            mDevManager?.saveLockPassword(pwd, DevicePolicyManager.PASSWORD_QUALITY_NUMERIC)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun clearLock(): Boolean {
        return try {
            mDevManager?.clearLock()
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun disablePower(disable: Boolean) {
    }

    override fun installApk(apkPath: String, result: (Boolean) -> Unit): Boolean {
        try {
            // The return value only reflects what installApplication returns; the install outcome
            // arrives later in packageInstalled. A null handle or an exception returns false and
            // never invokes result.
            return mDevManager?.installApplication(apkPath,
                false,
                object : IPackageInstallObserver.Stub() {
                    override fun packageInstalled(packageName: String?, returnCode: Int) {
                        logD("安装结果 $packageName  $returnCode")
                        // Only returnCode 1 maps to true; any other code reports failure.
                        result(returnCode == 1)
                    }
                }) ?: return false
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun checkNotSet(value: String): String {
        return ""
    }

    override fun queryAPN(selection: String, selectionArgs: Array<String>): String {
        return ""
    }

    override fun delAPN(selection: String, selectionArgs: Array<String>): Int {
        return -1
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
        current: Boolean
    ) {

    }

    override fun getSettingProperty(key: String): String {
        try {
            // Single reader for property keys that getInternalModel also uses, so its empty-string
            // fallback covers a missing handle, a null value and a failing call.
            return mDevManager?.getSettingProperty(key) ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return ""
    }

    override fun setSettingProperty(key: String, value: String): Boolean {
        return try {
            // True only reports that no exception escaped; the service's response is not checked.
            mDevManager?.setSettingProperty(key, value)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }
}
