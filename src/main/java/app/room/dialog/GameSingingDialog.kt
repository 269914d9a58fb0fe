/*
 * Shows a bottom-sheet panel for an activity's box game. It reads the room and activity ids from
 * its arguments, then on each resume loads the activity name, the award rows for the current mode,
 * a looping background video and the user's points. Every network call runs in a new IO coroutine
 * on the repository created in onCreate, then switches to Main before touching the binding. The
 * mode (5 or 6) picks the point rule for the award rows and the type sent with box openings, and a
 * persisted animation flag decides how an opening's result is shown.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding2.LiveGiftPanelBaseBinding
import cn.tjldxq.tuyin.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.urlToCdn
import com.tencent.mmkv.MMKV
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import gift.DownloadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import util.AppExecutors
import toast.ToastUtil
import java.io.File

class GameSingingDialog : BottomSheetDialogFragment() {
    lateinit var binding: LiveGiftPanelBaseBinding

    /**
     * Read from the "roomId" argument in onViewCreated; only passed on to OpenBoxShareDialog.
     */
    private var roomId = 0 //房间号
    /**
     * Read from the "act" argument; every repository request in this dialog is keyed by it, so it
     * must be set before onResume's fetches run.
     */
    @JvmField var activityId = 0 //活动id
    /**
     * Delegates to mode through a property reference, so reads and writes here and by the shared
     * dispatchers always hit the same value.
     */
    private var dialogMode by this::mode
    /** The box mode as the shared Java click dispatchers set it: 5 normal, 6 advanced. */
    @JvmField var mode = 5
    /**
     * True from onResume until onDestroy.
     */
    private var isDialogOpen = false
    /**
     * Set by equip before a request and cleared on Main once the response is handled, so taps in
     * between are refused with a toast.
     */
    private var isFetching = false
    /**
     * Created in onCreate; stays null only before that, and every caller treats null as a failed
     * response.
     */
    internal var repository: RoomCommonRepository? = null

    /**
     * Mode 5 and onResume play the first video, mode 6 plays the third, and ivFrame2, ivFrame5 and
     * layoutTop play the others.
     */
    private val roomsVideoUrl = "https://cos.media.example/app/res/game_normal_bg.mp4"
    private val carVideoUrl = "https://cos.media.example/app/res/game_normal_anim.mp4"
    private val huajiVideoUrl = "https://cos.media.example/app/res/game_adv_bg.mp4"
    private val defaultVideoUrl = "https://cos.media.example/app/res/game_adv_anim.mp4"
    private val updateVideoUrl = "https://cos.media.example/app/res/game_adv_default_bg.mp4"
    /** Background video of the normal mode. */
    @JvmField val normalBgUrl = roomsVideoUrl
    /** Background video of the advanced mode. */
    @JvmField val advBgUrl = huajiVideoUrl
    /** Idle animation shown over the advanced mode's background. */
    @JvmField val advDefaultBgUrl = updateVideoUrl

    /** Reloads the award rows (the redemption counts) for the current [mode]. */
    fun loadRedemption() = loadGameAwardData()

    /** Brings the panel up to date after a mode change: reloads the award rows for [mode]. */
    fun refreshState() = loadGameAwardData()

    /** Same as [loadGameAwardData]. */
    fun fetchPointConfig() = loadGameAwardData()

    /**
     * Registers with EventBus here and unregisters in onDestroy, so box key events arrive only
     * while the fragment exists. requireContext works because the fragment is attached by
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        EventBus.getDefault().register(this)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding in a lateinit field, so any code that touches binding before this line
        // throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_singing, container, false)
        return binding.root
    }

    /**
     * Delivered on the main thread, but the request itself runs on IO and only the image load
     * returns to Main.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: BoxKeyEvent) {  //宝箱
        CoroutineScope(Dispatchers.IO).launch {
            fetchBanner()
        }
    }

    /**
     * Loads the big goods background into ivStar3. With no repository or a non-200 code nothing is
     * loaded, and the current image stays.
     */
    internal suspend fun fetchBanner() {
        val data = repository?.getActivity(activityId)
        withContext(Dispatchers.Main) {
            if (data?.code == 200) {
                val result = data.data
                binding.ivStar3.load(result?.goods_list?.goods_bg_big) {
                    placeholder(R.drawable.room_default_avatar)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        isDialogOpen = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    /**
     * Runs on every resume, not only the first. It shows a loading dialog until the activity name
     * returns and restarts the mode-5 background video whatever the current mode is. The award
     * rows and the score load in parallel with the name.
     */
    override fun onResume() {
        super.onResume()
        isDialogOpen = true
        val dismiss = loadingDialog(this, "加载中...")
        dismiss.show()
        CoroutineScope(Dispatchers.IO).launch {
            val data = repository?.getActivity(activityId)
            withContext(Dispatchers.Main) {
                dismiss.dialog?.dismiss()
                if (data?.code == 200) {
                    binding.tvStarName.text = data.data?.name
                }
            }
        }
        loadGameAwardData()
        playVideo(binding.ivBg, roomsVideoUrl)
        CoroutineScope(Dispatchers.IO).launch { getScore() }
    }

    /**
     * A nonzero head_pic_hide means hidden. A null data field also compares unequal to 0, so it
     * shows as hidden.
     */
    private suspend fun initGameNumsData() {
        val rankingResponse = repository?.getActivityFreeData(activityId)
        return withContext(Dispatchers.Main) {
            if (rankingResponse?.code == 200) {
                updateRankSwitch(rankingResponse.data?.head_pic_hide != 0)
            }
        }
    }

    /**
     * On failure the switch keeps its old image and the server message is toasted.
     */
    private suspend fun toggleRankHide() {
        val response = repository?.toggleHeadPicHide(activityId)
        return withContext(Dispatchers.Main) {
            if (response?.code == 200) {
                updateRankSwitch(response.data?.head_pic_hide != 0)
            } else ToastUtil.show(response?.msg)
        }
    }

    /**
     * The dialog view's parent is the bottom-sheet container, and forcing it to STATE_EXPANDED
     * opens the panel at full height instead of its peek height. The view is null outside the view
     * lifecycle, so the let skips that case.
     */
    override fun onStart() {
        super.onStart()
        // 底部弹框完全展开
        view?.let {
            val sheet = it.parent as View
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, and the elvis covers absent arguments, so both ids
        // fall back to 0.
        roomId = arguments?.getInt("roomId") ?: 0
        activityId = arguments?.getInt("act") ?: 0

        updateAnimSwitch() //控制动画开关
        CoroutineScope(Dispatchers.IO).launch {
            // 查询用户是否有免费机会
            getUserIsHideActivityRank()
        }
        binding.ivRight.setOnClickListener { dismiss() }
        binding.ivFrame4.setOnClickListener {
            // Switching mode reloads the award rows first, so they match the new point rule, then
            // changes the background.
            dialogMode = 5
            loadGameAwardData()
            playVideo(binding.ivBg, roomsVideoUrl)
        }
        binding.ivFrame3.setOnClickListener {
            dialogMode = 6
            loadGameAwardData()
            playVideo(binding.ivBg, huajiVideoUrl)
        }
        binding.ivFrame2.setOnClickListener { playVideo(binding.ivBg, carVideoUrl) }
        binding.ivFrame5.setOnClickListener { playVideo(binding.ivBg, defaultVideoUrl) }
        binding.layoutTop.setOnClickListener { playVideo(binding.ivBg, updateVideoUrl) }
        // Flips the persisted flag and redraws the switch. The next equip call reads the new
        // value.
        binding.swAnim.setOnClickListener {
            val enableAnim = MMKV.defaultMMKV().decodeBool("enable.game.animation", false)
            MMKV.defaultMMKV().encode("enable.game.animation", !enableAnim)
            updateAnimSwitch()
        }
        binding.swRank.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                hideActivityRank()
            }
        }
        binding.ivFrame1.setOnClickListener { loadGameAwardData() }
        binding.ivAnimBg4.setOnClickListener { dismiss() }
        // The three buttons open 1, 10 or 100 boxes, and the count is sent as open_type.
        binding.ivAnimBg1.setOnClickListener { equip(1) }
        binding.ivAnimBg2.setOnClickListener { equip(10) }
        binding.ivAnimBg3.setOnClickListener { equip(100) }
    }

    /**
     * Requests the first page of up to 20 point rules. Mode 6 reads rule_list[1], any other mode
     * rule_list[0], so mode 6 needs at least two rules. The rows show the point cost for 1, 10 and
     * 100 openings: a point of 5 gives x5, x50 and x500.
     */
    fun loadGameAwardData() {
        CoroutineScope(Dispatchers.IO).launch {
            val repo = repository
            val data = if (repo == null) null else {
                val params = JSONObject().apply {
                    put("activity_id", activityId)
                    put("page_size", 20)
                    put("page_index", 1)
                }
                executeRequest { repo.getGamePointConfigByActivityId(params) }
            }
            withContext(Dispatchers.Main) {
                val result = data
                if (result?.code == 200) {
                    result.data?.let {
                        if (dialogMode == 6) {
                            binding.tvName1.text = "x${it.rule_list[1].point}"
                            binding.tvName2.text = "x${it.rule_list[1].point * 10}"
                            binding.tvCount1.text = "x${it.rule_list[1].point * 100}"
                        } else {
                            binding.tvName1.text = "x${it.rule_list[0].point}"
                            binding.tvName2.text = "x${it.rule_list[0].point * 10}"
                            binding.tvCount1.text = "x${it.rule_list[0].point * 100}"
                        }
                    }
                } else ToastUtil.show(result?.msg)
            }
        }
    }

    /**
     * Downloads the CDN form of url into the cache dir and does nothing on error. If the view is
     * already playing, this call only stops it. Otherwise it starts an endless FIT_XY loop. In
     * both cases a VideoListener for the new file is attached, and it restarts that file when the
     * view reports destroy.
     */
    fun playVideo(animView: AnimView, url: String) {
        DownloadUtil.getInstance()
            .download(
                url.urlToCdn(),
                AppExecutors.cacheDir(),
                object : DownloadUtil.DownloadCallback() {
                    override fun onSuccess(file: File?, fileName: String?) {
                        if (file != null) {
                            if (animView.isRunning()) {
                                animView.stopPlay()
                            } else {
                                animView.startPlay(file)
                                animView.setLoop(Int.MAX_VALUE)
                                animView.setScaleType(ScaleType.FIT_XY)
                            }
                            animView.setAnimListener(VideoListener(file, animView))
                        }
                    }

                    override fun onError(e: Throwable?) {
                    }
                })
    }

    /**
     * The flag defaults to false, which shows room_game_on_bg. True shows room_game_off_bg.
     */
    fun updateAnimSwitch() {
        val enableAnim =
            MMKV.defaultMMKV().decodeBool("enable.game.animation", false)
        val drawable = if (!enableAnim) R.mipmap.room_game_on_bg else R.mipmap.room_game_off_bg
        binding.swAnim.load(drawable)
    }

    /**
     * 刷新排行榜开关图标
     */
    private fun updateRankSwitch(enableHide: Boolean) {
        val drawable = if (!enableHide) R.mipmap.room_game_on_bg else R.mipmap.room_game_off_bg
        binding.swRank.load(drawable)
    }

    /**
     * 开宝箱，开启动画时弹出开箱弹框
     */
    fun equip(index: Int) {
        // The flag is read once per call, before the isFetching guard, so changing the switch
        // mid-request affects only later openings.
        val openDrawBroadCast = MMKV.defaultMMKV().decodeBool("enable.game.animation")
        if (isFetching) return ToastUtil.show("请稍后，正在觅宝中...")
        isFetching = true
        // With the flag off, the result is toasted (code 2 gets a fixed message) and the score is
        // then refreshed from the same IO coroutine. With the flag on, a 200 opens
        // OpenBoxShareDialog without a score refresh.
        if (!openDrawBroadCast) {
            CoroutineScope(Dispatchers.IO).launch {
                val params = JSONObject().apply {
                    put("activity_id", activityId)
                    put("open_type", index)
                    // Mode 6 sends type 1; mode 5 and any other value send 0.
                    put("type", if (dialogMode == 6) 1 else 0)
                }
                val repo = repository
                val data = if (repo == null) null else executeRequest { repo.getGamePointConfig(params) }
                withContext(Dispatchers.Main) {
                    if (data?.code == 200) {
                        ToastUtil.show(data.msg)
                    } else if (data?.code == 2) {
                        ToastUtil.show("积分不足")
                    } else ToastUtil.show(data?.msg)
                    isFetching = false
                }
                getScore()
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val params = JSONObject().apply {
                    put("activity_id", activityId)
                    put("open_type", index)
                    put("type", if (dialogMode == 6) 1 else 0)
                }
                val repo = repository
                val data = if (repo == null) null else executeRequest { repo.getGamePointConfig(params) }
                withContext(Dispatchers.Main) {
                    if (data?.code == 200) {
                        // 打开开箱弹框
                        val openBoxShareDialog = OpenBoxShareDialog(roomId, data.data?.type, data.data?.level, 1)
                        // Shown only while the fragment is still added, because
                        // parentFragmentManager throws once it is detached.
                        if (isAdded) openBoxShareDialog.show(parentFragmentManager, "open_box_dialog")
                    } else ToastUtil.show(data?.msg)
                    isFetching = false
                }
            }
        }
    }

    /** The user's points in the activity (v1/activity/getScore), shown as the balance by [ScoreUpdateSuspend]. */
    suspend fun getScore() {
        // The response may be null when no repository exists. ScoreUpdateSuspend receives it on
        // Main and handles that case.
        val response = repository?.getBoxInfo(activityId)
        withContext(Dispatchers.Main) {
            ScoreUpdateSuspend(response, this@GameSingingDialog, null).invokeSuspend(Unit)
        }
    }

    /** Whether the user hides from the activity's rank, shown on the rank switch by [UserHideRankSuspend]. */
    suspend fun getUserIsHideActivityRank() {
        val response = repository?.getUserIsHideActivityRank(activityId)
        withContext(Dispatchers.Main) {
            UserHideRankSuspend(response, this@GameSingingDialog, null).invokeSuspend(Unit)
        }
    }

    /** Switches hiding from the activity's rank; [HideActivityRankLambda] shows the new state on the rank switch. */
    suspend fun hideActivityRank() {
        val response = repository?.hideActivityRank(activityId)
        withContext(Dispatchers.Main) {
            HideActivityRankLambda(response, this@GameSingingDialog, null).invokeSuspend(Unit)
        }
    }

    /**
     * Each static wrapper starts the suspend member with the given continuation. It returns
     * COROUTINE_SUSPENDED if the member suspends, and its result otherwise.
     */
    companion object {
        /** [updateRankSwitch] of [dialog], in the static form the split-out bodies call. */
        @JvmStatic
        fun updateRankSwitch(dialog: GameSingingDialog, enableHide: Boolean) = dialog.updateRankSwitch(enableHide)

        /** [getScore] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun getScore(dialog: GameSingingDialog, continuation: Continuation<Unit>): Any? =
            dialog::getScore.startCoroutineUninterceptedOrReturn(continuation)

        /** [getUserIsHideActivityRank] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun getUserIsHideActivityRank(dialog: GameSingingDialog, continuation: Continuation<Unit>): Any? =
            dialog::getUserIsHideActivityRank.startCoroutineUninterceptedOrReturn(continuation)

        /** [hideActivityRank] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun hideActivityRank(dialog: GameSingingDialog, continuation: Continuation<Unit>): Any? =
            dialog::hideActivityRank.startCoroutineUninterceptedOrReturn(continuation)

        /** Style index that the shared click dispatchers read before they act on this dialog. */
        const val DEFAULT_INDEX = 0
    }
}
