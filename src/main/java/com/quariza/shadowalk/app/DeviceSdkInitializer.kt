/*
 * Initializes the vendor device-manager singleton that matches the current hardware and passes it
 * to registered SDKInitListener callbacks. The vendor checks in execute are independent, so if
 * both match, both managers are initialized and each listener is called twice. A listener must be
 * registered before execute runs to receive the result. Callbacks run synchronously on the
 * caller's thread.
 */
package com.quariza.shadowalk.app

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.devmanager.IDeviceManager
import com.quariza.shadowalk.devmanager.QUARIZADevManagerImpl
import com.quariza.shadowalk.devmanager.UROVODeviceMangerImpl
import com.quariza.shadowalk.ext.isQuariza
import com.quariza.shadowalk.ext.isUrovo
import com.quariza.shadowalk.utils.AppUtil

object DeviceSdkInitializer {

    private val sdkInitListenerList = ArrayList<SDKInitListener>()

    fun addListener(listener: SDKInitListener) {
        sdkInitListenerList.add(listener)
    }

    fun removeListener(listener: SDKInitListener) {
        sdkInitListenerList.remove(listener)
    }

    fun execute(context: Context) {
        if (isQuariza()) {
            QUARIZADevManagerImpl.INSTANCE.run {
                "quariza sdk 初始化完成".logD()
                init(context)
                notifyInitResult(this)
            }
        }
        if (isUrovo()) {
            UROVODeviceMangerImpl.INSTANCE.run {
                "urvo sdk 初始化完成".logD()
                init(context)
                notifyInitResult(this)
            }
        }
    }

    /**
     * Skips the device-type check, so listeners receive another onInitSuccess for the Urovo
     * manager each time this is called.
     */
    fun resetUrovoDeviceManager(context: Context) {
        UROVODeviceMangerImpl.INSTANCE.run {
            init(context)
            notifyInitResult(this)
        }
    }

    private fun notifyInitResult(iDeviceManager: IDeviceManager) {
        // A copy is iterated, so a listener may remove itself from its callback.
        sdkInitListenerList.toList().forEach {
            it.onInitSuccess(iDeviceManager)
        }
    }

    /**
     * True only when the profile package is installed and declares a service for the plus action;
     * the package's version code is logged first.
     */
    private fun isExistDeviceManagerPlus(context: Context):Boolean{
        if (AppUtil.checkPackInfo(context, "com.ubx.usdk.profile")) {
            ("USDKProfileServicePlus Version:"+AppUtil.getVersionCode(context, "com.ubx.usdk.profile")).logD()
            return hasProfileServicePlus()
        }
        return false
    }

    private fun hasProfileServicePlus():Boolean{
        val intent = Intent("com.ubx.usdkplus.profileserviceplus")
        // Limiting the query to this package means a service with the same action in another app
        // does not count.
        intent.setPackage("com.ubx.usdk.profile")
        val matches: MutableList<ResolveInfo> =
            app.packageManager.queryIntentServices(intent, PackageManager.MATCH_ALL)
        return matches.size > 0
    }
}
