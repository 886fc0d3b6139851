package com.quariza.shadowalk.devmanager

import android.content.ComponentName
import android.content.Context

/**
 * The vendor device manager the program works through (App.DEV_MANAGER). IDevManager is the older
 * name of the same contract; this one returns itself from init, may answer null for the internal
 * model and the APN query, and is read as the properties deviceId and internalModel.
 * Overrides inherit the default arguments declared here and may not redeclare them.
 */
interface IDeviceManager {
    /**
     * Returns the manager itself so calls can be chained after init. The result callback defaults
     * to a no-op, so callers may omit it.
     */
    fun init(context: Context, result: () -> Unit = {}): IDeviceManager

    /**
     * 将APP设置为Device Owner
     */
    fun setDeviceOwner(name: ComponentName)

    /**
     * 判断是否为Device Owner
     */
    fun isDeviceOwner(name: String): Boolean

    /**
     * 设置默认桌面
     */
    fun setDefaultLauncher(componentName: ComponentName)

    /**
     * 移除默认桌面
     */
    fun removeDefaultLauncher(packageName: String): Boolean

    /**
     * 取消Device Owner权限
     */
    fun cleanDeviceOwner(name: String): Boolean

    /**
     * 获取当前的Device Owner
     */
    fun getDeviceOwner(): String

    /**
     * 清除锁屏密码
     */
    fun clearLock(): Boolean

    /**
     * 保存锁屏密码
     */
    fun saveLockPassword(pwd: String): Boolean

    /**
     * 实现静默安装; result hears the outcome.
     */
    fun installApk(apkPath: String, result: (Boolean) -> Unit): Boolean

    /**
     * 程序静默卸载
     */
    fun uninstallApplication(packageName: String, resultBlock: (Boolean) -> Unit = {})

    /**
     * 开关移动数据
     */
    fun controlMobileDate(status: Boolean): Boolean

    /**
     * 获取MEID
     */
    fun getMeid(): String?

    /**
     * 获取IMEI
     */
    fun getImei(slotId: Int): String?

    /**
     * 获取OEM私有属性（非调用系统属性）
     */
    fun getSettingProperty(key: String): String

    /**
     * 保存OEM私有属性（非调用系统属性）
     */
    fun setSettingProperty(key: String, value: String): Boolean

    /**
     * 授予某个APP权限
     */
    fun setAllowInstallApps(packageName: String, mode: Int, action: Int): Boolean

    /**
     * 开启关闭指定App 自动启动
     */
    fun setAutoRunningApp(componentName: ComponentName, action: Int)

    /**
     * 设置时间
     */
    fun setCurrentTime(timeStamp: Long)

    /**
     * 控制系统OTA升级 true:禁止升级，false:开启升级
     */
    fun controlRecoverySystem(status: Boolean)

    /**
     * 开关Wifi
     */
    fun controlWifi(status: Boolean): Boolean

    /**
     * 开关蓝牙
     */
    fun controlBT(enable: Boolean): Boolean

    /**
     * 开关GPS
     */
    fun controlGPS(status: Boolean): Boolean

    /**
     * 开关电源
     */
    fun disablePower(disable: Boolean)

    /**
     * 关机/重启
     */
    fun shutdown(reboot: Boolean)

    /**
     * 控制返回键
     */
    fun setRightKeyEnabled(enable: Boolean)

    /**
     * 控制多任务键
     */
    fun setLeftKeyEnabled(enable: Boolean)

    /**
     * 控制home键
     */
    fun enableHomeKey(enable: Boolean)

    /**
     * 控制状态栏和下拉框
     */
    fun enableStatusBar(enable: Boolean)

    /**
     * 隐藏设备序列号
     */
    fun checkNotSet(value: String): String

    /**
     * 增加APN
     */
    fun setAPN(
        name: String, proxy: String, port: Int, user: String,
        password: String, mmsc: String, mcc: String, mnc: String,
        mmsproxy: String, mmsport: String, authType: Int, type: String,
        protocol: String, bearer: Int, roamingProtocol: String, current: Boolean
    )

    /**
     * 删除APN
     */
    fun delAPN(selection: String, selectionArgs: Array<String>): Int

    /**
     * 查询APN
     */
    fun queryAPN(selection: String, selectionArgs: Array<String>): String?

    /**
     * 内部型号
     */
    val internalModel: String?

    /**
     * 设备ID (the serial number the server knows the device by)
     */
    val deviceId: String

    /**
     * Reads back the home key state that enableHomeKey controls.
     */
    fun getHomeKeyEnable(): Boolean

    /**
     * The left key is the multitask key, matching setLeftKeyEnabled.
     */
    fun getLeftKeyEnable(): Boolean

    /**
     * The right key is the back key, matching setRightKeyEnabled.
     */
    fun getRightKeyEnable(): Boolean

    /**
     * 添加白名单App
     */
    fun whiteListsAppInsert(packageName: String)

    /**
     * 移除白名单App
     */
    fun whiteListAppRemove(packageName: String)
}
