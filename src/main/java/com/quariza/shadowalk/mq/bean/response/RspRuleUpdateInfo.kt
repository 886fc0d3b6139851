/*
 * Holds a parsed rule-update message and its nested rule record as Parcelable data classes; every
 * property has a default, which the JSON adapters fall back on when a key is absent.
 */
package com.quariza.shadowalk.mq.bean.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RspRuleUpdateInfo(
    val msgId :String="",

    val rule :Rule=Rule(),

    val time:String="",

    val timeZoneId:String="",

    val type:Int=0
) : Parcelable{
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Rule(

        val dataId :String="",

        val type:Int=0,

        val updateTime:String="",

        val userId:Int=0
    ) : Parcelable

}
