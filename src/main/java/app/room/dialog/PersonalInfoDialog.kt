/*
 * Shows a bottom sheet with another room user's profile, built from fragment arguments and one
 * network request. onCreate must run first: it reads the seat, the user id string and an optional
 * JSON decoration map from arguments, and takes room info from RoomManager. onViewCreated wires
 * the buttons to shared click listeners, starts decoration SVGA and label loading from the map,
 * and calls loadOtherUserInfo. That request runs in lifecycleScope and fills userInfo, then the
 * avatar, name, signature, follow icon, level tags and gift wall; a failed or null response shows
 * a toast instead.
 */
package app.room.dialog

import com.google.gson.reflect.TypeToken
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.business.ui.ClickActionListener
import e5.JsonUtil
import click.onClick
import app.listeners.DialogActionClickListener
import app.room.databinding.RoomDialogPersonalInfoBinding
import app.room.ui.GiftWallAdapter
import toast.ToastUtil
import app.ui.handlers.MultiActionClickListener
import app.ui.handlers.RelationClickListener
import app.util.DensityUtil
import cn.tjldxq.tuyin.R
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import gift.DecorationRepository
import gift.RoomManager
import kotlinx.coroutines.launch
import org.json.JSONObject

class PersonalInfoDialog : BottomSheetDialogFragment() {

    lateinit var seat: SeatBean

    @JvmField var roomInfo: RoomInfoBean? = null

    private lateinit var binding: RoomDialogPersonalInfoBinding

    lateinit var userNum: String

    var repository: RoomCommonRepository? = null


    private lateinit var adapter: GiftWallAdapter

    /**
     * Stays null until loadOtherUserInfo gets a 200 response, so anything reading it earlier sees
     * null.
     */
    @JvmField var userInfo: OtherUserInfo? = null

    /**
     * Keys are Int and values Long; it stays empty when the "map" argument is absent or fails to
     * parse.
     */
    var decorationMap = mapOf<Int, Long>()

    var onSeatSelected: ((SeatBean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)

        // Each dialog builds its own repository from the fragment's context.
        repository = RoomCommonRepository(requireContext())
        roomInfo = RoomManager.getInstance().roomInfo
        // The !! throws if arguments or the "seatBean" entry are missing, so callers must always
        // supply a seat.
        seat = arguments?.getSeatBean()!!

        // Must be a decimal integer string, because loadOtherUserInfo converts it with toInt
        // before sending it.
        userNum = arguments?.getString("userid")!!

        // 全部都要转Long然后在挂件id

        try {
            // A parse failure is caught below and only printed, leaving decorationMap empty, so
            // the dialog still opens without decorations.
            val mapType = object : TypeToken<Map<Int, Long>>() {}.type
            arguments?.getString("map")?.let {
                val map: Map<Int, Long> = JsonUtil.getInstance().fromJson(it, mapType)
                decorationMap = map
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the bottom sheet attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_personal_info, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with an empty list; the gift wall rows arrive later through setList once the user
        // info loads.
        adapter = GiftWallAdapter(arrayListOf())

        binding.rvGiftwall.adapter = adapter

        // The callback ignores a null result or a missing animation path, so no animation plays
        // for undecorated users.
        DecorationRepository.getInstance().loadDecorationSvga(decorationMap) {
            it?.animation_path?.let { path -> path.loadSvga(binding.svgaView) }
        }

        DecorationRepository.getInstance().loadDecorationLabels(decorationMap) {
            it?.goods_image?.let { it1 -> binding.userTagView.setCustomLab(it1) }
        }


        // The second argument selects which action the shared listener runs.
        binding.btnSticker.setOnClickListener(
            StickerClickListener(
                this,
                1
            )
        )
        binding.btnAction.setOnClickListener(
            DialogActionClickListener(
                this,
                2
            )
        )
        binding.btnGiftSelect.setOnClickListener(
            GiftSelectClickListener(
                this,
                1
            )
        )
        binding.btnMulti.setOnClickListener(
            MultiActionClickListener(
                this,
                3
            )
        )
        binding.btnRelation.setOnClickListener(
            RelationClickListener(
                this,
                4
            )
        )

        binding.btnFollow.setOnClickListener(
            ClickActionListener(
                this,
                4
            )
        )

        binding.btnMessage.setOnClickListener(ActionClickListener(this, 1))


        // A null seat userId is sent as 0 under the "extraCommon" key.
        binding.imgHead.onClick {
            ARouter.getInstance()
                .build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", seat.userId?.toInt() ?: 0)
                .navigation(requireActivity())
        }

        binding.lighton.onClick {
            ARouter.getInstance()
                .build("/module_main/GiftWallActivity")
                .withInt("extraCommon", seat.userId?.toInt() ?: 0)
                .navigation(requireActivity())
        }


        loadOtherUserInfo(userNum)

    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun Bundle.getSeatBean(): SeatBean? {
        // API 33 added the class-typed getSerializable; older releases need the untyped call plus
        // a cast.
        return if (Build.VERSION.SDK_INT >= 33) {
            getSerializable("seatBean", SeatBean::class.java)
        } else {
            getSerializable("seatBean") as SeatBean
        }
    }


    fun loadOtherUserInfo(userId: String) {

        // The coroutine is bound to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val response = repository?.otherUserInfoRequest(JSONObject().apply {
                put("user_id", userId.toInt())
            })
            // Only code 200 with a non-null response counts as success; a null response toasts a
            // null message.
            if (response != null && response.code == 200) {

                userInfo = response.data

                userInfo?.let { otherUserInfo ->


                    var resId = R.mipmap.common_person_follow_icon
                    // The follow icon is the default, and attention values 10 and 20 switch the
                    // button to the unfollow icon.
                    when (otherUserInfo.attention) {
                        10, 20 -> {
                            resId = R.mipmap.common_person_unfollow_icon
                        }
                    }
                    val data = otherUserInfo
                    val icon = data.avatar


                    val imageLoader = Coil.imageLoader(binding.imgHead.context)
                    // Coil loads the avatar into imgHead at an 80 dp square, converted to pixels
                    // for this context.
                    val request = ImageRequest.Builder(binding.imgHead.context)
                        .data(icon)
                        .target(binding.imgHead)
                        .size(DensityUtil.dp2px(this@PersonalInfoDialog, 80f), DensityUtil.dp2px(this@PersonalInfoDialog, 80f))
                        .build()
                    imageLoader.enqueue(request)

                    binding.tvNickname.text = data.nickname

                    // A null or empty signature is replaced by a fixed placeholder line.
                    binding.tvSign.text = data.privateSign.takeUnless { it.isNullOrEmpty() }
                        ?:"这家伙很懒，什么也没留下"
                    binding.btnFollow.setBackgroundResource(resId)

                    binding.pnl.setData(data.userNumber, data.isPrettyNumber, 12, null)

                    // Level ids and levels come from the seat's pairs (first is the id, second the
                    // level), while noble data comes from the response; any exception here is only
                    // logged, so the gift wall below still fills.
                    try {
                        // 听众等级
                        val userId = seat.userLevel.first
                        val userLevel = seat.userLevel.second
                        // 主播等级
                        val anchorId = seat.anchorLevel.first
                        val anchorLevel = seat.anchorLevel.second
                        // 贵族等级
                        val nobleLevel = otherUserInfo.nobleLevel
                        val nobelTime = otherUserInfo.nobleEndTime
                        // createTime is compared in seconds: createTime 1000 and a clock of 50000
                        // s give 87400 > 50000, so the user counts as new for 86400 s after
                        // creation.
                        val isNewUser = otherUserInfo.createTime + 86400 > (System.currentTimeMillis() / 1000)


                        binding.userTagView.setUserInfo(
                            gender = otherUserInfo.sex,
                            age = otherUserInfo.age,
                            isNewUser = isNewUser,
                            anchorLevel = anchorLevel,
                            userLevel = userLevel,
                            anchorLeveId = anchorId,
                            userLevelId = userId,
                            nobleLevel = nobleLevel,
                            nobilityExpire = nobelTime
                        )

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        LogUtils.i(e.printStackTrace())
                    }

                    // Replaces the adapter's contents with the fetched gift wall.
                    adapter.setList(otherUserInfo.giftWall)


                }


            } else {
                ToastUtil.e(response?.msg)
            }

        }
    }

    companion object {
        const val initialFlag = 0

        /** Style number the shared click dispatchers read before they act on this dialog. */
        const val DEFAULT_STYLE = 0

        /** The same number, under the name other dispatchers read. */
        const val DEFAULT_VALUE = 0
    }

}
