/*
 * Listener interface through which callers receive connection status updates as a boolean.
 */
package com.quariza.swinfo

interface SwConnectListener {
    fun onStatus(status:Boolean)
}
