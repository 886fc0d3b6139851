package com.quariza.shadowalk.net.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One entry of a server dictionary (QR code types, map SDK keys, models with a back key on the
 * right...); dictValue is the entry's value.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DictData(
    val dictValue: String = "",
    val params: Params? = null
) : Parcelable {
    /**
     * No key of "params" is read.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    class Params() : Parcelable
}
