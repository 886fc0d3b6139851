/*
 * Models a binding between a rule and a set of device SIMs. It is stored by ObjectBox, mapped to
 * JSON by Moshi, and passed between Android components as a hand-written Parcelable. The
 * DeviceSimBind list is kept in one string column as JSON through DeviceSimBindConverter.
 * ruleRealStatus is a ToOne link to RuleEntity that is built in init and is never written to a
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * with the list written as a count followed by its items.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.TypeToken
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter
import io.objectbox.BoxStore
import io.objectbox.relation.ToOne
import java.lang.reflect.ParameterizedType

@Entity
@JsonClass(generateAdapter = true)
data class RuleSimBindingEntity(
    @Id
    var id:Long = 0,
    var ruleId: String = "",
    // 规则指令
    var action: Int = 0,
    // 绑定类型
    var bindType: Int = 0,
    var createTime: String = "",
    var dataId: String = "",
    @Convert(converter = DeviceSimBindConverter::class,dbType = String::class)
    var deviceSimBindList: List<DeviceSimBind> = emptyList(),
    var lockdownContentUrl: String = "",
    var simBaseContentUrl: String = "",
    var targetGroupDataId:String = "",
    var  updateTime :String = ""
):Parcelable {

    // 关联的规则实体
    lateinit var ruleRealStatus: ToOne<RuleEntity>

    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        // Runs for every construction, including the one in Creator, so an unparcelled copy gets a
        // fresh ToOne with no target loaded.
        ruleRealStatus = ToOne(this, RuleSimBindingEntity_.ruleRealStatus)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Write order is a contract: Creator.createFromParcel reads these same fields in exactly
        // this sequence, and any change must be made on both sides.
        dest.writeLong(this.id)
        dest.writeString(this.ruleId)
        dest.writeInt(this.action)
        dest.writeInt(this.bindType)
        dest.writeString(this.createTime)
        dest.writeString(this.dataId)

        // The list is written as an Int count, then each item's strings; two binds give the Int 2
        // followed by iccid, sn, iccid, sn.
        val validList = deviceSimBindList
        dest.writeInt(validList.size)
        validList.forEach { item->
            item.writeToParcel(dest,flags)
        }

        dest.writeString(this.lockdownContentUrl)
        dest.writeString(this.simBaseContentUrl)
        dest.writeString(this.targetGroupDataId )
        dest.writeString(this.updateTime )

    }
    @JsonClass(generateAdapter = true)
    data class DeviceSimBind(
        var iccid: String = "",
        var sn: String = ""
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // iccid goes first and sn second, matching the read order in Creator below.
            dest.writeString(iccid);
            dest.writeString(sn);

        }
        class Creator : Parcelable.Creator<DeviceSimBind> {
            override fun createFromParcel(parcel: Parcel): DeviceSimBind {
                // The !! throws if a null string was parcelled; writeToParcel only writes the
                // non-null properties.
                return DeviceSimBind(
                    iccid =parcel.readString()!!,
                    sn = parcel.readString()!!,

                )

            }

            override fun newArray(size: Int): Array<DeviceSimBind?> {
                return arrayOfNulls(size)

            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeviceSimBind> = Creator()
        }
    }
    /**
     * Rebuilds the entity by mirroring writeToParcel field by field, then passes the values to the
     * primary constructor.
     */
    class Creator : Parcelable.Creator<RuleSimBindingEntity> {
        override fun createFromParcel(parcel: Parcel): RuleSimBindingEntity {
            val id: Long = parcel.readLong()
            val ruleId: String = parcel.readString()!!
            val action: Int = parcel.readInt()
            val bindType: Int = parcel.readInt()
            val createTime: String = parcel.readString()!!
            val dataId: String = parcel.readString()!!


            // The count must be read before the items; a negative count from a corrupt parcel
            // makes the ArrayList constructor throw.
            val size = parcel.readInt()
            val validList: MutableList<DeviceSimBind> = ArrayList(size)
            for (i in 0 until size) {
                validList.add(DeviceSimBind.CREATOR.createFromParcel(parcel))
            }


            val lockdownContentUrl: String = parcel.readString()!!
            val simBaseContentUrl: String = parcel.readString()!!
            val  targetGroupDataId: String = parcel.readString()!!
            val  updateTime: String = parcel.readString()!!

            return RuleSimBindingEntity(
                id = id,
                ruleId = ruleId,
                action = action,
                bindType = bindType,
                createTime = createTime,
                dataId = dataId,
                deviceSimBindList = validList,
                lockdownContentUrl = lockdownContentUrl,
                simBaseContentUrl = simBaseContentUrl,
                targetGroupDataId = targetGroupDataId,
                updateTime = updateTime

            )

        }

        override fun newArray(size: Int): Array<RuleSimBindingEntity?> {
            return arrayOfNulls(size)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RuleSimBindingEntity> = Creator()
    }

    /**
     * Stores the list as a JSON array string in the database column and parses it back into
     * DeviceSimBind objects on load.
     */
    class DeviceSimBindConverter : PropertyConverter<List<DeviceSimBind>?, String?> {
        override fun convertToEntityProperty(databaseValue: String?): List<DeviceSimBind>? {
            // A null column and JSON that fails to parse both give an empty list, so bad stored
            // data is dropped without an error.
            return if (databaseValue == null) emptyList() else {
                try {
                    // 构建 MoshiUtils 所需的类型（List<DeviceSimBind>）
                    val type: ParameterizedType =
                        Types.newParameterizedType(
                            List::class.java,
                            DeviceSimBind::class.java
                        )
                    // 使用 MoshiUtils 解析
                    val list = MoshiUtils.fromJson<List<DeviceSimBind>>(
                        jsonString = databaseValue,
                        type = type
                    )
                    // A null parse result becomes an empty mutable list.
                    list ?: mutableListOf()
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }
        override fun convertToDatabaseValue(entityProperty: List<DeviceSimBind>?): String {
            // 使用 MoshiUtils 生成的 Moshi 实例构建 Adapter
            val moshi = MoshiUtils.moshiBuild
            // The adapter is built for List<DeviceSimBind>, the same element type used when
            // reading, so written values parse back.
            val adapter =
                moshi.adapter<Any>(object : TypeToken<List<DeviceSimBind>>() {}.type)
            return adapter.toJson(entityProperty) ?: ""
        }
    }
}
