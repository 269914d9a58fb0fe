package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.tjldxq.tuyin.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.WishsBean
import e5.JsonUtil
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * Sheet that makes one wish in the wish game: it shows the gift of argument "wish_bean" (a
 * [WishsBean.Bingo] as JSON) and, on confirm, redeems one wish of activity "act" in room
 * "room_id" for that gift ("wish_gift", its place 1 to 3), paid with the wish coins of
 * "root_act" ("price" is the price of one coin). [onWished] runs after the wish was accepted.
 */
class WishBingoDialogFragment(private val onWished: (() -> Unit)?) : BottomSheetDialogFragment() {

    constructor() : this(null)

    private var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_wish_bingo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val bingo = args.getString("wish_bean")?.let {
            runCatching { JsonUtil.fromJson(it, WishsBean.Bingo::class.java) }.getOrNull()
        }
        val price = args.getInt("price")
        if (bingo != null) {
            view.findViewById<ImageView>(R.id.iv_goods).load(bingo.gift_img)
            view.findViewById<TextView>(R.id.tv_name).text = bingo.gift_name
            view.findViewById<TextView>(R.id.tv_price).text = bingo.gift_price.toString()
        }
        view.findViewById<TextView>(R.id.tv_hint).text = "每次许愿消耗许愿币，许愿币单价 $price"
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            makeWish(args.getInt("root_act"), args.getInt("act"), args.getInt("room_id"), args.getInt("wish_gift"))
        }
    }

    /** Redeems one wish of [act] for gift place [wishGift], paid with wish coins of [rootAct] (v1/activity/redemption). */
    private fun makeWish(rootAct: Int, act: Int, roomId: Int, wishGift: Int) {
        val repo = repository ?: return
        lifecycleScope.launch {
            val response = repo.redemption(act, 1, roomId, wishGift, rootAct, USE_WISH_COIN)
            if (response?.code == 200) {
                ToastUtil.show("许愿成功")
                onWished?.invoke()
                dismiss()
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }

    companion object {
        /** Read by the merged click listeners before they touch the sheet. */
        const val defaultValue = 0

        /** use_wish_coin value that pays the box with wish coins. */
        const val USE_WISH_COIN = 1
    }
}
