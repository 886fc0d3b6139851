package com.quariza.shadowalk.devmanager

import android.content.ComponentName
import android.content.Context

/**
 * Overrides inherit the default arguments declared here, such as those on init and
 * uninstallApplication, and may not redeclare them.
 */
interface IDevManager {
    /**
     * Returns the manager itself so calls can be chained after init. The result callback defaults
     * to a no-op, so callers may omit it.
     */
    fun init(context: Context, result: () -> Unit = {}): IDevManager
    /**
     * 将APP设置为Device Owner
     * @param name ComponentName 服务结构
     */
    public fun setDeviceOwner(name: ComponentName)

    /**
     * 判断是否为Device Owner
     * @param name 组件名
     */
    public fun isDeviceOwner(name: String): Boolean

    /**
     * 设置默认桌面
     * @param componentName ComponentName 服务结构
     */
    public fun setDefaultLauncher(componentName: ComponentName)

    /**
     * 移除默认桌面
     */
    fun removeDefaultLauncher(packageName: String): Boolean

    /**
     * 取消Device Owner权限
     */
    public fun cleanDeviceOwner(name: String): Boolean

    /**
     * 获取当前的Device Owner
     */
    public fun getDeviceOwner(): String

    /**
     * 清除锁屏密码
     */
    fun clearLock(): Boolean

    /**
     * 保存锁屏密码
     */
    fun saveLockPassword(pwd: String): Boolean

    /**
     * 实现静默安装
     * @param apkPath 安装包路径
     * @param result 完成后的通知
     *
     */
    fun installApk(apkPath: String, result: (Boolean) -> Unit): Boolean
    /**
     * 程序静默卸载
     * @param packageName 包名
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
     * @param key 关键字
     */
    fun getSettingProperty(key: String): String

    /**
     * 保存OEM私有属性（非调用系统属性）
     * @param key 关键字
     */
    fun setSettingProperty(key: String,value: String): Boolean

    /**
     * 授予某个APP权限
     * @param packageName 包名
     * @param mode 预留字段 0,1,2
     */
    fun setAllowInstallApps(packageName: String, mode: Int, action: Int): Boolean

    /**
     * 开启关闭指定App 自动启动
     */
    fun setAutoRunningApp(componentName: ComponentName, action: Int)

    /**
     * 设置时间
     * @param timeStamp 时间戳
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
                          protocol: String, bearer: Int, roamingProtocol: String, current: Boolean)

    /**
     * 删除APN
     */
    fun delAPN(selection: String, selectionArgs: Array<String>): Int
    /**
     * 查询APN
     */
    fun queryAPN(selection: String, selectionArgs: Array<String>): String

    /**
     * 获取内部型号
     */
    fun getInternalModel(): String

    /**
     * 获取设备ID
     */
    fun getDeviceId(): String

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
