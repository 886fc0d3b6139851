package com.quariza.shadowalk.utils

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import com.teldavex.base.app.appContext
import com.quariza.shadowalk.receiver.AdminReceiver

/**
 * The system's device policy service, through which DevicePolicyUtil acts.
 */
internal fun createDevicePolicyManager(): DevicePolicyManager =
    appContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

/**
 * This app's device admin component.
 */
internal fun createDeviceAdmin(): ComponentName = ComponentName(appContext, AdminReceiver::class.java)
