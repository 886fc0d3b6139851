/*
 * Singleton client that binds to an AIDL service in another app package and exposes its device
 * queries (serial, IMEI, SSID, IP, OS build, connection status). initialize must run first: it
 * keeps the application context, registers a receiver for the server's start broadcast and calls
 * checkService. checkService confirms the server is installed and new enough, reporting failures
 * to the init listener, then binds if there is no live binder. Binding completes asynchronously in
 * serviceConnection, which stores the binder and interface and links mDeathRecipient so a dead
 * service is rebound.
 */
package com.quariza.swinfo

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.util.Log

import kotlin.UninitializedPropertyAccessException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SwInfoManager {

    private val TAG:String = "SwInfoManager"
    private val serverPkgName = "com.quariza.shadowalk"
    private val serverStartAction = serverPkgName + ".start"
    /**
     * Null before the first connection and after binder death; checkService rebinds whenever this
     * is null or its binder is no longer alive.
     */
    private var binder: IBinder? = null
    private lateinit var appContext:Context
    private var connected = false
    /**
     * Each query method reads this and falls back to "" (or false) while it is null.
     */
    private var swInfoInterface: ISwInfoInterface? = null
    private var swInitListener:SwInitListener? = null
    /**
     * Reacts to the server's start action by rechecking on a background coroutine after a one
     * second delay.
     */
    private val serviceStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Give the service a moment to come up before checking it again
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000)
                checkService()
            }
        }
    }

    /**
     * Any exception from registration is swallowed, so checkService still runs.
     */
    fun initialize(context: Context, swInitListener:SwInitListener) {
        appContext = context.applicationContext
        try {
            appContext.registerReceiver(
                serviceStatusReceiver,
                IntentFilter(serverStartAction),
                Context.RECEIVER_EXPORTED
            )
        } catch (e:Exception) {

        }
        // Assigned before checkService so both synchronous failures and the later onInitSuccess
        // reach the listener.
        this.swInitListener = swInitListener
        checkService()
    }

    /**
     * Checks run in order: install, then version, then bind. A failed package lookup makes
     * getAppVersion return -1, which is below the threshold and is reported as a version mismatch.
     */
    internal fun checkService() {
        if (!isAppInstalled(appContext, serverPkgName)) {
            swInitListener?.onInitFailed("Shadowalk is not installed.")
            return
        }
        // Minimum supported Shadowalk version code
        if (getAppVersion(appContext, serverPkgName) < 10240L) {
            swInitListener?.onInitFailed("Shadowalk version does not match.")
            return
        }
        if (binder == null || !binder!!.isBinderAlive()) {
            bindService(serviceConnection)
        }
    }

    private fun bindService(connection: ServiceConnection) {
        val intent = Intent()
        intent.setPackage(serverPkgName)
        intent.setAction("$serverPkgName.service.SwInfoService")
        appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Clearing binder makes the next checkService rebind. Rebinding here happens only while
     * swInfoInterface is still set, which is false once onServiceDisconnected has cleared it.
     */
    private val mDeathRecipient: IBinder.DeathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            if (swInfoInterface != null) {
                val iInterface = swInfoInterface!!.asBinder()
                iInterface?.unlinkToDeath(this, 0)
            }
            binder = null
            if (swInfoInterface != null) {
                bindService(serviceConnection)
            }
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // onInitSuccess fires on every connection, including reconnects after binder death, and
        // runs before linkToDeath.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            binder = service
            swInfoInterface = ISwInfoInterface.Stub.asInterface(binder)
            swInitListener?.onInitSuccess()
            try {
                if (swInfoInterface != null) {
                    service.linkToDeath(mDeathRecipient, 0)
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            connected = true
        }

        // Only the interface is cleared here; binder stays set until the death recipient runs.
        override fun onServiceDisconnected(name: ComponentName) {
            Log.e("onServiceDisconnected", name.shortClassName)
            swInfoInterface = null
            connected = false
        }
    }


    /**
     * NameNotFoundException means the package is absent.
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * Returns -1 when the package is not found; uses longVersionCode on API 28 and later.
     */
    private fun getAppVersion(context: Context, packageName: String): Long {
        var version: Long = -1
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * If this call triggers a fresh bind, the interface is still null and "" is returned. Remote
     * failures surface as RemoteException.
     */
    @Throws(RemoteException::class)
    fun getSN(): String {
        if (!this::appContext.isInitialized) throw UninitializedPropertyAccessException("Context has not been initialized")
        checkService()
        val sn = swInfoInterface?.getDeviceSN()
        return sn ?: ""
    }

    @Throws(RemoteException::class)
    fun getImei(): String {
        if (!this::appContext.isInitialized) throw UninitializedPropertyAccessException("Context has not been initialized")
        checkService()
        val imei = swInfoInterface?.getIMEI()
        return imei ?: ""
    }

    @Throws(RemoteException::class)
    fun getSsid(): String {
        if (!this::appContext.isInitialized) throw UninitializedPropertyAccessException("Context has not been initialized")
        checkService()
        val ssid = swInfoInterface?.getSSID()
        return ssid ?: ""
    }

    @Throws(RemoteException::class)
    fun getIp(): String {
        if (!this::appContext.isInitialized) throw UninitializedPropertyAccessException("Context has not been initialized")
        checkService()
        val ip = swInfoInterface?.getIp()
        return ip ?: ""
    }

    @Throws(RemoteException::class)
    fun getOsBuildVersion(): String {
        if (!this::appContext.isInitialized) throw UninitializedPropertyAccessException("Context has not been initialized")
        checkService()
        val version =  swInfoInterface?.getOsBuildVersion()
        return version ?: ""
    }

    /**
     * Unlike the other queries, this does not call checkService, so it returns false until
     * something else has bound.
     */
    @Throws(RemoteException::class)
    fun getConnectStatus(): Boolean {
        if (!this::appContext.isInitialized) throw UninitializedPropertyAccessException("Context has not been initialized")
        return swInfoInterface?.getConnectStatus() == true
    }

    /**
     * The listener is wrapped in a Stub so the remote service can call back across processes; if
     * no interface is bound yet, nothing is registered.
     */
    @Throws(RemoteException::class)
    fun setConnectListener(listener:SwConnectListener) {
        if (!this::appContext.isInitialized) throw UninitializedPropertyAccessException("Context has not been initialized")
        checkService()
        swInfoInterface?.setConnectListener(object :ISwConnectListener.Stub() {
            override fun onStatus(status: Boolean) {
                listener.onStatus(status)
            }
        })
    }

    /**
     * Returns a fixed constant that does not depend on the service.
     */
    fun getVersion(): Int {
        return 231206
    }
}
