/*
 * Keeps an in-memory catalogue of the device's launchable apps and compares it with a server-side
 * app list to work out what needs syncing. buildList or buildAppInfoByPackageName query the
 * PackageManager, build AppInfo records, save each icon as a PNG under filesDir/logo/, and merge
 * the records into applicationInfoList by package name. setRemoteAppList supplies the server's
 * entries, and buildUnSynchronizedList then compares both lists. It puts server package names with
 * no matching local package and version into uninstallAppList, and appends the remaining local
 * apps to unSynchronizedAppList. Both lists must be filled before that comparison gives a useful
 * result.
 */
package com.quariza.shadowalk.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.net.entity.RemoteAppInfo

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

object AppListManager {
    /**
     * Package names that are left out of every local list and comparison: this app's own package
     * and the service package taken from App.
     */
    private val filterPkgNameList : ArrayList<String> = arrayListOf("com.quariza.shadowalk", App.mShadowalkServicePkgName)

    fun isFilter(packageName : String) : Boolean{
        return filterPkgNameList.contains(packageName)
    }

    // 附带icon
    class AppInfo {
        /**
         * All fields start as placeholders ("" or -1). They stay that way when getPackageInfo
         * returns null, so appType -1 means the package info could not be read.
         */
        var packageName: String = ""
        var label: String = ""
        var icon: Drawable? = null
        var logoRemotePath: String = ""
        var appType: Int = -1
        var versionCode: Long = -1
        var versionName: String = ""
        var installDateTime: String = ""

        override fun toString() : String{
            return "AppInfo(packageName='$packageName', label='$label', icon=$icon, appType=$appType, versionCode=$versionCode, versionName='$versionName', installDateTime='$installDateTime')\n"
        }

        // logoRemotePath 不参与比较
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AppInfo

            if (packageName != other.packageName) return false
            if (label != other.label) return false
            if (icon != other.icon) return false
            if (appType != other.appType) return false
            if (versionCode != other.versionCode) return false
            if (versionName != other.versionName) return false
            if (installDateTime != other.installDateTime) return false

            return true
        }

        /**
         * Uses the same fields as equals, leaving out logoRemotePath, so equal records always have
         * equal hashes.
         */
        override fun hashCode(): Int {
            var result = packageName.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + appType
            result = 31 * result + versionCode.hashCode()
            result = 31 * result + versionName.hashCode()
            result = 31 * result + installDateTime.hashCode()
            return result
        }
    }

    // 本地app信息集合
    private val applicationInfoList = Collections.synchronizedList(ArrayList<AppInfo>())
    /**
     * Returns the live synchronized list, not a copy, so later builds and removals show up through
     * this reference.
     */
    fun getAppInfoList(): List<AppInfo> {
        return applicationInfoList
    }

    // 需要同步的app
    private val unSynchronizedAppList : ArrayList<AppInfo> = arrayListOf()
    /**
     * Returns the live list, which buildUnSynchronizedList only appends to.
     */
    fun getUnSyncAppList(): ArrayList<AppInfo>{
        return unSynchronizedAppList
    }

    // 更新app为已删除app
    private var uninstallAppList : ArrayList<String> = arrayListOf()
    fun getUninstallAppList() : ArrayList<String>{
        return uninstallAppList
    }

    fun cleanUninstallAppList(){
        uninstallAppList.clear()
    }

    fun removePkgInUninstallAppList(pkg : String){
        uninstallAppList.remove(pkg)
    }

    /**
     * Rebuilds entries from every launcher activity, including those of packages flagged as
     * uninstalled. A package with several launcher activities is processed once per activity, and
     * each later record replaces the earlier one if any field differs. Any exception ends the
     * loop, and entries already merged stay in the list.
     */
    fun buildList(context: Context) {
        val packageManager = context.packageManager
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        try {
            val resolveInfoList = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES)
            for (resolveInfo in resolveInfoList) {
                if(isFilter(resolveInfo.activityInfo.packageName)) continue

                val appInfo = AppInfo()
                appInfo.packageName = resolveInfo.activityInfo.packageName
                appInfo.label = resolveInfo.loadLabel(packageManager).toString()
                appInfo.icon = resolveInfo.loadIcon(packageManager)

                // When this is null, appType, version and install time keep their placeholder
                // values and no logo file is written.
                val packageInfo : PackageInfo? = getPackageInfo(context, resolveInfo.activityInfo.packageName)
                packageInfo?.let { pi ->
                    appInfo.appType = if (pi.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0) 1 else 0
                    // longVersionCode is read only above API 28 (P); older releases widen the int
                    // versionCode.
                    appInfo.versionCode = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        pi.longVersionCode
                    } else {
                        pi.versionCode.toLong()
                    }
                    appInfo.versionName = pi.versionName ?: ""
                    appInfo.installDateTime = formatDateTime(pi.firstInstallTime)

                    val bitmap = BitmapUtil.drawableToBitmap(resolveInfo.activityInfo.loadIcon(packageManager))
                    BitmapUtil.saveBitmap(app.filesDir.toString()+"/logo/", "${resolveInfo.activityInfo.packageName}.png", bitmap)
                }

                // Merges by package name: a differing record replaces the old one at the same
                // index, and an equal one leaves the list untouched.
                val existingAppInfo = applicationInfoList.find { it.packageName == resolveInfo.activityInfo.packageName }
                if (existingAppInfo != null) {
                    if (existingAppInfo != appInfo) {
                        val index = applicationInfoList.indexOfFirst { it.packageName == resolveInfo.activityInfo.packageName }
                        if (index != -1) {
                            applicationInfoList[index] = appInfo
                        }
                    }
                } else {
                    applicationInfoList.add(appInfo)
                }
            }
        } catch (e: Throwable) { e.printStackTrace() }
    }

    /**
     * Runs the same build-and-merge step for a single package. Returns null when the package has
     * no launcher activity, is in the filter list, or the query throws; otherwise returns the
     * merged record.
     */
    fun buildAppInfoByPackageName(context: Context, targetPkgName: String): AppInfo? {
        val packageManager = context.packageManager
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        mainIntent.setPackage(targetPkgName)
        var builtAppInfo: AppInfo? = null

        try {
            val resolveInfoList = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES)
            // Only the first launcher activity of the package is used.
            val resolveInfo = resolveInfoList.firstOrNull()

            if (resolveInfo != null) {
                if(isFilter(resolveInfo.activityInfo.packageName)) return null

                val appInfo = AppInfo()
                appInfo.packageName = resolveInfo.activityInfo.packageName
                appInfo.label = resolveInfo.loadLabel(packageManager).toString()
                appInfo.icon = resolveInfo.loadIcon(packageManager)

                val packageInfo : PackageInfo? = getPackageInfo(context, resolveInfo.activityInfo.packageName)
                packageInfo?.let { pi ->
                    appInfo.appType = if (pi.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0) 1 else 0
                    appInfo.versionCode = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        pi.longVersionCode
                    } else {
                        pi.versionCode.toLong()
                    }
                    appInfo.versionName = pi.versionName ?: ""
                    appInfo.installDateTime = formatDateTime(pi.firstInstallTime)

                    val bitmap = BitmapUtil.drawableToBitmap(resolveInfo.activityInfo.loadIcon(packageManager))
                    BitmapUtil.saveBitmap(app.filesDir.toString()+"/logo/", "${resolveInfo.activityInfo.packageName}.png", bitmap)
                }

                val existingAppInfo = applicationInfoList.find { it.packageName == resolveInfo.activityInfo.packageName }
                if (existingAppInfo != null) {
                    if (existingAppInfo != appInfo) {
                        val index = applicationInfoList.indexOfFirst { it.packageName == resolveInfo.activityInfo.packageName }
                        if (index != -1) {
                            applicationInfoList[index] = appInfo
                        }
                    }
                } else {
                    applicationInfoList.add(appInfo)
                }
                builtAppInfo = appInfo
            }
        } catch (e: Throwable) { e.printStackTrace() }

        return builtAppInfo
    }

    /**
     * The built record is dropped; the call is made only for its effect on applicationInfoList.
     */
    fun addOfNewInstalled(context: Context, packageName: String){
        buildAppInfoByPackageName(context,packageName)
    }

    /**
     * Drops the package from both the local and the remote list, so a later
     * buildUnSynchronizedList no longer reports it.
     */
    fun removeOfUninstalled(packageName: String) {
        applicationInfoList.removeIf { it.packageName == packageName }
        mRemoteAppList.removeIf { it.packageName == packageName }
    }

    // 与服务器应用列表比较，本地没有相同包名和版本的远程app记入uninstallAppList
    private val mRemoteAppList = ArrayList<RemoteAppInfo>()
    /**
     * For example, if the local list has com.a at versionName 1.0 and the server lists com.a at
     * version 1.1, the pair does not match, so com.a goes into uninstallAppList. The local com.a
     * stays in the copy unless a local entry's package name equals the remote entry's name.
     */
    fun buildUnSynchronizedList(){
        // Works on a copy, so removals here leave applicationInfoList unchanged.
        val tmpList = ArrayList<AppInfo>()
        tmpList.addAll(applicationInfoList)
        tmpList.removeIf {
            isFilter(it.packageName)
        }

        // A remote entry counts as present only if both its package name and its version equal a
        // local entry's packageName and versionName.
        mRemoteAppList.forEach { remoteAppInfo ->
            val existsInTmpList = tmpList.any { appInfo ->
                appInfo.packageName == remoteAppInfo.packageName && appInfo.versionName == remoteAppInfo.version
            }

            if (!existsInTmpList) {
                // Remote entries with a null packageName are skipped entirely.
                remoteAppInfo.packageName?.let { remotePkg ->
                    uninstallAppList.add(remotePkg)
                    tmpList.removeIf { it.packageName == remoteAppInfo.name }
                }
            }
        }
        // Appends to whatever the list already holds; nothing here clears it first.
        unSynchronizedAppList.addAll(tmpList)
    }

    /**
     * Replaces the whole remote list, so a second call discards the first call's entries.
     */
    fun setRemoteAppList(list: List<RemoteAppInfo>){
        mRemoteAppList.clear()
        mRemoteAppList.addAll(list)
    }

    fun cleanRemoteAppList(){
        mRemoteAppList.clear()
    }

    /**
     * Any failure, such as an unknown package, is printed and turned into a null result.
     */
    private fun getPackageInfo(context: Context, packageName: String): PackageInfo? {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
        } catch (e: Throwable) {
            packageInfo = null
            e.printStackTrace()
        }
        return packageInfo
    }

    /**
     * Builds a new formatter on each call and uses the time zone from ServerTimeUtil, not the
     * device's. For example, with a UTC zone an install time of 0 ms formats as "1970-01-01
     * 00:00:00".
     */
    private fun formatDateTime(time: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone(ServerTimeUtil.timeZone())
        return sdf.format(time) ?: ""
    }
}
