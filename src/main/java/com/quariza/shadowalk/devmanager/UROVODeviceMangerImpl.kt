/*
 * Adapts the vendor android.device.DeviceManager to the IDeviceManager interface. It gives callers
 * one shared instance that drives device owner, hardware keys, status bar, radios, lock password,
 * launcher, app install and uninstall, and setting properties. init must run first because it
 * creates the DeviceManager held in mDevManager, and the methods that touch the device go through
 * that object. Nearly every such method wraps its call in a try that catches any Throwable, logs
 * it and returns a fallback such as false or an empty string, so missing platform methods give
 * defaults instead of crashes. The APN, power and checkNotSet members return fixed values without
 * using the device manager.
 */
package com.quariza.shadowalk.devmanager

import android.content.ComponentName
import android.content.Context
import android.content.pm.IPackageInstallObserver
import android.device.DeviceManager
import android.os.Build
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.ext.toJsonByGson

/**
 * The constructor is private, so INSTANCE is the only way to get an object, and all callers share
 * the mDevManager it holds.
 */
class UROVODeviceMangerImpl private constructor() : IDeviceManager {

    // 单例
    companion object {
        /**
         * Built once on first access; the SYNCHRONIZED lazy mode makes concurrent first readers
         * wait for a single construction rather than creating two.
         */
        val INSTANCE: UROVODeviceMangerImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UROVODeviceMangerImpl()
        }
    }

    /**
     * Assigned only by init. Reading it before then throws UninitializedPropertyAccessException,
     * which the catch blocks below trap like any other Throwable, so early calls return their
     * fallback values.
     */
    private lateinit var mDevManager: DeviceManager

    /**
     * Each call builds a fresh DeviceManager that replaces the previous one, and returning this
     * lets the caller chain its first request onto init.
     */
    override fun init(context: Context, result: () -> Unit): IDeviceManager {
        mDevManager = DeviceManager()
        return this
    }

    /**
     * 设置DO权限
     */
    override fun setDeviceOwner(name: ComponentName) {
        try {
            mDevManager.setDeviceOwner(name)
            logD("设置deviceOwner $name")
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * 检测是否为DO应用
     */
    override fun isDeviceOwner(name: String) = try {
        mDevManager.isDeviceOwner(name)
    } catch (s: Throwable) {
        s.printStackTrace()
        logD("OS does not implement this method!")
        false
    }

    /**
     *　获取当前DO应用的包名
     */
    override fun getDeviceOwner() = try {
        mDevManager.deviceOwner ?: ""
    } catch (s: Throwable) {
        ""
    }

    /**
     *　清除DO权限
     */
    override fun cleanDeviceOwner(name: String) = try {
        mDevManager.cleanDeviceOwner(name)
        true
    } catch (s: Throwable) {
        false
    }

    /**
     * Read again on every access rather than cached, so it always goes to the current
     * DeviceManager and falls back to an empty string on failure.
     */
    override val deviceId: String get() = try {
        mDevManager.deviceId
    } catch (s: Throwable) {
        s.printStackTrace()
        logD("OS does not implement this method!")
        ""
    }

    /**
     * 获取设备的内部型号
     */
    override val internalModel: String get() {
        return getSettingProperty("pwv.project")
    }

    /**
     * 记录内存信息并返回设备ID
     */
    override fun getMeid(): String = try {
        // The memory info is serialised to JSON and logged before the id is read; if that step
        // throws, the id is never read and the result is an empty string.
        logD("memInfo ${mDevManager.memInfo.toJsonByGson()}")
        mDevManager.deviceId
    } catch (s: Throwable) {
        s.printStackTrace()
        logD("OS does not implement this method!")
        ""
    }

    /**
     *　设备的系统时间
     */
    override fun setCurrentTime(timeStamp: Long) {
        try {
            mDevManager.setCurrentTime(timeStamp)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * 设备的home键
     */
    override fun enableHomeKey(enable: Boolean) {
        try {
            if (enable) {
                mDevManager.enableHomeKey(false)
            }
            mDevManager.setHomeKeyEnabled(enable)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     *　获取设备的home键是否可用
     */
    override fun getHomeKeyEnable(): Boolean {
        // Returns false both when the key is reported disabled and when the read fails, so false
        // alone does not prove the key is disabled; the left and right key getters behave the same
        // way.
        try {
            return mDevManager.homeKeyEnabled
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            return false
        }
    }

    /**
     * 设备的左键
     */
    override fun setLeftKeyEnabled(enable: Boolean) {
        try {
            if (enable) {
                mDevManager.setLeftKeyEnabled(false)
            }
            mDevManager.setLeftKeyEnabled(enable)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     *　获取设备左键是否可用
     */
    override fun getLeftKeyEnable(): Boolean {
        try {
            return mDevManager.leftKeyEnabled
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            return false
        }
    }

    /**
     * 设备的右键
     */
    override fun setRightKeyEnabled(enable: Boolean) {
        try {
            if (enable) {
                mDevManager.setRightKeyEnabled(false)
            }
            mDevManager.setRightKeyEnabled(enable)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     *　获取设备的右键是否可用
     */
    override fun getRightKeyEnable(): Boolean {
        try {
            return mDevManager.rightKeyEnabled
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            return false
        }
    }

    /**
     * 设备状态栏
     */
    override fun enableStatusBar(enable: Boolean) {
        try {
            mDevManager.enableStatusBar(enable)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     *　关机重启
     */
    override fun shutdown(reboot: Boolean) {
        try {
            mDevManager.shutdown(reboot)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     *　控制恢复出厂设置
     */
    override fun controlRecoverySystem(status: Boolean) {
        try {
            mDevManager.controlRecoverySystem(status)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     *　卸载应用
     */
    override fun uninstallApplication(packageName: String, resultBlock: (Boolean) -> Unit) {
        try {
            // The callback runs synchronously on the calling thread with the Boolean that
            // uninstallApplication returns; on failure it receives false instead.
            resultBlock.invoke(mDevManager.uninstallApplication(packageName))
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            resultBlock.invoke(false)
        }
    }

    override fun getImei(slotId: Int): String = try {
        // On API level 30 and above the device manager is not asked at all and the result is
        // always empty; below that, slotId is passed through unchanged.
        if (Build.VERSION.SDK_INT >= 30) {
            ""
        } else {
            mDevManager.getImei(slotId)
        }
    } catch (s: Throwable) {
        s.printStackTrace()
        logD("OS does not implement this method!")
        ""
    }

    /**
     *　设置默认Launcher
     */
    override fun setDefaultLauncher(componentName: ComponentName) {
        try {
            mDevManager.setDefaultLauncher(componentName)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * 清除DefaultLauncher
     */
    override fun removeDefaultLauncher(packageName: String): Boolean {
        return try {
            mDevManager.removeDefaultLauncher(packageName)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    /**
     * 应用开机启动
     */
    override fun setAutoRunningApp(componentName: ComponentName, action: Int) {
        try {
            mDevManager.setAutoRunningApp(componentName, action)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun controlBT(enable: Boolean): Boolean =
        try {
            // As with the Wi-Fi, mobile data and GPS methods below, true reports only that the
            // platform call did not throw, not that the device state changed.
            mDevManager.controlBT(enable)
            true
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            false
        }

    /**
     * 白名单
     */
    override fun whiteListsAppInsert(packageName: String) {
        try {
            // The package is added to the list first and then passed to setAllowInstallApps with
            // mode 0 and action 1; if the first call throws, the second is skipped.
            mDevManager.whiteListsAppInsert(packageName)
            mDevManager.setAllowInstallApps(packageName, 0, 1)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun whiteListAppRemove(packageName: String) {
        try {
            // Mirrors whiteListsAppInsert but ends with action 2 in place of 1; a throw from the
            // removal skips the second call.
            mDevManager.whiteListAppRemove(packageName)
            mDevManager.setAllowInstallApps(packageName, 0, 2)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun setAllowInstallApps(packageName: String, mode: Int, action: Int) =
        true

    /**
     *　控制wifi
     */
    override fun controlWifi(status: Boolean): Boolean {
        return try {
            mDevManager.controlWifi(status)
            true
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun controlMobileDate(status: Boolean): Boolean {
        return try {
            mDevManager.controlMobileDate(status)
            true
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun controlGPS(status: Boolean): Boolean {
        return try {
            mDevManager.controlGPS(status)
            true
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun saveLockPassword(pwd: String): Boolean {
        return try {
            // The password goes to the platform with the constant 131072 passed as is; true means
            // only that the call returned without throwing.
            mDevManager.saveLockPassword(pwd, 131072)
            true
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun clearLock(): Boolean {
        return try {
            mDevManager.clearLock()
            true
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun installApk(apkPath: String, result: (Boolean) -> Unit): Boolean {
        return try {
            // The Boolean returned here is whatever installApplication returns, while the install
            // outcome arrives later through the observer; on the catch path false is returned and
            // result is never called.
            mDevManager.installApplication(
                apkPath,
                false,
                object : IPackageInstallObserver.Stub() {
                    override fun packageInstalled(packageName: String?, returnCode: Int) {
                        logD("安装结果 $packageName  $returnCode")
                        // Only a return code of exactly 1 is passed to result as success; every
                        // other code, including negative ones, gives false.
                        result(returnCode == 1)
                    }
                })
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    /**
     * internalModel reads through this method; any failure, including a call made before init,
     * yields an empty string.
     */
    override fun getSettingProperty(key: String): String {
        return try {
            mDevManager.getSettingProperty(key)
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            ""
        }
    }

    /**
     * true only if setSettingProperty returned without throwing; the stored value is not read back
     * to confirm it.
     */
    override fun setSettingProperty(key: String, value: String): Boolean {
        return try {
            mDevManager.setSettingProperty(key, value)
            true
        } catch (s: Throwable) {
            s.printStackTrace()
            logD("OS does not implement this method!")
            false
        }
    }

    override fun queryAPN(selection: String, selectionArgs: Array<String>): String {
        return ""
    }

    override fun delAPN(selection: String, selectionArgs: Array<String>): Int {
        return -1
    }

    override fun setAPN(
        name: String, proxy: String, port: Int, user: String, password: String,
        mmsc: String, mcc: String, mnc: String, mmsproxy: String, mmsport: String,
        authType: Int, type: String, protocol: String, bearer: Int, roamingProtocol: String, current: Boolean
    ) {
    }

    override fun disablePower(disable: Boolean) {}

    override fun checkNotSet(value: String): String {
        return ""
    }
}
