/*
 * Bottom sheet for buying a first-charge package: it shows the name and price passed in its
 * arguments and wires click listeners to the close icon, the two payment containers and the
 * confirm button. FirstChargeCertificationCallback handles the certification check, either showing
 * a confirm dialog leading to real-name verification or recharging itemId with alipayRecharge when
 * payType is 1 and wechatPayRecharge otherwise. A completed purchase arrives as a FirstChargeEvent
 * over EventBus, registered in onCreate and unregistered in onDestroy; its handler notifies the
 * PurchaseListener and then dismisses once the fragment is resumed.
 */
package app.wallet2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.dialog.ConfirmDialogFragment
import cn.tjldxq.tuyin.R
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.event.FirstChargeEvent
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.ui.WalletViewModel
import com.star.cosmo.wallet.ui.alipayRecharge
import com.star.cosmo.wallet.ui.wechatPayRecharge
import kotlinx.coroutines.launch
import mine.MultiActionClickListener
import app.room.chat.MsgClickListener
import listeners.IndexedClickListener
import utils.ViewUtil
import util.DpConverter
import toast.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FirstChargePurchaseDialog : HiltBottomSheetBase() {

    private lateinit var goodsName: String
    private lateinit var goodsPrice: String
    /**
     * Package id read from the itemId argument and passed to both recharge calls.
     */
    @JvmField var itemId: Int = 0
    /**
     * 1 selects alipayRecharge in the certification callback and any other value selects
     * wechatPayRecharge; onStart sets it to 2.
     */
    @JvmField var payType: Int = 0
    /**
     * Cleared in onDestroy so the sheet drops its reference to the listener when it is destroyed.
     */
    private var dismissListener: PurchaseListener? = null
    /**
     * Public so the certification callback can store the prompt it shows.
     */
    @JvmField var certificationDialog: ConfirmDialogFragment? = null
    val walletViewModel: WalletViewModel by viewModels()
    /**
     * Kept so onStart can restyle both containers; null until onViewCreated looks them up.
     */
    private var alipayContainer: LinearLayoutCompat? = null
    private var wechatContainer: LinearLayoutCompat? = null

    /**
     * Reads payType and itemId from the dialog when the response arrives, so their values at that
     * moment decide the recharge.
     */
    class FirstChargeCertificationCallback(
        private val dialog: FirstChargePurchaseDialog
    ) : LiveRequestCallback<NeedCertification>(dialog) {
        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            ToastUtil.showError("服务异常")
        }

        override fun onSuccessful(response: BaseResponse<NeedCertification>) {
            // A response with null data skips this block and falls to the run branch, which toasts
            // the response message.
            response.data?.also {
                if (it.is_need_certification) {
                    val msg = it.msg
                    // The prompt is shown on the top activity's fragment manager rather than this
                    // sheet's; the cast throws if that activity is not a FragmentActivity.
                    val activity = ActivityUtils.getTopActivity() as FragmentActivity
                    dialog.certificationDialog = ConfirmDialogFragment.Companion.newInstance(
                        msg,
                        "去实名",
                        "取消",
                        RealNameFirstChargeClickListener(
                            activity,
                            dialog,
                        ),
                    ).setButtonStyle(1
                    ).also { newInstance ->
                        newInstance.show(activity.supportFragmentManager, "dialog")
                    }
                } else if (dialog.payType == 1) {
                    dialog.walletViewModel.alipayRecharge(
                        null,
                        dialog.itemId,
                        FirstChargeRechargeCallback(dialog)
                    )
                } else {
                    dialog.walletViewModel.wechatPayRecharge(
                        null,
                        dialog.itemId,
                        FirstChargeWeChatPayCallback(dialog)
                    )
                }
            } ?: run {
                ToastUtil.show(response.msg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonAppBottomSheet)
        // A missing arguments bundle throws at the !!, while a missing key yields the empty string
        // default.
        goodsName = arguments?.getString("goodsName", "")!!
        goodsPrice = arguments?.getString("goodsPrice", "")!!
        // getInt returns 0 for an absent key, so itemId is 0 then; only a null bundle throws.
        itemId = arguments?.getInt("itemId")!!
        // Paired with unregister in onDestroy, so events arrive for the whole fragment lifetime,
        // even when the view is not shown.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so no container layout params are applied to the root.
        return inflater.inflate(R.layout.common_first_charge_purchase_dialog, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissListener = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; withResumed suspends until the fragment is at least resumed,
     * so the listener call and dismiss happen only in that state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstChargeEvent(event: FirstChargeEvent) {
        Log.d("FirstChargePurchaseDial", "FirstChargeEvent: ${toJson(event)}")
        lifecycleScope.launch {
            withResumed {
                dismissListener?.onPurchased()
                dismiss()
            }
        }
    }

    override fun onStart() {
        // Runs after onViewCreated, so the containers are set; since it runs on every start,
        // returning to the sheet highlights the second container again and sets payType back to 2.
        super.onStart()
        alipayContainer?.setBackgroundResource(R.drawable.common_select_line_f8f9fd_8_radius)
        wechatContainer?.setBackgroundResource(R.drawable.common_select_line_a488fc_8_radius)
        payType = 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nameView = view.findViewById<TextView>(R.id.tv_name)
        val priceView = view.findViewById<TextView>(R.id.tv_price)

        val closeImageView = view.findViewById<ImageView>(R.id.iv_close)
        ViewUtil.expandTouchArea(DpConverter.dpToPx(10f), closeImageView)
        closeImageView.setOnClickListener(MultiActionClickListener(this, 6))
        alipayContainer = view.findViewById(R.id.alipayContainer)
        alipayContainer?.setOnClickListener(IndexedClickListener(view, 1, this))

        wechatContainer = view.findViewById(R.id.wechatContainer)
        wechatContainer?.setOnClickListener(PaymentTypeClickListener(view, this))

        val confirmTextView = view.findViewById<TextView>(R.id.tv_confirm)
        confirmTextView.setOnClickListener(MsgClickListener(this, 3))
        // Name and price come from the arguments read in onCreate, empty if those keys were
        // absent.
        nameView.text = goodsName
        priceView.text = goodsPrice
    }


    /** Sets who is told once the package is bought (before the sheet closes). */
    fun setPurchaseListener(listener: PurchaseListener?) {
        dismissListener = listener
    }

    /**
     * onPurchased runs on the main thread when a FirstChargeEvent arrives, just before the sheet
     * dismisses.
     */
    interface PurchaseListener {
        fun onPurchased()
    }

    companion object {
        const val defaultType = 0
    }

}
