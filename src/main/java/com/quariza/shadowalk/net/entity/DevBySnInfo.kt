/*
 * Models a JSON payload made of connection settings, one device, its group and optional
 * remote-desk settings, and lets it be passed between Android components as a Parcelable. The
 * outer Parcel constructor reads ConnectConfig, Devices, Group and then an optional Remote from
 * the same Parcel, in the order writeToParcel writes them. The nested types therefore share one
 * read cursor, and the field order must match exactly on both sides. Nullable values are written
 * as a leading int flag (0 for null, 1 for present), followed by the value. Equality and hashing
 * are hand-written and leave some fields out.
 */
package com.quariza.shadowalk.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter builds this from JSON. Because remote is nullable with no default, an
 * absent or null "remote" key yields null.
 */
@JsonClass(generateAdapter = true)
data class DevBySnInfo(
    val connectConfig: ConnectConfig,
    val devices: Devices,
    val group: Group,
    val remote: Remote?
): Parcelable {
    /**
     * The nullable Booleans have defaults, which apply only when the key is absent. An explicit
     * JSON null still gives null, so the parcel code must encode null.
     */
    @JsonClass(generateAdapter = true)
    data class ConnectConfig(
        val active: String,
        val privateCloud: Boolean? = false,
        val gatewayHost: String? = "",
        val mqHostUrl: String,
        val shadowalkCustomApk: Boolean? = false,
    ): Parcelable {
        /**
         * Each nullable Boolean reads a flag int first. A flag of 0 makes takeIf return null and
         * skips the second read. Otherwise the next int becomes the value. For example, true is
         * written as 1,1 and reads back as true, while null is written as 0 and reads back as
         * null. gatewayHost is read without !!, so a null string survives the round trip.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().takeIf { it != 0}?.let { parcel.readInt() != 0},
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt().takeIf { it != 0}?.let { parcel.readInt() != 0},
        ) {
        }

        /**
         * The write order must mirror the constructor: active, privateCloud flag and value,
         * gatewayHost, mqHostUrl, then shadowalkCustomApk flag and value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(active)
            if(privateCloud == null)
                parcel.writeInt(0)
            else
            {
                parcel.writeInt(1)
                // privateCloud is a val, so the null check smart-casts it to Boolean inside this
                // branch.
                parcel.writeInt(if(privateCloud) 1 else 0)
            }
            parcel.writeString(gatewayHost)
            parcel.writeString(mqHostUrl)
            if(shadowalkCustomApk == null)
                parcel.writeInt(0)
            else
            {
                parcel.writeInt(1)
                parcel.writeInt(if(shadowalkCustomApk) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes a static CREATOR field on ConnectConfig, which is
         * where Android's Parcelable machinery looks for it.
         */
        companion object CREATOR : Parcelable.Creator<ConnectConfig> {
            override fun createFromParcel(parcel: Parcel): ConnectConfig {
                return ConnectConfig(parcel)
            }

            override fun newArray(size: Int): Array<ConnectConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every property has a default, so any missing JSON key falls back to zero, an empty string or
     * an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class Devices(
        val bring: Int = 0,
        val createTime: String = "",
        val createUserId: Int = 0,
        val dataId: String = "",
        val del: Int = 0,
        var deviceUser: DeviceUserInfo = DeviceUserInfo(),
        var name: String = "",
        val serverTopic: String = "",
        val loginName: String = "",
        val sn: String = "",
        val status: Int = 0,
        val subscribeTopicArray: List<String> = emptyList(),
        val topic: String = "",
    ) : Parcelable {
        /**
         * DeviceUserInfo is read inline through its own CREATOR at the sixth position. It consumes
         * its bytes between del and name, so its read and write formats must stay in step with
         * each other. createStringArrayList pairs with writeStringList in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            DeviceUserInfo.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!) {

        }

        // deviceUser is not part of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Devices
            if (bring != other.bring) return false
            if (createTime != other.createTime) return false
            if (createUserId != other.createUserId) return false
            if (dataId != other.dataId) return false
            if (del != other.del) return false
            if (name != other.name) return false
            if (serverTopic != other.serverTopic) return false
            if (loginName != other.loginName) return false
            if (sn != other.sn) return false
            if (status != other.status) return false
            if (subscribeTopicArray != other.subscribeTopicArray) return false
            if (topic != other.topic) return false
            return true
        }

        /**
         * This combines the same fields as equals, in the same order, using the usual
         * multiply-by-31 scheme. Int overflow simply wraps. name is a var and is part of the hash,
         * so changing it after the object is stored in a hash-based collection moves it to a
         * different bucket.
         */
        override fun hashCode(): Int {
            var result = bring
            result = 31 * result + createTime.hashCode()
            result = 31 * result + createUserId
            result = 31 * result + dataId.hashCode()
            result = 31 * result + del
            result = 31 * result + name.hashCode()
            result = 31 * result + serverTopic.hashCode()
            result = 31 * result + loginName.hashCode()
            result = 31 * result + sn.hashCode()
            result = 31 * result + status
            result = 31 * result + subscribeTopicArray.hashCode()
            result = 31 * result + topic.hashCode()
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(bring)
            parcel.writeString(createTime)
            parcel.writeInt(createUserId)
            parcel.writeString(dataId)
            parcel.writeInt(del)
            // deviceUser is non-null, so it is written directly with no presence flag. The Parcel
            // constructor reads it back at the same position.
            deviceUser.writeToParcel(parcel, flags)
            parcel.writeString(name)
            parcel.writeString(serverTopic)
            parcel.writeString(loginName)
            parcel.writeString(sn)
            parcel.writeInt(status)
            parcel.writeStringList(subscribeTopicArray)
            parcel.writeString(topic)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Devices> {
            override fun createFromParcel(parcel: Parcel): Devices {
                return Devices(parcel)
            }

            override fun newArray(size: Int): Array<Devices?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Group(
        val id: Int,
        val dataId: String,
        val name: String,
        val parentId: Int,
        val layer: String,
        val createUserId: Int,
        val del: Int,
        val createTime: String,
    ) : Parcelable {
        /**
         * Every field is non-null. A string written as null would make readString()!! throw during
         * unparceling.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(dataId)
            parcel.writeString(name)
            parcel.writeInt(parentId)
            parcel.writeString(layer)
            parcel.writeInt(createUserId)
            parcel.writeInt(del)
            parcel.writeString(createTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                return Group(parcel)
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All five strings default to empty, so a JSON object with missing keys still builds.
     */
    @JsonClass(generateAdapter = true)
    data class Remote(
        val remoteServerType: String = "",
        val deskIdServer: String = "",
        val deskApiServer: String = "",
        val deskRelayServer: String = "",
        val deskKey: String = "",
    ): Parcelable {
        /**
         * This reads the five strings in the exact order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(remoteServerType)
            parcel.writeString(deskIdServer)
            parcel.writeString(deskApiServer)
            parcel.writeString(deskRelayServer)
            parcel.writeString(deskKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Remote> {
            override fun createFromParcel(parcel: Parcel): Remote {
                return Remote(parcel)
            }

            override fun newArray(size: Int): Array<Remote?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The outer CREATOR delegates to the Parcel constructor below, which reads all nested parts in
     * sequence.
     */
    companion object CREATOR : Parcelable.Creator<DevBySnInfo> {
        override fun createFromParcel(parcel: Parcel): DevBySnInfo {
            return DevBySnInfo(parcel)
        }

        override fun newArray(size: Int): Array<DevBySnInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The nested types are read through their Parcel constructors rather than readParcelable, so
     * no class name is stored. A reader must therefore know the exact layout. Remote is read only
     * when the preceding int is non-zero.
     */
    constructor(parcel: Parcel) : this(
        ConnectConfig(parcel),
        Devices(parcel),
        Group(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { Remote(parcel) }
    ) {

    }

    // remote is not part of equality; group is compared but not hashed
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DevBySnInfo
        if (connectConfig != other.connectConfig) return false
        if (devices != other.devices) return false
        if (group != other.group) return false
        return true
    }

    /**
     * Leaving group out keeps this consistent with equals, because equal instances already share
     * connectConfig and devices. Instances that differ only in group will collide on the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = connectConfig.hashCode()
        result = 31 * result + devices.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        connectConfig.writeToParcel(parcel, flags)
        devices.writeToParcel(parcel, flags)
        group.writeToParcel(parcel, flags)
        // The presence flag written here is what the Parcel constructor's takeIf checks before it
        // constructs a Remote. remote is a val, so it smart-casts in the else branch.
        if(remote == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            remote.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are embedded in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
