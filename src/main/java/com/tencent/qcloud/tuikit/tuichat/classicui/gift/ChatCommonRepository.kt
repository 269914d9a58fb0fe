package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.content.Context
import app.room.RoomApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.IsSetPassword
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.UserBalance
import dagger.hilt.android.EntryPointAccessors
import net.ixvito.UserApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import ui.dialog.ApiComponent

/**
 * Requests of the chat's gift dialogs (send star coins to the chat partner): the own balance, whether
 * a wallet password is set, the partner's profile and the transfer itself. Each returns null when
 * the request fails.
 */
class ChatCommonRepository(context: Context) {

    private val retrofit = EntryPointAccessors.fromApplication(context, ApiComponent::class.java).retrofit
    private val roomApi = retrofit.create(RoomApi::class.java)
    private val userApi = retrofit.create(UserApi::class.java)
    private val chatApi = retrofit.create(ChatApi::class.java)

    suspend fun balances(): BaseResponse<UserBalance>? = executeRequest {
        roomApi.balances(body(JSONObject()))
    }

    /** Whether the password of [passwordType] (1: wallet) is set. */
    suspend fun checkIsSetPassword(passwordType: Int): BaseResponse<IsSetPassword>? = executeRequest {
        userApi.checkIsSetPassword(body(JSONObject().put("password_type", passwordType)))
    }

    /** The profile of [userId] (a numeric id string). */
    suspend fun otherUserInfo(userId: String): BaseResponse<OtherUserInfo>? = executeRequest {
        roomApi.otherUserInfo(body(JSONObject().put("user_id", userId.toInt())))
    }

    /** Gives [amount] star coins to [toUserId], authorised by the wallet [password]. */
    suspend fun transferDiamonds(toUserId: Int, amount: Int, password: String): BaseResponse<Any>? = executeRequest {
        chatApi.transferDiamonds(body(JSONObject().apply {
            put("to_user_id", toUserId)
            put("amount", amount)
            put("password", password)
        }))
    }

    /** The JSON as a UTF-8 application/json request body. */
    private fun body(json: JSONObject): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
}
