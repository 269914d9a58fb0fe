package com.star.cosmo.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in user as returned at login and kept in the stored login info. The profile screens
 * copy nickname, avatar, levels and verification back into it.
 */
data class UserInfoBean(
    val user_id: Int = 0,
    val user_number: String? = null,
    var nick_name: String? = null,
    var avatar: String? = null,
    /** 0 until the user has passed real-name verification. */
    var identity_verified: Int = 0,
    var user_level: Int = 0,
    var user_level_active: Boolean = false,
    var live_level: Int = 0,
    var live_level_active: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(user_number)
        parcel.writeString(nick_name)
        parcel.writeString(avatar)
        parcel.writeInt(identity_verified)
        parcel.writeInt(user_level)
        parcel.writeByte(if (user_level_active) 1 else 0)
        parcel.writeInt(live_level)
        parcel.writeByte(if (live_level_active) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean = UserInfoBean(parcel)

        override fun newArray(size: Int): Array<UserInfoBean?> = arrayOfNulls(size)
    }
}
