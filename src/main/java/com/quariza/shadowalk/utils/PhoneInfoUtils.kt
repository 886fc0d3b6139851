/*
 * Reads SIM and device identifiers from the telephony system service, which is fetched once when
 * the object is first initialized. The SIM serial and line number are captured in init, while the
 * carrier name, IMEI pair and MEID are queried again on every call. A missing service yields a
 * placeholder or empty string. The IMEI and MEID getters also swallow exceptions and return
 * whatever was gathered before the failure.
 */
package com.quariza.shadowalk.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.teldavex.base.app.appContext

object PhoneInfoUtils {
    private const val TAG = "PhoneInfoUtils"

    /**
     * Null when the service is unavailable; every use goes through ?. or a !! inside a try block.
     */
    private val telephonyManager =
        appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    var nativePhoneNumber: String // 本机号码
    var iccid: String // sim 序列号

    private var networkOperator: String? = null // 运营商提供的网络操作者ID

    init {
        iccid = telephonyManager?.simSerialNumber ?: "N/A"
        nativePhoneNumber = telephonyManager?.line1Number ?: "N/A"
    }

    fun getProvidersName(): String {
        var ProvidersName: String = "N/A "
        // Example: "46002" matches the first branch, just like "46000", while null or any unlisted
        // code keeps the "N/A " placeholder.
        networkOperator = telephonyManager?.networkOperator
        if (networkOperator == "46000" || networkOperator == "46002") {
            ProvidersName = "中国移动 "
        } else if (networkOperator == "46001") {
            ProvidersName = "中国联通"
        } else if (networkOperator == "46003") {
            ProvidersName = "中国电信"
        }
        return ProvidersName
    }

    fun getImei(): String {
        var imei1 = ""
        var imei2 = ""
        try {
            val cls: Class<*> =
                telephonyManager!!.javaClass
            val getImei = cls.getMethod("getDeviceId", Int::class.javaPrimitiveType)
            //其中imei1的值与telephonyManager.getDeviceId()相等
            imei1 = telephonyManager.deviceId
            imei2 = getImei.invoke(telephonyManager, 1) as String
            // The result for slot 2 is discarded. If it is null, the cast throws, and the catch
            // absorbs it after imei1 and imei2 are already set.
            getImei.invoke(telephonyManager, 2) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If the lookup fails before the first assignment, the result is just ",".
        return imei1 + "," + imei2
    }

    fun getMeid(): String {
        var meid = ""
        try {
            meid = telephonyManager!!.javaClass.getMethod(
                "getDeviceId",
                Int::class.javaPrimitiveType
            ).invoke(telephonyManager, 2) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return meid
    }

}
