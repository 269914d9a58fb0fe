/*
 * Runs a bottom-sheet box-opening game for one room: the user's points, which serve as keys, are
 * read into a text view, and buttons spend 100 or 500 of them on a redeem call whose prizes open
 * in another dialog. onCreate registers with EventBus and builds the repository, onCreateView
 * makes the binding that later code needs, and onViewCreated starts the server loads and wires the
 * buttons. Server calls run on Dispatchers.IO and switch to Main for toasts and views. The opening
 * flag, shared by tryOpenBox, showOpenResult and the reset button, keeps one open in flight, while
 * the animation and rank switch states live in MMKV.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.tjldxq.tuyin.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.event.BoxRankEvent
import com.star.cosmo.common.ktx.isDebug
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.urlToCdn
import com.star.cosmo.room.bean.ActivityIndex
import com.star.cosmo.room.bean.GamePoint
import com.star.cosmo.room.bean.Redemption
import com.star.cosmo.common.bean.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.tencent.mmkv.MMKV
import app.binding2.WishDialogBinding
import gift.DownloadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import storage.StoragePaths
import toast.ToastUtil

class WishDialog : BottomSheetDialogFragment() {

    /**
     * Room id from the arguments; sent with each redeem call and handed to the purchase dialog.
     */
    @JvmField var roomId: Int = 0
    /**
     * Activity id from the arguments, 0 when absent; every server call here and each child dialog
     * opened from a button gets it.
     */
    @JvmField var act: Int = 0
    /**
     * Linked activity id set by loadRankList; it stays 0 until that load finishes, so an open sent
     * earlier carries 0 in redeem.
     */
    @JvmField var extra: Int = 0
    /**
     * Every call goes through ?., so while this is null each load gets a null response.
     */
    internal var presenter: RoomCommonRepository? = null
    /**
     * True from the moment tryOpenBox sends a request until showOpenResult handles the answer or
     * btnReset is tapped; while true, further opens are refused with a toast.
     */
    private var opening: Boolean = false
    /**
     * Set in onCreateView; touching it earlier throws, so the first updateAnimSwitch call comes
     * from onViewCreated.
     */
    internal lateinit var binding: WishDialogBinding
    private val makeWishVideoUrl = if (isDebug()) "https://dev.media.example/static/room_start_make_wish.mp4" else "https://pro.media.example/static/room_start_make_wish_release.mp4"
    /**
     * Picked once per instance by isDebug; this one is downloaded and played in ivCenter when the
     * view is created.
     */
    private val wishNormalVideoUrl = if (isDebug()) "https://dev.media.example/static/room_wish_normal.mp4" else "https://pro.media.example/static/room_wish_normal_release.mp4"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Paired with the unregister in onDestroy; while registered, each BoxKeyEvent reloads the
        // key count.
        EventBus.getDefault().register(this)
        presenter = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root itself.
        binding = WishDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This coroutine runs on its own; the loads below start without waiting for the download.
        CoroutineScope(Dispatchers.Main).launch {
            val ivCenter = binding.ivCenter
            val videoUrl = wishNormalVideoUrl.urlToCdn()
            // Suspends until the download callback resumes the continuation
            suspendCancellableCoroutine<Unit> { continuation ->
                DownloadUtil.getInstance().download(videoUrl.urlToCdn(), StoragePaths.downloadDir(), AnimPlayContinuation(ivCenter, continuation))
            }
        }

        // Missing arguments leave both ids at 0.
        roomId = arguments?.getInt("roomId") ?: 0
        act = arguments?.getInt("act") ?: 0

        // The loading view covers only loadWishInfo and is dismissed on Main once that call
        // returns, whatever its result.
        val loadingView = loadingDialog(this, "加载中...")
        loadingView.show()

        CoroutineScope(Dispatchers.IO).launch {
            loadWishInfo()
            withContext(Dispatchers.Main) {
                loadingView.dismiss()
            }

        }

        // Needs only binding and MMKV, so it can draw before any load returns.
        updateAnimSwitch()

        // The four loads run one after another in one coroutine, so loadRankList, which sets
        // extra, waits for box info and history.
        CoroutineScope(Dispatchers.IO).launch {
            loadBoxInfo()
            loadHistory()
            loadRankList()
            getUserIsHideActivityRank()
        }
        binding.ivMakeWish.load(R.mipmap.room_make_wish_icon)

        binding.btnBuyKey.setOnClickListener {
            showKeyDialog()
        }

        binding.btnStopAnim.setOnClickListener {
            binding.ivCenter.stopPlay()
        }

        // Clears the in-flight guard by hand, letting tryOpenBox send again even if no answer
        // came.
        binding.btnReset.setOnClickListener {
            opening = false
        }
        // Only counts of 100 and 500 are offered here; selectCount reaches the same path with any
        // count.
        binding.btnOpen100.setOnClickListener {
            tryOpenBox(100)
        }
        binding.btnOpen500.setOnClickListener {
            tryOpenBox(500)
        }
        binding.swRank.setOnClickListener {
            // The stored flag defaults to true, and the switch is drawn from the value read before
            // the flip: stored true shows the off image, then false is written. The event reaches
            // other subscribers, and hideActivityRank then sends the change to the server.
            val enable = MMKV.defaultMMKV().decodeBool("enable.game.box.ranking", true)
            updateRankSwitch(enable)
            MMKV.defaultMMKV().encode("enable.game.box.ranking", !enable)
            EventBus.getDefault().post(BoxRankEvent())
            CoroutineScope(Dispatchers.IO).launch {
                hideActivityRank()
            }
        }
        binding.swAnim.setOnClickListener {
            // Defaults to false; the flag is flipped first and updateAnimSwitch redraws from the
            // new value.
            val enable = MMKV.defaultMMKV().decodeBool("enable.game.box.animation", false)
            MMKV.defaultMMKV().encode("enable.game.box.animation", !enable)
            updateAnimSwitch()
        }
        // Rank, history, withdraw and exchange dialogs each get only act and are shown on the
        // parent fragment manager.
        binding.btnRank.setOnClickListener {
            RankDialog().apply {
                arguments = Bundle().apply { putInt("act", act) }
            }.show(parentFragmentManager, "rank")
        }
        binding.btnHistory.setOnClickListener {
            HistoryDialog().apply {
                arguments = Bundle().apply { putInt("act", act) }
            }.show(parentFragmentManager, "history")
        }
        binding.btnWithdraw.setOnClickListener {
            WithdrawDialog().apply {
                arguments = Bundle().apply { putInt("act", act) }
            }.show(parentFragmentManager, "withdraw")
        }
        binding.btnExchange.setOnClickListener {
            ExchangeDialog2().apply {
                arguments = Bundle().apply { putInt("act", act) }
            }.show(parentFragmentManager, "exchange")
        }
        binding.ivMakeWish.setOnClickListener {
            showKeyDialog()
        }
    }


    /**
     * Stored true shows the off image; false or never set shows the on image.
     */
    fun updateAnimSwitch() {
        val enable = MMKV.defaultMMKV().decodeBool("enable.game.box.animation", false)
        if (enable) {
            binding.swAnim.load(R.mipmap.room_game_off_bg)
        } else {
            binding.swAnim.load(R.mipmap.room_game_on_bg)
        }
    }


    /**
     * Same image mapping as updateAnimSwitch: true draws the off image.
     */
    private fun updateRankSwitch(enable: Boolean) {
        if (enable) {
            binding.swRank.load(R.mipmap.room_game_off_bg)
        } else {
            binding.swRank.load(R.mipmap.room_game_on_bg)
        }
    }

    /**
     * Only reports errors; the data of getActivityRank is not read here. A null response also
     * fails the errcode check and toasts a null message.
     */
    suspend fun loadHistory() {
        val objectData = presenter?.getActivityRank(act)
        withContext(Dispatchers.Main) {
            if (objectData?.getOriginData()?.errcode != 0) {
                ToastUtil.show(objectData?.getOriginData()?.errmsg)
            }
        }
    }

    /**
     * Called at start and on each BoxKeyEvent; writes the key count text that tryOpenBox reads.
     * The text is written only when data is a GamePoint, so after an error it keeps its old value,
     * or stays empty before the first success, which makes tryOpenBox refuse.
     */
    internal suspend fun loadBoxInfo() {
        val objectData = presenter?.getActivityProgress(act)
        withContext(Dispatchers.Main) {
            if (objectData?.getOriginData()?.errcode != 0) {
                ToastUtil.show(objectData?.getOriginData()?.errmsg)
            }
            // The user's points in the game are the keys that open boxes.
            (objectData?.data as? GamePoint)?.let { binding.tvKeyCount.text = it.point.toString() }
        }
    }

    /**
     * Reads the activity detail for its link_activity into extra; also rerun from the purchase
     * dialog's callback.
     */
    private suspend fun loadRankList() {
        val objectData = presenter?.getActivityDetail(act)
        withContext(Dispatchers.Main) {
            if (objectData?.getOriginData()?.errcode != 0) {
                ToastUtil.show(objectData?.getOriginData()?.errmsg)
            }
            // The linked activity is the wish game whose coins and wishes go with this box.
            (objectData?.data as? ActivityIndex)?.let { extra = it.link_activity }
        }
    }


    /**
     * Same error-only handling as loadHistory, for claimActivityReward; runs while the loading
     * view shows.
     */
    private suspend fun loadWishInfo() {
        val objectData = presenter?.claimActivityReward(act)
        withContext(Dispatchers.Main) {
            if (objectData?.getOriginData()?.errcode != 0) {
                ToastUtil.show(objectData?.getOriginData()?.errmsg)
            }
        }
    }

    /**
     * Arrives on the main thread and moves the reload to IO, where loadBoxInfo switches back to
     * Main for the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: BoxKeyEvent) {
        CoroutineScope(Dispatchers.IO).launch {
            loadBoxInfo()
        }
    }

    fun showKeyDialog() {
        // The callback handed to the purchase dialog reloads the activity detail on IO, refreshing
        // extra.
        val dialog = MakeWishPurchaseDialog {
            CoroutineScope(Dispatchers.IO).launch {
                loadRankList()
            }
        }.apply {
            arguments = Bundle().apply {
                putInt("roomId", roomId);
                putInt("act", act)
            }
        }
        dialog.show(parentFragmentManager, dialog.tag)
    }

    /**
     * Checks run in order: an open in flight, a key count not loaded yet, then too few keys. With
     * 120 shown, 500 is refused and a RetryOpenBoxTask is posted for 500 ms later; 100 passes,
     * sets opening and sends redeem on IO.
     */
    fun tryOpenBox(num: Int) {

        if (opening) {
            ToastUtil.show("请稍后，正在获取宝盒")
            return
        }
        if (binding.tvKeyCount.text.isNullOrEmpty()) {
            ToastUtil.show("正在初始化游戏")
            return
        }
        if (num > binding.tvKeyCount.text.toString().toInt()) {
            ToastUtil.show("宝箱钥匙不足")
            binding.root.postDelayed(RetryOpenBoxTask(this), 500)
            return
        }
        // Set on the main thread before the request starts, so a second tap is refused until
        // showOpenResult clears it.
        opening = true
        if (MMKV.defaultMMKV().decodeBool("enable.game.box.animation")) {
            CoroutineScope(Dispatchers.IO).launch {
                openBoxRequest(num)
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                openBoxRequest(num)
            }
        }
    }

    /** Opens [num] boxes, as the count buttons of the shared click listener ask. */
    fun selectCount(num: Int) {
        tryOpenBox(num)
    }

    /**
     * Sends act, the count, roomId and extra, with fixed zeros in the other slots; a null
     * presenter yields a null response, which still clears opening and toasts a null message.
     */
    private suspend fun openBoxRequest(num: Int) =
        showOpenResult(presenter?.redeem(act, num, roomId, 0, extra, 0))


    /**
     * The answer to an open: the gifts won are shown and the score is read again; a refused open
     * shows the server's message. Either way another open may start.
     */
    private suspend fun showOpenResult(response: BaseResponse<Redemption>?) {
        // opening is cleared on Main first, whatever the outcome.
        withContext(Dispatchers.Main) {
            opening = false
            val data = response?.data
            // Only code 200 with data counts as a win; isAdded guards parentFragmentManager, which
            // throws once the fragment is detached.
            if (response?.code == 200 && data != null) {
                if (isAdded) WishObtainDialog(data).show(parentFragmentManager, "obtain")
            } else {
                ToastUtil.show(response?.msg)
            }
        }
        // Runs after the Main block, back on the caller's IO context, and reads the points again.
        getScore()
    }

    /** The user's points in the game (v1/activity/getScore), shown by [GetScoreAction]. */
    suspend fun getScore() {
        // Same request as loadBoxInfo, cast to the GamePoint type without a check; GetScoreAction
        // then runs on Main with a null completion.
        @Suppress("UNCHECKED_CAST")
        val response = presenter?.getActivityProgress(act) as BaseResponse<GamePoint>?
        withContext(Dispatchers.Main) {
            GetScoreAction(response, this@WishDialog, null).invokeSuspend(Unit)
        }
    }

    /** Whether the user hides from the box's rank (v1/rank/get_user_is_hide_activity_rank), shown on the rank switch by [HideActivityRankResultCoroutine]. */
    suspend fun getUserIsHideActivityRank() {
        // Runs last in the startup chain on IO.
        val response = presenter?.getUserIsHideActivityRank(act)
        withContext(Dispatchers.Main) {
            HideActivityRankResultCoroutine(response, this@WishDialog, null).invokeSuspend(Unit)
        }
    }

    /** Switches hiding from the box's rank (v1/rank/hide_activity_rank); [GameConfigHideCoroutine] shows the new state on the rank switch. */
    suspend fun hideActivityRank() {
        // Called from the rank switch's click after the local flag has flipped.
        val response = presenter?.hideActivityRank(act)
        withContext(Dispatchers.Main) {
            GameConfigHideCoroutine(response, this@WishDialog, null).invokeSuspend(Unit)
        }
    }

    /**
     * The static forms take the dialog explicitly. Those given a continuation start the suspend
     * method with startCoroutineUninterceptedOrReturn, which returns either the result or
     * COROUTINE_SUSPENDED and skips dispatcher interception, so the method runs on the calling
     * thread until it first suspends. setHideRank maps hide true to the off image.
     */
    companion object {
        /**
         * Also the value of staticState.
         */
        const val INITIAL_STATE = 0

        /** [updateRankSwitch] of [dialog], in the static form the split-out bodies call. */
        @JvmStatic
        fun updateRankSwitch(dialog: WishDialog, enable: Boolean) = dialog.updateRankSwitch(enable)

        /** The hide-from-rank state the server answered for [dialog], shown on its rank switch. */
        @JvmStatic
        fun setHideRank(dialog: WishDialog, hide: Boolean) = dialog.updateRankSwitch(hide)

        /** [getUserIsHideActivityRank] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun getUserIsHideActivityRank(dialog: WishDialog, continuation: Continuation<Unit>): Any? =
            dialog::getUserIsHideActivityRank.startCoroutineUninterceptedOrReturn(continuation)

        /** [hideActivityRank] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun hideActivityRank(dialog: WishDialog, continuation: Continuation<Unit>): Any? =
            dialog::hideActivityRank.startCoroutineUninterceptedOrReturn(continuation)

        /** [getScore] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun getScore(dialog: WishDialog, continuation: Continuation<Unit>): Any? =
            dialog::getScore.startCoroutineUninterceptedOrReturn(continuation)

        /** Read by the merged click listeners before they touch the dialog. */
        const val staticState = INITIAL_STATE
    }

}
