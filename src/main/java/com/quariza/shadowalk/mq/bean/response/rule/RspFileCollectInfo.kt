package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspFileCollectInfo(
    val clientid: String,
    val fileCollect: FileCollect,
    val msgId: String,
    val time: String,
    val type: Int,
    val clickPushTime: String,
    val rule: RuleStatus? = null
) {
    /**
     * The files at pathClient go to the server at the time at; deleteAfterUpload 1 deletes them
     * on the device once uploaded. The fields are those of RuleFileCollectEntity.
     */
    @JsonClass(generateAdapter = true)
    data class FileCollect(
        val ruleId: String,
        val at: String = "",
        val createTime: String = "",
        val dataId: String = "",
        val deleteAfterUpload: Int = 0,
        val pathClient: String = "",
        val updateTime: String = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ruleId)
            parcel.writeString(at)
            parcel.writeString(createTime)
            parcel.writeString(dataId)
            parcel.writeInt(deleteAfterUpload)
            parcel.writeString(pathClient)
            parcel.writeString(updateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FileCollect> {
            override fun createFromParcel(parcel: Parcel): FileCollect {
                return FileCollect(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FileCollect?> {
                return arrayOfNulls(size)
            }
        }
    }
}
