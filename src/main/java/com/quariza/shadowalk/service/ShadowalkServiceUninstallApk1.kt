package com.quariza.shadowalk.service

object ShadowalkServiceUninstallApk1 : ()->Unit {
    override fun invoke() {
    }
}
