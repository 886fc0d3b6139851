/*
 * Wraps PackageManager, ActivityManager and Intent calls that query, launch, install, restart or
 * reset apps and the device, with most helpers turning failed lookups into false, an empty string,
 * 0 or -1 instead of throwing. Helpers without a Context argument reach the application through
 * getApp() or getAppContext(). launchApp and getAppEnableStatus first call checkPackInfo, and
 * isProcessRunning first resolves a uid through getPackageUid. The install, restart and reset
 * helpers return without acting when there is no current activity, launch intent or service
 * instance.
 */
package com.quariza.shadowalk.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider

import com.teldavex.base.app.getAppContext
import com.teldavex.base.ext.getCurrentActivity
import com.teldavex.base.ext.removeAllActivity
import com.quariza.shadowalk.app.getApp
import com.quariza.shadowalk.service.ShadowalkService

import java.io.File
import java.io.IOException

import org.xmlpull.v1.XmlPullParserException

object AppUtil {
    /**
     * 根据包名来判断该应用是否安装
     */
    @JvmOverloads
    fun checkPackInfo(
        context: Context = getAppContext(),
        packageName: String
    ): Boolean {
        // Empty or null names return false without querying PackageManager.
        if (TextUtils.isEmpty(packageName)) return false
        try {
            // Any exception, such as NameNotFoundException for an unknown package, is treated as
            // not installed.
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * 根据包名检查出APK的版本号
     * @param context
     * @param packageName
     */
    fun getAppVersionName(context: Context, packageName: String): String {
        var versionName = ""
        try {
            // Returns an empty string both when the package is missing and when it declares no
            // version name.
            versionName = context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
        }
        return versionName
    }

    /**
     * Not guarded: an uninstalled package makes getPackageInfo throw NameNotFoundException to the
     * caller.
     */
    fun getVersionCode(context: Context, pkg:String):Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(pkg, 0).longVersionCode
        } else {
            context.packageManager.getPackageInfo(pkg, 0).versionCode.toLong()
        }
    }

    /**
     * 是否有可以打开网页的浏览器
     */
    fun hasBrowser(): Boolean {
        val packageManager = getApp().packageManager
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse("http://")
        val resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfoList.size > 0
    }

    /**
     * 根据包名检测该应用是否禁用/启用
     * @param packageName
     * @return
     */
    fun isEnable(packageName: String): Boolean {
        var pi: ApplicationInfo? = null
        try {
            pi = getApp().packageManager.getApplicationInfo(packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A package that cannot be found counts as disabled.
        return if (pi != null) pi.enabled else false
    }

    /**
     * 获取 apk包名
     * @param context
     * @param apkPath
     */
    fun getApkPackageName(context: Context, apkPath: String?): String? {
        val packageManager = context.packageManager
        // A null path throws NullPointerException here; an archive that cannot be parsed yields a
        // null package name.
        val packageInfo = packageManager.getPackageArchiveInfo(apkPath!!, 0)
        return packageInfo?.packageName
    }

    /**
     * 安装
     */
    fun install(apkPath: String) {
        val activity = getCurrentActivity() ?: return

        val apkFile = File(apkPath)

        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK together with the read-URI grant lets the installer open the content URI
        // instead of a raw file path.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // covers the APK's directory.
        intent.setDataAndType(
            FileProvider.getUriForFile(
                activity,
                "com.quariza.shadowalk.fileProvider",
                apkFile
            ),
            "application/vnd.android.package-archive"
        )
        activity.startActivity(intent)
    }

    fun getApkInfoByApkPath(context: Context, absPath: String): ApplicationInfo? {
        val pm = context.packageManager
        val pi = pm.getPackageArchiveInfo(absPath, PackageManager.GET_ACTIVITIES)
        var appInfo: ApplicationInfo? = null
        if (pi != null) {
            appInfo = pi.applicationInfo
            // Archive-parsed ApplicationInfo has no source paths, so both are pointed at the APK
            // so that loading its label or icon reads resources from this file.
            appInfo!!.sourceDir = absPath
            appInfo.publicSourceDir = absPath
        }
        return appInfo
    }

    fun getApkVersionCode(context: Context, absPath: String): Long {
        val p = context.packageManager.getPackageArchiveInfo(absPath, PackageManager.GET_ACTIVITIES)
        return if (p != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                p.longVersionCode
            } else {
                p.versionCode.toLong()
            }
        } else {
            // 0 stands for an archive PackageManager could not parse.
            0
        }
    }

    /**
     * Unlike most helpers here, a missing package propagates as NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApkInfoByPackageName(context: Context, packageName: String): ApplicationInfo? {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return packageInfo?.applicationInfo
    }

    /**
     * 通过包名启动app
     */
    fun launchApp(packageName: String): Boolean {
        var isSuccess = false
        try {
            if (checkPackInfo(
                    getAppContext(),
                    packageName
                )
            ) {
                val resolveIntent = getAppContext().packageManager
                    .getLaunchIntentForPackage(packageName)
                if (resolveIntent != null) {
                    // Clears any package restriction on the launch intent, leaving its component
                    // to choose the target.
                    resolveIntent.setPackage(null)
                    // The launch intent from getLaunchIntentForPackage already carries NEW_TASK,
                    // which starting from the application context requires.
                    getAppContext().startActivity(resolveIntent)
                    isSuccess = true
                }
            }
        } catch (e: Exception) {
        }
        // False when the package is missing, has no launcher activity, or starting it throws.
        return isSuccess
    }

    fun launchService(context: Context, packageName: String, clazzName: String) {
        val name = ComponentName(packageName,clazzName)
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = name
        // startForegroundService needs API 26 or later, and the started service must call
        // startForeground soon after or the system stops it.
        context.startForegroundService(intent)
    }


    /**
     * 系统重置
     */
    fun resetSystem() {
        val intent = Intent("android.intent.action.MASTER_CLEAR")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Addressed only to the system package.
        intent.setPackage("android")
        intent.putExtra("android.intent.extra.REASON", "FactoryMode")
        intent.putExtra("android.intent.extra.WIPE_EXTERNAL_STORAGE", true)
        intent.putExtra("android.intent.extra.EXTRA_WIPE_ESIMS", true)
        // Nothing is sent when ShadowalkService has no live instance; the broadcast goes out
        // through that service's context.
        val service = ShadowalkService.getInstance() ?: return
        service.sendBroadcast(intent)
    }

    /**
     * 获得顶层activity包名
     */
    @SuppressLint("NewApi")
    fun getTopActivityPkgName():String?{
        val am = getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
         //要求GET_TASKS权限
        val runningTaskInfos= am.getRunningTasks(1)
        if(runningTaskInfos.isNotEmpty()){
            return runningTaskInfos.first().topActivity?.packageName

        }
        return null
    }

    /**
     * 获取运行中的任务
     */
    @SuppressLint("MissingPermission")
    fun isRunning(packageName:String):Boolean{
        val am = getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // True if the top activity of any of up to 1000 recent tasks belongs to the package; tasks
        // where it is not on top do not count.
        val tasks = am.getRunningTasks(1000)
        if (tasks.isNotEmpty()){
            for (task in tasks) {
                if (task.topActivity?.packageName == packageName) return true
            }
        }
        return false
    }


    /**
     * 重启应用
     */
    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(getApp().packageName) ?: return
        //清除诸若MainActivity之类的堆中的Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        // Runs only after the new launch has been requested.
        removeAllActivity()
    }


    /**
     * 通过包名获取已安装应用的uid
     *
     * @param context     上下文
     * @param packageName 包名
     * @return uid，-1表示未安装此应用或程序异常
     */
    private fun getPackageUid(context: Context, packageName: String): Int {
        try {
            val pm = context.packageManager
            val ai = pm.getApplicationInfo(packageName, 0)
            Log.d("getPackageUid", "app uid:" + ai!!.uid)
            // Any lookup failure maps to -1, which isProcessRunning treats as not installed.
            return ai.uid
        } catch (e: Exception) {
            return -1
        }

    }

    fun isProcessRunning(context: Context, packageName: String): Boolean {
        var isRunning = false
        val packageUid = getPackageUid(context, packageName)
        if (packageUid == -1) {
            return false
        } else {

            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Compares uids rather than package names, so a service in another package sharing the
            // uid also matches; for example, uid 10123 matching any of the first 200 running
            // services gives true.
            val services = activityManager.getRunningServices(200)
            if (services.size > 0) {
                for (runningServiceProcessInfo in services) {
                    if (packageUid == runningServiceProcessInfo.uid) {
                        isRunning = true
                        break
                    }
                }
            }
        }
        return isRunning
    }

    fun getAppEnableStatus(packageName:String):Boolean{
        val isInstall = checkPackInfo(getApp(),packageName)
        if (!isInstall) return false
        // True only for COMPONENT_ENABLED_STATE_DISABLED_USER; enabled, default and other disabled
        // states, as well as missing packages, give false.
        val result = getApp().packageManager.getApplicationEnabledSetting(packageName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
        return result
    }

    fun getApkVersionFromAssets(context: Context, apkPathInAssets: String, fileName: String):Long{
        try {
            val assetsManager = context.assets
            // The asset is copied to <sd path>/com.quariza.shadowalk/apks/<fileName>, overwriting
            // any earlier copy, because getPackageArchiveInfo needs a real file path.
            val filePath = SDCardUtils.getSDPath() + File.separator + "com.quariza.shadowalk" + File.separator + "apks" + File.separator
            FileUtil.createDir(filePath)
            val file = File(filePath,fileName)
            assetsManager.open(apkPathInAssets).use { inputStream ->
                file.outputStream().use { inputStream.copyTo(it) }
            }

            return getApkVersionCode(context,file.absolutePath)
        }catch (e:IOException){
            e.printStackTrace()
        }catch (e: XmlPullParserException){
            e.printStackTrace()
        }

        // IO or parsing failures return 0, the same value getApkVersionCode gives for an
        // unparsable archive.
        return 0L
    }

}
