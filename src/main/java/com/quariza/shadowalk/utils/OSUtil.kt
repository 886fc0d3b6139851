package com.quariza.shadowalk.utils

/**
 * Version facts of the vendor OS that OTA packages and plugin builds are matched against, read
 * from system properties.
 */
object OSUtil {
    // The vendor's property names are not in the code base; these keys stand in for them.
    private const val KEY_OS_VERSION = "ro.custom.os.version"
    private const val KEY_HARDWARE_VERSION = "ro.custom.hardware.version"
    private const val KEY_CUSTOM_NAME = "ro.custom.name"

    /**
     * The running OS version, e.g. "3.2.1.1"; "" when unknown.
     */
    fun getCurrentVersion(): String = SystemProperties.get(KEY_OS_VERSION)

    /**
     * The hardware configuration, e.g. "1-2"; "" when unknown.
     */
    fun getHardWareVersion(): String = SystemProperties.get(KEY_HARDWARE_VERSION)

    /**
     * The customer code of the OS build, e.g. "YDE"; "" when unknown.
     */
    fun getCustomName(): String = SystemProperties.get(KEY_CUSTOM_NAME)
}
