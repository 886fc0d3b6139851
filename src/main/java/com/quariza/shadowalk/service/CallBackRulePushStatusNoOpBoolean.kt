/*
 * Boolean callback that discards the flag it is given and does nothing.
 */
package com.quariza.shadowalk.service

internal object CallBackRulePushStatusNoOpBoolean : Function1<Boolean, Unit> {
   override fun invoke(uploaded: Boolean) {}
}
