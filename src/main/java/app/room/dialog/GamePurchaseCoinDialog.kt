/*
 * Shows one room activity's goods and exchanges the quantity the user picks through the
 * repository. onCreate creates the repository. onResume fetches the activity on the IO dispatcher
 * and fills the goods name, image and price, storing the bean in mGameActBean. onViewCreated wires
 * confirm, cancel, minus, plus and buy buttons and a TextWatcher. The EditText holds the working
 * count: plus and minus rewrite its text, and the watcher copies the parsed number into coinCount
 * and both count labels. Confirm reads coinCount and buys with mGameActBean's goods id, so the
 * activity load must finish first.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.binding2.GamePurchaseCoinBinding
import cn.tjldxq.tuyin.R
import coil.load
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtil
import util.DpConverter
import utils.ViewUtil

/**
 * roomId is the key for getActivity; resultCallback may be null, and each call site checks it.
 */
class GamePurchaseCoinDialog (val roomId: Int, private val resultCallback: ((num: String) ->Unit)?): DialogFragment() {
    internal var mRepository: RoomCommonRepository?=null
    internal lateinit var binding : GamePurchaseCoinBinding
    lateinit var mGameActBean: GameActBean
    /**
     * Only the TextWatcher writes this, so it stays 1 until the field's text first changes.
     */
    var coinCount: Int =1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        // The repository needs a Context, so it is built here, once the fragment is attached.
        mRepository = RoomCommonRepository(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_purchase_coin, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callers also get an empty string at teardown, besides any result already sent by
        // purchaseCoins.
        resultCallback?.invoke("")
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the dialog returns to the foreground, so the activity is
        // fetched again each time.
        val dialog =  loadingDialog("")
        dialog?.show()
        CoroutineScope(Dispatchers.IO).launch(){
            val body = mRepository?.getActivity(roomId)
            withContext(Dispatchers.Main) {
                dialog?.dismiss()
                // A null body, a non-200 code or null data shows body?.msg and leaves the views
                // and mGameActBean untouched.
                if (body == null || body.code != 200 || body.data == null) {
                    ToastUtil.show(body?.msg)
                    return@withContext
                }
                body.data?.let {
                    // purchaseCoins reads this lateinit bean, so it must be set before a confirm
                    // tap reaches buyGoods.
                    mGameActBean=it
                    binding.tvGoodsName.text=it.goods_list.goods_name
                    binding.ivGoods.load(it.goods_list.goods_image)
                    binding.tvPrice.text = it.goods_list.price.toString()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            balanceSuspend()
        }
        binding.btnConfirm.setOnClickListener(MultiClickListener {
            // 启动挂起函数
            lifecycleScope.launch {
                purchaseCoinTask()
            }
        })
        binding.btnCancel.setOnClickListener(MultiClickListener{
            dismiss()
        })
        binding.ivMinus.apply {   // 缩小
            ViewUtil.expandTouchArea(DpConverter.dpToPx(30f), this)
            setOnClickListener(MultiClickListener {
                 lifecycleScope.launch {
                     decreaseCoinCount()
                 }
            })
        }
        binding.ivPlus.apply {
            ViewUtil.expandTouchArea(DpConverter.dpToPx(30f), this)
            setOnClickListener(MultiClickListener { increaseCoinCount()})
        }

        binding.etCoinCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 这里的 s 是用户输入的内容，可能是一个 CharSequence，需要将其转换为整数
                val enteredValue = if (!s.isNullOrEmpty()) {
                    // 尝试将用户输入的值转换为整数
                    s.toString().toInt()
                } else {
                    // 如果用户输入为空，可以设置一个默认值，或者根据业务需求处理
                    DEFAULT_VALUE
                }
                // Example: text "12" gives coinCount 12 and both labels "12"; clearing the field
                // gives 0.
                coinCount = enteredValue
                // A count of 0 appears as blank labels, not "0".
                val rewardCountValue = if (coinCount==0){
                    ""
                }else {
                    coinCount.toString()
                }
                binding.tvCoinCount.text = rewardCountValue
                binding.tvCoinTotal.text = "${rewardCountValue}"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnBuy.setOnClickListener(MultiClickListener {
            lifecycleScope.launch {
                val dialog1 = GameBuyCoinDialog()
                if (dialog1 != null && !dialog1.isVisible && !dialog1.isAdded) {
                    dialog1.show(childFragmentManager, "buyCoin")
                }
            }
        })
    }

    // 用于增加金币
    private fun increaseCoinCount() {
        // Blank or non-numeric text counts as 0, so "" becomes "1"; setText fires the watcher,
        // which updates coinCount.
        binding?.etCoinCount?.let { etCoinCount ->
            var currentValue = etCoinCount.text.toString().toIntOrNull() ?: DEFAULT_VALUE
            currentValue++  // 增加金币数量
            etCoinCount.setText(currentValue.toString())  // 更新 EditText 的值
        }
    }

    // 挂起函数，用于减少金币
    private suspend fun decreaseCoinCount() {
        binding?.etCoinCount?.let { etCoinCount ->
            var currentValue = etCoinCount.text.toString().toIntOrNull() ?: DEFAULT_VALUE
            // Example: "3" becomes "2"; at 0 or blank it shows a toast and opens GameBuyCoinDialog
            // instead.
            if (currentValue > DEFAULT_VALUE) {  // 确保金币数量不小于0
                currentValue--  // 减少金币数量
                etCoinCount.setText(currentValue.toString())  // 更新 EditText 的值
            }else{
                ToastUtil.show("已经没有恬币啦，快去充值吧！")
                GameBuyCoinDialog().show(childFragmentManager, "buyCoin")
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    // 挂起函数，校验数量后兑换
    private suspend fun purchaseCoinTask() {
        // Zero or negative counts stop here, so buyGoods only gets a positive quantity.
        if (coinCount <= 0) {
            ToastUtil.show("")
            return
        }
        purchaseCoins(coinCount)
    }

    // 挂起函数，用于兑换商品
    private suspend fun purchaseCoins(coins: Int) {
        // Sends the loaded activity's goods id with the chosen count.
        val res = mRepository?.buyGoods(mGameActBean.goods_list.id, coins)
        withContext(Dispatchers.Main) {
            // Failure means a non-200 code or null data. It opens GameBuyCoinDialog and passes
            // res?.msg as a string, which is "null" when res is null.
            if (res?.code != 200 || res?.data == null) {
                GameBuyCoinDialog().show(childFragmentManager, "buyCoin")
                ToastUtil.show("""兑换失败$coins 枚恬币""")
                if (resultCallback!=null){
                    resultCallback.invoke(res?.msg.toString())
                }
                return@withContext
            }else{
                ToastUtil.show("""成功兑换 $coins 枚口红""")
                if (resultCallback!=null){
                    // On success the callback receives the message and data joined by a comma.
                    resultCallback.invoke("${res?.msg},${res?.data}")
                }
            }
        }
    }

}
