package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.guild.MultiClickListener
import app.home.widget.ActivityClickListener
import app.home.widget.WishClickListener
import args.ArgsParser
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.ActivityIndex
import com.star.cosmo.room.bean.TempData
import com.star.cosmo.room.bean.WishsBean
import com.star.cosmo.room.view.WishItemView
import com.star.cosmo.room.view.WishItemView.WishItemState
import e5.JsonUtil
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The wish game of a room (arguments "act" = the wish activity, "root_act" = the box game it
 * belongs to, "room_id"): three gifts to wish for, the big prize for all three, and a button to
 * buy wish coins. A wish is made in [WishBingoDialogFragment]; the card of wish states comes
 * from the wish-coin temp data.
 */
class MakeWishDialog : BottomSheetDialogFragment() {

    /** The wish activity. */
    @JvmField
    var actId = 0

    /** The box game this wish activity belongs to. */
    @JvmField
    var rootActId = 0

    @JvmField
    var roomId = 0

    /** The wish activity's settings; its point income holds the wish-coin price. */
    @JvmField
    var activityIndex: ActivityIndex? = null

    /** The three wishable gifts (keys "1" to "3") and the big prize. */
    @JvmField
    var wishsBean: WishsBean? = null

    /** The user's card of wish states, once loaded. */
    @JvmField
    var tempData: TempData? = null

    /** All three wishes came true, so only the big prize is left (name read by the guild listener). */
    @JvmField
    var allWished = false

    /** Same as [allWished] (name read by the home widget listener). */
    @JvmField
    var allWishesFulfilled = false

    /** A wish is running, so no other can be made (name read by the guild listener). */
    @JvmField
    var isWishing = false

    /** Same as [isWishing] (name read by the home widget listener). */
    @JvmField
    var hasPendingWish = false

    private var repository: RoomCommonRepository? = null
    private var items: List<WishItemView> = emptyList()
    private var claimView: WishItemView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_make_wish, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actId = arguments?.getInt("act") ?: 0
        rootActId = arguments?.getInt("root_act") ?: 0
        roomId = arguments?.getInt("room_id") ?: 0
        items = listOf(
            view.findViewById(R.id.wish_item_1),
            view.findViewById(R.id.wish_item_2),
            view.findViewById(R.id.wish_item_3)
        )
        val claim: WishItemView = view.findViewById(R.id.wish_claim)
        claimView = claim
        claim.setWishState(WishItemState.CLAIMED_DISABLE)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(ActionClickListener(this, 0))
        items[0].setOnClickListener { showBingo("1", 1) }
        items[1].setOnClickListener(MultiClickListener(this, 2))
        items[2].setOnClickListener(WishClickListener(this, 1))
        claim.setOnClickListener { claimPrize() }
        view.findViewById<View>(R.id.iv_purchase).setOnClickListener(ActivityClickListener(this, 2))
        lifecycleScope.launch {
            loadActivityIndex()
            loadTempData()
        }
    }

    /** Reloads the card of wish states, e.g. after a wish was made or coins were bought. */
    fun refresh() {
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch { loadTempData() }
    }

    /**
     * Opens the wish sheet for the gift under [key] of the bingo map; [wishGift] is its place
     * (1 to 3). Refused while all wishes are done or one is running.
     */
    fun showBingo(key: String, wishGift: Int) {
        if (allWished) {
            ToastUtil.show("全部许愿成功,领取你的奖励吧")
            return
        }
        if (isWishing) {
            ToastUtil.show("当前已有许愿中的礼物")
            return
        }
        val bingo = wishsBean?.bingo_map?.get(key) ?: return
        val dialog = WishBingoDialogFragment(WishFragmentCallback(this))
        dialog.arguments = Bundle().apply {
            putString("wish_bean", bingo.toJson())
            putInt("root_act", actId)
            putInt("act", actId)
            putInt("wish_gift", wishGift)
            putInt("room_id", roomId)
            putInt("price", activityIndex?.point_income?.param?.price ?: 0)
        }
        dialog.show(parentFragmentManager, dialog.tag)
    }

    /** The activity's settings (v1/activity/index): the three gifts and the big prize. */
    private suspend fun loadActivityIndex() {
        val repo = repository ?: return
        val response = executeRequest(ActivityDetailRequest(repo, ArgsParser.toJson("act_id", actId)))
        val data = response?.data
        if (response?.code != 200 || data == null) {
            ToastUtil.show(response?.msg)
            return
        }
        activityIndex = data
        val detail = data.rule_list.firstOrNull()?.gift_detail ?: return
        val wishes = runCatching { JsonUtil.fromJson(detail, WishsBean::class.java) }.getOrNull() ?: return
        wishsBean = wishes
        items.forEachIndexed { index, item ->
            val bingo = wishes.bingo_map[(index + 1).toString()] ?: return@forEachIndexed
            item.bind(bingo.gift_img, bingo.gift_price.toString(), bingo.gift_name)
            item.tag = bingo
        }
        val prize = wishes.big_prize
        claimView?.bind(prize.gift_img, prize.gift_price.toString(), prize.gift_name)
    }

    /** The user's card of wish states (v1/activity/kabu/wish_coin/getTempData). */
    private suspend fun loadTempData() {
        val repo = repository ?: return
        val response = executeRequest { getTempDataSuspend(repo, ArgsParser.toJson("act_id", actId)) }
        val data = response?.data
        if (response?.code != 200 || data == null) {
            // 46001: the user has no card yet, so nothing is running.
            if (response?.code == NO_CARD) setWishFlags(false, false)
            items.forEach { it.setWishState(WishItemState.DEFAULT) }
            return
        }
        data.convert()
        tempData = data
        val card = data.bingo_card.orEmpty()
        // Card values: 0 default, 1 wishing, 2 failed, 3 came true.
        val states = items.map { item ->
            val bingo = item.tag as? WishsBean.Bingo
            if (bingo == null) 0 else card[bingo.gift_id.toString()] ?: 0
        }
        items.forEachIndexed { index, item ->
            item.setWishState(
                when (states[index]) {
                    1 -> WishItemState.WISHING
                    2 -> WishItemState.FAILURE
                    3 -> WishItemState.SUCCESS
                    else -> WishItemState.DEFAULT
                }
            )
        }
        val all = items.isNotEmpty() && items.all { it.tag != null } && states.all { it == 3 }
        setWishFlags(all, card.values.any { it == 1 })
        claimView?.setWishState(if (all) WishItemState.CLAIMED_ENABLE else WishItemState.CLAIMED_DISABLE)
    }

    private fun setWishFlags(all: Boolean, wishing: Boolean) {
        allWished = all
        allWishesFulfilled = all
        isWishing = wishing
        hasPendingWish = wishing
    }

    /** Claims the big prize once all three wishes came true (v1/activity/kabu/wish/redemption). */
    private fun claimPrize() {
        if (!allWished) {
            ToastUtil.show("三个愿望全部实现后才能领取奖励")
            return
        }
        val repo = repository ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val params = ArgsParser.toJson("act_id", actId).put("room_id", roomId)
            val response: BaseResponse<*>? = executeRequest { RedemptionWishFetcher.fetch(repo, params) }
            if (response?.code == 200) {
                ToastUtil.show("领取成功")
                loadTempData()
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }

    /** Reloads the wish card after a wish was made from the first or second gift. */
    class WishFragmentCallback(private val dialog: MakeWishDialog) : () -> Unit {
        override fun invoke() = dialog.refresh()
    }

    /** Reloads the wish card after a wish was made from the third gift. */
    class BingoCallback(private val dialog: MakeWishDialog) : () -> Unit {
        override fun invoke() = dialog.refresh()
    }

    /** Reloads the wish card when the wish-coin purchase popup reports back (bought or closed). */
    class CoinPurchaseCallback(private val dialog: MakeWishDialog) : (Int) -> Unit {
        override fun invoke(result: Int) = dialog.refresh()
    }

    companion object {
        /** Read by the merged click listeners before they touch the dialog. */
        const val DEFAULT_INDEX = 0

        /** Read by the merged click listeners before they touch the dialog. */
        const val staticState = 0

        /** Temp-data reply code: the user has not made any wish yet. */
        const val NO_CARD = 46001
    }
}
