/*
 * Moshi-generated adapters turn a geofencing push payload into RspGeofencingInfo, which holds a
 * DistrictAlert, an optional DistrictAlertToUserDistrict with nested coordinate lists, and an
 * optional RuleStatus. Every level in this file implements Parcelable by hand. Each writeToParcel
 * writes fields in a fixed order, and the matching CREATOR reads them back positionally in that
 * same order, so adding, removing or reordering a field must be done in both places. Nullable
 * nested objects get an int presence flag, and lists get length prefixes.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With codegen adapters, a missing JSON key falls back to the Kotlin default where one exists, as
 * for rule, while a missing key for a non-null field without a default makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class RspGeofencingInfo(
    @Json(name = "clientid")
    val clientid: String,
    @Json(name = "districtAlert")
    val districtAlert: DistrictAlert,
    @Json(name = "msgId")
    val msgId: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "type")
    val type:Int,
    @Json(name = "clickPushTime")
    val clickPushTime:String,
    @Json(name = "rule")
    val rule: RuleStatus? = null
):Parcelable{
    /**
     * districtAlertToUserDistrict is the only optional field here, so it is the only one parceled
     * behind a presence flag.
     */
    @JsonClass(generateAdapter = true)
    data class DistrictAlert(
        @Json(name = "action")
        val action: Int,
        @Json(name = "alertOn")
        val alertOn: Int,
        @Json(name = "createTime")
        val createTime: String,
        @Json(name = "dataId")
        val dataId: String,
        @Json(name = "districtAlertToUserDistrict")
        val districtAlertToUserDistrict: DistrictAlertToUserDistrict? = null,
        @Json(name = "districtAlertToUserDistrictId")
        val districtAlertToUserDistrictId: String,
        @Json(name = "frequency")
        val frequency: Int,
        @Json(name = "lockdownContentUrl")
        val lockdownContentUrl: String,
        @Json(name = "ruleId")
        val ruleId: String,
        @Json(name = "targetGroupDataId")
        val targetGroupDataId: String
    ):Parcelable{
        /**
         * Because coordinate defaults to an empty list, JSON without that key yields zero
         * coordinate lists rather than failing.
         */
        @JsonClass(generateAdapter = true)
        data class DistrictAlertToUserDistrict(
            @Json(name = "coordinate")
            val coordinate: List<List<Coordinate>> = arrayListOf(),
            @Json(name = "createTime")
            val createTime: String,
            @Json(name = "customName")
            val customName: String,
            @Json(name = "dataId")
            val dataId: String,
            @Json(name = "userId")
            val userId: Int
        ):Parcelable {
            /**
             * Carries no flag or type marker in the parcel, so whoever reads it must already know
             * a Coordinate comes next.
             */
            @JsonClass(generateAdapter = true)
            data class Coordinate(
                @Json(name = "lan")
                val lan: Double,
                @Json(name = "lat")
                val lat: Double
            ):Parcelable {
                /**
                 * Returns 0 because no file descriptors are written.
                 */
                override fun describeContents(): Int {
                   return 0
                }

                /**
                 * Writes lan first and lat second, which is the order the constructor arguments
                 * are read back.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeDouble(lan)
                    dest.writeDouble(lat)
                }
                companion object CREATOR : Parcelable.Creator<Coordinate>{
                    override fun createFromParcel(source: Parcel): Coordinate {
                        // The first double read becomes lan and the second becomes lat, so the two
                        // values never swap as long as writeToParcel keeps its order.
                        return Coordinate(
                            source.readDouble(),
                            source.readDouble()
                        )
                    }

                    override fun newArray(size: Int): Array<Coordinate?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }


            /**
             * Layout example: for coordinate [[a, b], [c]] the parcel gets 2, then 2, a.lan,
             * a.lat, b.lan, b.lat, then 1, c.lan, c.lat, followed by the three strings and userId.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(coordinate.size)
                coordinate.forEach {
                    dest.writeInt(it.size)
                    it.forEach {
                        // Each Coordinate's fields are written inline through its own
                        // writeToParcel, with no class name, which is why the reader calls
                        // Coordinate.CREATOR directly.
                        it.writeToParcel(dest,flags)
                    }
                }
                // The strings follow all the coordinate data, so the reader must consume every
                // nested list before it reaches them.
                dest.writeString(createTime)
                dest.writeString(customName)
                dest.writeString(dataId)
                dest.writeInt(userId)
            }

            companion object CREATOR : Parcelable.Creator<DistrictAlertToUserDistrict> {
                override fun createFromParcel(parcel: Parcel): DistrictAlertToUserDistrict {
                    return DistrictAlertToUserDistrict(
                        ArrayList<List<Coordinate>>().apply {
                            // This is the outer count; when it is 0 the loop is skipped and an
                            // empty list is built.
                            val size = parcel.readInt()
                            for (i in 0 until size){
                                val innerSize = parcel.readInt()
                                val inner = ArrayList<Coordinate>()
                                for (j in 0 until innerSize){
                                    // Reads exactly innerSize coordinates, two doubles each,
                                    // leaving the parcel at the next inner count or at createTime.
                                    inner.add(Coordinate.CREATOR.createFromParcel(parcel))
                                }
                                this.add(inner)
                            }
                        },
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<DistrictAlertToUserDistrict?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }


        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(action)
            dest.writeInt(alertOn)
            dest.writeString(createTime)
            dest.writeString(dataId)
            // Writes 0 for null; otherwise writes 1 followed by the nested object's full payload.
            if (districtAlertToUserDistrict == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                districtAlertToUserDistrict.writeToParcel(dest,flags)
            }

            // The fields after the flag stay in declaration order, and createFromParcel reads them
            // in that same order.
            dest.writeString(districtAlertToUserDistrictId)
            dest.writeInt(frequency)
            dest.writeString(lockdownContentUrl)
            dest.writeString(ruleId)
            dest.writeString(targetGroupDataId)
        }

        companion object CREATOR : Parcelable.Creator<DistrictAlert> {
            override fun createFromParcel(parcel: Parcel): DistrictAlert {
                // The string fields are never null when written, so each !! read gets a string as
                // long as the read order matches the write order.
                return DistrictAlert(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,

                    parcel.readInt().let {
                        // Any nonzero flag counts as present, although the writer only ever writes
                        // 1.
                        if (it == 0){
                            null
                        }else{
                            DistrictAlertToUserDistrict.CREATOR.createFromParcel(parcel)
                        }
                    },

                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DistrictAlert?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * districtAlert is non-null, so it is written inline with no presence flag, between clientid
     * and msgId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientid)
        districtAlert.writeToParcel(dest,flags)
        dest.writeString(msgId)
        dest.writeString(time)
        dest.writeInt(type)
        dest.writeString(clickPushTime)
        // rule uses the same 0/1 presence flag as districtAlertToUserDistrict.
        if (rule == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            rule.writeToParcel(dest,flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<RspGeofencingInfo>{
        override fun createFromParcel(parcel: Parcel): RspGeofencingInfo {
            return RspGeofencingInfo(
                parcel.readString()!!,
                DistrictAlert.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let {
                    if (it == 0){
                        null
                    }else{

                        // RuleStatus is read inline through its CREATOR, so its read order must
                        // match what its own writeToParcel emits.
                        RuleStatus.CREATOR.createFromParcel(parcel)
                    }
                }

            )
        }

        /**
         * newArray returns a null-filled array of the requested size, which the Parcelable
         * framework uses when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<RspGeofencingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
