package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding2.RankPanelBaseBinding
import app.binding2.CapsuleToysBinding
import cn.tjldxq.tuyin.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.isDebug
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.urlToCdn
import com.star.cosmo.room.bean.ActivityIndex
import com.tencent.mmkv.MMKV
import util.AppExecutors
import gift.DownloadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import toast.ToastUtil

/**
 * Bottom-sheet dialog for the capsule-toy draw: loads box info, draw records and ranks on open,
 * and starts 1 or 10 draws from the buttons.
 */
class CapsuleToysDialog : BottomSheetDialogFragment() {

    lateinit var binding: CapsuleToysBinding

    private var capsuleApi: RoomCommonRepository? = null
    private var roomId = 0
    private var act = 0
    @JvmField var subAct = 0


    private val defaultBgUrl = if (isDebug()) {
        "https://dev.cdn.example/static/egg_default_bg_rs.mp4".urlToCdn()
    } else {
        "https://pro.cdn.example/static/egg_default_bg_rs.mp4".urlToCdn()
    }

    internal val bgUrl = if (isDebug()) {
        "https://dev.cdn.example/static/egg_bg_rs.mp4".urlToCdn()
    } else {
        "https://pro.cdn.example/static/egg_bg_rs.mp4".urlToCdn()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: BoxKeyEvent) {
        CoroutineScope(Dispatchers.IO).launch {
            fetchBoxPrizes()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Registered here and unregistered in onDestroy, so prize refreshes from BoxKeyEvent can
        // arrive while the view is gone.
        EventBus.getDefault().register(this)
        capsuleApi = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_capsule_toys, container, false)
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


        // Suspends until the default background video for the centre view has been downloaded
        CoroutineScope(Dispatchers.Main).launch {
            val animView = binding.ivCenter
            val remoteUrl = defaultBgUrl.urlToCdn()
            // The coroutine stays suspended until AnimDownloadListener resumes the continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                DownloadUtil.getInstance().download(
                    remoteUrl.urlToCdn(),
                    AppExecutors.executor(),
                    AnimPlayContinuation(animView, continuation)
                )
            }
        }


        // Missing arguments give 0 for both room id and act.
        roomId = arguments?.getInt("roomId") ?: 0
        act = arguments?.getInt("act") ?: 0
        // The loading dialog closes only after draw records return; box info loads in parallel and
        // does not hold it.
        val loadingPopup = loadingDialog("加载中...")
        loadingPopup.show()
        CoroutineScope(Dispatchers.IO).launch {
            fetchDrawRecords()
            withContext(Dispatchers.Main) {
                loadingPopup.dismiss()
            }
        }
        updateAnimSwitch()
        CoroutineScope(Dispatchers.IO).launch {
            fetchBoxInfo()
        }
        CoroutineScope(Dispatchers.IO).launch {
            activityIndex()
        }

        binding.ivIcon8.setOnClickListener {
            dismiss()
        }

        binding.ivIcon6.setOnClickListener {
            showSelectDialog()
        }
        binding.ivIcon5.setOnClickListener {
            startDraw(1)
        }
        binding.ivIcon7.setOnClickListener {
            startDraw(10)
        }
        binding.ivIcon4.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                fetchRankList()
            }
        }
        binding.swRank.setOnClickListener {
            // Switches hiding from the rank; the answer redraws the rank switch.
            CoroutineScope(Dispatchers.IO).launch {
                hideActivityRank()
            }
        }
        binding.swAnim.setOnClickListener {
            DialogClickListener3(this, 0).onClick(it)
        }

        binding.ivIcon1.setOnClickListener {
            binding.layoutDrawRecord.visibility = View.VISIBLE
        }
        binding.ivIcon2.setOnClickListener {
            binding.layoutDrawRecord.visibility = View.GONE
        }
        binding.ivIcon3.setOnClickListener {
            binding.layoutDrawRecord.visibility = View.GONE
        }
        // Empty listener keeps taps on the row from reaching views underneath.
        binding.layoutRow.setOnClickListener {
        }
    }

    internal suspend fun fetchBoxInfo() {
        val response = capsuleApi?.getBoxInfo(act)
        withContext(Dispatchers.Main) {
            ScoreLoadCoroutine(response, this@CapsuleToysDialog, null).invokeSuspend(Unit)
        }
    }

    internal suspend fun fetchBoxPrizes() {
        val response = capsuleApi?.getBoxPrizes(act)
        withContext(Dispatchers.Main) {
            ScoreLoadCoroutine(response, this@CapsuleToysDialog, null).invokeSuspend(Unit)
        }
    }

    private suspend fun fetchDrawRecords() {
        val response = capsuleApi?.getDrawRecords(act)
        withContext(Dispatchers.Main) {
            response
        }
    }

    private suspend fun fetchRankList() {
        val response = capsuleApi?.getRankList(act)
        withContext(Dispatchers.Main) {
            response
        }
    }

    /**
     * Passes act, count and room id; the two zeros and subAct are sent as they stand.
     */
    internal suspend fun openBox(count: Int) =
        capsuleApi?.openBox(act, count, roomId, 0, subAct, 0)

    private fun updateRankSwitch(enabled: Boolean) {
        if (enabled) {
            binding.swRank.load(R.mipmap.room_capsule_off_bg)
        } else {
            binding.swRank.load(R.mipmap.room_capsule_on_bg)
        }
    }

    fun updateAnimSwitch() {
        // When the key is absent the flag reads as false, which shows the "on" image.
        if (MMKV.defaultMMKV().decodeBool("enable.capsule.toys.animation", false)) {
            binding.swAnim.load(R.mipmap.room_capsule_off_bg)
        } else {
            binding.swAnim.load(R.mipmap.room_capsule_on_bg)
        }
    }

    fun showSelectDialog() {
        // Box info is fetched again when the purchase dialog calls back, so the coin balance is
        // reread after buying.
        val dialog = CapsuleToysPurchaseCoinDialog {
            CoroutineScope(Dispatchers.IO).launch {
                fetchBoxInfo()
            }
        }
        // The purchase dialog gets the same room id and act as this dialog.
        val bundle = Bundle()
        bundle.putInt("roomId", roomId)
        bundle.putInt("act", act)
        dialog.arguments = bundle
        dialog.show(parentFragmentManager, dialog.tag)
    }

    /** Same as [startDraw]. */
    fun select(count: Int) = startDraw(count)

    // 开盒
    fun startDraw(count: Int) {
        if (drawing) {
            ToastUtil.show("请稍后，正在扭蛋中")
            return
        }
        // An empty label means box info has not been shown yet, so the draw is refused rather than
        // compared against nothing.
        if (binding.tvLabel4.text.isNullOrEmpty()) { // 等待初始化
            ToastUtil.show("正在初始化游戏")
            return
        }
        // Balance comes from the text of tvLabel4, so the check fails until that label holds a
        // number; text that is not an integer throws here.
        if (count > binding.tvLabel4.text.toString().toInt()) {
            ToastUtil.show("抱歉，您的幸运币数量不足")
            // The top-up dialog opens half a second after the toast rather than at once.
            binding.root.postDelayed(Runnable {
                showSelectDialog()
            }, 500)
            return
        }
        // Set before the request starts, so a second tap during the draw hits the guard above;
        // the draw sets it back to false when its answer comes.
        drawing = true

        // Both branches run the same request; with the animation switch on, the draw's animation
        // plays before its result shows.
        if (MMKV.defaultMMKV().decodeBool("enable.capsule.toys.animation")) {
            CoroutineScope(Dispatchers.IO).launch {
                openBoxAnimSuspend(this@CapsuleToysDialog, count)
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                openBoxSuspend(this, this@CapsuleToysDialog, count)
            }
        }

    }

    /** Confirms the prompt to top up lucky coins: opens the purchase dialog. */
    fun confirm() = showSelectDialog()

    internal var drawing = false

    /** Refetches the box configuration (the box info), as after the rank switch changes. */
    suspend fun fetchBoxConfig() = fetchBoxInfo()

    /** The user's lucky coins, shown by [ScoreLoadCoroutine]: the box info load ([fetchBoxInfo]). */
    suspend fun getScore() = fetchBoxInfo()

    /** The draw records, under the name the init job calls ([fetchDrawRecords]). */
    suspend fun fetchBoxRecords() = fetchDrawRecords()

    /** Whether the user hides from the activity's rank, shown on the rank switch by [CapsuleUserHideRankCoroutine]. */
    suspend fun getUserIsHideActivityRank() {
        val response = capsuleApi?.getUserIsHideActivityRank(act)
        withContext(Dispatchers.Main) {
            CapsuleUserHideRankCoroutine(response, this@CapsuleToysDialog, null).invokeSuspend(Unit)
        }
    }

    /** Switches hiding from the activity's rank; [CapsuleHideRankCoroutine] shows the new state on the rank switch. */
    suspend fun hideActivityRank() {
        val response = capsuleApi?.hideActivityRank(act)
        withContext(Dispatchers.Main) {
            CapsuleHideRankCoroutine(response, this@CapsuleToysDialog, null).invokeSuspend(Unit)
        }
    }

    /** The activity's draw rule and linked activity (v1/activity/index), shown on the draw buttons by [ActivityIndexLambda]. */
    suspend fun activityIndex() {
        val response = capsuleApi?.let {
            executeRequest { ActivityIndexFetcher.fetch(it, JSONObject().put("activity_id", act)) as BaseResponse<ActivityIndex>? }
        }
        withContext(Dispatchers.Main) {
            ActivityIndexLambda(response, this@CapsuleToysDialog, null).invokeSuspend(Unit)
        }
    }

    companion object {
        /** [activityIndex] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun activityIndex(dialog: CapsuleToysDialog, continuation: Continuation<Unit>): Any? =
            dialog::activityIndex.startCoroutineUninterceptedOrReturn(continuation)

        /** [updateRankSwitch] of [dialog], in the static form the split-out bodies call. */
        @JvmStatic
        fun updateRankSwitch(dialog: CapsuleToysDialog, hide: Boolean) = dialog.updateRankSwitch(hide)

        /** [getScore] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun getScore(dialog: CapsuleToysDialog, continuation: Continuation<Unit>): Any? =
            dialog::getScore.startCoroutineUninterceptedOrReturn(continuation)

        /** [getUserIsHideActivityRank] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun getUserIsHideActivityRank(dialog: CapsuleToysDialog, continuation: Continuation<Unit>): Any? =
            dialog::getUserIsHideActivityRank.startCoroutineUninterceptedOrReturn(continuation)

        /** [hideActivityRank] of [dialog] run with [continuation], in the static form its continuation calls. */
        @JvmStatic
        fun hideActivityRank(dialog: CapsuleToysDialog, continuation: Continuation<Unit>): Any? =
            dialog::hideActivityRank.startCoroutineUninterceptedOrReturn(continuation)

        /** The draw state before any draw is started. */
        const val STATE_IDLE = 0

        /** The dialog style the sheet is shown with (STYLE_NORMAL). */
        const val DEFAULT_STYLE = STYLE_NORMAL

        /** Read by the shared click listeners before they touch the sheet. */
        const val DEFAULT_FLAG = 0
    }
}
