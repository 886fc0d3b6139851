/*
 * Runs a local VPN whose tunnel captures all IPv4 and IPv6 traffic but only from a per-app allow
 * list, so apps left off the list bypass it. Callers drive it with intents: EXTRA_COMMAND chooses
 * start or stop, and string list extras carry allowed and disallowed package names. On start
 * vpnStart builds and establishes a new tunnel into mPfd; a restart with an existing tunnel swaps
 * descriptors and closes the old one through vpnStop. Stop closes the descriptor, clears mPfd and
 * stops the service.
 */
package com.quariza.shadowalk.service

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.VpnService
import android.os.HandlerThread
import android.os.ParcelFileDescriptor
import android.util.Log
import com.quariza.shadowalk.R
import java.io.IOException

class FireWallService : VpnService() {
    private val TAG = this.javaClass.simpleName

    private val START: Int = 1
    private val STOP: Int = 2
    companion object {
        const val EXTRA_COMMAND = "Command"

        const val ALLOW_PKG = "AllowPackageName"
        const val DISALLOW_PKG = "DisallowPackageName"
        const val ALLOW_HOSTIP = "AllowPackageName"
        const val DISALLOW_HOSTIP = "DisallowPackageName"
    }

    private var mPfd: ParcelFileDescriptor? = null
    private var connectivityManager: ConnectivityManager? = null
    private var mHandlerThread: HandlerThread? = null

    override fun onCreate() {
        super.onCreate()
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra or a null intent (as on a sticky restart) counts as START, so a restart
        // re-establishes the tunnel with empty package lists.
        val cmd = intent?.getIntExtra(EXTRA_COMMAND, START) ?: START
        var allowPkgNameList = intent?.getStringArrayListExtra(ALLOW_PKG)
        if (allowPkgNameList == null) {
            allowPkgNameList = ArrayList()
        }
        var disallowPkgNameList = intent?.getStringArrayListExtra(DISALLOW_PKG)
        if (disallowPkgNameList == null) {
            disallowPkgNameList = ArrayList()
        }
        if (cmd == START) {
            if (mPfd == null) {
                vpnStart(allowPkgNameList, disallowPkgNameList)
            } else {
                // Keep the old descriptor so it can be closed once the new one is established
                val prev = mPfd
                vpnStart(allowPkgNameList, disallowPkgNameList)
                // The old descriptor is closed only when mPfd changed; if vpnStart threw before
                // assigning, mPfd still equals prev and that tunnel stays open.
                if (mPfd !== prev) vpnStop(prev)
            }
        } else if (cmd == STOP) {
            if (mPfd != null) {
                vpnStop(mPfd!!)
                mPfd = null
            }
            stopSelf()
        }
        // START_STICKY makes the system recreate the service with a null intent, which the
        // defaulting above turns into a start.
        return START_STICKY
    }

    /**
     * Builds a tunnel with MTU 1500 and stores the result of establish in mPfd; any exception is
     * printed and leaves mPfd unchanged.
     */
    private fun vpnStart(allowPkgNameList: ArrayList<String>, disallowPkgNameList: ArrayList<String>) {
        val builder = Builder()
            .setSession(getString(R.string.appname))
            .setMtu(1500)
        // Single-host addresses, a /32 and a /128, give the tunnel interface one IPv4 and one IPv6
        // address.
        builder.addAddress("10.1.10.1", 32)
        builder.addAddress("fd00:1:fd00:1:fd00:1:fd00:1", 128)
        // Default routes for both families send all traffic of the included apps into the tunnel.
        builder.addRoute("0.0.0.0", 0)
        builder.addRoute("0:0:0:0:0:0:0:0", 0)
        try {
            for (allowPkgName in allowPkgNameList) {
                // A name on both lists is left out, so disallow wins; for example allow [a, b] and
                // disallow [b] adds only a.
                if (allowPkgName !in disallowPkgNameList) builder.addAllowedApplication(allowPkgName)
            }
            // Allowed apps are always set below, so disallowed apps are kept out of the tunnel by
            // leaving them off the allowed list; the builder cannot mix the two.
            for (disallowPkgName in disallowPkgNameList) {
                Log.d(TAG, "not routed: $disallowPkgName")
            }
            // A fixed package is always allowed, so the allow list is never empty even when both
            // extras are missing.
            builder.addAllowedApplication("com.android.chrome")
            val activeNetwork = connectivityManager?.activeNetwork
            if (activeNetwork != null) {
                // Declaring the current active network as the underlying network ties the VPN to
                // it; with no active network this is skipped.
                builder.setUnderlyingNetworks(arrayOf(activeNetwork))
            }
            // establish returns null when the app is not prepared for VPN use, so mPfd can become
            // null here without an exception.
            mPfd = builder.establish()
            Log.d(TAG, "mPfd==null${mPfd == null}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null input is ignored and close failures are only printed, so callers may pass a descriptor
     * that was never set.
     */
    private fun vpnStop(prev: ParcelFileDescriptor?) {
        if (prev != null) {
            try {
                prev.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
