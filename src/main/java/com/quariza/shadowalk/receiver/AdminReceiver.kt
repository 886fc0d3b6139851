package com.quariza.shadowalk.receiver

import android.app.admin.DeviceAdminReceiver

/**
 * This app's device admin component (xml/device_admin), the admin that DevicePolicyUtil acts as
 * once the app is device owner.
 */
class AdminReceiver : DeviceAdminReceiver()
