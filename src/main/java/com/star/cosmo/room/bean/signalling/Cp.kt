package com.star.cosmo.room.bean.signalling

import android.os.Parcel
import android.os.Parcelable

/**
 * One CP pair on the paipai seats: group 1 to 3 names the seat pair, real_val is the intimacy
 * so far and time_left the seconds left in the round. Parcelable because it travels inside
 * RoomInfoBean.
 */
data class Cp(
    val group: Int = 0,
    val real_val: Int = 0,
    val time_left: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(group)
        parcel.writeInt(real_val)
        parcel.writeInt(time_left)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Cp> {
        override fun createFromParcel(parcel: Parcel): Cp = Cp(parcel)

        override fun newArray(size: Int): Array<Cp?> = arrayOfNulls(size)
    }
}
