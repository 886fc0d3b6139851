/*
 * Swallows any Throwable passed to it, doing nothing and returning Unit.
 */
package com.quariza.shadowalk.service

internal object AppLatestVersionError : Function1<Throwable, Unit> {
   override fun invoke(throwable: Throwable) {}
}
