package com.quariza.shadowalk.app

/**
 * Looked up on first access, then cached for every later read.
 */
val app: App by lazy { App.getInstance() }

/**
 * Function form of [app].
 */
@JvmName("getAppInstance")
fun getApp(): App = app
