/*
 * Plain data holder for one room signalling message: the sender's profile and levels, the
 * recipients with their gift contents, and two gift descriptions; only businessType is mutable,
 * and there is no logic beyond Kotlin's generated members and the userId accessor.
 */
package com.star.cosmo.room.bean.signalling

/**
 * gift_list is typed Any, so readers must cast it before use.
 */
data class BoxGift(
    val avatar: String,
    val box_event: BoxEvent,
    val client_msg_id: String,
    val cmd: String,
    val content: String,
    val enter_room_status: Int,
    val from_id: Int,
    val genre: Int,
    val gift_event: GiftEvent,
    val gift_list: Any,
    val growth_value: Int,
    val heap_value: Int,
    val hold_day: Int,
    val kind: String,
    val level: Int,
    val live_level: Int,
    val nickname: String,
    val noble_level: Int,
    val notice: Int,
    val official_tag: Int,
    val sex: Int,
    val to_id: Int,
    val to_user: List<ToUser>,
    val total: Int,
    val user_id: Int,
    val room_id: Int,
    val user_level: Int,
    val user_number: String,
    val world: Boolean,
    var businessType : Int
) {

    /**
     * Carries only GiftList; nothing here checks whether it is empty.
     */
    data class BoxEvent(
        val GiftList: List<Gift>
    ) {
        /**
         * is_hide, status and noble_level are Strings here, while GiftEvent holds its matching
         * fields as Int, so comparing the two needs a conversion.
         */
        data class Gift(
            val create_time: Int,
            val end_time: Int,
            val genre: String,
            val gift_banner: String,
            val gift_class: String,
            val gift_desc: String,
            val gift_diamond: Int,
            val gift_extra_cfg: GiftExtraCfg,
            val gift_gif: String,
            val gift_icon: String,
            val gift_img: String,
            val gift_version: String,
            val id: Int,
            val is_activity: String,
            val is_hide: String,
            val modify_time: Int,
            val mp4_conf_url: String,
            val name: String,
            val noble_level: String,
            val play_type: String,
            val ranking: String,
            val start_time: Int,
            val status: String,
            val xcoin_price: Int
        )

        /**
         * Three plain and three lottery_ settings, each covering banner, middle and chat.
         */
        data class GiftExtraCfg(
            val room_banner_notify: Int,
            val room_middle_notify: Int,
            val room_chat_notify: Int,
            val lottery_room_banner_notify:Int,
            val lottery_room_middle_notify:Int,
            val lottery_room_chat_notify:Int
            )
    }

    data class GiftEvent(
        val Batter: String,
        val CreateTime: Int,
        val EndTime: Int,
        val GainPrice: Int,
        val GiftClass: Int,
        val GiftDesc: String,
        val GiftDiamond: Int,
        val GiftGenre: Int,
        val GiftGif: String,
        val GiftId: Int,
        val GiftName: String,
        val GiftPhoto: String,
        val GiftRate: Int,
        val GiftVersion: String,
        val IsHide: Int,
        val NobleLevel: Int,
        val PlayType: Int,
        val Sort: Int,
        val StartTime: Int,
        val Status: Int,
        val UpdateTime: Int
    )

    data class ToUser(
        val Avatar: String,
        val GiftContents: List<GiftContent>,
        val Nickname: String,
        val UserId: Int,
        val UserNumber: String
    ) {
        /** [UserId], under the name the room view model reads. */
        val userId: Int
            /**
             * UserId and userId would both compile to a JVM getter named getUserId and clash;
             * JvmName renames this one to userIdValue, and Kotlin callers still write userId.
             */
            @JvmName("userIdValue") get() = UserId

        /**
         * One recipient's gift line, with GiftId, GiftNum and Amount as plain Ints that nothing
         * validates.
         */
        data class GiftContent(
            val Amount: Int,
            val GiftId: Int,
            val GiftNum: Int
        )
    }
}
