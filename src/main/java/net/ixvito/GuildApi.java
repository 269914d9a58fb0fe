package net.ixvito;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RoomTypeWrapper;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * GuildApi 定义公会相关接口（申请、成员管理、权限设置等），
 * 每个方法以协程挂起返回 BaseResponse。
 */
public interface GuildApi {

    /**
     * 查询有效的房间分类。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 房间类型包装结果
     */
    @POST("v1/guild/validRoomCategory")
    Object validRoomCategory(@Body RequestBody params, Continuation<? super BaseResponse<RoomTypeWrapper>> continuation);

    /**
     * 申请创建公会。
     *
     * @param body 创建公会的申请参数
     * @param continuation 协程续体
     * @return 返回空结果代表提交成功
     */
    @POST("v1/guild/applyCreateGuild")
    Object applyCreateGuild(@Body ApplyGuildParam body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取公会的公告列表。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 公告数据封装
     */
    @POST("v1/guild/listGuildNotice")
    Object listGuildNotice(@Body RequestBody params, Continuation<? super BaseResponse<GuildDataEntity<GuildFeedback>>> continuation);

    /**
     * 强制退出公会。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回空结果
     */
    @POST("v1/guild/forceQuitGuild")
    Object forceQuitGuild(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 申请加入公会。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回空结果
     */
    @POST("v1/guild/applyJoinGuild")
    Object applyJoinGuild(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 处理用户申请加入公会的请求。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回处理结果
     */
    @POST("v1/guild/handleUserApplyGuild")
    Object handleUserApplyGuild(@Body RequestBody params, Continuation<? super BaseResponse<GuildDataEntity<Empty>>> continuation);

    /**
     * 获取我的公会信息。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 我的公会信息
     */
    @POST("v1/guild/myGuildInfo")
    Object myGuildInfo(@Body RequestBody params, Continuation<? super BaseResponse<MyGuildItem>> continuation);

    /**
     * 拉取用户申请加入公会的列表。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 申请列表数据封装
     */
    @POST("v1/guild/listUserApplyJoin")
    Object listUserApplyJoin(@Body RequestBody params, Continuation<? super BaseResponse<GuildDataEntity<ApplyGuildItem>>> continuation);

    /**
     * 拉取强制退出公会所需的费用信息。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 费用信息
     */
    @POST("v1/guild/getForceExitGuildFee")
    Object getForceExitGuildFee(@Body RequestBody params, Continuation<? super BaseResponse<ForceExitGuildFeeData>> continuation);

    /**
     * 操作用户聊天权限。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回空结果
     */
    @POST("v1/guild/permitGuildUserChat")
    Object permitGuildUserChat(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 提交公会房间类型申请。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回空结果
     */
    @POST("v1/guild/roomCategoryApply")
    Object roomCategoryApply(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取公会成员列表数据。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 成员数据
     */
    @POST("v1/guild/listGuildMember")
    Object listGuildMember(@Body RequestBody params, Continuation<? super BaseResponse<GuildMemberData>> continuation);

    /**
     * 拉取公会统计数据。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 统计数据
     */
    @POST("v1/guild/getGuildStat")
    Object getGuildStat(@Body RequestBody params, Continuation<? super BaseResponse<GuildStatistics>> continuation);

    /**
     * 拉取公会广场列表。
     *
     * @param params 公会广场列表请求参数
     * @param continuation 协程续体
     * @return 返回公会列表
     */
    @POST("v1/guild/listGuildSquare")
    Object listGuildSquare(@Body SquareGuildListParam params, Continuation<? super BaseResponse<GuildEntity>> continuation);

    /**
     * 删除公会成员。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 返回删除结果
     */
    @POST("v1/guild/deleteGuildMember")
    Object deleteGuildMember(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);
}
