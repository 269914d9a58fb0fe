package com.star.cosmo.mine.ui.decoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.room.dialog.RoomCommonRepository
import cn.tjldxq.tuyin.R
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import functions.BoxOpenListener
import home.adapter.MultiClickListener2
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * Bottom sheet describing one gift box of the backpack (layout mine_dialog_box_desc): the user's
 * usable diamonds (diamond - freeze_diamond, from v1/wallet/balance), a recharge link, the quantity
 * to open (a tap on it opens the quantity popup) and the open button, which hands (box id, quantity,
 * box) to [onOpenListener] and closes.
 */
class BoxDescDialog(@JvmField val boxConfig: ConfigsByCategoryBean.BoxConfig) : BottomSheetDialogFragment() {

    /** How many boxes to open; set by the quantity popup or the number input (at most 99). */
    @JvmField
    var quantity: Int = 1

    /** Told when the user confirms opening; without one the dialog just closes. */
    @JvmField
    var onOpenListener: BoxOpenListener? = null

    /** The same listener, under the name the gift-box click handler reads. */
    val purchaseListener: BoxOpenListener? get() = onOpenListener

    /** Wallet requests; made in onCreate. */
    @JvmField
    var repository: RoomCommonRepository? = null

    lateinit var tvPrice: TextView
    lateinit var tvDiamond: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_dialog_box_desc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvPrice = view.findViewById(R.id.tv_price)
        tvDiamond = view.findViewById(R.id.tv_diamond)
        val name = boxConfig.name
        if (!name.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_title).text = name
        }
        updatePriceText()
        tvPrice.setOnClickListener(MultiClickListener2(this, 1))
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.rightNowRecharge).setOnClickListener {
            ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(context)
        }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            onOpenListener?.invoke(boxConfig.id, quantity, boxConfig)
            dismiss()
        }
        loadBalance()
    }

    /** Shows the chosen quantity on the quantity label. */
    fun updatePriceText() {
        if (::tvPrice.isInitialized) {
            tvPrice.text = "x$quantity"
        }
    }

    /** Puts the usable diamonds into tvDiamond, or toasts the server message on failure. */
    private fun loadBalance() {
        lifecycleScope.launch {
            val res = repository?.balances()
            if (res != null && res.code == 200) {
                // 可用钻石 = 钻石 - 冻结钻石
                val usable = (res.data?.diamond ?: 0L) - (res.data?.freeze_diamond ?: 0L)
                if (usable > 99999999) {
                    tvDiamond.textSize = 10.0f
                }
                tvDiamond.text = usable.toString()
            } else {
                ToastUtil.show(res?.msg)
            }
        }
    }

    companion object {
        /** Compose stability marker of the original class; always 0. */
        const val DEFAULT_STATE = 0
    }
}
