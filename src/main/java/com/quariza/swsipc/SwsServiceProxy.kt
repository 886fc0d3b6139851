/*
 * Binds to a remote Android service by package and action, and routes calls to its ISwsService
 * interface. Callers pass work to doService: it runs at once when the service is bound, or waits
 * in a FIFO queue until onServiceConnected drains it. The binding flag, the interface and the
 * queue share the savedRequests lock. The bond and service callbacks should be set before connect,
 * because they are read only when the connection comes up. If the remote process dies, the death
 * recipient clears the state and binds again.
 */
package com.quariza.swsipc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import com.quariza.shadowalk.utils.SingletonHolder
import java.util.LinkedList
import java.util.Queue

class SwsServiceProxy(private var context: Context) {
    private var mService: ISwsService? = null
    private var serviceBound: Boolean = false
    private var mBondCallback: IBondCallback? = null
    private var mServiceCallback: ISwsServiceCallback? = null
    // Requests issued before the service is bound; run once the connection is up
    private val savedRequests: Queue<(ISwsService) -> Unit> = LinkedList()

    /**
     * Shared instances come from the companion, which passes a Context to the constructor.
     */
    companion object : SingletonHolder<SwsServiceProxy, Context>(::SwsServiceProxy)

    // Rebinds to the service when its process dies
    private val mDeathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            // binderDied runs on a binder thread, so the reset and the rebind are posted to the
            // main looper.
            Handler(Looper.getMainLooper()).post {
                mService?.asBinder()?.unlinkToDeath(this, 0)
                synchronized(savedRequests) {
                    serviceBound = false
                    mService = null
                }
                // Blocks that doService queues while unbound run when onServiceConnected fires
                // again.
                connect()
            }
        }
    }

    private val mConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            synchronized(savedRequests) {
                mService = ISwsService.Stub.asInterface(iBinder)
                serviceBound = true
            }
            // The bond callback fires before the service callback is registered and before any
            // queued block runs.
            mBondCallback?.onBondService()
            try {
                mService?.registerCallback(mServiceCallback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            // Queued blocks run in the order they were offered, on the thread that delivers
            // onServiceConnected.
            while (!savedRequests.isEmpty()) {
                savedRequests.poll()?.invoke(mService!!)
            }

            try {
                if (mService != null) {
                    iBinder.linkToDeath(mDeathRecipient, 0)
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            synchronized(savedRequests) {
                serviceBound = false
                mService = null
            }
        }
    }

    fun connect() {
        val intent = Intent().apply {
            `package` = "com.quariza.shadowalkservice"
            action = "com.quariza.shadowalkservice.PluginService"
        }
        context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        mService?.let {
            try {
                it.unregisterCallback(mServiceCallback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            mService = null
        }
        try {
            context.unbindService(mConnection)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        synchronized(savedRequests) {
            serviceBound = false
            // Clearing the queue means blocks queued before disconnect never run, even after a
            // later connect.
            savedRequests.clear()
        }
    }

    fun doService(block: (ISwsService) -> Unit) {
        // While not connected, blocks are queued; while connected, they run at once on the
        // caller's thread.
        val service = synchronized(savedRequests) {
            // For example, calling doService before connect queues the block, and it runs when the
            // binding succeeds.
            if (!serviceBound) {
                savedRequests.offer(block)
                return
            }
            mService
        }
        // The block runs outside the lock. If mService is null here, the block is dropped without
        // running.
        service?.let { block.invoke(it) }
    }

    fun setBondCallback(callback: IBondCallback) {
        mBondCallback = callback
    }

    /**
     * The callback is only stored, and it is registered with the service at the next
     * onServiceConnected.
     */
    fun registerCallback(callback: ISwsServiceCallback) {
        mServiceCallback = callback
    }

}
