package com.quariza.shadowalk.ui.lockscreen

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.App

/**
 * The kiosk desktop, which DevicePolicyUtil starts in lock-task mode and the kiosk rule brings
 * back. It shows the device's serial number under the app's name; the custom desktop's apps,
 * background and web page join it with the screens (README).
 */
class KioskActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kiosk)
        findViewById<TextView>(R.id.tv_sn)!!.text = App.DEV_MANAGER?.deviceId ?: ""
    }
}
