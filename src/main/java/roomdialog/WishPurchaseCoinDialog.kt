package roomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import activity.ClickDispatcher
import app.binding2.AbstractImageGridBinding
import app.room.dialog.GuardianClickListener
import app.room.dialog.RoomCommonRepository
import cn.tjldxq.tuyin.R
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

/**
 * The wish-coin purchase popup of the wish game (layout room_wish_purchase_coin, arguments "act"
 * and "price"): the count goes from 1 to 9999 and buys that many wish coins of activity "act".
 * [callback] hears [RESULT_BOUGHT] after a purchase and [RESULT_CLOSED] when the close button
 * shuts the popup.
 */
class WishPurchaseCoinDialog(@JvmField val callback: ((Int) -> Unit)? = null) : DialogFragment() {

    /** Null until the view exists. */
    @JvmField
    var binding: AbstractImageGridBinding? = null

    private var repository: RoomCommonRepository? = null
    private var act = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views: AbstractImageGridBinding =
            DataBindingUtil.inflate(inflater, R.layout.room_wish_purchase_coin, container, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        act = arguments?.getInt("act") ?: 0
        val price = arguments?.getInt("price") ?: 0
        val views = binding ?: return
        // Field names of the shared binding: titleInput is the count, textView2 the price,
        // image1 the plus, image4 the minus, image2 the close and closeView the buy button.
        views.titleInput.setText(MIN_COUNT.toString())
        views.textView2.text = price.toString()
        views.image2.setOnClickListener(ClickDispatcher(this, 2))
        views.image1.setOnClickListener(GuardianClickListener(this, 1))
        views.image4.setOnClickListener {
            val count = views.titleInput.text.toString().toIntOrNull() ?: MIN_COUNT
            if (count > MIN_COUNT) views.titleInput.setText((count - 1).toString())
        }
        views.closeView.setOnClickListener {
            val count = views.titleInput.text.toString().toIntOrNull() ?: 0
            if (count < MIN_COUNT) {
                ToastUtil.show("请输入正确的数量")
            } else {
                buyCoins(count)
            }
        }
    }

    /** Buys [count] wish coins of the activity (v1/activity/pointBuy). */
    private fun buyCoins(count: Int) {
        lifecycleScope.launch {
            val body = RoomCommonRepository.buildRequestBody(JSONObject().apply {
                put("activity_id", act)
                put("num", count)
            })
            val response = executeRequest { repository?.api?.buyPoint(body) }
            if (response?.code == 200) {
                callback?.invoke(RESULT_BOUGHT)
                ToastUtil.show("购买成功")
                dismiss()
            } else if (response?.msg == "钱包余额不足") {
                ToastUtil.show("钻石不足")
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }

    companion object {
        /** The dialog style this popup passes to setStyle (STYLE_NORMAL). */
        const val DEFAULT_STYLE = 0

        /** Read by the shared click listeners before they touch the popup. */
        const val staticState = 0

        /** Read by the wish game's do-nothing click listener. */
        const val defaultValue = 0

        /** The smallest count that can be bought. */
        const val MIN_COUNT = 1

        /** Passed to [callback] after wish coins were bought. */
        const val RESULT_BOUGHT = 1

        /** Passed to [callback] when the popup is closed without buying. */
        const val RESULT_CLOSED = 2
    }
}
