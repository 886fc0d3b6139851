package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspWifiConfigInfo(
    val clientid: String,
    val msgId: String,
    val ruleWiFi: RuleWiFi,
    val time: String,
    val type: Int,
    val clickPushTime: String,
    val rule: RuleStatus? = null
) {
    /**
     * One Wi-Fi profile; the fields are those RuleWifiConfigEntity stores, with the same defaults.
     */
    @JsonClass(generateAdapter = true)
    data class RuleWiFi(
        val ruleId: String = "",
        //认证类型  0:PSK 1:证书认证 2:PEAP 3:TTLS
        val authType: Int = 0,
        val createTime: String = "",
        val dataId: String = "",
        val pwd: String = "",
        val ssid: String = "",
        val eapType: String = "",
        val authVerify: String = "",
        val userName: String = "",
        val userPwd: String = "",
        val anonymIdentity: String = "",
        val userCertificateId: String = "",
        val userCertificate: CaCertificate? = null,
        val caCertificateId: String = "",
        val caCertificate: CaCertificate? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ruleId)
            parcel.writeInt(authType)
            parcel.writeString(createTime)
            parcel.writeString(dataId)
            parcel.writeString(pwd)
            parcel.writeString(ssid)
            parcel.writeString(eapType)
            parcel.writeString(authVerify)
            parcel.writeString(userName)
            parcel.writeString(userPwd)
            parcel.writeString(anonymIdentity)
            parcel.writeString(userCertificateId)
            writeCertificate(parcel, userCertificate, flags)
            parcel.writeString(caCertificateId)
            writeCertificate(parcel, caCertificate, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RuleWiFi> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): RuleWiFi {
                return RuleWiFi(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    readCertificate(parcel),
                    parcel.readString()!!,
                    readCertificate(parcel)
                )
            }

            override fun newArray(size: Int): Array<RuleWiFi?> {
                return arrayOfNulls(size)
            }

            // A 0/1 flag before each certificate tells whether one follows.
            private fun writeCertificate(parcel: Parcel, certificate: CaCertificate?, flags: Int) {
                parcel.writeInt(if (certificate == null) 0 else 1)
                certificate?.writeToParcel(parcel, flags)
            }

            private fun readCertificate(parcel: Parcel): CaCertificate? =
                if (parcel.readInt() == 0) null else CaCertificate.CREATOR.createFromParcel(parcel)
        }
    }
}
