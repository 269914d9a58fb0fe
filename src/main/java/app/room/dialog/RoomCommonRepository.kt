package app.room.dialog

import android.content.Context
import args.ArgsParser
import app.room.RoomApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.bean.GameActBean
import com.star.cosmo.room.bean.GamePointConfig
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.MusicBean
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.PartyListBean
import com.star.cosmo.room.bean.GamePoint
import com.star.cosmo.room.bean.Redemption
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.UserBalance
import dagger.hilt.android.EntryPointAccessors
import ui.dialog.ApiComponent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class RoomCommonRepository(context: Context) {

    /**
     * The Retrofit instance comes from the application-level Hilt entry point, so each repository
     * reuses the app's configured client.
     */
    val api = EntryPointAccessors.fromApplication(context, ApiComponent::class.java).retrofit().create(RoomApi::class.java)

    suspend fun balances(): BaseResponse<UserBalance>? {

        return executeRequest {
            api?.balances(buildRequestBody(JSONObject()))
        }
    }

    /**
     * Builds a JSON body of goods_id and num and sends it through BuyGoodsRequest with this
     * repository.
     */
    suspend fun buyGoods(goodsId: Int, num: Int): BaseResponse<*>? {
        return executeRequest(BuyGoodsRequest(repository = this, JSONObject().apply {
            put("goods_id", goodsId)
            put("num", num)
        }))
    }

    suspend fun clearSeatScore(roomId: Int, seatNumber: Int, userId: Int): BaseResponse<String>? {

        return executeRequest {
            api?.clearSeatScore(body = buildRequestBody(JSONObject().apply {
                put("room_id", roomId)
                put("seat_number", seatNumber)
                put("user_id", userId)
            }))
        }
    }

    suspend fun getActivity(id: Int): BaseResponse<GameActBean>? {

        return executeRequest {
            api?.getActivity(body = buildRequestBody(args.ArgsParser.toJson("activity_id", id)))
        }
    }

    /**
     * activity_id is the key here and for the reward claim, while detail and rank send act_id.
     */
    suspend fun getActivityProgress(activityId: Int): BaseResponse<*>? {
        return executeRequest(ActivityProgressRequest(this, args.ArgsParser.toJson("activity_id", activityId)))
    }

    suspend fun claimActivityReward(activityId: Int): BaseResponse<*>? {
        return executeRequest(ActivityRewardRequest(this, args.ArgsParser.toJson("activity_id", activityId)))
    }

    suspend fun getActivityDetail(actId: Int): BaseResponse<*>? {
        return executeRequest(ActivityDetailRequest(this, args.ArgsParser.toJson("act_id", actId)))
    }

    suspend fun getActivityRank(actId: Int): BaseResponse<*>? {
        return executeRequest(ActivityRankRequest(this, args.ArgsParser.toJson("act_id", actId)))
    }

    suspend fun redemption(
        ruleId: Int,
        number: Int,
        roomId: Int,
        wishGift: Int? = 0,
        wishCoinRuleId: Int? = 0,
        useWishCoin: Int? = 0
    ): BaseResponse<Redemption>? {
        return executeRequest {
            api?.getRedemption(body = buildRequestBody(JSONObject().apply {
                put("rule_id", ruleId)
                put("number", number)
                // extra is sent as a JSON string nested inside the body, not as an object. Wish
                // fields are added only when not 0; a null argument is not 0, so it is put too.
                put("extra", args.ArgsParser.toJson("room_id", roomId).apply {
                    if (wishGift != 0) put("wish_gift", wishGift)
                    if (wishCoinRuleId != 0) put("wish_coin_rule_id", wishCoinRuleId)
                    if (useWishCoin != 0) put("use_wish_coin", useWishCoin)
                }.toString())
            }))
        }
    }

    suspend fun updateRoom(
        roomId: Int,
        roomName: String = "",
        welcomeText: String = "",
        coverPath: String = "",
        bgPath: String = "",
        notice: String = "",
        password: String = "",
        roomCategoryId: Int = -1,
        seatingType: Int = -1,
        publicChatStatus: Int = -1,
        seatScoreStatus: Int = -1,
        hostSeatStatus: Int = -1,
        ownerSeatStatus: Int = -1
    ): BaseResponse<*>? {
        // Text fields are sent only when non-empty, and numeric settings only when >= 0. The
        // defaults ("" and -1) therefore leave that setting out of the request. room_id is always
        // present.
        return executeRequest(UpdateRoomSettingCoroutine(this, ArgsParser.toJson("room_id", roomId).apply {
            if (!roomName.isNullOrEmpty()) {
                put("room_name", roomName)
            }
            if (!welcomeText.isNullOrEmpty()) {
                put("welcome_text", welcomeText)
            }
            if (!coverPath.isNullOrEmpty()) {
                put("cover_path", coverPath)
            }
            if (!bgPath.isNullOrEmpty()) {
                put("bg_path", bgPath)
            }
            if (!notice.isNullOrEmpty()) {
                put("notice", notice)
            }
            // Password is always sent, even when empty, unlike the other text fields. So leaving
            // it at its default of "" puts an empty password in every update.
            put("password", password)
            if (roomCategoryId >= 0) {
                put("room_category_id", roomCategoryId)
            }
            if (seatingType >= 0) {
                put("seating_type", seatingType)
            }
            if (publicChatStatus >= 0) {
                put("public_chat_status", publicChatStatus)
            }
            if (seatScoreStatus >= 0) {
                put("seat_score_status", seatScoreStatus)
            }
            if (hostSeatStatus >= 0) {
                put("host_seat_status", hostSeatStatus)
            }
            if (ownerSeatStatus >= 0) {
                put("owner_seat_status", ownerSeatStatus)
            }
        }))
    }

    /**
     * The short form the room dialogs call with positional arguments: [roomName] and [password]
     * are sent when not null, [publicChatStatus] and [seatScoreStatus] when above 0.
     */
    suspend fun updateRoom(
        roomId: Int,
        roomName: String?,
        password: String?,
        publicChatStatus: Int,
        seatScoreStatus: Int
    ): BaseResponse<*>? {
        return executeRequest(UpdateRoomSettingCoroutine(this, ArgsParser.toJson("room_id", roomId).apply {
            if (roomName != null) {
                put("room_name", roomName)
            }
            if (password != null) {
                put("password", password)
            }
            if (publicChatStatus > 0) {
                put("public_chat_status", publicChatStatus)
            }
            if (seatScoreStatus > 0) {
                put("seat_score_status", seatScoreStatus)
            }
        }))
    }

    /** The gifts and blind boxes of the gift panel (v1/gift/index); [params] carries box_category. */
    suspend fun getGiftIndex(params: JSONObject): BaseResponse<GiftListBean>? {
        return giftIndexSuspend(this, params)
    }

    /** The gifts in the user's bag (v1/gift/bag), with bag_num set on each. */
    suspend fun getBagList(): BaseResponse<GiftListBean>? {
        return api.bag()
    }

    /** A page of an activity's point rules (v1/activity/getRedemptionList); [params] holds activity_id and paging. */
    suspend fun getGamePointConfigByActivityId(params: JSONObject): BaseResponse<GamePointConfig>? {
        return api?.getRedemptionList(buildRequestBody(params))
    }

    /** A page of the room music list; [params] is the JSON text of page, page_size and type. */
    suspend fun fetchMusicList(params: String): BaseResponse<MusicBean>? {
        return api.getMusicList(buildRequestBody(JSONObject(params)))
    }

    /** The party room list (v1/room/getPartyList); [params] holds paging, service type and category. */
    suspend fun paryList(params: JSONObject): BaseResponse<PartyListBean>? {
        return api.getPartyList(buildRequestBody(params))
    }

    /** The same wallet balance as [balances], under the name the dialogs call. */
    suspend fun getUserBalances(): BaseResponse<UserBalance>? = balances()

    /** The CP relation kinds a host can set on a seat pair (v1/room/getCpConf). */
    suspend fun cpConfRequest(params: JSONObject): BaseResponse<CpConfBean>? {
        return executeRequest {
            api?.getCpConf(buildRequestBody(params))
        }
    }

    /**
     * Kicks [userId] out of the room for [minute] minutes (0 means for good), giving [reason]
     * (v1/room/removeUser).
     */
    suspend fun removeUser(roomId: Int, userId: Int, minute: Int, reason: String): BaseResponse<RoomInfoBean>? {
        return executeRequest {
            api?.removeUser(buildRequestBody(JSONObject().apply {
                put("room_id", roomId)
                put("to_user_id", userId)
                put("minute", minute)
                put("reason", reason)
            }))
        }
    }

    /** Opens or closes a seat user's mic; [params] holds room_id, to_user_id and mike_status (v1/seat/setMike). */
    suspend fun muteSeat(params: JSONObject): BaseResponse<RoomInfoBean>? {
        return api?.setMike(buildRequestBody(params))
    }

    /** Another user's profile as the room shows it; [params] holds the user's number (v1/user/otherUserInfo). */
    suspend fun otherUserInfoRequest(params: JSONObject): BaseResponse<OtherUserInfo>? {
        return executeRequest {
            api?.otherUserInfo(buildRequestBody(params))
        }
    }

    /** The capsule-toy box info: the user's lucky coins in activity [act] (v1/activity/getScore). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBoxInfo(act: Int): BaseResponse<GamePoint>? =
        getScoreSuspend(ArgsParser.toJson("activity_id", act)) as BaseResponse<GamePoint>?

    /** The capsule-toy keys left after a draw or a key event: the lucky coins again (see [getBoxInfo]). */
    suspend fun getBoxPrizes(act: Int): BaseResponse<GamePoint>? = getBoxInfo(act)

    /** The capsule-toy draw records: the first page of activity [act]'s redemptions (v1/activity/getRedemptionList). */
    suspend fun getDrawRecords(act: Int): BaseResponse<GamePointConfig>? {
        return executeRequest {
            getGamePointConfigByActivityId(ArgsParser.toJson("activity_id", act))
        }
    }

    /** The capsule-toy rank state of activity [act] (see [getActivityRank]). */
    suspend fun getRankList(act: Int): BaseResponse<*>? = getActivityRank(act)

    /** Starts a countdown of [seconds] on seat [seatNumber] of the room (v1/seat/startSeatCountdown). */
    suspend fun startSeatCountdown(roomId: Int, seatNumber: Int, seconds: Int): BaseResponse<String>? {
        return executeRequest {
            api?.startSeatCountdown(buildRequestBody(JSONObject().apply {
                put("room_id", roomId)
                put("seat_number", seatNumber)
                put("time", seconds)
            }))
        }
    }

    companion object {

        /**
         * Serialises the JSON as a UTF-8 application/json body. Every request in this repository
         * goes through here.
         */
        fun buildRequestBody(json: JSONObject): RequestBody {
            return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        /** Same JSON body as [buildRequestBody]; the name most request classes call. */
        fun toRequestBody(json: JSONObject): RequestBody = buildRequestBody(json)

        /** Same JSON body as [buildRequestBody]. */
        fun createRequestBody(json: JSONObject): RequestBody = buildRequestBody(json)

        /** Same JSON body as [buildRequestBody], under the name the gift-config request calls. */
        fun createBody(json: JSONObject): RequestBody = buildRequestBody(json)

        /**
         * 构建送礼请求参数，每个选中的麦位对应一条 user_info
         */
        fun buildGiftRequest(
            giftId: Int,
            roomId: Int,
            roomNumber: Int,
            isBag: Int,
            num: Int,
            selectSeat: List<GiftSeatBean>
        ): JSONObject {
            return JSONObject().apply {
                put("gift_id", giftId)
                put("room_id", roomId)
                put("room_number", roomNumber)
                put("is_bag", isBag)
                put("num", num)
                put("scene", 1)
                put("keep_times", 0)

                val arr = JSONArray()
                selectSeat.forEach { seat ->
                    arr.put(JSONObject().apply {
                        put("user_id", seat.userId?.toInt())
                        put("seat", seat.index)
                    })
                }
                put("user_info", arr)
            }
        }

        /** The body of 赠送所有礼物 (v1/gift/reward_all_gift): the same fields as [buildGiftRequest]. */
        fun buildRewardParams(
            giftId: Int,
            roomId: Int,
            roomNumber: Int,
            isBag: Int,
            num: Int,
            selectSeat: List<GiftSeatBean>
        ): JSONObject = buildGiftRequest(giftId, roomId, roomNumber, isBag, num, selectSeat)
    }
}

/*
 * RoomApi is a Java interface, whose methods Kotlin can't call with named arguments; these forward
 * a call written with the argument named body to the same RoomApi method.
 */

private suspend fun RoomApi.clearSeatScore(body: RequestBody): BaseResponse<String>? = clearSeatScore(body)

private suspend fun RoomApi.getActivity(body: RequestBody): BaseResponse<GameActBean>? = getActivity(body)

private suspend fun RoomApi.getRedemption(body: RequestBody): BaseResponse<Redemption>? = getRedemption(body)
