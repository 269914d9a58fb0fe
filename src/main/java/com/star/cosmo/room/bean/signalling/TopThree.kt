/*
 * Keeps the room's charm users across a Parcel: writeToParcel writes the list with writeTypedList,
 * and the Parcel constructor reads it back with createTypedArrayList through CharmUser's CREATOR,
 * so the two must stay in step.
 */
package com.star.cosmo.room.bean.signalling

import android.os.Parcel
import android.os.Parcelable

/**
 * The room's top three charm users, shown as avatars in the title bar. Parcelable because it
 * travels inside RoomInfoBean.
 */
data class TopThree(
    val charm_users: List<CharmUser> = emptyList()
) : Parcelable {

    /**
     * If no list comes back, charm_users falls back to an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CharmUser) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(charm_users)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TopThree> {
        override fun createFromParcel(parcel: Parcel): TopThree = TopThree(parcel)

        override fun newArray(size: Int): Array<TopThree?> = arrayOfNulls(size)
    }

    data class CharmUser(
        val avatar: String? = null
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        /**
         * Only avatar is carried, and it may be null; a new field must be written here and read in
         * the constructor in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatar)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CharmUser> {
            override fun createFromParcel(parcel: Parcel): CharmUser = CharmUser(parcel)

            override fun newArray(size: Int): Array<CharmUser?> = arrayOfNulls(size)
        }
    }
}
