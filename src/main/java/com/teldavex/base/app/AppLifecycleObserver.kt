/*
 * Keeps the shared isAppForeground flag in step with the observed lifecycle, setting it true on
 * ON_RESUME and false on ON_PAUSE.
 */
package com.teldavex.base.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.isAppForeground

/** 程序的前后台可见状态监听 **/
class AppLifecycleObserver : LifecycleObserver{

    // 应用转到活跃状态
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeAppListener() {
        logD("程序转到前台 ON_RESUME")
        isAppForeground = true
    }

    // 应用转到非活跃状态
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseAppListener() {
        logD("程序转到后台 ON_PAUSE")
        // Until the next ON_RESUME, readers of the flag treat the app as background.
        isAppForeground = false
    }
}
