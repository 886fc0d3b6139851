package com.quariza.shadowalk.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import com.quariza.shadowalk.db.LocationCollectDao
import com.quariza.shadowalk.db.entity.LocationCollectEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Collects the device's position into the location table, from which it is uploaded later.
 */
class DataCollector private constructor(context: Context) {
    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    companion object {
        private const val TAG = "DataCollector"

        @Volatile
        private var instance: DataCollector? = null

        fun getInstance(context: Context): DataCollector =
            instance ?: synchronized(this) {
                instance ?: DataCollector(context).also { instance = it }
            }
    }

    /**
     * Stores the newest last-known fix of any provider as a not-yet-uploaded row, in plain GPS
     * (WGS-84) coordinates, and returns it. Without a fix, or without the location permission,
     * nothing is stored and it returns null.
     */
    fun getLocation(): Location? {
        val manager = locationManager ?: return null
        val location: Location = try {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            Log.e(TAG, "no location permission", e)
            null
        } ?: return null
        LocationCollectDao.insert(
            LocationCollectEntity(
                latitude = location.latitude.toString(),
                longitude = location.longitude.toString(),
                updateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(Date(location.time)),
                isUpload = 0,
                isGoogle = 1
            )
        )
        return location
    }
}
