/*
 * Supplies a shared zero-argument callback that does nothing when invoked.
 */
package com.quariza.shadowalk.service

object NoOpUninstallCallback : ()->Unit {
    override fun invoke() {
    }
}
