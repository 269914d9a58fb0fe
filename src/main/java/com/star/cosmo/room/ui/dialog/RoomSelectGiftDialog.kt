/*
 * A bottom popup gift panel for a room. It lets the user pick a gift from tabbed pages, choose
 * recipients from the occupied seats (or use one fixed seat), set a count and send. onCreate
 * registers with EventBus, binds views and click handlers, builds the seat list, loads the balance
 * and sets up the pager; onDismiss clears the gift selection flags and unregisters. Sending is
 * done by the companion functions: blind boxes go to boxCallback or a SendBoxEvent, while other
 * gifts launch GiftRewardCoroutine. The confirmation path sends through RewardAllGiftCoroutine,
 * and after a send the callbacks refresh the bags and the balance.
 */
package com.star.cosmo.room.ui.dialog

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base2.BaseApplication
import cn.tjldxq.tuyin.R
import coil.load
import coil.transform.RoundedCornersTransformation
import com.flyco.tablayout.SlidingTabLayout2
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.common.event.UpdateBalance
import com.star.cosmo.common.ktx.LoadingFragmentDialog
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.view.NumSelectAttachPopup
import app.decoration.ActionClickListener
import app.dialog.SendDialogFragment
import util.DpConverter
import event.SendBoxEvent
import app.gift.GiftListFragment
import gift.GiftManager
import gift.RoomManager
import app.room.dialog.GiftRewardCoroutine
import app.room.dialog.RewardAllGiftCoroutine
import app.home.ui2.ClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.ActivityClickListener
import listeners.BalanceClickListener
import app.listeners.ViewActionHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.room.dialog.ClickDispatcher
import roomdialog.GiftCountClickListener
import roomdialog.NumInputClickListener
import roomdialog.PageChangeCallback
import app.room.dialog.RoomCommonRepository
import roomdialog.TabSelectCallback
import app.room.ui.GiftSeatAdapter
import roomui.RoomGiftPagerAdapter
import com.blankj.utilcode.util.ScreenUtils
import toast.ToastUtil
import click.clickable
import java.util.ArrayList

/**
 * The panel works in one of two modes: with singleSeat null the user picks recipients from
 * seatList, otherwise the one seat is the fixed recipient and no seat list is built.
 */
class RoomSelectGiftDialog(
    private val activity: FragmentActivity,
    val seatList: List<SeatBean>? = null,
    val roomInfoBean: RoomInfoBean,
    val selfId: Int? = null,
    val singleSeat: SeatBean? = null,
    val wish: Wish? = null,
) : BottomPopupView(activity) {

    /**
     * The form Java callers use: [mask] marks the trailing parameters left at their defaults
     * (32 = [wish], 48 = [singleSeat] and [wish]); those defaults are null, as passed here.
     */
    constructor(
        activity: FragmentActivity,
        seatList: List<SeatBean>?,
        roomInfoBean: RoomInfoBean,
        selfId: Int?,
        singleSeat: SeatBean?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(activity, seatList, roomInfoBean, selfId, singleSeat, null)

    /**
     * balance() reads its string resources through this.
     */
    val context: Activity
        get() = activity

    /**
     * 选择盲盒的回调
     */
    var boxCallback: ((itemId:Int,count:Int,selectSeat:List<GiftSeatBean>,box:GiftListBean.Box)->Unit)? = null

    /**
     * Created in onCreate; before that balance() gets a null response and takes the toast branch
     * with a null message.
     */
    var balanceRepo:RoomCommonRepository?=null

    /**
     * Only initialized when singleSeat is null, so callers read it through getSelectSeat only
     * after checking singleSeat == null first, as sendGift and showSendConfirm do by
     * short-circuiting.
     */
    private lateinit var selectSeat: ArrayList<GiftSeatBean>

    var seatAdapter: GiftSeatAdapter? = null

    private var viewPager: ViewPager2? = null
    private var boxInfoIcon: ImageView? = null
    private var tabLayout: SlidingTabLayout2? = null

    private var recyclerView: RecyclerView? = null
    private var selectAllView: TextView? = null
    private var avatarView: ImageView? = null
    private var nameText: TextView? = null
    private var numInputView: TextView? = null
    private var balanceText: TextView? = null
    private var sendAllView: TextView? = null
    private var sendView: TextView? = null
    private var buttonLayout: LinearLayout? = null
    private var personLayout: LinearLayout? = null
    private var allSeatLayout: LinearLayout? = null

    /**
     * Starts at 1 to match the "x 1" label; the number inputs set it with toInt(), so non-numeric
     * text throws NumberFormatException.
     */
    var sendCount = 1

    /**
     * Set only through selectGift; null means no gift is chosen, and sendGift then stops with a
     * toast.
     */
    private var selectedGift: GiftListBean.GiftListBeanItem? = null

    var initialized = false

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * An empty string from the number popup opens GiftNumInputDialog so the user can type a
         * count, which comes back through NumInputClickListener; any other value is applied like
         * applyCount does.
         */
        @JvmStatic
        fun onNumInputConfirmed(
            selectView: NumSelectAttachPopup,
            v: View,
            dialog: RoomSelectGiftDialog,
            s: String
        ) {
            selectView.dismiss()
            if (s.isEmpty()) {
                val context = v.context
                val numDialog = GiftNumInputDialog(context)
                numDialog.setOnClick(NumInputClickListener(dialog))
                val popup = PopupInfo()
                popup.i = true
                numDialog.popupInfo = popup
                numDialog.show()
            } else {
                if (dialog.singleSeat != null) {
                    dialog.setSelectCount(s)
                }
                dialog.sendCount = s.toInt()
                dialog.numInputView?.text = s
            }
        }

        /** The send button: sends the selected gift to the selected seats ([sendGift]). */
        @JvmStatic
        fun handleClick(dialog: RoomSelectGiftDialog) = sendGift(dialog)

        /**
         * Without a fixed seat, exactly one seat must be selected: none or two both give the
         * toast. The first seat's name and avatar fill the confirm dialog, and its positive button
         * runs GiftConfirmListener.
         */
        @JvmStatic
        fun showSendConfirm(dialog: RoomSelectGiftDialog) {
            val singleSeat = dialog.singleSeat
            if (singleSeat == null && dialog.getSelectSeat().isEmpty() || singleSeat == null && dialog.getSelectSeat().size > 1) {
                ToastUtil.show("请选择一位用户赠送礼物")
                return
            }

            val seats = dialog.getSelectSeatList()
            val c1 = GiftConfirmListener(dialog, seats)
            val desc = seats[0].userName
            val imageUrl = seats[0].userAvatar
            val positiveText = BaseApplication.appContext.getString(R.string.common_comfirm)
            val negativeText = BaseApplication.appContext.getString(R.string.common_cancel)
            val fragment = SendDialogFragment.newInstance(
                desc,
                imageUrl,
                positiveText,
                negativeText,
                c1,
            )
            fragment.show(dialog.activity.supportFragmentManager, "dialog")
        }

        /**
         * The checks run in order: a gift, then a recipient, then the recipient list is built, and
         * only then does the blind-box branch split off, so a box also needs at least one
         * recipient.
         */
        fun sendGift(dialog: RoomSelectGiftDialog) {

            if(dialog.selectedGift==null){
                ToastUtil.show("请选择礼物")
                return
            }
            if (dialog.singleSeat == null && dialog.getSelectSeat().isEmpty()) {
                ToastUtil.show("请选择收礼人")
                return
            }
            val medalWear = dialog.getSelectSeatList()

            if(dialog.selectedGift?.box!=null){
                // A box count is capped at 99 per send: 99 passes, while 100 shows the box name in
                // the toast and sends nothing.
                if(dialog.sendCount<=99) {//赠送盲盒单次不能超过99个
                    val box = dialog.selectedGift?.box?:return
                    // A set boxCallback takes the box send; only without one is a SendBoxEvent
                    // posted.
                    val bl = dialog.boxCallback
                    if(bl==null){
                        EventBus.getDefault().post(SendBoxEvent(box.id, dialog.sendCount, medalWear,box))
                    }else{
                        bl.invoke(box.id, dialog.sendCount, medalWear,box)
                    }
                }else{
                    ToastUtil.show("${dialog.selectedGift?.box?.name} 单次最多只能选择99个")
                }
                return
            }
            // Runs in the popup's lifecycle scope; after a successful send
            // BalanceRefreshAfterSendCallback refreshes the bags and the balance.
            dialog.lifecycleScope.launch {
                GiftRewardCoroutine(dialog.selectedGift, dialog, dialog.roomInfoBean, medalWear, BalanceRefreshAfterSendCallback(dialog)).run()
            }
        }

        /**
         * Only rewrites the "name x n" label; sendCount is left unchanged.
         */
        fun updateSelectCount(dialog: RoomSelectGiftDialog, s: String) {
            dialog.setSelectCount(s)
        }

    }


    /**
     * balance() starts its own coroutine in lifecycleScope, so the IO launch only hands off the
     * call and the request and UI update run in that scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onBoxKeyEvent(event: UpdateBalance?) {
        CoroutineScope(Dispatchers.IO).launch {
            balance()
        }
    }


    /**
     * Registration comes first so UpdateBalance events reach onBoxKeyEvent, and balanceRepo must
     * exist before the balance() call below.
     */
    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        balanceRepo = RoomCommonRepository(activity)
        viewPager = findViewById(R.id.viewPager)
        boxInfoIcon = findViewById(R.id.iv_box_info)
        tabLayout = findViewById(R.id.tabLayout)
        recyclerView = findViewById(R.id.rv_list_user)
        selectAllView = findViewById(R.id.tv_select_all)
        numInputView = findViewById(R.id.et_input_num)
        sendView = findViewById(R.id.tv_send)
        buttonLayout = findViewById(R.id.fl_btn)
        personLayout = findViewById(R.id.ll_person)
        allSeatLayout = findViewById(R.id.ll_all_seat)
        avatarView = findViewById(R.id.iv_head)
        nameText = findViewById(R.id.tv_name)
        balanceText = findViewById(R.id.tv_balance)


        sendAllView = findViewById(R.id.tv_all_send)
        sendAllView?.setOnClickListener(ClickDispatcher(this, 1))//礼物面板点击全麦按钮
        balanceText?.setOnClickListener(BalanceClickListener(this, 2))//礼物面板点击余额
        if (singleSeat == null) {
            personLayout?.clickable(false)
            allSeatLayout?.clickable(true)
            selectSeat = ArrayList()
            // Empty seats and the user's own seat are skipped: with userIds "", "12" and "7" and
            // selfId 7 only "12" is listed, while a null selfId becomes "null" and excludes no
            // one.
            seatList?.forEach { bean ->
                if (!bean.userId.isNullOrEmpty()) {//座位上无人（userId为空）不能被选
                    if (bean.userId != selfId.toString()) {//选人对自己不可选，需排除自己
                        val seat = GiftSeatBean()
                        seat.index = bean.index
                        seat.userId = bean.userId
                        seat.userName = bean.userName
                        seat.userAvatar = bean.userAvatar
                        seat.isSelected = false
                        selectSeat.add(seat)
                    }
                }
            }
            seatAdapter = GiftSeatAdapter(selectSeat)
            recyclerView?.adapter = seatAdapter
            selectAllView?.setOnClickListener(ClickListener(this, 4))
        } else {
            personLayout?.clickable(true)
            allSeatLayout?.clickable(false)
            // In single-seat mode the avatar and name are shown directly with a count of 1, and no
            // seat list or select-all handler is set.
            avatarView?.load(singleSeat.userAvatar) {
                transformations(RoundedCornersTransformation(DpConverter.dp2pxAdapter(15f)))
            }
            nameText?.text = "${singleSeat.userName} ${"x 1"}"
        }
        numInputView?.setOnClickListener(GiftCountClickListener(this))//礼物面板点击数量
        sendView?.setOnClickListener(ActivityClickListener(this, 3))//礼物面板点击赠送按钮
        boxInfoIcon?.setOnClickListener(ActionClickListener(this, 3))
        balance()//用户余额


        val onGiftSelectCallback = TabSelectCallback(this)
        // The pages report gift taps through TabSelectCallback, which works with selectGift on
        // this panel.
        viewPager!!.adapter = RoomGiftPagerAdapter(activity,wish, onGiftSelectCallback)//礼物面板的分类页适配器
        val titles = ArrayList<String>()
        titles.addAll(activity.resources.getStringArray(R.array.room_gift_tab))
        tabLayout!!.g(
            viewPager,
            titles
        )
        // Keeps one page on each side alive; refreshGiftPages only refreshes fragments whose view
        // exists, so pages not yet created are not refreshed.
        viewPager!!.offscreenPageLimit = 1
        //注册页面滑动监听回调
        viewPager!!.registerOnPageChangeCallback(PageChangeCallback(this))
    }


    /**
     * Used by the confirmation path. On success it has GiftManager.EventTracker reload the bags
     * with GiftTabRefreshTask; the balance is reloaded whether or not the send worked.
     */
    class BalanceRefreshCallback(private val dialog: RoomSelectGiftDialog) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            if (success) {//請求成功刷新當前tab數據
                GiftManager.EventTracker.getInstance().updateBag(GiftTabRefreshTask(dialog))
            }
            dialog.balance()//得到用户账户剩余余额
        }
    }

    /**
     * Used by sendGift; it reaches updateBag through GiftManager.instance instead of EventTracker.
     */
    class BalanceRefreshAfterSendCallback(private val dialog: RoomSelectGiftDialog) : (Boolean) -> Unit{
        override fun invoke(success: Boolean) {
            if (success) {//請求成功刷新當前tab數據
                // Same as BalanceRefreshCallback, but with GiftTabRefreshTask, used for sends from
                // the send button.
                GiftManager.instance.updateBag(GiftTabRefreshTask(dialog))
            }
            dialog.balance()//得到用户账户剩余余额
        }
    }

    class GiftConfirmListener(
        private val dialog: RoomSelectGiftDialog,
        private val seats: List<GiftSeatBean>
    ) : SendDialogFragment.SendDialogListener {
        /**
         * The gift is read when the button is clicked, not when the dialog opened, and the loading
         * dialog is handed to the coroutine together with the seats captured at that time.
         */
        override fun positiveClick() {
            val gift = dialog.selectedGift
            val callback = BalanceRefreshCallback(dialog)
            val loadingDialog = LoadingFragmentDialog(dialog.activity)
            loadingDialog.setMsg("请稍候...")
            loadingDialog.show()
            dialog.lifecycleScope.launch {
                RewardAllGiftCoroutine(gift, dialog, dialog.roomInfoBean, seats, loadingDialog, callback).run()
            }
        }

        override fun negativeClick() {

        }

    }

    /**
     * A no-op passed to updateBag in onShow, so the bags reload with nothing more to do
     * afterwards.
     */
    private object ClearSelectionAction : () -> Unit {
        override fun invoke() {

        }
    }

    /**
     * Every bag item's isSelect is cleared so the next opening starts with no highlight;
     * unregistering matches the register in onCreate.
     */
    override fun onDismiss() {
        super.onDismiss()
        GiftManager.EventTracker.getInstance().bags.forEach { bag ->
            (bag as List<GiftListBean.GiftListBeanItem>).forEach { bean ->
                bean.isSelect = false
            }
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns only the ticked seats; an empty result means no recipient is chosen.
     */
    private fun getSelectSeat(): List<GiftSeatBean> {
        val selects = selectSeat
        return selects.filter { select ->
            select.isSelected
        }
    }


    /**
     * In single-seat mode it builds a one-element list, finding the seat index by userId through
     * RoomManager; a null userId throws here.
     */
    private fun getSelectSeatList(): List<GiftSeatBean> {
        val singleSeat = singleSeat
        return if (singleSeat == null) {
            getSelectSeat()
        } else {
            val medalWear = ArrayList<GiftSeatBean>()
            medalWear.add(GiftSeatBean().also { bean ->
                bean.index = RoomManager.getInstance().findSeatIndexByUserId(singleSeat.userId!!)
                bean.userId = singleSeat.userId
                bean.userName = singleSeat.userName
                bean.userAvatar = singleSeat.userAvatar
            })
            medalWear
        }
    }

    /**
     * Writes "name x s", for example "Ann x 5" for s = "5".
     */
    private fun setSelectCount(s: String) {
        nameText?.apply {
            text = "${singleSeat?.userName} ${"x $s"}"
        }
    }

    /**
     * The shown balance is diamond minus freeze_diamond, with missing fields taken as 0: 500 and
     * 120 give "380". It is put into an HTML-styled string resource. Any code other than 200
     * toasts the response message.
     */
    fun balance() {
        lifecycleScope.launch {
            val freezeBalanceResponse = balanceRepo?.getUserBalances()
            if (freezeBalanceResponse?.code == 200) {
                val string =
                    context.resources.getString(R.string.room_charge_diamond_with_color, ((freezeBalanceResponse.data?.diamond?:0L) - (freezeBalanceResponse.data?.freeze_diamond?:0L)).toString())
                val fromHtml = Html.fromHtml(string)
                balanceText?.setText(fromHtml)
            } else {
                ToastUtil.show(freezeBalanceResponse?.msg)
            }
        }
    }


    /** The repository of the gift requests ([balanceRepo]), as the reward-all request reads it. */
    val repository: RoomCommonRepository?
        get() = balanceRepo

    /** How many of the gift are sent ([sendCount]). */
    val giftCount: Int
        get() = sendCount

    /**
     * Makes [gift] the gift to send (null: none), highlighting only it on the pages.
     */
    fun selectGift(gift: GiftListBean.GiftListBeanItem?) {
        // Compares by identity, so only that exact instance is flagged, even if another item is
        // equal to it; null clears every flag.
        GiftManager.instance.bags.forEach { bag ->
            bag.forEach { bean ->
                bean.isSelect = bean === gift
            }
        }
        selectedGift = gift
        // The pages redraw so the new highlight shows.
        refreshGiftPages()
    }

    /**
     * Takes [s] as the number of gifts to send, as a count picked in the number popup is.
     */
    fun applyCount(s: String) {
        // The label only exists in single-seat mode; in both modes the count and the number view
        // are updated.
        if (singleSeat != null) {
            setSelectCount(s)
        }
        sendCount = s.toInt()
        numInputView?.text = s
    }

    /** Shows the current gift lists on the pages of the panel that exist. */
    fun refreshGiftPages() {
        // Only the activity's top-level fragments are scanned, and only GiftListFragment pages
        // whose view exists are refreshed.
        activity.supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GiftListFragment && fragment.view != null) {
                fragment.refresh()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.room_dialog_select_gift

    /**
     * Names GiftListFragment as the fragment class hosted inside the popup's content.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        val fragmentTags: MutableList<String> = ArrayList()
        fragmentTags.add(GiftListFragment::class.java.simpleName)
        return fragmentTags
    }

    /**
     * The panel is capped at 85% of the screen height: 2000 px gives 1700.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * 0.85f).toInt()


    /**
     * Each time the panel is shown the bags are reloaded, with ClearSelectionAction as the
     * completion step.
     */
    override fun onShow() {
        super.onShow()
        GiftManager.EventTracker.getInstance().updateBag(ClearSelectionAction)
    }
}
