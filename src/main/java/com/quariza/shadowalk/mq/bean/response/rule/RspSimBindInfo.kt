package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspSimBindInfo(
    val clientid: String,
    val msgId: String,
    val simBinding: SimBinding,
    val time: String,
    val type: Int,
    val clickPushTime: String,
    val rule: RuleStatus? = null
) {
    /**
     * Only simBaseContentUrl and updateTime may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class SimBinding(
        val action: Int,
        val bindType: Int,
        val createTime: String,
        val dataId: String,
        val deviceSimBindList: List<DeviceSimBind>,
        val lockdownContentUrl: String,
        val simBaseContentUrl: String = "",
        val ruleId: String,
        val targetGroupDataId: String,
        val updateTime: String? = null
    ) : Parcelable {

        /**
         * One SIM card bound to one device; sn may be absent.
         */
        @JsonClass(generateAdapter = true)
        data class DeviceSimBind(
            val iccid: String,
            val sn: String? = null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(action)
            parcel.writeInt(bindType)
            parcel.writeString(createTime)
            parcel.writeString(dataId)
            // The count comes first, then iccid and sn of each binding.
            parcel.writeInt(deviceSimBindList.size)
            deviceSimBindList.forEach {
                parcel.writeString(it.iccid)
                parcel.writeString(it.sn)
            }
            parcel.writeString(lockdownContentUrl)
            parcel.writeString(simBaseContentUrl)
            parcel.writeString(ruleId)
            parcel.writeString(targetGroupDataId)
            parcel.writeString(updateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SimBinding> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): SimBinding {
                return SimBinding(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    List(parcel.readInt()) { DeviceSimBind(parcel.readString()!!, parcel.readString()) },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SimBinding?> {
                return arrayOfNulls(size)
            }
        }
    }
}
