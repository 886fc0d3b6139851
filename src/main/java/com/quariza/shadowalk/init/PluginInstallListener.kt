/*
 * Callback that PluginInstallListenerManager invokes when a plugin install is reported.
 */
package com.quariza.shadowalk.init

interface PluginInstallListener {
    fun onInstalled()
}
