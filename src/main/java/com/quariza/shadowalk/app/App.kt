package com.quariza.shadowalk.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.liulishuo.filedownloader.FileDownloader
import com.quariza.shadowalk.db.ObjectBox
import com.teldavex.base.app.AppLifecycleObserver
import com.teldavex.base.app.appContext
import com.quariza.shadowalk.devmanager.IDeviceManager
import com.tencent.mmkv.MMKV

/**
 * The Application, created by the host from the manifest. Holds the process-wide instance that
 * [app] reads.
 */
class App : Application() {

    /** Where downloaded APKs are kept; ends with a separator. */
    val apkDir: String by lazy { "${filesDir.absolutePath}/apk/" }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        MMKV.initialize(this)
        ObjectBox.init(this)
        FileDownloader.setup(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }

    companion object {
        /** The plugin service app, a package other than this one. */
        const val mShadowalkServicePkgName = "com.quariza.shadowalkservice"

        private lateinit var instance: App

        /** The vendor device manager, set once DeviceSdkInitializer has initialised one. */
        var DEV_MANAGER: IDeviceManager? = null

        @JvmStatic
        fun getInstance(): App = instance
    }
}
