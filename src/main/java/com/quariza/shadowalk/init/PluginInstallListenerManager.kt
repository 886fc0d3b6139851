/*
 * Global registry of install listeners; notifyPluginInstalled calls each registered listener in
 * insertion order, and a listener added twice fires twice.
 */
package com.quariza.shadowalk.init

object PluginInstallListenerManager {
    private var listenerList = ArrayList<PluginInstallListener>()
    fun addListener(listener: PluginInstallListener) {
        listenerList.add(listener)
    }
    fun removeListener(listener: PluginInstallListener) {
        if (listenerList.contains(listener)) {
            listenerList.remove(listener)
        }
    }
    fun notifyPluginInstalled() {
        listenerList.forEach {
            it.onInstalled()
        }
    }
}
