package com.quariza.screenshare

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.projection.MediaProjection
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer

/**
 * Foreground service that publishes the screen (the MediaProjection consent result in the extra
 * "data") to the media server at "host" as stream "app"/"stream" over WebRTC, through the server's
 * publish API (POST <host>/rtc/v1/publish/, answered with SrsResponseBean). Connection changes go
 * to MeScreenShareManager.screenShareCallback.
 */
class MeScreenShareService : LifecycleService() {
    private val tag = "MeScreenShareService"
    private var eglBase: EglBase? = null
    private var factory: PeerConnectionFactory? = null
    private var peerConnection: PeerConnection? = null
    private var capturer: VideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    override fun onCreate() {
        super.onCreate()
        MeScreenShareManager.service = this
        val notification = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "screen share", NotificationManager.IMPORTANCE_LOW)
                )
            }
            setSmallIcon(android.R.drawable.ic_menu_share)
            setContentTitle("screen share")
            setOngoing(true)
        }.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val data = intent?.getParcelableExtra<Intent>("data")
        if (data == null) {
            stopShareAndDestroy()
        } else {
            startShare(data, intent.getStringExtra("host") ?: "", intent.getStringExtra("app") ?: "", intent.getStringExtra("stream") ?: "")
        }
        return START_NOT_STICKY
    }

    private fun startShare(data: Intent, host: String, app: String, stream: String) {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(applicationContext).createInitializationOptions())
        val egl = EglBase.create().also { eglBase = it }
        val factory = PeerConnectionFactory.builder().createPeerConnectionFactory().also { factory = it }
        val source = factory.createVideoSource(true)
        surfaceTextureHelper = SurfaceTextureHelper.create("ScreenCaptureThread", egl.eglBaseContext)
        capturer = ScreenCapturerAndroid(data, object : MediaProjection.Callback() {
            // the projection was taken away (consent revoked): the share ends
            override fun onStop() {
                stopShareAndDestroy()
            }
        }).apply {
            initialize(surfaceTextureHelper, applicationContext, source.capturerObserver)
            val metrics = resources.displayMetrics
            startCapture(metrics.widthPixels, metrics.heightPixels, 15)
        }
        val pc = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), object : PeerConnection.Observer {
            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
                Log.i(tag, "ice $newState")
                when (newState) {
                    PeerConnection.IceConnectionState.CONNECTED -> MeScreenShareManager.screenShareCallback?.onConnected()
                    PeerConnection.IceConnectionState.DISCONNECTED, PeerConnection.IceConnectionState.FAILED -> stopShareAndDestroy()
                    else -> {}
                }
            }
        }) ?: return
        peerConnection = pc
        pc.addTrack(factory.createVideoTrack("screen", source), listOf(stream))
        pc.createOffer(object : SdpAdapter(MeScreenShareManager.isDebug, "createOffer") {
            override fun onCreateSuccess(sdp: SessionDescription?) {
                super.onCreateSuccess(sdp)
                sdp ?: return
                pc.setLocalDescription(object : SdpAdapter(MeScreenShareManager.isDebug, "setLocalDescription") {
                    override fun onSetSuccess() {
                        super.onSetSuccess()
                        lifecycleScope.launch(Dispatchers.IO) { publish(pc, host, app, stream, sdp.description) }
                    }
                }, sdp)
            }
        }, MediaConstraints())
    }

    /** Sends the offer to the media server's publish API and sets its answer. */
    private fun publish(pc: PeerConnection, host: String, app: String, stream: String, offer: String) {
        val body = Gson().toJson(
            mapOf("api" to "$host/rtc/v1/publish/", "streamurl" to "webrtc://${Uri.parse(host).host}/$app/$stream", "sdp" to offer)
        ).toRequestBody("application/json".toMediaType())
        val rsp = runCatching {
            OkHttpClient().newCall(Request.Builder().url("$host/rtc/v1/publish/").post(body).build()).execute().use {
                Gson().fromJson(it.body?.string(), SrsResponseBean::class.java)
            }
        }.onFailure { Log.e(tag, "publish failed", it) }.getOrNull()
        if (rsp == null || rsp.code != 0) {
            Log.e(tag, "publish refused: ${rsp?.code}")
            stopShareAndDestroy()
            return
        }
        synchronized(this) {
            if (peerConnection !== pc) return
            pc.setRemoteDescription(object : SdpAdapter(MeScreenShareManager.isDebug, "setRemoteDescription") {
                override fun onSetFailure(error: String?) {
                    super.onSetFailure(error)
                    stopShareAndDestroy()
                }
            }, SessionDescription(SessionDescription.Type.ANSWER, rsp.sdp))
        }
    }

    /** Ends the publishing and reports the session disconnected; the service stays. */
    @Synchronized
    fun stopShare() {
        val pc = peerConnection ?: return
        peerConnection = null
        capturer?.stopCapture()
        capturer?.dispose()
        capturer = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        pc.close()
        pc.dispose()
        factory?.dispose()
        factory = null
        eglBase?.release()
        eglBase = null
        MeScreenShareManager.screenShareCallback?.onDisconnected()
    }

    fun stopShareAndDestroy() {
        stopShare()
        stopSelf()
    }

    /** A control message from the viewer: "lockScreen" locks the device. */
    fun onControlMessage(message: String) {
        Log.i(tag, "control $message")
        if (message == "lockScreen") MeScreenShareManager.screenShareCallback?.lockScreen()
    }

    override fun onDestroy() {
        stopShare()
        if (MeScreenShareManager.service === this) MeScreenShareManager.service = null
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "screen_share"
        private const val NOTIFICATION_ID = 0x5c5
    }
}
