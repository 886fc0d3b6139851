package com.quariza.swsipc

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import com.quariza.shadowalk.rule.manager.FeatureControlServiceCall
import com.quariza.shadowalk.service.RunPmCommandAction
import com.quariza.shadowalkservice.PluginService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwsServiceProxyTest {

    @Test
    fun commandsReachThePluginBeforeAndAfterBindingAndTheirCallbacksReturn() {
        val app = RuntimeEnvironment.getApplication()
        val updater = "com.android.suc"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = updater })
        bindPluginStandIn(app)
        val run = PluginService.commands().size
        val proxy = SwsServiceProxy.getInstance(app)
        var bonds = 0
        proxy.setBondCallback(object : IBondCallback.Stub() {
            override fun onBondService() {
                bonds++
            }
        })

        // Sent before the proxy is bound: queued, and run on the plugin once it is connected.
        proxy.doService(FeatureControlServiceCall(1, "pm disable-user ", "pm enable ", updater))
        assertEquals(run, PluginService.commands().size)
        proxy.connect()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, bonds)
        assertEquals(
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
            app.packageManager.getApplicationEnabledSetting(updater)
        )

        // Sent while bound: run at once, and the plugin's answer reaches the command's callback.
        val camera = Manifest.permission.CAMERA
        var answered = false
        proxy.doService(RunPmCommandAction("grant", app.packageName, camera, 0, listOf(camera)) {
            answered = true
        })
        assertEquals(true, answered)
        assertEquals(
            listOf("pm disable-user $updater", "pm grant ${app.packageName} $camera"),
            PluginService.commands().drop(run)
        )

        // Sent while the plugin process is gone: queued, and run once the proxy is bound again.
        val connection = shadowOf(app).boundServiceConnections.last()
        connection.onServiceDisconnected(ComponentName("com.quariza.shadowalkservice", PluginService::class.java.name))
        answered = false
        proxy.doService(RunPmCommandAction("grant", app.packageName, camera, 0, listOf(camera)) {
            answered = true
        })
        proxy.connect()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, answered)
    }
}
