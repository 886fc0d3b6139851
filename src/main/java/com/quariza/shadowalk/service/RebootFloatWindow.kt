/*
 * Shows a centered overlay that counts down 30 seconds and then reboots the device through
 * DevicePolicyUtil. Everything is set up in onCreate: the view is inflated and added, and the
 * timer is started, so the countdown begins as soon as the service is created and start commands
 * add nothing. The OK button only hides the overlay; the timer keeps running and the reboot still
 * happens. onDestroy cancels the timer and removes the view if it is still attached.
 */
package com.quariza.shadowalk.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.CountDownTimer
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.quariza.shadowalk.R
import com.quariza.shadowalk.utils.DevicePolicyUtil

class RebootFloatWindow : Service() {
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var contentView: View? = null
    private var countDownTimer: CountDownTimer? = null
    private var countTextView: TextView? = null
    private var btnOk: TextView? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val inflater = LayoutInflater.from(this)
        contentView = inflater.inflate(R.layout.ota_upgrade_float_window, null)
        // The cast to TextView throws if the layout lacks count_text_view, failing onCreate before
        // the window is added.
        countTextView = contentView?.findViewById<View>(R.id.count_text_view) as TextView
        btnOk = contentView?.findViewById(R.id.ok)
        btnOk?.setOnClickListener {
            windowManager?.removeView(contentView)
        }

        // TYPE_APPLICATION_OVERLAY requires the overlay permission; FLAG_NOT_FOCUSABLE lets input
        // outside the view reach the app underneath.
        layoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        layoutParams?.gravity = Gravity.CENTER

        windowManager!!.addView(contentView, layoutParams)

        countDownTimer = object : CountDownTimer(30 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 to whole seconds rounds the remainder up, so 29,400 ms shows 30 and 400
                // ms shows 1, never 0.
                countTextView!!.text = String.format(
                    getString(R.string.delay_30_reboot),
                    millisUntilFinished / 1000 + 1
                ).toString()
            }

            override fun onFinish() {
                try {
                    // The view may already be removed by the OK button, so removeView can throw
                    // here; it is caught so the reboot still runs.
                    windowManager!!.removeView(contentView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                DevicePolicyUtil.reboot()
                stopSelf()
            }
        }
        countDownTimer?.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Cancelling stops a pending reboot if the service is destroyed before the timer finishes.
     */
    override fun onDestroy() {
        super.onDestroy()

        countDownTimer?.also {
            it.cancel()
        }
        try {
            windowManager!!.removeView(contentView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
