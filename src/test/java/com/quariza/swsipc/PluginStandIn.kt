package com.quariza.swsipc

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.quariza.shadowalkservice.PluginService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The action SwsServiceProxy.connect binds the privileged plugin app by. */
private const val PLUGIN_ACTION = "com.quariza.shadowalkservice.PluginService"

/** The plugin is another app: its stand-in's binder answers the proxy's bind through Robolectric. */
fun bindPluginStandIn(app: Application) {
    val plugin = Robolectric.buildService(PluginService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent().setPackage("com.quariza.shadowalkservice").setAction(PLUGIN_ACTION),
        ComponentName("com.quariza.shadowalkservice", PluginService::class.java.name),
        plugin.onBind(null)
    )
}

/** The plugin app is not installed: its bind is refused. */
fun withoutPlugin(app: Application) = shadowOf(app).declareActionUnbindable(PLUGIN_ACTION)
