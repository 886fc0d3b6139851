/*
 * Callbacks reporting whether initialization bound the service, or why it failed.
 */
package com.quariza.swinfo

interface SwInitListener {
    fun onInitSuccess()
    fun onInitFailed(msg:String)
}
