/*
 * Shows a centered overlay with a 60-second countdown before a system upgrade, then reports the
 * upgrade as UPGRADING and broadcasts a start-update intent carrying filePath with isSilence set
 * to true. onCreate builds the window and starts the timer. onStartCommand fills otaUpStateId and
 * filePath, and onFinish reads them, so they must arrive before the countdown ends. onDestroy
 * cancels the timer and removes the view, tolerating a view that is already gone.
 */
package com.quariza.shadowalk.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.CountDownTimer
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.utils.AppUtil

/**
 *@Description 系统升级时弹出倒计时浮窗提示重启
 */
class UpgradeOsFloatWindow : Service() {

    private var windowManager: WindowManager? = null
    private var contentView: View? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var btnOk: TextView? = null
    private var countTextView: TextView? = null
    private var countDownTimer: CountDownTimer? = null
    private var otaUpStateId = ""
    private var filePath = ""

    override fun onCreate() {
        super.onCreate()
        windowManager = (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        contentView =
            LayoutInflater.from(this).inflate(R.layout.reboot_float_window, null)
        countTextView = contentView?.findViewById<View>(R.id.count_text_view) as TextView
        btnOk = contentView?.findViewById(R.id.ok)
        // Only hides the window; the countdown keeps running and still starts the update.
        btnOk?.setOnClickListener {
            windowManager?.removeView(contentView)
        }
        layoutParams =
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        layoutParams!!.gravity = Gravity.CENTER
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission; without it addView
        // throws and onCreate fails.
        windowManager!!.addView(contentView, layoutParams)
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {

            override fun onTick(p0: Long) {
                // Integer division floors the remaining seconds, so +1 shows the ceiling: 59,400
                // ms left shows 60, and 400 ms left shows 1.
                countTextView!!.text = String.format(
                    getString(R.string.system_update_countdown_tips),
                    p0 / 1000 + 1
                )
            }

            override fun onFinish() {
                try {
                    // The view is already gone if OK was pressed, so the exception is caught.
                    windowManager!!.removeView(contentView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The system-update app installs the package at filePath, silently.
                callBackUpgradeStatus(otaUpStateId, OsUpgradeStatus.UPGRADING, "")
                // Targets the first package in Constant.SYSTEM_UPDATE_PKG that
                // AppUtil.checkPackInfo accepts, and otherwise sets an empty package name.
                sendBroadcast(Intent("com.android.suc.startupdate")
                    .setPackage(Constant.SYSTEM_UPDATE_PKG.firstOrNull { AppUtil.checkPackInfo(app, it) } ?: "")
                    .putExtra("filePath", filePath).putExtra("isSilence", true))
                // Triggers onDestroy, which cancels the finished timer and retries removeView
                // under its own catch.
                stopSelf()
            }

        }.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or missing extras leaves empty strings; a later start overwrites both
        // values that onFinish reads.
        otaUpStateId = intent?.getStringExtra("otaUpStateId") ?: ""
        filePath = intent?.getStringExtra("filePath") ?: ""
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        try {
            windowManager!!.removeView(contentView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the upgrade's step. Does nothing while ShadowalkService.instance is null, and uploadResult is then never called.
     */
    fun callBackUpgradeStatus(
        otaUpStateId: String,
        status: OsUpgradeStatus,
        reason: String,
        uploadResult: ((Boolean) -> Unit) = {}
    ) {
        val service = ShadowalkService.instance
        service?.callBackOTAState(otaUpStateId, status.toInt(), reason, uploadResult)
    }
}
