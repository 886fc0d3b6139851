/*
 * Holds one rule record as mutable fields with fixed defaults, serialised to JSON by a generated
 * Moshi adapter and passable through a Parcel. Equality and hashing look at only three of the nine
 * fields.
 */
package com.quariza.shadowalk.db.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RuleEntity : Parcelable {
    var pid: Long = 0
    var pRuleId: String = ""
    var showRetry: Boolean = false
    var pushStatus: Int = -1
    var groupId: String = ""
    var pushTime: Long = 0
    var ruleType: Int = -1
    var ruleState: Int = -1
    var updateSignTime: Long = 0

    /**
     * Two instances are equal when pushTime, ruleState and updateSignTime match. The other six
     * fields are ignored, so entities that differ only in pid or groupId compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) return false

        other as RuleEntity

        if (pushTime != other.pushTime) return false
        if (ruleState != other.ruleState) return false
        if (updateSignTime != other.updateSignTime) return false

        return true
    }

    /**
     * Hashes the same three fields as equals, so equal objects get equal hashes. For example,
     * pushTime 0, ruleState 2 and updateSignTime 0 give (31*0+2)*31+0 = 62.
     */
    override fun hashCode(): Int {
        var result = pushTime.hashCode()
        result = 31 * result + ruleState
        result = 31 * result + updateSignTime.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<RuleEntity> {
        override fun createFromParcel(parcel: Parcel): RuleEntity {
            parcel.readInt()
            return RuleEntity()
        }

        override fun newArray(size: Int): Array<RuleEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
