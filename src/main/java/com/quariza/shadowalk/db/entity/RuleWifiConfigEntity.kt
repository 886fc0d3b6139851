/*
 * Defines the stored Wi-Fi settings attached to a rule, as an ObjectBox entity with a
 * Moshi-generated JSON adapter that can also travel in a Parcel. The user and CA certificates are
 * stored in the database as JSON strings through the nested converter and rebuilt into
 * CaCertificate objects on load. A one-to-one link to RuleEntity is created in the initializer.
 * Parcel writing and the Creator must handle fields in exactly the same order, because a Parcel
 * carries no field names.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.mq.bean.response.rule.CaCertificate
import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.converter.PropertyConverter
import io.objectbox.BoxStore
import io.objectbox.relation.ToOne

@JsonClass(
    generateAdapter = true
)
@Entity
data class RuleWifiConfigEntity constructor(
    @Id
    var id: Long = 0,

        //规则id
    @Index
    var ruleId: String = "",

        //认证类型  0:PSK 1:证书认证 2:PEAP 3:TTLS
    var authType: Int = 0,

    var createTime: String = "",

    var dataId: String = "",

        //wifi 密码
    var pwd: String = "",

        //wifi 名字
    var ssid: String = "",

        //eap类型  PEAP/TTLS
    var eapType: String = "",

        //认证验证方式   PAP/MSCHAPV2... 证书认证可以为空
    var authVerify: String = "",

        //用户名
    var userName: String = "",

        //用户密码
    var userPwd: String = "",

        //匿名标识
    var anonymIdentity: String = "",

        //用户证书id
    var userCertificateId: String = "",

    //用户证书
    @Convert(converter = CaCertificateConverter::class, dbType = String::class)
    var userCertificate: CaCertificate? = null,

        //CA证书id
    var caCertificateId: String = "",

        //CA证书
    @Convert(converter = CaCertificateConverter::class, dbType = String::class)
    var caCertificate: CaCertificate? = null
) : Parcelable {


    /**
     * Link to the owning RuleEntity, which ObjectBox stores as a relation rather than as a plain
     * column.
     */
    lateinit var ruleRealStatus: ToOne<RuleEntity>

    /**
     * Marked transient, so Java serialization skips it, as do ObjectBox and Moshi, which ignore
     * transient fields; it holds the store reference that ObjectBox relations use.
     */
    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        // The ToOne is bound to this object and to the generated relation property, so it is ready
        // before any load or put.
        ruleRealStatus = ToOne(this, RuleWifiConfigEntity_.ruleRealStatus)
    }

    /**
     * Fields are written in constructor order so that createFromParcel can pass each value, as it
     * reads it, straight to the matching constructor parameter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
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
        // A nullable certificate is written as a flag: 0 means null and nothing follows, 1 means
        // the certificate's own parcel data follows.
        userCertificate.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(caCertificateId)
        caCertificate.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RuleWifiConfigEntity> = Creator()
    }

    class Creator : Parcelable.Creator<RuleWifiConfigEntity> {
        override fun createFromParcel(parcel: Parcel): RuleWifiConfigEntity {
            // Reads values in the write order, so every write must have a matching read here. The
            // !! holds because each String field is non-null when written.
            return RuleWifiConfigEntity(
                parcel.readLong(),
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
                if (parcel.readInt() == 0) null else CaCertificate.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CaCertificate.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Used by the framework to create arrays of this type when unparcelling lists.
         */
        override fun newArray(size: Int): Array<RuleWifiConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Turns a CaCertificate into a JSON string column for ObjectBox and parses it back on load.
     */
    class CaCertificateConverter : PropertyConverter<CaCertificate, String> {
        override fun convertToEntityProperty(databaseValue: String?): CaCertificate? {
            var caCertificate: CaCertificate? = null
            // A null column value yields null. If the stored JSON no longer fits the class, the
            // exception is swallowed and the field also loads as null.
            if (databaseValue != null) {
                try {
                    caCertificate =
                        MoshiUtils.moshiBuild.adapter<CaCertificate?>(object : TypeToken<CaCertificate?>() {}.type)
                            .fromJson(databaseValue)
                } catch (ignored: Exception) {
                    // 结构发生变化，则对象解析异常，返回 null
                }
            }
            return caCertificate
        }

        /**
         * Uses the same adapter type as the reader, so a stored value can be parsed back by
         * convertToEntityProperty.
         */
        override fun convertToDatabaseValue(entityProperty: CaCertificate?): String {
            return MoshiUtils.moshiBuild.adapter<CaCertificate?>(object : TypeToken<CaCertificate?>() {}.type)
                .toJson(entityProperty) ?: ""
        }
    }
}
