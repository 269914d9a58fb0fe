package com.star.cosmo.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The login reply, stored as a Parcelable under "user_info" until logout: the session token, the IM
 * signature, the user and the guild.
 */
data class LoginUserInfoBean(
    val token: String? = null,
    @SerializedName("user_sig")
    val userSig: String? = null,
    val phone: String? = null,
    /** False for a first login; the user still has to fill in the basic profile. */
    @SerializedName("is_reg")
    @get:JvmName("getIsReg")
    val isReg: Boolean = false,
    @SerializedName("user_info")
    val userInfo: UserInfoBean? = null,
    val guild: Guild? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(UserInfoBean::class.java.classLoader),
        parcel.readParcelable(Guild::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(userSig)
        parcel.writeString(phone)
        parcel.writeByte(if (isReg) 1 else 0)
        parcel.writeParcelable(userInfo, flags)
        parcel.writeParcelable(guild, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoginUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): LoginUserInfoBean = LoginUserInfoBean(parcel)

        override fun newArray(size: Int): Array<LoginUserInfoBean?> = arrayOfNulls(size)
    }
}
