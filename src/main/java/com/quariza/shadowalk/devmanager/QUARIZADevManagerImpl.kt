/*
 * Adapts the vendor DeviceManager SDK to the app's IDeviceManager interface through one lazily
 * created shared instance. Callers take INSTANCE and call init first, which creates the
 * DeviceManager. Every later forwarding method works on that same object. Nearly every vendor call
 * is wrapped in try/catch or runCatching, so a thrown error is printed and logged rather than
 * propagated, and the method returns a fallback such as false or an empty string. Many Boolean
 * results mean only that the vendor call returned without throwing, not a value the SDK reported.
 */
package com.quariza.shadowalk.devmanager

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.pm.IPackageDeleteObserver
import com.quariza.pm.IPackageInstallObserver2
import com.quariza.sdk.DeviceManager
import kotlin.LazyThreadSafetyMode

class QUARIZADevManagerImpl private constructor() : IDeviceManager {
    companion object {
        //单例
        val  INSTANCE:QUARIZADevManagerImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            QUARIZADevManagerImpl()
        }
    }
    /**
     * Set only by init. Any access before init throws UninitializedPropertyAccessException, which
     * the surrounding catch blocks absorb like any other failure, so such calls log and return
     * their fallback instead of crashing.
     */
    private lateinit var mDevManager : DeviceManager
    /**
     * Creates a fresh DeviceManager on every call, replacing the previous one, and returns this so
     * a call such as INSTANCE.init(ctx) {} can be chained into the next call.
     */
    override fun init(context: Context, result: () -> Unit) : IDeviceManager{
        mDevManager = DeviceManager()
        return this
    }

    override fun setDeviceOwner(name: ComponentName) {
        try {
            mDevManager.setDeviceOwner(name)
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * Returns the SDK's answer when the call succeeds; a throw gives false, the same value as "not
     * the owner".
     */
    override fun isDeviceOwner(name: String): Boolean {
        try {
           return mDevManager.isDeviceOwner(name)
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    /**
     * Both a null owner from the SDK and a thrown error become "", so callers cannot tell "no
     * owner" from "call failed".
     */
    override fun getDeviceOwner(): String {
        var deviceOwner = ""
        kotlin.runCatching {
             deviceOwner =  mDevManager.deviceOwner?:""
        }
        return deviceOwner
    }

    /**
     * true only means cleanDeviceOwner returned without throwing: hasClear is set after the call
     * inside the same runCatching block.
     */
    override fun cleanDeviceOwner(name: String): Boolean {
        var hasClear = false
        kotlin.runCatching {
            mDevManager.cleanDeviceOwner(name)
            hasClear = true
        }
        return hasClear
    }

    /**
     * Falls back to "" on any throw; getMeid reuses this getter and so has the same fallback.
     */
    override val deviceId: String get() {
        try {
           return mDevManager.deviceId
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return ""
    }

    /**
     * Declared nullable but routed through getSettingProperty, which always returns a String, so
     * the result is "" rather than null when the read fails.
     */
    override val internalModel: String? get() {
        return getSettingProperty("persist.sys.metype")
    }

    override fun getMeid(): String {
       return deviceId
    }

    override fun setCurrentTime(timeStamp: Long) {
        try {
           mDevManager.setCurrentTime(timeStamp)
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun setLeftKeyEnabled(enable: Boolean) {

    }

    /**
     * Both SDK calls share one try block, so if enableHomeKey throws, setGestureNavEnable is never
     * reached and gesture navigation keeps its old state; the logE line runs only when both
     * succeed.
     */
    override fun enableHomeKey(enable: Boolean) {
        try {
            mDevManager.enableHomeKey(enable)
            mDevManager.setGestureNavEnable(enable)
            logE("home enableHomeKey $enable")
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * 获取home键是否开启
     */
    override fun getHomeKeyEnable()  : Boolean {
        // runCatching is inline, so the return inside the lambda returns from getHomeKeyEnable
        // directly; execution reaches onFailure and the final false only when reading
        // homeKeyEnabled throws.
        kotlin.runCatching {
           return mDevManager.homeKeyEnabled
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun setRightKeyEnabled(enable: Boolean) {

    }

    override fun getRightKeyEnable(): Boolean {
        return false
    }

    override fun getLeftKeyEnable(): Boolean {
        return false;
    }

    /**
     * Not part of IDeviceManager; this setter, like backKeyEnable below, is reachable only through
     * the concrete INSTANCE.
     */
    fun menuKeyEnable(enable: Boolean) {
        try {
            mDevManager.menuKeyEnabled = enable
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }
    fun backKeyEnable(enable: Boolean) {
        try {
            mDevManager.backKeyEnabled = enable
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun enableStatusBar(enable: Boolean) {
        try {
            mDevManager.enableStatusBar(enable)
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun disablePower(disable: Boolean) {

    }

    /**
     * The reset flag is passed through unchanged; the SDK call decides what it means.
     */
    override fun shutdown(reset: Boolean) {
        try {
            mDevManager.shutdown(reset)
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun controlRecoverySystem(status: Boolean) {
        try {
            mDevManager.controlRecoverySystem(status)
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * resultBlock is invoked exactly once: with the SDK's return value on success, or with false
     * when the call throws. The delete observer passed to the SDK has no overrides.
     */
    override fun uninstallApplication(packageName: String, resultBlock: (Boolean) -> Unit) {
        try {
            resultBlock.invoke(mDevManager.uninstallApplication(packageName, false, object : IPackageDeleteObserver.Default() {

            }))
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
            resultBlock.invoke(false)
        }
    }

    /**
     * On Android 11 (API 30, VERSION_CODES.R) and later this returns "" without calling the SDK;
     * on older releases it returns the SDK's IMEI for slotId, or "" if that call throws.
     */
    override fun getImei(slotId: Int): String{
        try {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                return ""
            }else{
                return mDevManager.getImei(slotId)
            }
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return ""
    }

    override fun setDefaultLauncher(componentName: ComponentName) {
        try {
            mDevManager.setDefaultLauncher(componentName)
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    override fun removeDefaultLauncher(packageName: String): Boolean {
        try {
            return mDevManager.removeDefaultLauncher(packageName)
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun setAutoRunningApp(componentName: ComponentName, executionMode: Int) {
        try {
            mDevManager.setAutoRunningApp(componentName, executionMode)
        }catch (e:Throwable){
            e.printStackTrace()
            logD("OS does not implement this method!")
        }
    }

    /**
     * As in the three methods that follow, true means the SDK call returned normally and false
     * means it threw; the Boolean does not reflect the radio's actual resulting state.
     */
    override fun controlBT(status: Boolean): Boolean {
        kotlin.runCatching {
            mDevManager.controlBT(status)
            return true
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun controlWifi(status: Boolean): Boolean {
        kotlin.runCatching {
            mDevManager.controlWifi(status)
            return true
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun controlMobileDate(status: Boolean): Boolean {
        kotlin.runCatching {
            mDevManager.controlMobileDate(status)
            return true
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun controlGPS(status: Boolean): Boolean {
        kotlin.runCatching {
            mDevManager.controlGPS(status)
            return true
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    /**
     * The password is forwarded with a fixed second argument of 1; the result only reports whether
     * saveLockPassword threw.
     */
    override fun saveLockPassword(pwd: String): Boolean {
        kotlin.runCatching {
            mDevManager.saveLockPassword(pwd,1)
            return true
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun clearLock(): Boolean {
        kotlin.runCatching {
            mDevManager.clearLock()
            return true
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    /**
     * Two results come back at different times. The return value is whatever installApplication
     * returned synchronously, or false if it threw. The result callback fires later from the
     * observer, when the SDK reports the final return code, and it is never invoked if
     * installApplication throws.
     */
    override fun installApk(apkPath: String, result: (Boolean) -> Unit): Boolean {
        var installResult = false
        kotlin.runCatching {
             installResult = mDevManager.installApplication(apkPath, false, object : IPackageInstallObserver2.Stub() {
                override fun onPackageInstalled(packageName: String?, returnCode: Int, msg: String?, extras: Bundle?) {
                    logD("安装结果 $packageName  $returnCode")
                    // return code 1 means the install succeeded
                    result.invoke(returnCode == 1)
                }
            })
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")

        }
        return installResult
    }

    override fun setAllowInstallApps(packageName: String, update: Int, remove: Int): Boolean {
        return true
    }

    /**
     * A thrown error yields "", which callers cannot distinguish from a property that is actually
     * stored as empty.
     */
    override fun getSettingProperty(key: String): String{
        var provideValue = ""
        kotlin.runCatching {
           provideValue = mDevManager.getSettingProperty(key)
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return provideValue
    }

    /**
     * true means setSettingProperty returned without throwing; the stored value is not read back
     * to confirm it.
     */
    override fun setSettingProperty(key: String, value: String): Boolean{

        kotlin.runCatching {
             mDevManager.setSettingProperty(key,value)
            return true
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    override fun queryAPN(selection: String, selectionArgs: Array<String>): String?{
        return ""
    }

    override fun setAPN(name: String, proxy: String, port: Int, user: String, password: String, mmsc: String, mcc: String, mnc: String, mmsproxy: String, mmsport: String, authType: Int, type: String, protocol: String, bearer: Int, roamingProtocol: String, current: Boolean) {
    }

    override fun delAPN(selection: String, selectionArgs: Array<String>): Int{
        return -1
    }

    override fun checkNotSet(value: String): String{
        return ""
    }

    override fun whiteListsAppInsert(packageName: String) {

    }

    /**
     * The vararg array is copied into a new mutable list for the SDK. Calling with no arguments
     * sends an empty list. The SDK's own Boolean is returned, or false on a throw.
     */
    fun setDuraSpeedWhiteList(vararg packageNames:String) : Boolean{
        kotlin.runCatching {
            return mDevManager.setAppWhitList(packageNames.toMutableList())
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return false
    }

    /**
     * On success the list object the SDK returned is passed straight to the caller; on a throw a
     * new empty list is returned.
     */
    fun getDuraSpeedWhiteList(): MutableList<String>{
        kotlin.runCatching {
            return mDevManager.appWhitList
        }.onFailure {
            it.printStackTrace()
            logD("OS does not implement this method!")
        }
        return mutableListOf()
    }
    override fun whiteListAppRemove(packageName: String) {
    }
}
