/*
 * Result callback that discards the boolean, for callers needing no outcome.
 */
package com.quariza.shadowalk

object DownloadResultIgnorer: (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
