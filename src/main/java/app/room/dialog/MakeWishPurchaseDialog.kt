package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding2.MakeWishPurchaseDialogBinding
import cn.tjldxq.tuyin.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * Sheet of the wish game that buys wish keys: shows the activity's goods (arguments "act" and
 * "roomId"), lets the user pick a count from 1 to 9999 and buys that many; [onPurchased] runs
 * after a purchase went through.
 */
open class MakeWishPurchaseDialog(private val onPurchased: (() -> Unit)?) : BottomSheetDialogFragment() {

    constructor() : this(null)

    /** Null until the view exists. */
    @JvmField
    var binding: MakeWishPurchaseDialogBinding? = null

    private var repository: RoomCommonRepository? = null
    /** The activity's goods and price, null until loaded. */
    @JvmField
    var configInfo: GameActBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: MakeWishPurchaseDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.room_make_a_wish_purchase_layout, container, false)
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = arguments?.getInt("act") ?: 0
        val views = binding ?: return
        lifecycleScope.launch {
            val response = repository?.getActivity(act)
            val data = response?.data
            if (response?.code == 200 && data != null) {
                configInfo = data
                views.tvGoodsName.text = data.goods_list.goods_name
                views.ivGoods.load(data.goods_list.goods_image)
                views.tvPrice.text = data.goods_list.price.toString()
            } else {
                ToastUtil.show(response?.msg)
            }
        }
        // The minus button is the shared listener's default branch, which stops at one.
        views.ivMinus.setOnClickListener(ClickListener(this, 1))
        views.ivPlus.setOnClickListener {
            val count = views.tvCount.text.toString().toIntOrNull() ?: DEFAULT_VALUE
            if (count < MAX_COUNT) views.tvCount.text = (count + 1).toString()
        }
        views.btnCancel.setOnClickListener { dismiss() }
        views.btnConfirm.setOnClickListener { buy(views.tvCount.text.toString().toIntOrNull() ?: DEFAULT_VALUE) }
    }

    /** Buys the count shown in the sheet (1 when it is not a number). */
    fun buyShownCount() {
        val views = binding ?: return
        buy(views.tvCount.text.toString().toIntOrNull() ?: DEFAULT_VALUE)
    }

    private fun buy(count: Int) {
        val goodsId = configInfo?.goods_list?.id
        if (goodsId == null) {
            ToastUtil.show("正在获取配置信息")
            return
        }
        lifecycleScope.launch {
            val response = repository?.buyGoods(goodsId, count)
            if (response?.code == 200) {
                ToastUtil.show("购买成功")
                onPurchased?.invoke()
                dismiss()
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }

    companion object {
        /** The count the sheet starts at and never goes below. */
        const val DEFAULT_VALUE = 1

        /** The largest count that can be bought at once. */
        const val MAX_COUNT = 9999
    }
}
