/*
 * Boolean callback that discards its flag, for places needing no reaction.
 */
package com.quariza.shadowalk.service

internal object AppLatestVersionNoOpBoolean : Function1<Boolean, Unit> {
   override fun invoke(hasNew: Boolean) {}
}
