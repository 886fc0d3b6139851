package com.quariza.shadowalk.ui.lockscreen

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.App
import com.teldavex.base.ext.activityList
import com.teldavex.base.ext.addActivity

/**
 * The kiosk desktop, which DevicePolicyUtil starts in lock-task mode and the kiosk rule brings
 * back. It shows the device's serial number under the app's name; the custom desktop's apps,
 * background and web page join it with the screens (README). It stands in the activity list, where
 * the kiosk rules look for it to leave lock-task mode.
 */
class KioskActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addActivity(this)
        setContentView(R.layout.activity_kiosk)
        findViewById<TextView>(R.id.tv_sn)!!.text = App.DEV_MANAGER?.deviceId ?: ""
    }

    override fun onDestroy() {
        activityList.remove(this)
        super.onDestroy()
    }
}
