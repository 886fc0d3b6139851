/*
 * No-op object of type () -> Unit, matching the uninstallSuccess parameter type. Invoking it does
 * nothing.
 */
package com.quariza.shadowalk.service

internal object UninstallAppDefaultCallback : () -> Unit {
    override fun invoke() {
    }
}
