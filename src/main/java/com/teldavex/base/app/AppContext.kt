package com.teldavex.base.app

import android.content.Context

/**
 * 全局 Application Context，由应用的 Application.onCreate 设置
 */
lateinit var appContext: Context

/**
 * [appContext] 的函数写法
 */
@JvmName("appContextOf")
fun getAppContext(): Context = appContext
