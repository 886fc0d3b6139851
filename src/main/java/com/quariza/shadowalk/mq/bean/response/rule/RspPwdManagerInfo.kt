/*
 * Models an incoming message that carries one password-management record, with Moshi-generated
 * JSON adapters and parcelize support so it can travel in Android Parcels. The nested PwdManage
 * holds the record itself, while rule is nullable and defaults to null.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 接收的密码信息
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RspPwdManagerInfo(
    @Json(name = "clientid")
    val clientid: String?,

    @Json(name = "msgId")
    val msgId: String?,

    @Json(name = "pwdManage")
    val pwdManage: PwdManage,

    @Json(name = "time")
    val time: String?,

    @Json(name = "type")
    val type: Int?,
    /**
     * 点击推送时间
     */
    val clickPushTime: String,
    /**
     * 该规则未开启时，不传。
     */
    val rule: RuleStatus? = null,
) : Parcelable {
    /**
     * Every PwdManage field is non-null with no default, so its JSON adapter rejects input that
     * omits any of them or sets one to null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PwdManage(
        @Json(name = "createTime")
        val createTime: String,

        @Json(name = "dataId")
        val dataId: String,

        @Json(name = "enable")
        val enable: Int,

        @Json(name = "pwd")
        val pwd: String,

        @Json(name = "ruleId")
        val ruleId: String
    ) : Parcelable
}
