package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import com.star.cosmo.common.bean.BaseResponse;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Wallet endpoint used from a private chat: giving star coins (diamonds) to the chat partner. */
public interface ChatApi {

    /** Body: to_user_id, amount and the wallet password; answered with an empty result on success. */
    @POST("v1/wallet/transferDiamonds")
    Object transferDiamonds(@Body RequestBody params, Continuation<? super BaseResponse<Object>> continuation);
}
