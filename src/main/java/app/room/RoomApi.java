/*
 * Retrofit service for the voice-room screens: room lifecycle, seats and mic, orders, ranks, gifts
 * and goods, wallet, activities and points, music and broadcasts. Each method posts a caller-built
 * okhttp RequestBody to its path and, as a suspending call, resumes its Continuation with the
 * reply decoded into a BaseResponse of the named type. The interface holds no state and imposes no
 * order of calls. Several paths are declared under more than one name, some with different reply
 * types. Two paths begin with a slash, and Retrofit resolves those against the host root instead
 * of the base URL's path.
 */
package app.room;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.common.bean.NoticeMessageData;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.BroadcastBean;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.ContributionBean;
import com.star.cosmo.room.bean.CpConfBean;
import com.star.cosmo.room.bean.CpListBean;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.star.cosmo.room.bean.GameActBean;
import com.star.cosmo.room.bean.GameConfigBean;
import com.star.cosmo.room.bean.GamePoint;
import com.star.cosmo.room.bean.GamePointConfig;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;
import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.bean.MusicBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OpLogBean;
import com.star.cosmo.room.bean.OrderListBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.bean.Prize;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.Redemption;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.bean.RoomBgBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.RoomSettingBean;
import com.star.cosmo.room.bean.SyleVikBean;
import com.star.cosmo.room.bean.StatBean;
import com.star.cosmo.room.bean.TempData;
import com.star.cosmo.room.bean.UserBalance;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

/**
 * Every method has the Java shape of a Kotlin suspend function: the Continuation comes last and
 * the Object return stands for either the result or suspension. Kotlin callers therefore see each
 * method as a suspend function returning the BaseResponse.
 */
public interface RoomApi {

    /**
     * The leading slash makes Retrofit drop any path segment of the base URL and post to the host
     * root. The reply's data is typed as Empty, so only the BaseResponse envelope is read.
     */
    @POST("/v1/seat/setSeatRelation")
    Object setSeatRelation(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * Online users of a room come back as one OnlineUserBean, not as a bare list.
     */
    @POST("v1/room/getRoomUserList")
    Object getRoomUserList(@Body RequestBody params, Continuation<? super BaseResponse<OnlineUserBean>> continuation);

    /**
     * Reads whether the user's activity rank is hidden. The reply type is GameConfigBean, the same
     * as hideActivityRank, which posts to the neighbouring v1/rank/hide_activity_rank path.
     */
    @POST("v1/rank/get_user_is_hide_activity_rank")
    Object getUserIsHideActivityRank(@Body RequestBody params, Continuation<? super BaseResponse<GameConfigBean>> continuation);

    /*
    * 兑换奖励
    * */
    @POST("v1/activity/redemption")
    Object redeem(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Like setSeatRelation, this path starts with a slash, so it is resolved against the host
     * root. If the base URL has its own path segment, this request goes to a different place than
     * the relative v1/ paths.
     */
    @POST("/v1/room/getCpList")
    Object getCpList(@Body RequestBody params, Continuation<? super BaseResponse<CpListBean>> continuation);

    /**
     * Belongs to the kabu/wish_coin group shared with getWishCoinPrize. Its reply is decoded as
     * TempData.
     */
    @POST("v1/activity/kabu/wish_coin/getTempData")
    Object getWishCoinTempData(@Body RequestBody params, Continuation<? super BaseResponse<TempData>> continuation);

    /**
     * One of the ranks under v1/rank, next to charm, contribution, guardian and achievement, each
     * with its own reply bean.
     */
    @POST("v1/rank/love")
    Object getLoveRank(@Body RequestBody params, Continuation<? super BaseResponse<LoveRankBean>> continuation);

    /**
     * The data is a bare Integer and not a bean, as with agreeSeat.
     */
    @POST("v1/seat/holdSeat")
    Object holdSeat(@Body RequestBody params, Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * The created room comes back as CreateRoomBean. Its counterpart, destroyRoom, decodes into
     * DestoryRoomBean.
     */
    @POST("v1/room/createRoom")
    Object createRoom(@Body RequestBody params, Continuation<? super BaseResponse<CreateRoomBean>> continuation);

    /**
     * Replies with a RoomInfoBean, as removeUser, setMike, setRoomAdmin and getRoomInfo do.
     */
    @POST("v1/seat/rejectSeat")
    Object rejectSeat(@Body RequestBody params, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    /*
    * 购买积分
    * */
    @POST("v1/activity/pointBuy")
    Object buyPoint(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    //获取免费得的喇叭次数
    @POST("v1/room/getBroadcastKv")
    Object getBroadcastKv(@Body RequestBody params, Continuation<? super BaseResponse<LoudSpeakerFreeBean>> continuation);

    /**
     * The charm rank is decoded as CharmBean, separately from the contribution rank.
     */
    @POST("v1/rank/charm")
    Object getCharmRank(@Body RequestBody params, Continuation<? super BaseResponse<CharmBean>> continuation);

    /**
     * Configuration for the CP feature; the list itself comes from getCpList.
     */
    @POST("v1/room/getCpConf")
    Object getCpConf(@Body RequestBody params, Continuation<? super BaseResponse<CpConfBean>> continuation);

    /**
     * The reply type is spelled DestoryRoomBean, and the name is used as it stands.
     */
    @POST("v1/room/destroyRoom")
    Object destroyRoom(@Body RequestBody params, Continuation<? super BaseResponse<DestoryRoomBean>> continuation);

    /**
     * Room statistics are decoded as StatBean.
     */
    @POST("v1/room/getRoomStat")
    Object getRoomStat(@Body RequestBody params, Continuation<? super BaseResponse<StatBean>> continuation);


    /**
     * Same path as redeem, but here the data is decoded as Redemption, while redeem decodes it as
     * String. A reply only decodes cleanly if it fits the type of the method that was called.
     */
    @POST("v1/activity/redemption")
    Object getRedemption(@Body RequestBody params, Continuation<? super BaseResponse<Redemption>> continuation);

    /**
     * Changes an order's status. Only the envelope is read, since the data is Empty. Orders are
     * listed through getOrderList.
     */
    @POST("v1/room/setOrderStatus")
    Object setOrderStatus(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);


    /**
     * Dispatches an order. As with setOrderStatus, the reply's data is Empty.
     */
    @POST("v1/room/dispatchOrder")
    Object dispatchOrder(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * Takes a user out of the room and replies with the room's RoomInfoBean.
     */
    @POST("v1/room/removeUser")
    Object removeUser(@Body RequestBody params, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    /**
     * Reads the room settings as RoomSettingBean. The matching write, updateRoomSetting, replies
     * with a String.
     */
    @POST("v1/room/getRoomSetting")
    Object getRoomSetting(@Body RequestBody params, Continuation<? super BaseResponse<RoomSettingBean>> continuation);

    /**
     * The contribution rank is decoded as ContributionBean.
     */
    @POST("v1/rank/contribution")
    Object getContributionRank(@Body RequestBody params, Continuation<? super BaseResponse<ContributionBean>> continuation);

    /**
     * Undoes a kick-out, and the data is a plain String. This pairs with removeUser, which replies
     * with RoomInfoBean instead.
     */
    @POST("v1/room/removeKickOut")
    Object removeKickOut(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Accepts a seat request. The data is a bare Integer, the same shape as holdSeat. The pending
     * requests are listed by getApplySeatList.
     */
    @POST("v1/seat/agreeSeat")
    Object agreeSeat(@Body RequestBody params, Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * Sets whether the activity rank is hidden, and replies with the same GameConfigBean type that
     * getUserIsHideActivityRank reads.
     */
    @POST("v1/rank/hide_activity_rank")
    Object hideActivityRank(@Body RequestBody params, Continuation<? super BaseResponse<GameConfigBean>> continuation);

    /**
     * Lists orders as one OrderListBean. The orders are changed through setOrderStatus and
     * dispatchOrder.
     */
    @POST("v1/room/getOrderList")
    Object getOrderList(@Body RequestBody params, Continuation<? super BaseResponse<OrderListBean>> continuation);

    /**
     * Follows a user. The data is Empty, as for unfollow.
     */
    @POST("v1/relation/follow")
    Object follow(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);


    /**
     * The room's operation log comes back as OpLogBean.
     */
    @POST("v1/room/getRoomOpLog")
    Object getRoomOpLog(@Body RequestBody params, Continuation<? super BaseResponse<OpLogBean>> continuation);


    /**
     * The counterpart of follow, under the same v1/relation group, with an Empty reply.
     */
    @POST("v1/relation/unfollow")
    Object unfollow(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);


    /**
     * Clears the room chat, and the data is a plain String.
     */
    @POST("v1/room/clearRoomChat")
    Object clearRoomChat(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    // 礼物列表
    @POST("v1/gift/bag")
    Object bag(Continuation<? super BaseResponse<GiftListBean>> continuation);

    // 用户余额
    @POST("v1/wallet/balance")
    Object balances(@Body RequestBody params, Continuation<? super BaseResponse<UserBalance>> continuation);


    //装扮
    @POST("v1/goods/index")
    Object getGoodsIndex(@Body RequestBody params, Continuation<? super BaseResponse<DecorationBean>> continuation);

    // 派对横幅
    @POST("v1/room/getEnterBanner")
    Object getEnterBanner(@Body RequestBody params, Continuation<? super BaseResponse<RoomBanner>> continuation);

    // 官方消息列表
    @POST("v1/guild/getOfficialNoticeList")
    Object getOfficialNoticeList(@Body RequestBody params, Continuation<? super BaseResponse<NoticeMessageData>> continuation);

    //申请上麦列表
    @POST("v1/seat/getApplySeatList")
    Object getApplySeatList(@Body RequestBody params, Continuation<? super BaseResponse<SyleVikBean>> continuation);


    /**
     * Leaving the room replies with a String, while destroyRoom replies with a DestoryRoomBean.
     */
    @POST("v1/room/exitRoom")
    Object exitRoom(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Draws from the box raffle under v1/box, and the reply is decoded as RaffleBean.
     */
    @POST("v1/box/raffle")
    Object drawRaffle(@Body RequestBody params, Continuation<? super BaseResponse<RaffleBean>> continuation);

    /**
     * The party list is decoded as one PartyListBean.
     */
    @POST("v1/room/getPartyList")
    Object getPartyList(@Body RequestBody params, Continuation<? super BaseResponse<PartyListBean>> continuation);

    // 礼物列表
    @POST("v1/gift/index")
    Object giftIndex(@Body RequestBody params, Continuation<? super BaseResponse<GiftListBean>> continuation);

    //赠送礼物
    @POST("v1/gift/reward")
    Object giftReward(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    //购买装扮
    @POST("v1/goods/buy")
    Object buyGoods(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);


    //获取房间详情
    @POST("v1/room/getRoomInfo")
    Object getRoomInfo(@Body RequestBody params, Continuation<? super BaseResponse<RoomInfoBean>> continuation);


    // 房间装扮
    @POST("v1/room/getRoomBg")
    Object getRoomBg(@Body RequestBody params, Continuation<? super BaseResponse<RoomBgBean>> continuation);


    //许愿币兑换奖励
    @POST("v1/activity/kabu/wish_coin/prize")
    Object getWishCoinPrize(@Body RequestBody params, Continuation<? super BaseResponse<Prize>> continuation);


    // 设置房管
    @POST("v1/room/setRoomAdmin")
    Object setRoomAdmin(@Body RequestBody params, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    // 获取积分
    @POST("v1/activity/getScore")
    Object getScore(@Body RequestBody params, Continuation<? super BaseResponse<GamePoint>> continuation);


    // 修改房间信息
    @POST("v1/room/updateRoomSetting")
    Object updateRoomSetting(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    // 赠送所有礼物
    @POST("v1/gift/reward_all_gift")
    Object rewardAllGift(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);


    //用户数据
    @POST("v1/user/otherUserInfo")
    Object otherUserInfo(@Body RequestBody params, Continuation<? super BaseResponse<OtherUserInfo>> continuation);


    //重置游戏积分
    @POST("v1/seat/clearSeatScore")
    Object clearSeatScore(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);


    /**
     * Same path and reply type as activityIndex, so the two methods make identical requests.
     */
    @POST("v1/activity/index")
    Object getActivityIndex(@Body RequestBody params, Continuation<? super BaseResponse<ActivityIndex>> continuation);


    // 房间守护
    @POST("v1/rank/guardian")
    Object getGuardian(@Body RequestBody params, Continuation<? super BaseResponse<GuardianBean>> continuation);


    /*
    *
    * 开启倒计时
    *
    * */
    @POST("v1/seat/startSeatCountdown")
    Object startSeatCountdown(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    /*
    * 游戏活动
    *
    * */
    @POST("v1/activity/getActivity")
    Object getActivity(@Body RequestBody params, Continuation<? super BaseResponse<GameActBean>> continuation);

    /**
     * The achievement rank is decoded as AchievementBean.
     */
    @POST("v1/rank/achievement")
    Object getAchievement(@Body RequestBody params, Continuation<? super BaseResponse<AchievementBean>> continuation);


    /*发送喇叭*/
    @POST("v1/room/sendBroadcastMsg")
    Object sendBroadcastMsg(@Body RequestBody params, Continuation<? super BaseResponse<BroadcastBean>> continuation);

    //积分兑换记录
    @POST("v1/activity/getRedemptionList")
    Object getRedemptionList(@Body RequestBody params, Continuation<? super BaseResponse<GamePointConfig>> continuation);


    //获取麦位用户游戏积分
    @POST("v1/seat/getSeatUserScoreList")
    Object getSeatUserScoreList(@Body RequestBody params, Continuation<? super BaseResponse<HashMap<String, String>>> continuation);


    /**
     * Same path and reply type as musicList, so either method fetches the same music list.
     */
    @POST("v1/room/getMusicList")
    Object getMusicList(@Body RequestBody params, Continuation<? super BaseResponse<MusicBean>> continuation);


    /*上麦*/
    @POST("v1/seat/setMike")
    Object setMike(@Body RequestBody params, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    /** Activity list (capsule toys, wish); the same endpoint as getActivityIndex. */
    @POST("v1/activity/index")
    Object activityIndex(@Body RequestBody params, Continuation<? super BaseResponse<ActivityIndex>> continuation);

    /** Room backgrounds for a service type and category; the same endpoint as getRoomBg. */
    @POST("v1/room/getRoomBg")
    Object getRoomBgList(@Body RequestBody params, Continuation<? super BaseResponse<RoomBgBean>> continuation);

    /** Room music list; the same endpoint as getMusicList. */
    @POST("v1/room/getMusicList")
    Object musicList(@Body RequestBody params, Continuation<? super BaseResponse<MusicBean>> continuation);

    /** Gift settings of a room (effects and notices), as free-form JSON. */
    @POST("v1/room/getGiftConfig")
    Object getGiftConfig(@Body RequestBody params, Continuation<? super BaseResponse<Object>> continuation);

    /** Redeems points of the wish activity for a prize. */
    @POST("v1/activity/kabu/wish/redemption")
    Object redemptionWish(@Body RequestBody params, Continuation<? super BaseResponse<Redemption>> continuation);
}
