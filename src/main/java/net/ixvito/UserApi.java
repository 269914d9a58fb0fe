package net.ixvito;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.Avatar;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.Nickname;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserCertification;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.bean.VisitorData;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * UserApi 定义个人中心相关接口，覆盖个人资料、装扮、关注粉丝、人脸认证等功能，
 * 每个方法以协程挂起返回 BaseResponse。
 */
public interface UserApi {

    /**
     * 修改用户昵称。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回更新后的昵称信息
     */
    @POST("v1/user/updateNickName")
    Object updateNickName(@Body RequestBody params, Continuation<? super BaseResponse<Nickname>> continuation);

    /**
     * 拉取访问记录。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 访问记录列表
     */
    @POST("v1/relation/getVisitLog")
    Object getVisitLog(@Body RequestBody params, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    /**
     * 查询人脸识别记录。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回空结果
     */
    @POST("v1/login/queryFaceRecord")
    Object queryFaceRecord(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 拉取商城装饰列表。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 装饰条目集合
     */
    @POST("v1/goods/index")
    Object listDecorations(@Body RequestBody params, Continuation<? super BaseResponse<List<DecorationItem>>> continuation);

    /**
     * 校验是否已设置密码。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 是否已设置密码的结果
     */
    @POST("v1/user/check_is_set_password")
    Object checkIsSetPassword(@Body RequestBody params, Continuation<? super BaseResponse<IsSetPassword>> continuation);

    /**
     * 校验转账钻石的白名单。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回是否在白名单
     */
    @POST("/v1/wallet/checkTransferDiamondsAuth")
    Object checkTransferDiamondsAuth(@Body RequestBody params, Continuation<? super BaseResponse<IsWhiteList>> continuation);

    /**
     * 判断用户是否处于直播间内。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 查询结果
     */
    @POST("/v1/room/getUserIsLiveRoom")
    Object getUserIsLiveRoom(@Body RequestBody params, Continuation<? super BaseResponse<JsonObject>> continuation);

    /**
     * 宝箱抽奖。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回抽奖结果
     */
    @POST("v1/box/raffle")
    Object raffle(@Body RequestBody params, Continuation<? super BaseResponse<RaffleBean>> continuation);

    /**
     * 拉取背包商品列表。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 背包条目
     */
    @POST("v1/goods/backpack")
    Object listBackpackGoods(@Body RequestBody params, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

    /**
     * 购买商城商品。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 购买结果
     */
    @POST("v1/goods/buy")
    Object buyGoods(@Body RequestBody params, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    /**
     * 获取用户信息。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 用户信息
     */
    @POST("v1/user/userInfo")
    Object getUserInfo(@Body RequestBody params, Continuation<? super BaseResponse<UserInfoBean>> continuation);

    /**
     * 拉取礼物背包。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 礼物列表
     */
    @POST("v1/gift/bag")
    Object getGiftBag(@Body RequestBody params, Continuation<? super BaseResponse<GiftListBean>> continuation);

    /**
     * 提交个人信息修改。
     *
     * @param body 个人信息修改参数
     * @param continuation 协程续体
     * @return 返回提交结果
     */
    @POST("v1/user/updatePersonalInfo")
    Object updatePersonalInfo(@Body UpdateUserInfoParam body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取并校验用户认证信息。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 认证信息
     */
    @POST("v1/login/getAndCheckUserCertification")
    Object getUserCertification(@Body RequestBody params, Continuation<? super BaseResponse<UserCertification>> continuation);

    /**
     * 设置用户密码。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回结果字符串
     */
    @POST("v1/user/set_user_password")
    Object setUserPassword(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 更新头像。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回新头像信息
     */
    @POST("v1/user/updateAvatar")
    Object updateAvatar(@Body RequestBody params, Continuation<? super BaseResponse<Avatar>> continuation);

    /**
     * 使用背包商品。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 操作结果
     */
    @POST("v1/goods/use")
    Object useGoods(@Body RequestBody params, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    /**
     * 获取粉丝列表。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 粉丝数据
     */
    @POST("v1/user/fansList")
    Object getFansList(@Body RequestBody params, Continuation<? super BaseResponse<ArrayList<FansData>>> continuation);

    /**
     * 停用商品。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 操作结果
     */
    @POST("v1/goods/stop")
    Object stopGoods(@Body RequestBody params, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    /**
     * 查询关系统计。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 关系统计数据
     */
    @POST("v1/relation/static")
    Object getRelationStatistics(@Body RequestBody params, Continuation<? super BaseResponse<RelationStatistics>> continuation);

    /**
     * 获取用户资料设置项。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 设置项集合
     */
    @POST("v1/user/get_user_profile")
    Object getUserProfile(@Body RequestBody params, Continuation<? super BaseResponse<List<SettingBean>>> continuation);

    /**
     * 拉取好友列表。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 好友集合
     */
    @POST("v1/relation/friends")
    Object getFriends(@Body RequestBody params, Continuation<? super BaseResponse<ArrayList<ContactData>>> continuation);

    /**
     * 向用户发送验证码。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回结果字符串
     */
    @POST("v1/user/send_code_to_user")
    Object sendCodeToUser(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 拉取关注列表。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 关注集合
     */
    @POST("v1/relation/attentionList")
    Object getAttentionList(@Body RequestBody params, Continuation<? super BaseResponse<ArrayList<AttentionData>>> continuation);

    /**
     * 按分类拉取宝箱配置。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 分类配置
     */
    @POST("/v1/box/getBoxConfigsByCategory")
    Object getBoxConfigsByCategory(@Body RequestBody params, Continuation<? super BaseResponse<ConfigsByCategoryBean>> continuation);

    /**
     * 更新用户资料设置项。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回结果字符串
     */
    @POST("v1/user/set_user_profile")
    Object setUserProfile(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 拉取来访记录。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 来访记录列表
     */
    @POST("v1/relation/getGuestLog")
    Object getGuestLog(@Body RequestBody params, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    /**
     * 获取人脸认证数据。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 人脸认证数据
     */
    @POST("v1/login/getAdvFaceId")
    Object getAdvFaceId(@Body RequestBody params, Continuation<? super BaseResponse<FaceAuthData>> continuation);
}
