package com.star.cosmo.square.data

import app.data.LoginUserManager
import com.google.gson.annotations.SerializedName

/**
 * A moment (post) of the square. The follow and like flags are 1 for yes and 2 for no; the
 * screens flip them locally before the request is sent.
 */
data class MomentsDetails(
    @SerializedName("moments_id")
    val momentsId: Int = 0,
    @SerializedName("user_id")
    val userId: Int = 0,
    /** Image or video URLs, comma separated; split into [imageUrls] by [buildImageUrls]. */
    val images: String = "",
    /** The moment's text. */
    val content: String = "",
    @SerializedName("simple_user_info")
    val simpleUserInfo: SimpleUserInfo = SimpleUserInfo(),
    @SerializedName("already_attention_flag")
    var alreadyAttentionFlag: Int = 2,
    @SerializedName("already_thumbsup_flag")
    var alreadyThumbsupFlag: Int = 2
) {
    var imageUrls: List<String> = emptyList()

    /** The URL of the avatar frame the poster wears, empty for none; filled once the frame is known. */
    var avatarFrame: String = ""

    /** Splits [images] into [imageUrls], dropping empty parts. */
    fun buildImageUrls() {
        imageUrls = images.split(",").filter { it.isNotBlank() }
    }

    /** Flips the like flag. */
    fun thumbsupUpdate() {
        alreadyThumbsupFlag = if (alreadyThumbsupFlag == 1) 2 else 1
    }

    /** Flips the follow flag. */
    fun followUpdate() {
        alreadyAttentionFlag = if (alreadyAttentionFlag == 1) 2 else 1
    }

    /** True when the logged-in user posted this moment. */
    fun isMine(): Boolean =
        LoginUserManager.companion.getInstance().getLoginUserInfo()?.userInfo?.user_id == userId

    /** The poster as shown on the moment. */
    data class SimpleUserInfo(
        val avatar: String = "",
        val nickname: String = ""
    )
}
