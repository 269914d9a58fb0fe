/*
 * Shows one user's profile page, whose id arrives as the "extraCommon" int extra. loadData starts
 * the user-detail and black-list requests, and observeViewModel waits for the user-detail result.
 * That result fills the album banner, header, labels, live panel and tab fragments. Follow and
 * unfollow clicks flip the local attention flag, then call MainViewModel, whose result LiveData
 * hide the loading dialog, redraw the attention views and post a SquareEvent. userCenterData is
 * lateinit and set only by the user-detail observer, so anything that reads it must run after the
 * first result arrives.
 */
package com.star.cosmo.main.user

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ktx.immersionBar
import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.imageviewer.XLiveTransformer
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.avatarThumbnail
import com.star.cosmo.common.ktx.buildImageUrls
import com.star.cosmo.common.ktx.imageTranslateUri
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.common.view.svga.AvatarFrameCache
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.CommentViewModel
import com.youth.banner.indicator.CircleIndicator
import adapter.AlbumBannerAdapter
import org.greenrobot.eventbus.EventBus as EventCenter
import cn.tjldxq.tuyin.R
import databinding.PersonalHomePageBinding
import handlers.AppBarOffsetListener
import handlers.AttentionClickListener
import app.ui.handlers.AttentionToggleHandler
import app.ui.handlers.AvatarFrameCallback
import app.ui.handlers.AvatarPreviewHandler
import handlers.BannerClickListener
import app.ui.handlers.BaseHiltPersonalHomeActivity
import handlers.ChatClickHandler
import app.ui.handlers.CopyUserNumberClickListener
import app.ui.handlers.EditProfileClickHandler
import app.ui.handlers.GuildSquareClickListener
import app.ui.handlers.HomeClickListener
import handlers.LiveImageClickHandler
import app.ui.handlers.MoreMenuClickListener
import app.ui.handlers.PersonalHomePagerAdapter
import handlers.PersonalHomeTabFragment
import handlers.ScrollListener
import handlers.StateLayoutBlock
import app.data.LoginUserManager
import app.common.ui.fetchUserInfoDetail
import app.common.ui.loadBlackStatus
import toast.ToastUtil
import utils.ViewUtil
import utils.dp
import click.click
import viewext.state

/**
 * Other modules open this screen through this router path, and they must put the profile user's id
 * in the "extraCommon" int extra.
 */
@Route(path = "/module_main/PersonalHomePageActivity")
class PersonalHomePageActivity : BaseHiltPersonalHomeActivity<PersonalHomePageBinding, MainUserViewModel>() {
    companion object {
        const val NO_ID = 0

    }

    @get:JvmName("userIdExtra")
    private val userId by lazy {
        // Read from the intent once, on first access; -1 when the extra is absent.
        intent.getIntExtra("extraCommon", -1)
    }

    private val mainUserViewModel by viewModels<MainUserViewModel>()
    private val commonViewModel: CommonViewModel by viewModels()
    @get:JvmName("mainViewModelLazy")
    private val mainViewModel by viewModels<MainViewModel>()
    /** The comment view model's lazy, for the Java menu handlers (the same view model as commentViewModel). */
    @JvmField val commentViewModelLazy: Lazy<CommentViewModel> = viewModels<CommentViewModel>()
    private val commentViewModel by viewModels<CommentViewModel>()

    /**
     * Assigned only inside the userCenterData observer. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why the avatar-frame observer checks
     * isInitialized first.
     */
    internal lateinit var userCenterData: UserCenterData

    /**
     * An avatar that starts with this path is left out of the album list, so the default avatar
     * picture never becomes a banner page.
     */
    private val defaultAvatarPath = "/icon/def_user_avatar_img.png"

    /** The loading dialog of the base screen, under the name this screen uses. */
    private val loadingDialog: LoadingWeakReference
        @JvmName("loadingDialogRef") get() = getLoadingDialog()


    /**
     * Stays null until a black-status request succeeds. A failed request, or a response with no
     * data, leaves it unchanged or null.
     */
    @JvmField var blackStatus: Boolean? = null

    /**
     * Set in setupViews. The data observer walks its fragments, so initView must run before the
     * first userCenterData emission.
     */
    private lateinit var pageAdapter: PersonalHomePagerAdapter

    override fun createBinding(): PersonalHomePageBinding {
        return PersonalHomePageBinding.inflate(layoutInflater)
    }

    override fun initView(binding: PersonalHomePageBinding) {
        binding.setupViews()
    }

    /**
     * An extension on the binding, so the receiver's own views (chat, attention) are reached
     * without a prefix.
     */
    fun PersonalHomePageBinding.setupViews() {
        binding.toolbar.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            it.setNavigationOnClickListener(HomeClickListener(this@PersonalHomePageActivity, 0))
            immersionBar {
                fitsSystemWindows(true)
            }
            // Tints the navigation arrow white once the support action bar has installed it.
            toolbar.navigationIcon?.setTint(Color.WHITE)
        }
        binding.collapsingToolbarLayout.setMListener(ScrollListener(this, this@PersonalHomePageActivity))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, this@PersonalHomePageActivity))

        binding.stateLayout.onRefresh(StateLayoutBlock)

        pageAdapter = PersonalHomePagerAdapter(this@PersonalHomePageActivity)
        binding.viewPager.adapter = pageAdapter

        // attach() needs the ViewPager2 adapter to be set already, so this comes after the adapter
        // assignment. Tab titles come from the string array in tab order.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            GuildSquareClickListener(resources.getStringArray(R.array.main_personal_home_page_array))
        ).attach()
        chat.click(ChatClickHandler(this@PersonalHomePageActivity))
        attention.click(AttentionClickListener(this@PersonalHomePageActivity))
        binding.more.click(MoreMenuClickListener(this@PersonalHomePageActivity))

        // enlarge the touch area of the copy icon by 50dp
        ViewUtil.expandTouchArea((50f * resources.displayMetrics.density + 0.5f).toInt(), binding.ivCopy)
        binding.ivCopy.click(CopyUserNumberClickListener(this@PersonalHomePageActivity))
        // INVISIBLE keeps their layout space until the data arrives. The observer then makes them
        // VISIBLE for other users or GONE for the user's own page.
        binding.bottomPanel.visibility = View.INVISIBLE
        binding.more.visibility = View.INVISIBLE

        binding.liveImage.click(LiveImageClickHandler(this@PersonalHomePageActivity))

    }

    override fun observeViewModel() {
        // The main render path. Each non-null emission hides the loading dialog, stores the data,
        // shows content and rebuilds every view from it.
        commonViewModel.userCenterData.observe(this) {
            if (it == null) return@observe
            toggleVisibility(loadingDialog, false)
            userCenterData = it

            binding.stateLayout.showContent()
            val albumsList = arrayListOf<Album>()
            // Builds the banner images. If the album field yields URLs, each one becomes an Album
            // and the avatar is not added. If the album is empty or yields no URLs, the avatar is
            // added only when it is non-empty and not the default path. An empty avatar leaves the
            // list empty.
            it.album.run {
                if (isNullOrEmpty()) {
                    if (it.avatar.isNullOrEmpty()) {
                        return@run
                    }
                } else {
                    val list = it.album.buildImageUrls()
                    if (list.isEmpty()) {
                        if (it.avatar.isNullOrEmpty()) {
                            return@run
                        }
                    } else {
                        for (item in list) {
                            albumsList.add(Album(item))
                        }
                        return@run
                    }
                }
                if (it.avatar.isNotEmpty() && !it.avatar.startsWith(defaultAvatarPath, false)) {
                    it.avatar.let { avatar -> albumsList.add(Album(avatar)) }
                }
            }

            it.albums = albumsList


            // When no image survived, for example with an empty album and an empty avatar, a
            // bundled placeholder drawable's URI becomes the single album entry.
            if (it.albums.isNullOrEmpty()) {
                albumsList.add(Album(imageTranslateUri(applicationContext, R.mipmap.main_personal_homepage_img).toString()))
                it.albums = albumsList
            }

            binding.isOnline.visibility = if (it.isOnline == 1) View.VISIBLE else View.GONE
            // Safe to call here because userCenterData was assigned above; it draws the follow
            // state from isAttention.
            refreshAttentionView()
            // The attention button's handler is set again on every emission.
            binding.attentionBtn.click(AttentionToggleHandler(this))
            binding.let { binding ->
                binding.userAvatar.transform(it.avatar.avatarThumbnail())
                binding.userAvatar.setAvatarFrame(it.userId, false)
                // Requests the avatar frame for this user id. The frameLiveData observer below
                // redraws the avatar when the cache updates.
                AvatarFrameCache.fetch(it.userId.toString())
                binding.nickTitle.text = it.nickname
                binding.pnl.setNumber(it.userNumber, it.isPrettyNumber, 12, null)
                binding.toolbar.title = it.nickname
                //banner
                if (!it.albums.isNullOrEmpty()) {

                    val transformer = XLiveTransformer(this)
                    // The same transformer goes to both the adapter and the click listener, so the
                    // banner and the tapped-image viewer share it.
                    binding.album.setAdapter(AlbumBannerAdapter(it.albums, transformer))
                        .addBannerLifecycleObserver(this)
                        .setIndicator(CircleIndicator(this))
                        .setIndicatorGravity(2)
                        .setIndicatorSelectedColorRes(R.color.color_D6F75C)
                        .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                        .setOnBannerListener(BannerClickListener(it, this, transformer))
                }





                // True when at least one room has inRoomStatus 1. A null room list gives false.
                val isInRoom = it.room?.firstOrNull { room -> room.inRoomStatus == 1 } != null

                binding.liveImagePanel.visibility = if (isInRoom) View.VISIBLE else View.GONE

                // With no live panel, the header is shrunk to 20dp tall with a 20dp top margin,
                // and the info panel is set 180dp from the top. The params are reassigned so the
                // views lay out again.
                if (!isInRoom) {

                    (binding.headerView.layoutParams as FrameLayout.LayoutParams).also { flp ->
                        flp.topMargin = 20f.dp()
                        flp.height = 20f.dp()
                    }.also { params ->
                        binding.headerView.layoutParams = params
                    }

                    (binding.userInfoPanel.layoutParams as FrameLayout.LayoutParams).also { flp ->
                        flp.topMargin = 180f.dp()
                    }.also { params ->
                        binding.userInfoPanel.layoutParams = params
                    }

                }



                //livePanel
                binding.livePanel.liveAvatar.run {
                    transform(it.avatar.avatarThumbnail())
                    setAvatarFrame(it.userId, true)
                }
                binding.livePanel.wave.load(R.mipmap.common_wave_white)


                // The cache key is the intent's user id as a string, while the fetch above used
                // the data's userId.
                val key = getUserId2().toString()
                val cached = AvatarFrameCache.cache[key]
                if (cached != null) Log.i("cccc", "hit cache $key avatar frame")

                // goods type 8 is the custom label shown next to the nickname
                val customLabItem = cached?.goods?.firstOrNull { gi -> gi.goodsType == 8 }
                // A cached goods item of type 8 is shown at once. On a cache miss, the cache loads
                // the entry asynchronously and AvatarFrameCallback receives it.
                if (customLabItem != null) {
                    binding.glLabel.setCustomLab(customLabItem.goodsIcon)
                } else {
                    AvatarFrameCache.load(key, AvatarFrameCallback(this))
                }


                val liveLevel: Int = it.liveLevel
                val userLevel: Int = it.userLevel
                var liveLevelValidTime: Long = 0
                var userLevelValidTime: Long = 0
                var vipLevel: Int  = 0
                // nobleEndTime is truncated to Int before it is passed to the label view.
                val vipValidTime: Int = it.nobleEndTime.toInt()

                it.run {
                    if (liveLevelActive) {
                        // An active level is given a validity of now plus 630,000 ms (10 min + 30
                        // s). An inactive one stays 0.
                        liveLevelValidTime = System.currentTimeMillis() + 10 * 60 * 1000 + 30 * 1000
                    }
                    if (userLevelActive) {
                        userLevelValidTime = System.currentTimeMillis() + 10 * 60 * 1000 + 30 * 1000
                    }
                    vipLevel = nobleLevel
                }
                // accounts created within the last day count as new users
                val is_show_new_1: Boolean
                val create_time: Long = it.createTime
                // createTime is compared in seconds. For example, createTime 1,000 gives 1,000 +
                // 86,400 = 87,400, which is still "new" while the current epoch second is below
                // 87,400.
                is_show_new_1 = create_time + 24 * 60 * 60 > System.currentTimeMillis() / 1000

                binding.glLabel.setLabelData(it.sex, it.age, is_show_new_1, liveLevel,
                    userLevel, liveLevelValidTime, userLevelValidTime,  vipLevel, vipValidTime)


                // The chat/follow bar and the more menu appear only when someone else's page is
                // shown.
                binding.bottomPanel.visibility = if (!isSelf()) View.VISIBLE else View.GONE
                binding.more.visibility = if (!isSelf()) View.VISIBLE else View.GONE
                // Every tab fragment gets the fresh data. Fragments that have already loaded
                // re-run initData so they show it.
                pageAdapter.fragments.forEach { fragment ->
                    if (fragment is PersonalHomeTabFragment) {
                        fragment.userCenterData = getUserCenterData()
                        if (fragment.loaded) fragment.initData()
                    }
                }

                // On one's own page, an avatar tap opens profile editing. For another user, the
                // preview handler is set only when an avatar URL exists.
                if (isSelf()) {
                    binding.userAvatar.click(EditProfileClickHandler(this))
                } else {
                    if (!it.avatar.isNullOrEmpty()) {
                        binding.userAvatar.click(AvatarPreviewHandler(this, it))
                    }
                }
            }

        }
        // An error message replaces the page with the error state and drops the loading dialog.
        commonViewModel.noticeText.observe(this) {
            if (it == null) return@observe
            toggleVisibility(loadingDialog, false)
            binding.stateLayout.showError(it)
        }


        // The local isAttention flag was already flipped before the request, so the redraw shows
        // the new state. The event's Boolean is true here, so other listeners can tell this result
        // from emptyEvent's.
        mainViewModel.emptyResult.observe(this) {
            if (it == null) return@observe
            toggleVisibility(loadingDialog, false)
            refreshAttentionView()
            EventCenter.getDefault().post(SquareEvent(4, -1,  Pair(getUserId2(), true)))
        }

        // Same as emptyResult except the event's Boolean is false.
        mainViewModel.emptyEvent.observe(this) {
            if (it == null) return@observe
            toggleVisibility(loadingDialog, false)
            refreshAttentionView()
            EventCenter.getDefault().post(SquareEvent(4, -1,  Pair(getUserId2(), false)))
        }

        // Any message from the attention requests is shown as a toast after the dialog closes.
        mainViewModel.messageResult.observe(this) {
            if (it == null) return@observe
            toggleVisibility(loadingDialog, false)
            ToastUtil.show(it)
        }


        // 头像框缓存更新 -> 自动刷新 UI
        AvatarFrameCache.frameLiveData.observe(this) {
            if (it == null) return@observe
            // Frame updates can arrive before the first user data, so the redraw is skipped until
            // userCenterData is set.
            if (this::userCenterData.isInitialized) {
                binding.userAvatar.transform(getUserCenterData().avatar.avatarThumbnail())
                binding.userAvatar.setAvatarFrame(getUserCenterData().userId, false)
            }
        }
    }
    /**
     * Shows the loading state, then requests user detail and black status. The black-status
     * request passes false, so it opens no dialog of its own.
     */
    override fun loadData() {
        binding.stateLayout.showLoading()
        commonViewModel.fetchUserInfoDetail(getUserId2())
        loadBlackStatus(false)
    }

    /**
     * Used by the handler classes. Throws if the data has not arrived yet.
     */
    fun getUserCenterData(): UserCenterData {
        return userCenterData
    }

    fun getMainViewModel(): MainViewModel {
        return mainViewModel
    }

    /**
     * Returns the same value as getProfileUserId.
     */
    fun getUserId2(): Int {
        return userId
    }

    /** The id of the user whose page this is (the "extraCommon" extra; -1 when missing). */
    fun getProfileUserId(): Int = userId

    /**
     * False when logged out. When logged in, the !! operators throw if the login info or its
     * userInfo is null.
     */
    fun isSelf(): Boolean {
        if (!LoginUserManager.getInstance().isLoggedIn) {
            return false
        }
        val loginUserInfo = LoginUserManager.getInstance().getLoginUserInfo()!!
        return loginUserInfo.userInfo!!.user_id == getUserId2()
    }

    /**
     * When already following, the attention view gets state(false) and the button shows the cancel
     * text with no icon. Otherwise it gets state(true) and the follow text with a leading plus
     * drawable.
     */
    fun refreshAttentionView() {
        if (getUserCenterData().isAttention) {
            binding.attention.let {
                it.state(false)
            }
            binding.attentionBtn.let {
                it.text = "取消关注"
                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            binding.attention.let {
                it.state(true)
            }
            binding.attentionBtn.let {
                it.text = "关注"
                it.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.applicationContext, R.drawable.baseline_add_24), null, null, null)
            }
        }

    }
    /**
     * Shows the dialog, flips the local flag at once, then sends the cancel request. The observers
     * above close the dialog when the result arrives.
     */
    fun toggleAttention() {
        toggleVisibility(loadingDialog, true)
        getUserCenterData().updateAttention()
        getMainViewModel().cancelAttentionRequest(getUserId2())
    }
    /**
     * Same flow as toggleAttention, but it flips the flag before showing the dialog and sends the
     * follow request.
     */
    fun submitAttention() {
        getUserCenterData().updateAttention()
        toggleVisibility(loadingDialog, true)
        getMainViewModel().attentionRequest(getUserId2())
    }
    /**
     * loadingState only decides whether the dialog opens. Both success and failure hide it, and
     * failure leaves blackStatus unchanged.
     */
    fun loadBlackStatus(loadingState: Boolean) {
        if (loadingState) toggleVisibility(loadingDialog, true)
        commonViewModel.loadBlackStatus(getUserId2(), object: LiveRequestCallback<UserBlackListData>(this) {
            override fun onSuccessful(response: BaseResponse<UserBlackListData>) {
                toggleVisibility(loadingDialog, false)
                blackStatus = response.data?.isBlack
            }
            override fun onFailure(throwable: Throwable) {
                toggleVisibility(loadingDialog, false)
            }
        })
    }


}
