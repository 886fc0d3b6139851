/*
 * One-pixel activity that asks the user for screen-capture permission. onCreate shrinks the
 * window, waits briefly, then opens the system capture prompt. On approval the result callback
 * starts MeScreenShareService in the foreground with the projection data and server extras; on
 * cancel it just finishes.
 */
package com.quariza.screenshare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartScreenShareActivity : AppCompatActivity() {
    var mMediaProjectionManager: MediaProjectionManager? = null

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the result API requires.
     */
    val mMediaProjectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.getData() != null) {
            // Here intent is still the activity's launch intent, because the local intent below
            // shadows it only afterwards; missing extras become empty strings.
            val mediaServerHost = intent.getStringExtra("host") ?: ""
            val mediaServerApp = intent.getStringExtra("app") ?: ""
            val mediaServerStream = intent.getStringExtra("stream") ?: ""

            val intent = Intent(applicationContext, MeScreenShareService::class.java).apply {
                putExtra("data", result.data!! as Parcelable)
                putExtra("host", mediaServerHost)
                putExtra("app", mediaServerApp)
                putExtra("stream", mediaServerStream)
            }

            // Any existing service is torn down before the new one starts with the fresh
            // projection data.
            MeScreenShareManager.stopShareAndDestroy()
            startForegroundService(intent)

            finish()
        } else {
            // cancel sharing
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置窗口位置和尺寸，使其不可见
        this.window.let {
            it.setGravity(Gravity.START or Gravity.TOP)

            val lp = it.attributes
            lp.x = 0
            lp.y = 0

            //设置窗口大小
            lp.height = 1
            lp.width = 1

            it.attributes = lp
        }

        mMediaProjectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // The 500 ms wait runs off the main thread, then switches back to Main to launch the
        // prompt.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)

            launch(Dispatchers.Main) {
                mMediaProjectLauncher.launch(mMediaProjectionManager?.createScreenCaptureIntent())
            }
        }
    }
}
