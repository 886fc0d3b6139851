/*
 * Context helpers that query the package manager, start another app or its service, and decide
 * whether the bundled plugin APK needs installing. upgradePlugin picks an asset path from device
 * checks and compares its version with the installed plugin, found through isExistPlugin and
 * checkPackInfo. The permission helpers all filter through isRuntimePermission.
 */
package com.quariza.shadowalk.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.OSUtil
import com.quariza.shadowalk.utils.SystemProperties

/**
 * Does nothing when the package has no launch intent, and the new-task flag lets a non-activity
 * context start it.
 */
fun Context.launchApp(packageName: String) {
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent != null) {
        startActivity(intent)
    }
}

fun Context.launchService(packageName: String, action: String) {
    val intent = Intent().apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Limiting the action intent to this package stops it from resolving to another app's
        // service.
        `package` = packageName
        setAction(action)
    }
    startForegroundService(intent)
}

/**
 * Flags 0 only tests whether the package is installed, and a missing package throws
 * NameNotFoundException, which is caught so the result is false.
 */
fun Context.checkPackInfo(packageName: String): Boolean {
    var packageInfo: PackageInfo? = null
    try {
        packageInfo = packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return packageInfo != null
}

fun Context.isExistPlugin(): Boolean {
    return checkPackInfo(Constant.PLUGIN_SERVICE_PKG_NAME)
}

suspend fun Context.upgradePlugin(): Boolean {
    var pluginType = ""
    if (isUrovo()) {
        pluginType = OSUtil.getCustomName()
    } else if (isQuariza()) {
        val buildId = SystemProperties.get("ro.build.display.id")
        logE("buildId => $buildId")
        // An id such as A_B_C_D splits into four parts and gives C, while ids with three or fewer
        // parts leave the type empty.
        val build = buildId.split("_")
        if (build.size > 3) {
            pluginType = build[2]
        }
    }
    var pluginAssetName = ""
    if (isQuariza()) {
        pluginAssetName = "plugins/me/msws.apk"
    } else if (isUrovo()) {
        // YDE and RU share one asset, and any other type, including empty, gets the standard one.
        // If neither device check passes, the asset name stays empty.
        if (pluginType != "YDE" && pluginType != "RU") {
            pluginAssetName = "plugins/urovo-standard/msws.apk"
        } else {
            pluginAssetName = "plugins/urovo-yde/msws.apk"
        }
    }
    val apkVersion = AppUtil.getApkVersionFromAssets(this, pluginAssetName, "msws.apk")
    val versionCode = if (isExistPlugin()) {
        AppUtil.getVersionCode(this, Constant.PLUGIN_SERVICE_PKG_NAME)
    } else {
        0L
    }
    // True when the plugin is absent or the asset is newer, for example asset 12 over installed
    // 10. An equal or higher installed code gives false.
    return !isExistPlugin() || apkVersion > versionCode
}


fun Context.extractApkPermissions(apkPath: String) {
    val pm = packageManager
    // 使用 PackageManager.GET_PERMISSIONS 参数解析 APK 文件的权限信息
    val packageInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_PERMISSIONS)
    if (packageInfo != null) {
        // 获取应用申请的权限列表
        val requestedPermissions = packageInfo.requestedPermissions
        val packageName = packageInfo.packageName
        // orEmpty covers an APK that requests no permissions, and only runtime permissions are
        // logged.
        logE("permission($packageName)=> ${requestedPermissions.orEmpty().filter { isRuntimePermission(it) }.joinToString()}")
    } else {
        logE("Failed to parse APK.")
    }
}



fun Context.isRuntimePermission(permission: String): Boolean {
    var isRuntimePermission = false
    try {
        // A permission counts when its protection level has the dangerous bit, and unknown names
        // are reported as not runtime.
        val permissionInfo = packageManager.getPermissionInfo(permission, 0)
        // 检查权限的保护级别
        if ((permissionInfo.protectionLevel and PermissionInfo.PROTECTION_DANGEROUS) != 0) {
            // 如果保护级别包含 DANGEROUS，则表示是运行时权限
            isRuntimePermission = true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return isRuntimePermission
}

fun Context.getAllPermissions(pkgName: String): List<String> {
    return try {
        val packInfo = packageManager.getPackageInfo(
            pkgName,
            PackageManager.GET_PERMISSIONS
        )
        // Despite the function name, only runtime permissions are kept, and a missing package
        // gives an empty list.
        val permissions = packInfo.requestedPermissions.orEmpty().filter {  isRuntimePermission(it) }
        return permissions
    }catch (e: PackageManager.NameNotFoundException){
        e.printStackTrace()
        emptyList()
    }
}
