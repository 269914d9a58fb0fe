package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Redemption

/** [RoomCommonRepository.redemption], under the name the wish dialog calls. */
suspend fun RoomCommonRepository.redeem(
    ruleId: Int,
    number: Int,
    roomId: Int,
    wishGift: Int?,
    wishCoinRuleId: Int?,
    useWishCoin: Int?
): BaseResponse<Redemption>? = redemption(ruleId, number, roomId, wishGift, wishCoinRuleId, useWishCoin)

/** [RoomCommonRepository.redemption], under the name the capsule-toys dialog calls. */
suspend fun RoomCommonRepository.openBox(
    ruleId: Int,
    number: Int,
    roomId: Int,
    wishGift: Int?,
    wishCoinRuleId: Int?,
    useWishCoin: Int?
): BaseResponse<Redemption>? = redemption(ruleId, number, roomId, wishGift, wishCoinRuleId, useWishCoin)
