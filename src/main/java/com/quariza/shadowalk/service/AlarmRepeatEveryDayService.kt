/*
 * Logs its lifecycle and, when started with the upload action, asks the running ShadowalkService
 * instance to send its logan logs; it offers no binding.
 */
package com.quariza.shadowalk.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

class AlarmRepeatEveryDayService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onCreate() {
        super.onCreate()
        Log.d("AlarmRepeatEveryDayService", "onCreate")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("AlarmRepeatEveryDayService", "onStartCommand")
        // Any other action, or a null intent, only logs; nothing is sent if getInstance returns
        // null.
        if (intent?.action == "com.quariza.shadowalk.upload_logan") {
            ShadowalkService.getInstance()?.loganSend()
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
