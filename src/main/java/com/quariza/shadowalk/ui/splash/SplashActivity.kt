/*
 * Splash screen that decides on an IO coroutine whether startup may go on. In inner-network builds
 * it points DomainManager at a test gateway and requests permissions. Otherwise it requests
 * permissions only when ShadowalkService allows registration, and else shows a blocking dialog
 * with the reason. The permission callback asks the running service for device info. Opening
 * LauncherActivity happens separately, when a REGISTERED event arrives on LiveEventBus.
 */
package com.quariza.shadowalk.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import com.teldavex.base.base.BaseDbVmActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.BuildConfig
import com.quariza.shadowalk.R
import com.quariza.shadowalk.databinding.ActivitySplashBinding
import com.quariza.shadowalk.net.DomainManager
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.ui.launcher.LauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseDbVmActivity<ActivitySplashBinding, SplashViewModel>() {

    private var mAllGranted = false
    private var mNotRegisterDialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun loadData() {

    }

    override fun initClick() {

    }

    override fun init() {
        // The work starts on IO, so anything that touches views must switch to Main, as the dialog
        // branch does.
        launch(Dispatchers.IO) {
            if (BuildConfig.IS_INNER_NET) {
                // Inner-network builds skip the registerEnable check entirely.
                DomainManager.setDomain("http://test.gateway.example:9127/")
                requestPermission {
                    // If no service instance exists, the safe call skips the device-info request.
                    ShadowalkService.instance?.getDevInfo()
                }
            } else {
                if (ShadowalkService.registerEnable) {
                    requestPermission {
                        ShadowalkService.instance?.getDevInfo()
                    }
                } else {
                    // Dialogs must be built and shown on the main thread
                    withContext(Dispatchers.Main) {
                        // Not cancelable, so back presses and outside taps can't close it; the
                        // confirm button dismisses it and finishes the activity.
                        mNotRegisterDialog = AlertDialog.Builder(this@SplashActivity)
                            .setTitle(getString(R.string.hint_title))
                            .setMessage(ShadowalkService.registerDisableReason)
                            .setCancelable(false)
                            .setNegativeButton("", { dialog, _ ->
                                dialog.dismiss()
                            })
                            .setPositiveButton(R.string.confirm, { dialog, _ ->
                                dialog.dismiss()
                                finish()
                            })
                            .create()
                        mNotRegisterDialog?.show()
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // Each REGISTERED event starts LauncherActivity; the Boolean payload is ignored and this
        // activity stays open.
        LiveEventBus.get<Boolean>("REGISTERED").observe(this@SplashActivity) {
            startActivity(Intent(this@SplashActivity, LauncherActivity::class.java))
        }
    }

    /**
     * Passes this app's fixed permission list to the base overload; its callback sets mAllGranted
     * before running the caller's action.
     */
    private fun requestPermission(granted: () -> Unit) {
        requestPermission(
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.SYSTEM_ALERT_WINDOW
            ),
        ) {
            mAllGranted = true
            granted.invoke()
        }
    }
}
