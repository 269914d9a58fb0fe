/*
 * Holds one room's settings and live state, and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the properties in declaration order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in exactly that order, so the two
 * lists must always change together. Strings, ints and two flag bytes come first; the nullable
 * top-three object and the two nullable lists come last.
 */
package com.star.cosmo.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.star.cosmo.room.bean.signalling.Cp
import com.star.cosmo.room.bean.signalling.TopThree

data class RoomInfoBean(
    //房间背景
    val bg_path: String,
    //所在房间的直播id
    val broadcast_id: Int,
    //房间封面
    val cover_path: String,
    //房间创建时间
    val create_time: Int,
    //主持麦位状态
    val host_seat_status: Int,
    //直播状态
    val is_live: Int,
    //房间修改信息时间
    val modify_time: Int,
    //公告
    var notice: String,
    //房主id
    val owner_id: Int,
    //房主麦位状态
    val owner_seat_status: Int,
    //公聊开关
    var public_chat_status: Int,
    //房间分类id
    val room_category_id: Int,
    //房间分类名
    val room_category_name: String,
    //房间id
    val room_id: Int,
    //房间名
    val room_name: String,
    //是否需要密码
    val is_need_pwd:Boolean,
    //房间号
    val room_number: Int,
    //评分上麦状态
    val seat_score_status: Int,
    //上麦方式
    val seating_type: Int,
    //房间引入的服务
    val service_type: Int,
    //麦位类型
    val seat_layout_type: Int,
    //欢迎语
    val welcome_text: String,
    //热力值
    var heat_value:Int,
    //是否是靓号
    val is_pretty_number:Boolean,
    var topThree: TopThree? ,
    //愿望列表
    var wish_list: List<Wish>?,
    //情侣列表
    val cp_list: List<Cp>?
) : Parcelable{
    /**
     * Reads values in the same sequence writeToParcel writes them, so a reordered, added or
     * dropped read shifts every later field. A null string read back becomes an empty string
     * instead of null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(TopThree::class.java.classLoader),
        parcel.createTypedArrayList(Wish),
        parcel.createTypedArrayList(Cp))

    override fun writeToParcel(parcel: Parcel , flags: Int) {
        parcel.writeString(bg_path)
        parcel.writeInt(broadcast_id)
        parcel.writeString(cover_path)
        parcel.writeInt(create_time)
        parcel.writeInt(host_seat_status)
        parcel.writeInt(is_live)
        parcel.writeInt(modify_time)
        parcel.writeString(notice)
        parcel.writeInt(owner_id)
        parcel.writeInt(owner_seat_status)
        parcel.writeInt(public_chat_status)
        parcel.writeInt(room_category_id)
        parcel.writeString(room_category_name)
        parcel.writeInt(room_id)
        parcel.writeString(room_name)
        // Booleans travel as one byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        parcel.writeByte(if (is_need_pwd) 1 else 0)
        parcel.writeInt(room_number)
        parcel.writeInt(seat_score_status)
        parcel.writeInt(seating_type)
        parcel.writeInt(service_type)
        parcel.writeInt(seat_layout_type)
        parcel.writeString(welcome_text)
        parcel.writeInt(heat_value)
        parcel.writeByte(if (is_pretty_number) 1 else 0)
        // A null topThree is written as a null marker, so readParcelable returns null on the other
        // side.
        parcel.writeParcelable(topThree, flags)
        // A null list is written with length -1, which createTypedArrayList turns back into null.
        // Otherwise each element is rebuilt through the Wish or Cp creator.
        parcel.writeTypedList(wish_list)
        parcel.writeTypedList(cp_list)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomInfoBean> {
        override fun createFromParcel(parcel: Parcel): RoomInfoBean {
            return RoomInfoBean(parcel)
        }

        /**
         * Returns an array of nulls for Android to fill, so size 3 yields three null slots.
         */
        override fun newArray(size: Int): Array<RoomInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
