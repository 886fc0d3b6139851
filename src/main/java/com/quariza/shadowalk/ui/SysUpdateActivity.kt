/*
 * Shows a non-cancellable dialog that counts down from 30, then asks the platform to install an
 * OTA package by broadcast and shows a busy spinner. onCreate shrinks the activity window and
 * builds the update action. showSysUpdateDialog registers an "ota_update_countdown" alarm task
 * whose body starts a one-second TimerUtil ticker; the ticker updates the message and runs the
 * action when the count reaches 30. The task and the "OTA_UPDATE_COUNTDOWN" timer are keyed by
 * name, so each is stopped before reuse and again in onDestroy. If ShadowalkService.instance is
 * null, nothing is scheduled and no dialog ever appears.
 */
package com.quariza.shadowalk.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldavex.base.ext.logD
import com.teldavex.base.utils.acivitymsg.get
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.ext.LogType
import com.quariza.shadowalk.ext.logan
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.DeviceUtil
import com.quariza.shadowalk.utils.TimerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SysUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logD("SysUpdateActivity onCreate")
        // Shrinking the window to 1x1 at the origin leaves only the dialogs visible over whatever
        // is beneath the activity.
        val dialogWindow = this.window
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.x = 0
        lp.y = 0
        lp.height = 1
        lp.width = 1 //宽
        dialogWindow.attributes = lp
        // Read once here and captured by the update closure, so every later send, including
        // retries, uses this same path.
        val osFilePath = intent.get("osFilePath", "")
        val update: () -> Unit = {
            fun start() {
                logD("执行系统更行")
                logD("osFilePath=>$osFilePath")
                // Clears any "ota_update" task left from an earlier run before the broadcast is
                // sent again.
                ShadowalkService.instance?.alarmTaskImpl?.stop("ota_update")
                // Targets the first package in SYSTEM_UPDATE_PKG that AppUtil.checkPackInfo
                // accepts, so the broadcast goes to that package only.
                val packageName =
                    Constant.SYSTEM_UPDATE_PKG.firstOrNull { AppUtil.checkPackInfo(app, it) }
                        ?: ""
                val intent = Intent("com.android.suc.startupdate")
                intent.setPackage(packageName)
                intent.putExtra("filePath", osFilePath)
                intent.putExtra("isSilence", true)
                sendBroadcast(intent)
                logan(
                    "执行OTA升级->升级包存放路径:$osFilePath,静默升级:true",
                    LogType.NORMAL
                )
                runOnUiThread {
                    progressBarCircleDialog()
                }
            }
            val service = ShadowalkService.instance
            if (DeviceUtil.getBattery() < 50) {
                service?.alarmTaskImpl?.let { alarmTaskImpl ->
                    alarmTaskImpl.stop("ota_update")
                    start()
                    alarmTaskImpl.addTask("ota_update") {
                        start()
                    }
                    alarmTaskImpl.start("ota_update", 1000 * 60, false)
                }
            } else{
                start()
            }
        }
        // The value 30 passed here feeds only the message text; the tick that ends the countdown
        // compares count with 30 itself.
        showSysUpdateDialog(this@SysUpdateActivity, 30, update)
    }

    private fun showSysUpdateDialog(
        activity: AppCompatActivity,
        time: Long,
        update: () -> Unit
    ) {
        logan("Show System update dialog")
        lifecycleScope.launch(Dispatchers.Main) {
            AlertDialog.Builder(activity)
                .setTitle("系统更新")
                .setMessage(String.format("将在%ss后执行系统更新.", time))
                .setCancelable(false)
                .setNegativeButton("") { dialog, _ ->
                }
                .setPositiveButton(com.teldavex.base.ext.getString(R.string.confirm)) { dialog, _ ->
                    dialog.dismiss()
                    // Confirm leaves the activity, and onDestroy then stops the countdown.
                    this@SysUpdateActivity.onBackPressed()
                }.create().let { dialog ->
                    ShadowalkService.instance?.alarmTaskImpl?.stop("ota_update_countdown")
                    // The task body shows the dialog if hidden and starts the ticker; it runs once
                    // the task is started with 0 below.
                    ShadowalkService.instance?.alarmTaskImpl?.addTask("ota_update_countdown") {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                        // For example, with time 30 the first tick logs 29, makes count 1 and sets
                        // the message to 29 seconds; the thirtieth tick brings count to 30.
                        var count = 0
                        TimerUtil.start(
                            "OTA_UPDATE_COUNTDOWN",
                            1000,
                            1000
                        ) {
                            // Re-shows the dialog on each tick in case it was hidden since the
                            // last one.
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                            logD("OTA_UPDATE_COUNTDOWN 倒计时->${time - count - 1}")
                            count++
                            lifecycleScope.launch(Dispatchers.Main) {
                                dialog.setMessage(
                                    String.format(
                                        "将在%ss后执行系统更新.",
                                        time - count
                                    )
                                )
                            }
                            // Both timers are stopped before update runs, so the action fires only
                            // once per countdown.
                            if (count == 30) {
                                dialog.dismiss()
                                TimerUtil.stop("OTA_UPDATE_COUNTDOWN")
                                ShadowalkService.instance?.alarmTaskImpl?.stop("ota_update_countdown")
                                update.invoke()
                            }
                        }
                    }
                    ShadowalkService.instance?.alarmTaskImpl?.start("ota_update_countdown", 0, false)
                }
        }
    }

    override fun onDestroy() {
        logD("SysUpdateActivity onDestroy")
        // Stopping both named timers keeps a closed activity's dialog from ticking or showing
        // again, and keeps the update from firing after the user confirms.
        ShadowalkService.instance?.alarmTaskImpl?.stop("ota_update_countdown")
        TimerUtil.stop("OTA_UPDATE_COUNTDOWN")
        super.onDestroy()
    }

    fun progressBarCircleDialog() {
        val builder = AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_progressbar_circle, null)

        // Set text message
        val tvMessage = view.findViewById<TextView>(R.id.tv)!!
        tvMessage.text =
            "请等待..."

        // Set view for the dialog
        builder.setView(view)

        // Set positive button
        builder.setPositiveButton("") { _, _ -> }

        // Create and show dialog
        val dialog = builder.create()
        // FLAG_NOT_TOUCHABLE together with the non-cancellable settings leaves no way to dismiss
        // the spinner by touch or back.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}
