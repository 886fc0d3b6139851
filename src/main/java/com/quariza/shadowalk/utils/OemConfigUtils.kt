package com.quariza.shadowalk.utils

import android.os.Bundle
import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Applies an app's OEM configuration (its managed configuration) as app restrictions.
 */
object OemConfigUtils {
    private const val TAG = "OEMConfigUtils"

    /**
     * oemConfigJson is a JSON object of restriction keys. Nested objects become bundles, arrays of
     * objects bundle arrays and other arrays string arrays. Text that is not a JSON object
     * changes nothing.
     */
    fun oemConfig(packageName: String, oemConfigJson: String) {
        val bundle = try {
            toBundle(JSONObject(oemConfigJson))
        } catch (e: JSONException) {
            Log.e(TAG, "oemConfig $packageName: not a JSON object", e)
            return
        }
        Log.d(TAG, "oemConfig $packageName")
        Utils.showBundleData(bundle, 0)
        DevicePolicyUtil.setApplicationRestrictions(packageName, bundle)
    }

    private fun toBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        for (key in json.keys()) {
            when (val value = json.get(key)) {
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Number -> bundle.putDouble(key, value.toDouble())
                is JSONObject -> bundle.putBundle(key, toBundle(value))
                is JSONArray -> putArray(bundle, key, value)
            }
        }
        return bundle
    }

    private fun putArray(bundle: Bundle, key: String, array: JSONArray) {
        if (array.length() > 0 && array.get(0) is JSONObject) {
            bundle.putParcelableArray(
                key,
                Array(array.length()) { toBundle(array.getJSONObject(it)) }
            )
        } else {
            bundle.putStringArray(key, Array(array.length()) { array.getString(it) })
        }
    }
}
