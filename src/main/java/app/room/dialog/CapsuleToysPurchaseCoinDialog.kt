/*
 * A bottom-sheet dialog that buys a typed count of goods with coins and reports the bought count
 * through callback. onCreate creates the repository, and onViewCreated loads the balance, starts
 * GameActivityLoader2 behind a loading dialog, and wires the views to listener objects that take
 * this dialog and a numeric code. PurchaseCoinCoroutine checks the count, then purchaseGoods calls
 * the repository and hands the response to BuyGoodsSuspend on the main thread. callback can fire
 * twice: once with the count on success, and again with an empty string in onDestroy.
 */
package app.room.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.relationship.MultiClickListener
import util.DpConverter.dpToPx
import app.image.setRoundCorner
import app.account.login.ActionClickListener
import app.account.login.MiscClickListener
import app.account.login.MultiActionClickListener
import app.account.login.SecondaryActionClickListener
import app.binding2.CapsuleToysPurchaseCoinDialogBinding
import toast.ToastUtil
import cn.tjldxq.tuyin.R
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CapsuleToysPurchaseCoinDialog(
    val callback: ((String) -> Unit)?
) : DialogFragment() {

    /**
     * This stays null until onCreate. If it is null, purchaseGoods gets a null response and shows
     * its null message as a toast.
     */
    var repository: RoomCommonRepository? = null

    companion object {
        const val FLAG_DEFAULT = 0

        /** [purchaseGoods] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun purchaseGoods(dialog: CapsuleToysPurchaseCoinDialog, count: Int, continuation: Continuation<Unit>): Any? =
            (dialog::purchaseGoods as suspend (Int) -> Unit).startCoroutineUninterceptedOrReturn(count, continuation)
    }

    lateinit var binding: CapsuleToysPurchaseCoinDialogBinding
    /**
     * This must be set, directly or through goods, before purchaseGoods runs, or reading
     * goods_list throws.
     */
    lateinit var mGameActBean: GameActBean

    /** [mGameActBean], under the name the activity loader sets. */
    var goods: GameActBean
        get() = mGameActBean
        set(value) {
            mGameActBean = value
        }
    var actType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // DialogFragment takes its style only if setStyle runs before its dialog is created, so
        // the call belongs here.
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_capsule_toys_purchase_coin, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including after a successful purchase has already passed the
        // count to callback.
        callback?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis operator only covers null arguments; a missing "act" key already yields 0 from
        // getInt.
        actType = arguments?.getInt("act") ?: 0
        arguments?.getInt("price")

        // Because this is tied to the fragment lifecycle, the balance load is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            loadBalance()
        }
        val ld = loadingDialog("")
        ld.show()
        // This scope is not bound to the fragment, so the loader keeps running after dismissal. It
        // receives the loading dialog shown just above.
        CoroutineScope(Dispatchers.IO).launch {
            GameActivityLoader2(this@CapsuleToysPurchaseCoinDialog, ld).load()
        }




        binding.ivClose.setOnClickListener(SecondaryActionClickListener(this, 1))
        binding.tvRule.setOnClickListener(ActionClickListener(this, 1))
        // The corner radius is 30 dp, converted to pixels with dpToPx.
        setRoundCorner(dpToPx(30f), binding.ivGoods)
        setRoundCorner(dpToPx(30f), binding.ivBuy)

        binding.ivGoods.setOnClickListener(MiscClickListener(this, 2))
        binding.ivBuy.setOnClickListener(MultiClickListener(this, 1))

        binding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // parseInt throws on text that is not a plain Int, such as input above
                // Int.MAX_VALUE. For example, "007" shows "7" and "0" shows an empty string.
                val num = if (s.isNullOrEmpty()) 0 else Integer.parseInt(s.toString())
                val st = if (num == 0) "" else "$num"
                binding.tvCount.text = st
                binding.tvCountTip.text = "$st"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvConfirm.setOnClickListener(MultiActionClickListener(this, 2))

        binding.viewOutside.setOnClickListener(SheetClickListener(this, 0))

        binding.layoutContent.setOnClickListener(EmptyClickListener())

        // RoomStateHolder is called on each layout pass of the root view.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(RoomStateHolder(this))
    }

    suspend fun PurchaseCoinCoroutine() {
        // Unlike the text watcher, empty or unparsable text becomes 0 here and is refused with a
        // toast rather than an exception.
        val number = binding.etCount.text.toString().toIntOrNull() ?: 0
        if (number <= 0) {
            ToastUtil.show("")
            return
        }
        purchaseGoods(number)
    }

    private suspend fun purchaseGoods(count: Int) {
        // The network call runs on the caller's dispatcher, and only the result handling below
        // moves to Main.
        val response = repository?.buyGoods(mGameActBean.goods_list.id, count)
        // BuyGoodsSuspend shows toasts and dismisses, so it must run on the main thread.
        withContext(Dispatchers.Main) {
            BuyGoodsSuspend(response, count)
        }
    }

    private suspend fun BuyGoodsSuspend(view: BaseResponse<*>?, count: Int) {
        // A null response, such as one with no repository, fails this check and falls through to
        // the message toast.
        if (view?.code == 200) {
            ToastUtil.show("扭蛋获取成功")
            dismiss()
            callback?.invoke(count.toString())
            return
        }
        ToastUtil.show(view?.msg)
    }
}
