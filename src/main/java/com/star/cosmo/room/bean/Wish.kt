package com.star.cosmo.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the room's wish list; its id goes with a gift sent towards the wish.
 * Parcelable because it travels inside RoomInfoBean.
 */
data class Wish(
    val id: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Wish> {
        override fun createFromParcel(parcel: Parcel): Wish = Wish(parcel)

        override fun newArray(size: Int): Array<Wish?> = arrayOfNulls(size)
    }
}
