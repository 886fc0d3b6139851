/*
 * Wraps DevicePolicyManager calls that this app makes as device owner, covering locking,
 * rebooting, wiping, user restrictions, permissions, certificates, VPN, lock-task mode, time,
 * screen and accessibility settings. Two lazily built values are shared by the methods: the
 * manager mDpm and the admin component deviceAdmin, which most calls pass first. Most methods
 * check isDeviceOwnerApp first and, when it fails, do nothing and return false, an empty string or
 * null. Several methods come in pairs where the second reverses what the first set, such as
 * setTimeZone and clearUserTimeZoneRestriction, or startLockTaskMode and stopLockTaskMode.
 */
package com.quariza.shadowalk.utils

import android.app.ActivityOptions
import android.app.admin.DevicePolicyManager
import android.app.admin.SystemUpdatePolicy
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ProxyInfo
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.provider.Settings
import com.teldavex.base.app.appContext
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.gk.net.utils.toJson
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.ui.lockscreen.KioskActivity
import java.security.PrivateKey
import java.security.cert.Certificate

object DevicePolicyUtil {
    /**
     * Built on first access by createDevicePolicyManager and reused afterwards; Kotlin's default
     * lazy mode synchronizes that first build, so concurrent callers get the same instance.
     */
    val mDpm: DevicePolicyManager by lazy { createDevicePolicyManager() }
    /**
     * Admin component given as the first argument of the policy calls below; built once by
     * createDeviceAdmin on first access.
     */
    val deviceAdmin: ComponentName by lazy { createDeviceAdmin() }

    /**
     * 判断设备管理器是否激活
     *
     * @return true：已激活
     */
    fun isAdminActive() = mDpm.isAdminActive(deviceAdmin)


    /**
     * 检测应用是否是device owner 应用
     */
    fun isDeviceOwnerApp(): Boolean = mDpm.isDeviceOwnerApp("com.quariza.shadowalk")

    /**
     * 锁屏
     */
    fun lockScreen() {
        // isDeviceOwnerApp is queried twice, once for the log and once for the check; when the app
        // is not device owner, lockNow is skipped with no result to the caller.
        logD("lockScreen->isDeviceOwnerApp:${isDeviceOwnerApp()}")
        if (isDeviceOwnerApp()) {
            mDpm.lockNow()
        }
    }


    /**
     * 设置备份是否可用
     *
     * @param enabled   true启用备份， false则禁用。
     */
    private fun setBackupServiceEnabled(admin: ComponentName, enabled: Boolean) {
        // Takes the admin component as a parameter instead of using deviceAdmin, unlike the public
        // methods here.
        if (isDeviceOwnerApp()) {
            mDpm.setBackupServiceEnabled(admin, enabled)
        }
    }

    /**
     * true的备份是可用的，false，否则
     */
    private fun isBackupServiceEnabled(admin: ComponentName): Boolean {
        // Returns false both when backup is off and when the app is not device owner, so the two
        // cases look the same to a caller.
        if (isDeviceOwnerApp()) {
            return mDpm.isBackupServiceEnabled(admin)
        }
        return false
    }

    /**
     * 重启设备
     */
    fun reboot() {
        if (isDeviceOwnerApp()) {
            mDpm.reboot(deviceAdmin)
        }
    }

    /**
     * 获取MAC地址
     */
    fun getMacAddress(): String {
        if (isDeviceOwnerApp()) {
            // A null address from the platform and the non-owner case both become an empty string,
            // so an empty result means no address was obtained.
            return mDpm.getWifiMacAddress(deviceAdmin).orEmpty()
        }
        return ""
    }


    /**
     * 是否禁用状态栏
     */
    fun setStatusBarDisabled(disabled: Boolean): Boolean {
        if (isDeviceOwnerApp()) {
            // Returns the platform's result, so false means either the app is not device owner or
            // the change was not applied; disableStatusBar makes the same call and logs the
            // result.
            return mDpm.setStatusBarDisabled(deviceAdmin, disabled)
        }
        return false
    }

    /**
     * 是否禁止键锁，必须是调用者为Device Owner
     *
     * @param disabled true：禁用，false：启用
     */
    fun setKeyguardDisabled(disabled: Boolean): Boolean {
        if (isDeviceOwnerApp()) {
            // As with the status bar, false covers both the non-owner case and a refusal by the
            // platform.
            return mDpm.setKeyguardDisabled(deviceAdmin, disabled)
        }
        return false
    }

    /**
     * 设置关于系统的策略更新
     */
    fun setSystemUpdatePolicy(policy: SystemUpdatePolicy) {
        if (isDeviceOwnerApp()) {
            mDpm.setSystemUpdatePolicy(deviceAdmin, policy)
        }
    }

    /**
     * 设置Global
     * [android.provider.Settings.Global]
     *
     * @param setting 如 Global.ADB_ENABLED
     */
    fun setGlobalSetting(setting: String, value: String) {
        if (isDeviceOwnerApp()) {
            // Both setting and value are strings; for example usbAdb passes
            // Settings.Global.ADB_ENABLED with "1" or "0".
            mDpm.setGlobalSetting(deviceAdmin, setting, value)
        }
    }

    /**
     * 设置Device Owner信息
     */
    fun setDeviceOwnerLockScreenInfo(info: CharSequence) {
        if (isDeviceOwnerApp()) {
            mDpm.setDeviceOwnerLockScreenInfo(deviceAdmin, info)
        }
    }

    /**
     * Returns true if the given application package name is the profile owner.
     * 判断当前应用是否为profile owner应用
     */
    fun isProfileOwnerApp(): Boolean = mDpm.isProfileOwnerApp("com.quariza.shadowalk")

    /**
     * 禁用屏幕播放的截屏，仅仅对Device Owner应用可用
     */
    fun setScreenCaptureDisabled(disabled: Boolean) {
        if (isDeviceOwnerApp()) {
            mDpm.setScreenCaptureDisabled(deviceAdmin, disabled)
        }
    }

    /**
     * 获取是否禁用屏幕播放的截屏，仅仅对Device Owner应用可用
     */
    private fun getScreenCaptureDisabled(admin: ComponentName): Boolean {
        // Private counterpart of setScreenCaptureDisabled; like isBackupServiceEnabled it takes
        // the admin component as a parameter.
        return if (isDeviceOwnerApp()) {
            mDpm.getScreenCaptureDisabled(admin)
        } else false
    }


    /**
     * 设置应用程序包是否禁止卸载，仅仅对Device Owner应用可用
     *
     * @param packageName
     * @param uninstall
     */
    fun setUnInstallBlocked(packageName: String, uninstall: Boolean = true) {
        if (isDeviceOwnerApp()) {
            // uninstall defaults to true, so a call with only a package name blocks removing that
            // package; passing false allows it again.
            mDpm.setUninstallBlocked(deviceAdmin, packageName, uninstall)
        }
    }

    /**
     * 设置是否静音，仅仅对Device Owner应用可用
     *
     * @param on true：静音，false：非静音
     */
    fun setMasterVolumeMuted(on: Boolean) {
        if (isDeviceOwnerApp()) {
            mDpm.setMasterVolumeMuted(deviceAdmin, on)
        }
    }

    /**
     * 获取是否静音，仅仅对Device Owner应用可用
     */
    fun isMasterVolumeMuted(): Boolean {
        // false is returned both when volume is not muted and when the app is not device owner.
        if (isDeviceOwnerApp()) {
            return mDpm.isMasterVolumeMuted(deviceAdmin)
        }
        return false
    }

    /**
     * 设置应用锁屏密码过期时间
     *
     * @param timeOut 过期时间，单位是：ms（毫秒）；timeOut为0，则意味着密码有效时间无限制
     */
    fun setLockPwdExpireTime(timeOut: Long) {
        if (isDeviceOwnerApp()) {
            // The timeout is passed through unchanged in milliseconds; 0 means passwords never
            // expire.
            mDpm.setPasswordExpirationTimeout(deviceAdmin, timeOut)
        }
    }

    /**
     * Fixed token bytes shared by setResetPasswordToken and resetPassword; resetPassword can only
     * use them after setResetPasswordToken has registered these same bytes.
     */
    val token = "RESET_PASSWORD_TOKEN_PLACEHOLDER".toByteArray()
    /**
     * 设置密码重置令牌
     *
     * @return the result of setResetPasswordToken 返回是否设置成功
     */
    fun setResetPasswordToken(): Boolean {
        return if (isDeviceOwnerApp()) {
            // Registers token with the platform and returns whether it was stored;
            // isResetPasswordTokenActive tells whether the stored token can be used yet.
            mDpm.setResetPasswordToken(deviceAdmin, token)
        } else false
    }

    /**
     * Revoke the current password reset token.
     *
     * @return the result of clearResetPasswordToken
     */
    fun clearResetPasswordToken(): Boolean {
        return if (isDeviceOwnerApp()) {
            // Drops the registered token, after which resetPassword no longer has a usable token.
            mDpm.clearResetPasswordToken(deviceAdmin)
        } else false
    }

    /**
     * 如果给定的管理组件目前的令牌是可调用的一个复位锁定方法返回true 。
     */
    fun isResetPasswordTokenActive(): Boolean {
        return if (isDeviceOwnerApp()) {
            // false here also covers the non-owner case, not only an inactive token.
            mDpm.isResetPasswordTokenActive(deviceAdmin)
        } else false
    }

    /**
     *
     * 密码重置
     *
     * @param password the new password 新密码
     * @param flags may be 0 or [.RESET_PASSWORD_REQUIRE_ENTRY]
     */
    fun resetPasswordWithToken(password: String, token: ByteArray, flags: Int): Boolean {
        return if (isDeviceOwnerApp()) {
            // Uses the token passed in, not the token field; a flags value of 0 adds no extra
            // requirement to the reset.
            mDpm.resetPasswordWithToken(deviceAdmin, password, token, flags)
        } else false
    }

    /**
     * 密码重置
     *
     * @param password 新密码
     */
    fun resetPassword(password: String) {
        if (isDeviceOwnerApp()) {
            // Same call as resetPasswordWithToken with the token field and flags 0, but the
            // boolean result is discarded, so the caller cannot tell whether the reset worked.
            mDpm.resetPasswordWithToken(deviceAdmin, password, token, 0)
        }
    }

    /**
     * 禁用相机，仅仅对Device Owner应用可用
     *
     * @param disable true：禁用，false：启用
     */
    fun disableCamera(disable: Boolean): Boolean {
        // Logs the requested state and the owner check before acting.
        logE("禁用相机->$disable")
        logD("isDeviceOwnerApp ${isDeviceOwnerApp()} ${App.DEV_MANAGER?.getDeviceOwner()}")
        if (isDeviceOwnerApp()) {
            mDpm.setCameraDisabled(deviceAdmin, disable)
            // setCameraDisabled returns nothing, so true here only means the app was device owner
            // and the call was made.
            return true
        }
        return false
    }


    fun disableStatusBar(disabled:Boolean):Boolean{
        if (isDeviceOwnerApp()){
            // Same call as setStatusBarDisabled, with the platform's result also written to the
            // log.
            val setStatusBarDisabled = mDpm.setStatusBarDisabled(deviceAdmin, disabled)
            logD("disableStatusBar->"+setStatusBarDisabled)
            return setStatusBarDisabled
        }
        return false
    }

    fun setUserControlDisabledPackages(){
        // Runs only on Android 11 (R) and later, and has no device-owner check of its own. The
        // list holds only the app's own package and replaces any earlier list, so the user cannot
        // force-stop the app or clear its data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mDpm.setUserControlDisabledPackages(deviceAdmin, arrayListOf("com.quariza.shadowalk"))
        }
    }

    /**
     * 设置kiosk 代理
     *
     * @param proxyInfo 代理信息
     */
    fun setRecommendedGlobalProxy(proxyInfo: ProxyInfo) {
        if (isDeviceOwnerApp()) {
            // The proxy is a recommendation passed to the platform; nothing here confirms that it
            // took effect.
            mDpm.setRecommendedGlobalProxy(deviceAdmin, proxyInfo)
        }
    }


    /**
     * 恢复出厂设置
     */
    fun remoteRestoreFactory() {
        if (isDeviceOwnerApp()) {
            // wipeData with flags 0 erases user data with no extra wipe options and resets the
            // device.
            mDpm.wipeData(0)
        }
    }


    /**
     * 设置限制管理
     */
    fun addUserRestriction(key: String): Boolean {
        if (isDeviceOwnerApp()) {
            // Returns true once the call is made; it does not report whether the key was already
            // set or valid.
            mDpm.addUserRestriction(deviceAdmin, key)
            return true
        }
        return false
    }

    fun cleanUserRestriction(key: String): Boolean {
        // Counterpart of addUserRestriction, with the same meaning for true.
        if (isDeviceOwnerApp()) {
            mDpm.clearUserRestriction(deviceAdmin, key)
            return true
        }
        return false
    }

    fun getUserRestrictions(): Bundle? {
        // null marks the non-owner case, which is different from an empty Bundle with no
        // restrictions set.
        if (isDeviceOwnerApp()) {
            return mDpm.getUserRestrictions(deviceAdmin)
        }
        return null
    }

    /** 是否限制应用 */
    fun setPackagesSuspended(packageName: Array<String>, suspended: Boolean) {
        // Every listed package gets the same suspended value in a single call.
        if (isDeviceOwnerApp()) {
            mDpm.setPackagesSuspended(deviceAdmin, packageName, suspended)
        }
    }

    fun isPackageSuspended(packageName: String): Boolean {
        // false covers both an unsuspended package and the non-owner case.
        if (isDeviceOwnerApp()) {
            return mDpm.isPackageSuspended(deviceAdmin, packageName)
        }
        return false
    }

    /**
     * 授予应用认证
     * */
    fun setPermissionGrantState(packageName: String, vararg permissions: String) {
        // Each permission is granted in its own call, in order; an empty vararg makes no call.
        if (isDeviceOwnerApp()) {
            permissions.forEach {
                mDpm.setPermissionGrantState(
                    deviceAdmin,
                    packageName,
                    it,
                    DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED
                )
            }
        }
    }

    /**
     * 拒绝应用认证
     */
    fun setPermissionDeniedState(packageName: String, vararg permissions: String) {
        // Same loop as setPermissionGrantState, with the state set to denied.
        if (isDeviceOwnerApp()) {
            permissions.forEach {
                mDpm.setPermissionGrantState(
                    deviceAdmin,
                    packageName,
                    it,
                    DevicePolicyManager.PERMISSION_GRANT_STATE_DENIED
                )
            }
        }
    }

    /**
     * 重置应用权限
     */
    fun setPermissionDefaultState(packageName: String, vararg permissions: String) {
        // The platform's result for each permission goes only into the log; the method itself
        // returns nothing.
        if (isDeviceOwnerApp()) {
            permissions.forEach {
                logE(
                    "setPermissionDefaultState $it  ${mDpm.setPermissionGrantState(
                        deviceAdmin,
                        packageName,
                        it,
                        DevicePolicyManager.PERMISSION_GRANT_STATE_DEFAULT
                    )}"
                )
            }
        }
    }

    /**
     * 设置授权策略
     */
    fun setPermissionPolicy(policy: Int) {
        if (isDeviceOwnerApp()) {
            // policy is passed through unchecked; it is expected to be one of
            // DevicePolicyManager's PERMISSION_POLICY constants.
            mDpm.setPermissionPolicy(deviceAdmin, policy)
        }
    }

    /**
     * 设置委托范围
     * @param pkgName 应用包名
     */
    fun setDelegatedScope(pkgName: String, scopes: List<String>) {
        if (isDeviceOwnerApp()) {
            // scopes replaces whatever scopes pkgName held before, so an empty list removes all of
            // them.
            mDpm.setDelegatedScopes(deviceAdmin, pkgName, scopes)
        }
    }

    /**
     * 添加到授权服务列表中，必须是device owner
     */
    fun setPermittedAccessibilityServices(packageList: List<String>) {
        logD("setPermittedAccessibilityServices  isDeviceOwnerApp->${isDeviceOwnerApp()}")
        if (isDeviceOwnerApp()) {
            mDpm.setPermittedAccessibilityServices(deviceAdmin, packageList)
            // Reads the list back right after setting it and logs it as JSON, to show what the
            // platform actually stored.
            val permittedAccessibilityServices =
                mDpm.getPermittedAccessibilityServices(deviceAdmin)
            logD("getPermittedAccessibilityServices->${permittedAccessibilityServices?.toJson()}")
        }
    }

    /**
     * 设置Lock锁定
     */
    fun setLockTask(vararg packageName: String) {
        // Acts only when the app is device owner and its own package is already lock-task
        // permitted; the given packages then replace the current lock-task list.
        if (isDeviceOwnerApp() && mDpm.isLockTaskPermitted("com.quariza.shadowalk")) {
            mDpm.setLockTaskPackages(deviceAdmin, packageName)
        }
    }

    /**
     * 安装证书
     */
    fun installCacert(certBuffer: ByteArray) {
        if (isDeviceOwnerApp()) {
            // The boolean result of installCaCert is discarded.
            mDpm.installCaCert(deviceAdmin, certBuffer)
        }
    }

    /**
     * 卸载证书
     */
    fun uninstallCacert(certBuffer: ByteArray) {
        // certBuffer must hold the same certificate bytes that were installed.
        if (isDeviceOwnerApp()) {
            mDpm.uninstallCaCert(deviceAdmin, certBuffer)
        }
    }

    /**
     * 安装证书
     */
    fun installKeyPair(privateKey: PrivateKey, certBuffer: Certificate, alias: String) {
        if (isDeviceOwnerApp()) {
            // alias is the name that removeKeyPair later uses to remove the pair.
            mDpm.installKeyPair(deviceAdmin, privateKey, certBuffer, alias)
        }
    }

    /**
     * 移除证书
     */
    fun removeKeyPair(alias: String) {
        if (isDeviceOwnerApp()) {
            mDpm.removeKeyPair(deviceAdmin, alias)
        }
    }

    /**
     * 设置vpn代理包名
     *
     * @param lockdownEnabled 为true时，vpn未连接前设备所有的网络连接都将会中断
     */
    fun setAlwaysOnVpnPackage(pkgName: String?, lockdownEnabled: Boolean) {
        if (isDeviceOwnerApp()) {
            // A null pkgName removes the always-on VPN package; with lockdownEnabled true, traffic
            // is blocked while the VPN is not connected.
            mDpm.setAlwaysOnVpnPackage(deviceAdmin, pkgName, lockdownEnabled)
        }
    }

    /**
     * 是否禁用vpn相关设置
     */
    fun setUserCfgVpnEnable(enable: Boolean) {
        if (isDeviceOwnerApp()) {
            // The flag is inverted: enable false adds DISALLOW_CONFIG_VPN, and true clears it.
            if (!enable) {
                mDpm.addUserRestriction(deviceAdmin, UserManager.DISALLOW_CONFIG_VPN)
            } else {
                mDpm.clearUserRestriction(deviceAdmin, UserManager.DISALLOW_CONFIG_VPN)
            }
        }
    }

    /**
     * 禁止网络访问权限
     */
    fun disableAppNetwork(packageNames: List<String>) {
        if (isDeviceOwnerApp()) {
            // One Bundle with the key no_network_reset set to true is shared by all listed
            // packages; how a target app reacts depends on that app reading its restrictions.
            val bundle: Bundle = Bundle().apply {
                putBoolean("no_network_reset", true)
            }
            packageNames.forEach {
                logD("禁止网络访问权限 $it")
                mDpm.setApplicationRestrictions(deviceAdmin, it, bundle)
            }
        }
    }


    /**
     * 重置所有已安装应用的网络权限
     */
    fun resetAppNet(context: Context) {
        if (isDeviceOwnerApp()) {
            // Collects the package names of installed packages visible to this app.
            val queryRestorePkPlan =
                context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA).map { it.packageName }
            logD("重置网络权限 ${queryRestorePkPlan.toJsonByGson()}")
            // Each package gets a Bundle with DISALLOW_CONFIG_WIFI false;
            // setApplicationRestrictions replaces that package's earlier Bundle, including one set
            // by disableAppNetwork.
            queryRestorePkPlan.forEach {
                /**
                 * 创建参数Bundle
                 */
                val bundle: Bundle = Bundle().apply {
                    /**
                     * 设置控制wifi
                     */
                    putBoolean(UserManager.DISALLOW_CONFIG_WIFI, false)
                }
                /**
                 * 正式开启参数策略
                 */
                mDpm.setApplicationRestrictions(deviceAdmin, it, bundle)
            }
        }

    }


    /**
     * 禁用 /启用sd卡
     */
    fun disableSdCard(disable: Boolean) {
        if (isDeviceOwnerApp()) {
            // true adds DISALLOW_MOUNT_PHYSICAL_MEDIA, and false clears it.
            if (disable) {
                mDpm.addUserRestriction(deviceAdmin, UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA)
            } else {
                mDpm.clearUserRestriction(deviceAdmin, UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA)
            }
        }
    }

    /**
     * 设置应用程序禁用，此方法只有管理台可调用
     */
    fun setApplicationRestrictions(targetPkg: String, bundle: Bundle) {
        if (isDeviceOwnerApp()) {
            // bundle replaces any restrictions previously set for targetPkg.
            mDpm.setApplicationRestrictions(deviceAdmin, targetPkg, bundle)
        }
    }


    /**
     * 开启锁定状态
     */
    fun startLockTaskMode(context: Context, pkgName: Array<String>, flags: Int = 0) {
        if (isDeviceOwnerApp()) {
            // On P and later flags picks the allowed lock-task features; the default 0 turns off
            // all optional features, such as the home button and status bar info.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //设置锁定任务功能
                mDpm.setLockTaskFeatures(deviceAdmin, flags)
            }
            // The package list must be set before the launch below, because an activity can only
            // start in lock task if its package is permitted.
            mDpm.setLockTaskPackages(deviceAdmin, pkgName)
            val options = ActivityOptions.makeBasic()
            // Below P no lock-task option is added, so KioskActivity starts as a normal launch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                options.setLockTaskEnabled(true)
            }
            Intent(context, KioskActivity::class.java).apply {
                // NEW_TASK is needed when context is not an Activity; CLEAR_TASK removes
                // activities already in that task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }.run {
                context.startActivity(this, options.toBundle())
            }
        }
    }

    /**
     * 停止锁定状态
     */
    fun stopLockTaskMode() {
        if (isDeviceOwnerApp()) {
            // An empty array removes every package from the lock-task list, which ends any running
            // locked task.
            mDpm.setLockTaskPackages(deviceAdmin, arrayOf())
        }
    }

    /**
     * 设置时区
     */
    fun setTimeZone(timeZoneId: String): Boolean {
        if (isDeviceOwnerApp() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Automatic time zone is turned off first because setTimeZone is refused while it is
            // on.
            mDpm.setGlobalSetting(
                deviceAdmin,
                Settings.Global.AUTO_TIME_ZONE,
                0.toString()
            )
            // Stops the user from turning automatic time zone back on, or changing date and time,
            // after the zone is set.
            mDpm.addUserRestriction(deviceAdmin, UserManager.DISALLOW_CONFIG_DATE_TIME)
            val setTimeZone = mDpm.setTimeZone(deviceAdmin, timeZoneId)
            logE("设置时区结果 $timeZoneId => $setTimeZone")
            return setTimeZone

        }
        return false
    }

    /**
     * Reverses setTimeZone by writing 1 back to AUTO_TIME_ZONE and lifting the date/time
     * restriction; AUTO_TIME, turned off by setTimestamp, stays off.
     */
    fun clearUserTimeZoneRestriction() {
        if (isDeviceOwnerApp()) {
            mDpm.setGlobalSetting(deviceAdmin, Settings.Global.AUTO_TIME_ZONE, 1.toString())
            mDpm.clearUserRestriction(deviceAdmin, UserManager.DISALLOW_CONFIG_DATE_TIME)
        }
    }


    /**
     * 设置时间戳
     */
    fun setTimestamp(timestamp: Long): Boolean {
        if (isDeviceOwnerApp() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // AUTO_TIME is turned off because setTime is refused while automatic time is on;
            // timestamp is milliseconds since the epoch.
            mDpm.setGlobalSetting(deviceAdmin, Settings.Global.AUTO_TIME, 0.toString())
            mDpm.addUserRestriction(deviceAdmin, UserManager.DISALLOW_CONFIG_DATE_TIME)
            return mDpm.setTime(deviceAdmin, timestamp)
        }
        return false
    }

    /**
     * 设置超时时间
     */
    fun setScreenTimeout(timeMs: Long) {
        // timeMs is written as a string, e.g. 30000 for thirty seconds; on versions below P
        // nothing happens.
        if (isDeviceOwnerApp() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mDpm.setSystemSetting(
                deviceAdmin,
                Settings.System.SCREEN_OFF_TIMEOUT,
                timeMs.toString()
            )
        }
    }

    /**
     * Unlike clearUserBrightness there is no restriction to lift, since setScreenTimeout adds
     * none.
     */
    fun clearUserScreenTimeOut() {
        if (isDeviceOwnerApp()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // A null value is rejected, so the setting cannot be cleared. AOSP's default,
                // 60000 ms (def_screen_off_timeout), is written back.
                mDpm.setSystemSetting(
                    deviceAdmin,
                    Settings.System.SCREEN_OFF_TIMEOUT,
                    60000.toString()
                )
            }
        }
    }

    /**
     * 设置屏幕亮度
     * @param value 亮度值
     */
    fun setScreenBrightness(value: Int) {
        if (isDeviceOwnerApp()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Mode 0 is manual brightness; it is set first so that automatic brightness does
                // not override the value written next.
                mDpm.setSystemSetting(
                    deviceAdmin,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    0.toString()
                )
                mDpm.setSystemSetting(
                    deviceAdmin,
                    Settings.System.SCREEN_BRIGHTNESS,
                    value.toString()
                )
            }
            // The restriction is added on every version, even below P where no brightness value
            // was written.
            mDpm.addUserRestriction(deviceAdmin, UserManager.DISALLOW_CONFIG_BRIGHTNESS)

        }
    }

    fun clearUserBrightness() {
        if (isDeviceOwnerApp()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Mode 1 returns to automatic brightness; the stored brightness value is left as
                // it was set.
                mDpm.setSystemSetting(
                    deviceAdmin,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    1.toString()
                )
            }
            mDpm.clearUserRestriction(deviceAdmin, UserManager.DISALLOW_CONFIG_BRIGHTNESS)
        }
    }


    /**
     * 设置锁定屏幕信息
     */
    fun setLockScreenInfo(content:String){
        // Same call as setDeviceOwnerLockScreenInfo, with the content logged even when the app is
        // not device owner.
        logE("setLockScreenInfo => $content")
        if (isDeviceOwnerApp()){
            mDpm.setDeviceOwnerLockScreenInfo(deviceAdmin,content)
        }
    }



    fun usbAdb(enabled: Boolean) {
        if (isDeviceOwnerApp()) {
            // "1" turns USB debugging on and "0" turns it off.
            mDpm.setGlobalSetting(
                deviceAdmin,
                Settings.Global.ADB_ENABLED,
                if (enabled) 1.toString() else 0.toString()
            )
        }
    }

    fun devOptions(enable: Boolean) {
        if (isDeviceOwnerApp()) {
            // The flag is inverted: enable false adds DISALLOW_DEBUGGING_FEATURES, and true clears
            // it.
            if (!enable) {
                mDpm.addUserRestriction(deviceAdmin, UserManager.DISALLOW_DEBUGGING_FEATURES)
            } else {
                mDpm.clearUserRestriction(deviceAdmin, UserManager.DISALLOW_DEBUGGING_FEATURES)
            }
        }
    }

    fun screenRotation(enable: Boolean) {
        // Writes the system setting directly with no device-owner check; this needs the app to
        // hold write-settings access. 1 turns auto-rotate on, and 0 turns it off.
        Settings.System.putInt(
            appContext.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            if (enable) 1 else 0
        )
    }

    fun setAccessibilityServices(service: String, enable: Boolean) {
        if (isDeviceOwnerApp()) {
            // A blank service skips the list update, but ACCESSIBILITY_ENABLED is still written
            // below.
            if (service.isNotBlank()) {
                val enabledAccessibilityServices =
                    Settings.Secure.getString(
                        appContext.contentResolver,
                        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                    )
                // The check is a plain substring test on the stored value; a null value counts as
                // not found.
                if (enabledAccessibilityServices == null || !enabledAccessibilityServices.contains(
                        service
                    )
                ) {
                    // When service is not found, the stored value is overwritten with service
                    // alone, not appended to what was already there.
                    mDpm.setSecureSetting(
                        deviceAdmin,
                        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                        service
                    )
                }
            }
            //设置无障碍服务
            mDpm.setSecureSetting(
                deviceAdmin,
                Settings.Secure.ACCESSIBILITY_ENABLED,
                if (enable) 1.toString() else 0.toString()
            )
        }
    }

}
