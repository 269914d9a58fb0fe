package com.star.cosmo.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The guild the logged-in user belongs to, stored with the login info; an id of -1 (or none) means
 * no guild.
 */
data class Guild(
    var guild_id: Int = 0,
    var guild_name: String = "",
    var guild_number: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(guild_id)
        parcel.writeString(guild_name)
        parcel.writeInt(guild_number)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Guild> {
        override fun createFromParcel(parcel: Parcel): Guild = Guild(parcel)

        override fun newArray(size: Int): Array<Guild?> = arrayOfNulls(size)
    }
}
