/*
 * Two-argument callback taking an error code and optional message, ignoring both.
 */
package com.quariza.shadowalk.service

internal object AppLatestVersionFailed : Function2<Int, String?, Unit> {
   override fun invoke(errorCode: Int, errorMsg: String?) {}
}
