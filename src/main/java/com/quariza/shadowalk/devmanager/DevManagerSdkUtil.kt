/*
 * Detects whether the device's profile SDK offers the newer service. isNewSdk first checks that
 * the profile package is installed and logs its version code. It then asks the application's
 * package manager for services that answer the profile-service-plus action within that package.
 */
package com.quariza.shadowalk.devmanager

import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.utils.AppUtil
import com.ubx.framework.LogUtil

object DevManagerSdkUtil {

    fun isNewSdk(context: Context): Boolean {
        if (AppUtil.checkPackInfo(context, "com.ubx.usdk.profile")) {
            val versionCode = AppUtil.getVersionCode(context, "com.ubx.usdk.profile")
            "USDK version:$versionCode".logD()
            // An installed package is not enough on its own; the package must also declare a
            // matching service.
            return hasProfileServicePlus()
        } else {
            return false
        }
    }

    private fun havePermission(): Boolean {
        //如果没有USDK服务，返回false
        try {
            val cls = Class.forName("android.os.ServiceManager")
            val method = cls.getMethod("getService", String::class.java)
            val mDevicePermissionControlBinder = method.invoke(cls, "USDKPlus") as IBinder
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtil.e(ex.message)
        }

        return false
    }

    private fun hasProfileServicePlus(): Boolean {
        val intent = Intent("com.ubx.usdkplus.profileserviceplus")
        // Limiting the intent to this one package keeps services in other apps from matching.
        intent.setPackage("com.ubx.usdk.profile")
        // 131072 = PackageManager.MATCH_ALL
        val resolveList = app.packageManager.queryIntentServices(intent, 131072)
        return resolveList.isNotEmpty()
    }
}
