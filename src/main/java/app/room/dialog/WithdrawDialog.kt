package app.room.dialog

import args.ArgsParser
import com.star.cosmo.common.ktx.executeRequest
import toast.ToastUtil

/**
 * Takes out the wish-coin prize of the wish activity "act" (v1/activity/kabu/wish_coin/prize) and
 * lists what it gave: diamonds and gifts.
 */
class WithdrawDialog : WishListSheet("领取奖励") {

    override suspend fun load() {
        val repo = repository ?: return
        val body = RoomCommonRepository.buildRequestBody(ArgsParser.toJson("act_id", act))
        val response = executeRequest { repo.api?.getWishCoinPrize(body) }
        val prize = response?.data
        if (response?.code != 200 || prize == null) {
            ToastUtil.show(response?.msg)
            addRow("暂无可领取的奖励")
            return
        }
        if (prize.diamond > 0) addRow("钻石 x${prize.diamond}")
        prize.gift_list.forEach { addRow("${it.gift_name} x${it.num}") }
        if (prize.diamond <= 0 && prize.gift_list.isEmpty()) addRow("暂无可领取的奖励")
    }
}
