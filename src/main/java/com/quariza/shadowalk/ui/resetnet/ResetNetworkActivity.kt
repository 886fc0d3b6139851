/*
 * Shows a code-entry screen; when the entered code matches a value derived from the current day,
 * it turns Wi-Fi and mobile data back on through App.DEV_MANAGER. The OK click trims the input,
 * checks it with isPass and shows a success or failure toast.
 */
package com.quariza.shadowalk.ui.resetnet

import android.view.KeyEvent
import com.teldavex.base.base.BaseDbActivity
import com.teldavex.base.ext.toast
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.databinding.ActivityResetNetworkBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 验证码：
 * 校验通过后重新打开 Wifi 和移动数据
 *
 */

class ResetNetworkActivity : BaseDbActivity<ActivityResetNetworkBinding>(isFullScreen = true) {
    override fun loadData() {}
    override fun initObserver() {}

    override fun init() {}
    override fun initClick() {


        binding.btnOk.setOnClickListener {
            val result = isPass(binding.vCode.text.toString().trim())
            if (result) {
                // DEV_MANAGER is nullable, so if it is unset both calls are skipped but the
                // success toast still appears.
                App.DEV_MANAGER?.controlWifi(true)
                App.DEV_MANAGER?.controlMobileDate(true)
                getString(R.string.verification_success).toast()
            } else {
                getString(R.string.verification_failed).toast()
            }
        }
    }


    // 验证码为当天零点（上海时区）时间戳的第 5 到第 8 位
    private fun isPass(code: String): Boolean {
        try {
            val currentTime = System.currentTimeMillis()
            // Formatting to a day-only string and parsing it back drops the time of day, giving
            // midnight of today in the Shanghai zone whatever the device zone is.
            val sf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            sf.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            val strTime = sf.format(currentTime)
            val time = sf.parse(strTime)
            // Takes the characters at indexes 4 through 7 of the millisecond value, so
            // "1234567890000" gives "5678".
            val trueCode = time?.time.toString().substring(4, 8)
            return code == trueCode
        } catch (e: Exception) {
        }
        // Any exception while formatting or parsing counts as a failed check.
        return false

    }

    override fun onPause() {
        super.onPause()
        // Finishing on pause means leaving the screen in any way discards it, so it must be
        // reopened to try again.
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.keyCode == KeyEvent.KEYCODE_SOFT_RIGHT) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
