/*
 * Hosts a live voice room screen. initView builds the view: status bar, title bar, bottom bar,
 * seat list, message tab and mini game. observeViewModel binds the room view model's LiveData to
 * that view, and loadData joins the room through the RoomManager singleton and the TRTC voice
 * room. State reaches the screen through LiveData observers, EventBus subscribers and callbacks
 * handed to dialogs. Animations run through four AnimQueue instances that onDestroy releases.
 * Switching to another room stores it in pendingRoom and finishes the activity; onDestroy then
 * opens the new room.
 */
package com.star.cosmo.room.ui.roombase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.common.event.FirstChargeBean;
import com.star.cosmo.common.event.RoomBannerEvent;
import com.star.cosmo.common.event.RoomEnterAnimEvent;
import com.star.cosmo.common.event.RoomEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.Wish;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.TopThree;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.avatar.AvatarLiveView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.mmkv.MMKV;
import com.tencent.qgame.animplayer.util.ScaleType;

import app.room.ui.LiveSeatAdapter;
import com.star.cosmo.base.task.TaskPriority;
import anim.AnimQueue;
import com.star.cosmo.base.task.BaseTask;
import annotation.BindEventBus;
import app.listeners.SecureClickListener;
import chat.ChatSender;
import coroutine.CoroutineLauncher;
import binding.RoomFragmentBaseRoomBinding;
import app.room.dialog.ActionClickListener;
import roomdialog.LiveEndDialog;
import app.room.dialog.MessageListDialog;
import app.room.dialog.RoomConfigDialog;
import effect.AvatarEffectTask;
import event.SendBoxEvent;
import event.RewardEvent;
import app.dorvarel.FloatViewLifecycle;
import gift.BannerAnimTask;
import gift.FloatScreenDispatcher;
import gift.DecorationManager;
import gift.InputPanelLauncher;
import gift.RoomManager;
import gift.GiftTask;
import app.room.message.RoomMessageTabFragment;
import app.ui.handlers.MultiSwitchObserver;
import com.lxj.xpopup.enums.PopupPosition;
import app.recycler.util.RecyclerViewUtils;
import action.ActionDispatcher;
import app.room.listener.AvatarDetachWaveListener;
import roomkit.BaseCallbackTask;
import roomkit.BigHeadAnimateController;
import app.room.listener.BigHeadProgressTask;
import repository.RoomRefreshCoroutine;
import app.room.listener.FinishActivityTask;
import app.room.listener.GameBannerFragmentClickListener;
import app.room.listener.MiddleAnimationReference;
import app.room.listener.RoomHostFragmentHiltBase;
import roomkit.SeatAnimateController;
import app.room.listener.SeatClickHandler;
import app.room.listener.SeatListLoadTask;
import kotlinx.coroutines.BuildersKt;
import roomkit.SeatUrlRunnable;
import app.room.listener.StartRoomCallback2;
import app.room.listener.StartSvgaAnimReference;
import app.room.listener.TopAnimationReference;
import app.room.listener.WishGiftListener;
import kotlinx.coroutines.CoroutineStart;
import screen.ScreenUtil;
import seatlist.SeatListUpdateTask;
import sylevik.SyleVikDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import com.blankj.utilcode.util.ThreadUtils;
import toast.ToastUtil;
import app.data.LoginUserManager;
import app.data.UserDataManager;
import click.ViewClickBinder;
import widget.IVEncLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.collections.CollectionsKt;

@BindEventBus
public class RoomFragment extends RoomHostFragmentHiltBase implements RoomCommonActivity.FirstChargeCallback {

    /** Placeholder constant read by the click dispatchers before they cast their target to this fragment. */
    public static final int EMPTY_INT = 0;

    /**
     * Set in loadData from the shared TRTC instance; getTrtcVoiceRoom throws if it is read before
     * then.
     */
    public TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Message tab that initView places into fl_msg_root.
     */
    public RoomMessageTabFragment mMessageFragment;
    /**
     * Room id and password to open once this fragment is destroyed. onSendMsgEvent(RoomEvent) sets
     * it, and onDestroy uses it only when the id is positive.
     */
    public Pair<Integer, String> pendingRoom;
    /**
     * Created in initView and nulled in onDestroy. applySeatCustomInfo passes these controllers to
     * DecorationManager, so they can be null there after destruction.
     */
    public SeatAnimateController mSeatAnimateController;
    public BigHeadAnimateController mBigHeadAnimateController;

    /**
     * Four independent animation queues, each released in onDestroy. Group 1 receives entry
     * effects from onEnterRoomAnimEvent and is cleared when gift effects are switched off. Group 4
     * receives entry banners.
     */
    public final AnimQueue mGroup1ThreadExecutor = new AnimQueue("group1");
    public final AnimQueue mGroup2ThreadExecutor = new AnimQueue("group2");
    public final AnimQueue mGroup3ThreadExecutor = new AnimQueue("group3");
    public final AnimQueue mGroup4ThreadExecutor = new AnimQueue("group4");
    // The same queues, under the names the animation references and callbacks use.
    public final AnimQueue svgaQueue = mGroup1ThreadExecutor;
    public final AnimQueue group1Dispatcher = mGroup1ThreadExecutor;
    public final AnimQueue topQueue = mGroup2ThreadExecutor;
    public final AnimQueue middleQueue = mGroup3ThreadExecutor;
    /**
     * Seat adapter: initView attaches it to rvSeat, and onDestroy releases its view holders.
     */
    public final LiveSeatAdapter mSeatAdapter = new LiveSeatAdapter();
    /** The same adapter as {@link #mSeatAdapter}. */
    public final LiveSeatAdapter seatAdapter = mSeatAdapter;

    /**
     * Room view model, created on first access from the owner, store, extras and factory getters
     * that the constructor wires.
     */
    public final Lazy<RoomBaseViewModel> roomViewModelLazy;
    /**
     * Holds the extraRoomId argument boxed as an Object; getRoomId unboxes it.
     */
    public final Lazy<Object> roomIdLazy;

    @Override
    public final void onFirstCharge(FirstChargeBean firstChargeBean) {
        // Once the first charge is reported, the first-charge entry icon is hidden.
        ImageView ivFirstCharge = requireBinding(this).ivFirstCharge;
        ViewClickBinder.setVisible(ivFirstCharge, false);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        RoomFragmentBaseRoomBinding mBinding = (RoomFragmentBaseRoomBinding) viewBinding;
        // Transparent status bar drawn under statusBarView, light status bar icons and a black
        // navigation bar; init applies these settings immediately.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.getBarParams().fullScreen = false;
        immersionBar.statusBarView(requireBinding(this).statusBarView);
        immersionBar.statusBarDarkFont(false);
        immersionBar.getBarParams().navigationBarColor = ContextCompat.getColor(requireActivity(), R.color.base_black);
        immersionBar.init();

        ImageView ivFirstCharge = mBinding.ivFirstCharge;
        // The first-charge icon becomes visible, with a click handler, only when a cached
        // first-charge entry exists; otherwise it keeps the visibility set in the layout.
        if (LoginUserManager.cachedFirstCharge != null) {
            ViewClickBinder.setVisible(ivFirstCharge, true);
            ivFirstCharge.setOnClickListener(new SecureClickListener(this, 3));
        }

        // Video animations in vapView are cropped to fill the view.
        mBinding.vapView.setScaleType(ScaleType.CENTER_CROP);

        // 初始化标题
        initTitleView();

        // 初始化底部
        initBottomBar();

        // Both controllers are created here so that applySeatCustomInfo has controllers to hand to
        // DecorationManager once seat data arrives.
        mSeatAnimateController = new SeatAnimateController(RoomFragment.this);
        mBigHeadAnimateController = new BigHeadAnimateController(RoomFragment.this);

        mMessageFragment = new RoomMessageTabFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // replace leaves a single message tab in fl_msg_root. commit is asynchronous, so the tab
        // attaches after this method returns.
        transaction.replace(R.id.fl_msg_root, mMessageFragment, mMessageFragment.getTag());
        transaction.commit();

        requireBinding(this).rvSeat.setAdapter(mSeatAdapter);
        // A null item animator turns off RecyclerView's default change animation, so seat updates
        // redraw without flicker.
        requireBinding(this).rvSeat.setItemAnimator(null);

        mSeatAdapter.setRecyclerView(requireBinding(this).rvSeat);

        requireBinding(this).imgHead.setOnClickListener(new IVEncLinearLayout(RoomFragment.this, 4));
        mSeatAdapter.setOnItemChildClickListener(new SeatClickHandler(RoomFragment.this));
        requireBinding(this).imgHead.addOnAttachStateChangeListener(new AvatarDetachWaveListener());
        // Copies the argument room id into the view model.
        getRoomViewModel().setRoomId(getRoomId());

        // 公告点击事件
        requireBinding(this).tvNotice.setOnClickListener(new ActionClickListener(RoomFragment.this, 3));

        // 游戏小游戏模块
        GameView mGameView = requireBinding(this).gvView;
        // The mini game view gets this fragment's banner click listener and the current room id.
        mGameView.setMGameViewListener(new GameBannerFragmentClickListener(RoomFragment.this));
        mGameView.setData(getRoomId());

        // BaseCallbackTask runs once, five seconds after the view is built, through the root
        // view's message queue.
        requireBinding(this).getRoot().postDelayed(new BaseCallbackTask(RoomFragment.this), 5000L);
    }

    @Override
    public final ViewBinding createBinding() {
        return RoomFragmentBaseRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void observeViewModel() {
        // Each LiveData is observed with the fragment as the lifecycle owner and wrapped in
        // MultiSwitchObserver with mode 2. The inner observers below skip null values.
        getRoomViewModel().enterSeatIndex.observe(RoomFragment.this, new MultiSwitchObserver(2, new EnterSeatObserver()));
        getRoomViewModel().boxGift.observe(RoomFragment.this, new MultiSwitchObserver(2, new BoxGiftObserver()));
        getRoomViewModel().micForbidStatus.observe(RoomFragment.this, new MultiSwitchObserver(2, new MicObserver()));
        getRoomViewModel().roomInfo.observe(RoomFragment.this, new MultiSwitchObserver(2, new RoomInfoObserver()));
        getRoomViewModel().liveEnd.observe(RoomFragment.this, new MultiSwitchObserver(2, new LiveEndObserver()));

        getRoomViewModel().floatScreen.observe(RoomFragment.this, new MultiSwitchObserver(2, new FloatScreenObserver()));
        getRoomViewModel().topThree.observe(RoomFragment.this, new MultiSwitchObserver(2, new TopThreeObserver()));

        getRoomViewModel().micState.observe(RoomFragment.this, new MultiSwitchObserver(2, new MicStatusObserver()));
        getRoomViewModel().unreadCount.observe(RoomFragment.this, new MultiSwitchObserver(2, new UnreadCountObserver()));
        getRoomViewModel().finishRoom.observe(RoomFragment.this, new MultiSwitchObserver(2, new RoomFinishObserver()));
        getRoomViewModel().hotValue.observe(RoomFragment.this, new MultiSwitchObserver(2, new HotValueObserver()));
        getRoomViewModel().destroyRoomBean.observe(RoomFragment.this, new MultiSwitchObserver(2, new DestroyRoomObserver()));
        getRoomViewModel().bigHeadMainUser.observe(RoomFragment.this, new MultiSwitchObserver(2, new BigHeadObserver()));
        getRoomViewModel().isAdmin.observe(RoomFragment.this, new MultiSwitchObserver(2, new SyleVikObserver()));
        getRoomViewModel().otherUserInfo.observe(RoomFragment.this, new MultiSwitchObserver(2, new FollowObserver()));
        // Seat list changes are forwarded through ThreadUtils.runOnUiThread, so SeatListUpdateTask
        // always applies the new list on the main thread, whichever thread reported it.
        getRoomViewModel().setSeatListListener(new RoomBaseViewModel.SeatListListener() {
            @Override
            public final void onSeatListChange(List<SeatBean> list) {
                ThreadUtils.runOnUiThread(new SeatListUpdateTask(RoomFragment.this, list));
            }
        });
    }

    @Override
    public void loadData() {
        // The instance must be set here because getTrtcVoiceRoom is used later in this method and
        // by later callbacks.
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(requireContext());
        RoomManager.InstanceHolder mRoomViewModel;
        RoomInfoBean roomInfoBean;
        // If the room manager cannot supply room info, the screen shows an error toast and
        // finishes the activity instead of joining.
        try {
            mRoomViewModel = RoomManager.holder;
            roomInfoBean = mRoomViewModel.getInstance().getRoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("出现了一些问题，请重试");
            requireActivity().finish();
            return;
        }
        // postValue delivers the cached room info to RoomInfoObserver on the main thread.
        getRoomViewModel().roomInfo.postValue(roomInfoBean);
        RoomBaseViewModel model = getRoomViewModel();
        int roomId = getRoomId();
        // Refreshes room data in a coroutine bound to the view model; EnterRoomCallback launches
        // the same refresh again after the enter result arrives.
        CoroutineLauncher.launch(model, new RoomRefreshCoroutine(model, roomId, null));
        // Joining is asynchronous; its outcome arrives in EnterRoomCallback.
        mRoomViewModel.getInstance().enterRoom(getRoomId(), new EnterRoomCallback());
        getRoomViewModel().getApplySeatList();
        getRoomViewModel();
        getTrtcVoiceRoom();
        // The room manager singleton gets the view model as its listener and becomes the TRTC
        // delegate, which links voice room events to the manager and, through it, to the view
        // model.
        RoomManager roomManager = mRoomViewModel.getInstance();
        roomManager.listener = getRoomViewModel();
        getTrtcVoiceRoom().setDelegate(roomManager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxEvent(SendBoxEvent boxEvent) {
        // Opens a box with type 1 for the seats carried by the event; the outcome goes to
        // RaffleResultCallback.
        getRoomViewModel().openBox(boxEvent.boxId, boxEvent.count, 1, getRoomId(), boxEvent.seats,
                new RaffleResultCallback());
    }

    @Override
    public final void onDestroy() {
        // The clean-up steps sit in one try block, so an exception does not prevent
        // super.onDestroy. Steps after the one that throws are still skipped; for example, an
        // exception from releaseAllViewHolders leaves all four queues unreleased.
        try {
            mSeatAnimateController = null;
            mBigHeadAnimateController = null;
            mSeatAdapter.releaseAllViewHolders();
            mGroup1ThreadExecutor.release();
            mGroup2ThreadExecutor.release();
            mGroup3ThreadExecutor.release();
            mGroup4ThreadExecutor.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

        // The pending room is opened after super.onDestroy. An id of 0 or less means there is no
        // room to open, and a null password is sent as an empty string.
        if (pendingRoom != null && pendingRoom.getFirst().intValue() > 0) {
            int roomId = pendingRoom.getFirst().intValue();
            String pwd = pendingRoom == null || pendingRoom.getSecond() == null ? "" : pendingRoom.getSecond();
            ARouter.getInstance();
            ARouter.getInstance().build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", roomId)
                    .withString("extraRoomPwd", pwd)
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomAnimEvent(RoomEnterAnimEvent event) {
        final String url = event.getUrl();
        TaskPriority priority = TaskPriority.HIGH;
        // checkNotNull throws when the event carries no URL, so every RoomEnterAnimEvent must have
        // one.
        Intrinsics.checkNotNull(url);
        BaseTask mOtherGiftConfig = new GiftTask(url, requireBinding(this).svgaView, null, NoOpStringCallback.INSTANCE);
        // Entry effects go into group 1 with HIGH priority, in the same queue that switching gift
        // effects off clears.
        mOtherGiftConfig.priority = priority;
        mGroup1ThreadExecutor.add(mOtherGiftConfig);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(RoomBannerEvent event) {
        final String url = event.getUrl();
        final TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
        event.getUserPackage();
        // 进入房间动画
        BannerAnimTask mOtherGiftConfig = new BannerAnimTask(url, requireBinding(this).svgaBanner, userInfo,
                NoOpStringCallback.INSTANCE);
        // Banners go to group 4, a separate queue from the group 1 entry effects.
        mGroup4ThreadExecutor.add(mOtherGiftConfig);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardEvent(RewardEvent event) {
        // A null event or a null user leaves the id null, and checkNotNull below then throws.
        final OnlineUserBean.User data = event == null ? null : event.user;
        final Integer userId = data == null ? null : data.getUser_id();

        Intrinsics.checkNotNull(userId);
        // A user who is not on a seat gets index 0 in the seat passed to the gift dialog.
        final SeatBean user = getRoomViewModel().findSeatByUserId(userId);
        final SeatBean seatBean = new SeatBean();
        seatBean.setIndex(user == null ? 0 : user.getIndex());
        seatBean.setUserName(event == null || data == null ? null : data.getNickname());
        seatBean.setUserId(userId.toString());
        seatBean.setUserAvatar(event == null || data == null ? null : data.getAvatar());

        final RoomInfoBean value = getRoomViewModel().roomInfo.getValue();
        // The gift dialog opens only once room info is loaded; a reward event that arrives before
        // the first roomInfo value does nothing.
        if (value != null) {
            getContext();
            // Same popup options as showGiftDialog; h is set to 15dp converted to pixels.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.s = false;
            popupInfo.i = Boolean.FALSE;
            popupInfo.d = Boolean.TRUE;
            popupInfo.p = true;
            popupInfo.h = ScreenUtil.dp2px(getContext(), 15.0F);
            FragmentActivity activity = requireActivity();
            BasePopupView dialog = new RoomSelectGiftDialog(activity, null, value, null, seatBean, 32);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomEvent event) {
        // Records the target room and finishes the activity. onDestroy then opens it, so the new
        // room starts only after this one has been torn down.
        pendingRoom = new Pair<>(event.getRoomID(), event.getMsg());
        requireActivity().finish();
    }

    /**
     * Hook that EnterRoomCallback calls on code 0; it is empty here, and subclasses can override
     * it.
     */
    public void onEnterRoomSuccess() {

    }

    /**
     * Returns the instance that loadData set. Before that,
     * throwUninitializedPropertyAccessException always throws, so the return null is never
     * reached.
     */
    public final TRTCVoiceRoom getTrtcVoiceRoom() {
        TRTCVoiceRoom tRTCVoiceRoom = mTRTCVoiceRoom;
        if (tRTCVoiceRoom != null) {
            return tRTCVoiceRoom;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTRTCVoiceRoom");
        return null;
    }

    public final RoomBaseViewModel getRoomViewModel() {
        return (RoomBaseViewModel) roomViewModelLazy.getValue();
    }

    /**
     * Unboxes roomIdLazy; with no arguments the value is 0.
     */
    public final int getRoomId() {
        return ((Number) roomIdLazy.getValue()).intValue();
    }

    public void initBottomBar() {
        // Bottom bar actions: the gift picker, a dialog built with the room id and a seat-list
        // refresh callback, the mic toggle, the message list, the two input panels, and leaving
        // the room.
        requireBinding(this).bbView.setBottomBarListener(new BottomBarView.BottomBarListener() {
            @Override
            public final void onEnterClick() {
                // The gift picker opens from onEnterClick.
                showGiftDialog();
            }

            @Override
            public final void onEmojiClick() {
                // ChatRefreshCallback reloads the seat application list when the dialog invokes
                // it.
                SyleVikDialog syleVikDialog = new SyleVikDialog(getRoomId(), getTrtcVoiceRoom(),
                        new ChatRefreshCallback(RoomFragment.this));
                syleVikDialog.show(getChildFragmentManager(), syleVikDialog.getTag());
            }

            @Override
            public final void onSuccess2() {
                final RoomManager.InstanceHolder roomService = RoomManager.holder;
                // The mic toggle goes through the room manager singleton, not directly through the
                // TRTC instance.
                roomService.getInstance().toggleMic();
            }

            @Override
            public final void onGiftClick() {
                final MessageListDialog messageListDialog = new MessageListDialog();
                messageListDialog.show(getChildFragmentManager(), messageListDialog.getTag());
            }

            @Override
            public final void onSyleVikClick() {
                InputPanelLauncher.openPanel("", true);
            }

            @Override
            public final void onChatClick() {
                InputPanelLauncher.showInput$default(null, 3);
            }

            @Override
            public final void onMinimizeClick() {
                exitApp();
            }
        });
    }

    public void initTitleView() {
        requireBinding(this).titleView.setLiveTitleListener(new LiveTitleView.LiveTitleListener() {
            @Override
            public final void onBackClick() {
                exitApp();
            }

            @Override
            public final void onFollowClick() {
                // Following requires both the main user's number and id; if either is missing, the
                // tap has no effect.
                final SeatBean seat = getRoomViewModel().bigHeadMainUser.getValue();
                if (seat != null && seat.getUserNum() != null && seat.getUserId() != null) {
                    getRoomViewModel().followAnchor(seat.getUserId());
                }
            }

            @Override
            public final void onRankClick() {
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                        .withInt("extraRoomId", getRoomId())
                        .navigation();
            }

            @Override
            public final void onMenuClick() {
                // Admins get the settings dialog, whose hooks destroy the room, send a mode
                // signal, toggle gift effects and leave the room. Everyone else gets the
                // right-side drawer, which RoomDrawerListener handles.
                if (RoomManager.holder.getInstance().isSelfAdmin) {
                    final RoomInfoBean value = getRoomViewModel().roomInfo.getValue();
                    RoomConfigDialog roomSettingDialog = new RoomConfigDialog(value);
                    roomSettingDialog.show(getChildFragmentManager(), roomSettingDialog.getTag());
                    roomSettingDialog.onNameSelected = new ClearSeatCallback(RoomFragment.this);
                    roomSettingDialog.onModeSelected = new UpdateSeatCallback(RoomFragment.this);
                    roomSettingDialog.onLayoutChanged = new GiftEffectToggle(RoomFragment.this);
                    roomSettingDialog.onSeatChanged = new ExitRoomCallback(RoomFragment.this);
                    return;
                }
                Context context = requireContext();
                // The drawer's popup options are set to Right and true before show.
                BasePopupView drawerView = new ListDrawerPopupView(context, new RoomDrawerListener(RoomFragment.this));
                requireContext();
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.l = PopupPosition.Right;
                popupInfo.m = true;
                drawerView.popupInfo = popupInfo;
                drawerView.show();
            }

            @Override
            public final void onAvatarClick() {
                SeatBean seat = getRoomViewModel().bigHeadMainUser.getValue();
                if (seat == null) {
                    return;
                }
                // Chat opens only if the user id parses as an int. For example, a null id becomes
                // the string "null" through String.valueOf, toIntOrNull returns null for it, and
                // no chat opens.
                String userId = String.valueOf(seat.getUserId());
                if (StringsKt.toIntOrNull(userId) != null) {
                    List list = CollectionsKt.listOf(userId);
                    ChatSender.startChat(userId, UserDataManager.holder.getInstance(), list, false);
                }
            }
        });
    }

    /**
     * roomState must be non-null, because anchorStatus is read right after logging. The mute
     * button shows only when anchorStatus is 1.
     */
    public final void onMicStatusChanged(RoomManager.RoomState roomState) {
        LogUtils.a("micStatusChanged", roomState == null ? null : MainKt.toJson(roomState));
        if (roomState.anchorStatus == 1) {
            ViewClickBinder.setVisible(requireBinding(this).bbView.getMuteBtn(), true);
        } else {
            ViewClickBinder.setVisible(requireBinding(this).bbView.getMuteBtn(), false);
        }
        // The mic icon turns off when micStatus is 2 or micState is 3, turns on when micState is
        // 2, and stays unchanged for any other values.
        if (roomState.micStatus == 2 || roomState.micState == 3) {
            requireBinding(this).bbView.setMicOn(false);
        } else if (roomState.micState == 2) {
            requireBinding(this).bbView.setMicOn(true);
        }
    }


    /**
     * Shows the floating view for the application (null if the fragment is detached) and finishes
     * the activity if there is one. Unlike requireActivity, this works on a detached fragment.
     */
    public final void exitApp() {
        Activity current = getActivity();
        Application application = current != null ? current.getApplication() : null;
        FloatViewLifecycle.holder.show(application);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Builds the recipient list as the main user followed by the room manager's seats, and
     * preselects RoomManager's selected index. For example, main user A and seats [B, C] give [A,
     * B, C]. A null seat list means no dialog; a null main user is still inserted at position 0.
     */
    public final void showGiftDialog() {
        final SeatBean value = getRoomViewModel().bigHeadMainUser.getValue();
        final RoomManager.InstanceHolder mRoomViewModel = RoomManager.holder;
        final List<SeatBean> seatList = mRoomViewModel.getInstance().seatList;
        mRoomViewModel.getInstance();
        int selectedIndex = RoomManager.getSelectedIndex();
        if (seatList != null) {
            // Copying first keeps the manager's own seat list unchanged when the main user is
            // inserted.
            ArrayList<SeatBean> seats = new ArrayList<>(seatList);
            seats.add(0, value);
            // 送礼物
            RoomInfoBean roomInfo = getRoomViewModel().roomInfo.getValue();
            FragmentActivity activity = requireActivity();
            RoomSelectGiftDialog dialog = new RoomSelectGiftDialog(activity, seats, roomInfo, selectedIndex, null, 48);
            // Box gifts chosen in the dialog go to BoxGiftCallback.
            dialog.setBoxCallback(new BoxGiftCallback());
            getContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.s = false;
            popupInfo.i = Boolean.FALSE;
            popupInfo.d = Boolean.TRUE;
            popupInfo.p = true;
            popupInfo.h = ScreenUtil.dp2px(getContext(), 15.0F);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    /**
     * ASYNC mode runs this on an EventBus background thread, so each view change is posted to the
     * main looper. Only type 9 events do anything.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        if (event.getType() == 9) {
            final TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
            final SeatBean value = getRoomViewModel().bigHeadMainUser.getValue();
            // When the sender is the main user and the event has a URL, the URL is posted to
            // SeatUrlRunnable.
            if (value != null && (Intrinsics.areEqual(value.getUserId(), userInfo == null ? null : userInfo.userId))) {
                String url = event.getUrl();
                if (url != null) {
                    new Handler(Looper.getMainLooper()).post(new SeatUrlRunnable(this, url));
                }
            }
            // Finds the sender's position in the room manager's seat list, or -1 if absent. For
            // example, a sender in the third seat gives i = 2.
            Iterator<SeatBean> iterator = RoomManager.holder.getInstance().seatList.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                SeatBean next = iterator.next();
                if (Intrinsics.areEqual(next.getUserId(), userInfo == null ? null : userInfo.userId)) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                RecyclerView recyclerView = mSeatAdapter.getRecyclerView();
                // The seat position is used as the child index in the seat RecyclerView; the
                // effect runs only when that child is an AvatarLiveView and the event has a URL.
                View view = recyclerView == null ? null : recyclerView.getChildAt(i);
                if (view instanceof AvatarLiveView) {
                    String url = event.getUrl();
                    if (url != null) {
                        new Handler(Looper.getMainLooper()).post(new AvatarEffectTask(view, 1, url));
                    }
                }
            }
        }
    }

    /**
     * Wires the view model lazy. A single unsynchronized owner lazy, derived from this fragment,
     * feeds the store, creation-extras and factory getters, so all three read the same owner. The
     * room id lazy reads the arguments on first access.
     */
    public RoomFragment() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy lazy3 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        this.roomViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class), new ViewModelStoreGetter(lazy3),
                new CreationExtrasGetter(lazy3), new ViewModelFactoryGetter(this, lazy3));
        this.roomIdLazy = LazyKt.lazy(new RoomIdGetter());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the room_map store when the stored last_room_id differs from this room. For
        // example, a stored 12 with room 15 clears it. MMKV reads a missing key as 0, so a missing
        // key also clears the store unless the room id is 0.
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        Integer lastRoomId;
        if (mmkv != null) {
            lastRoomId = mmkv.decodeInt("last_room_id");
        } else {
            lastRoomId = null;
        }
        int roomId = getRoomId();
        // 切换到其他房间时清空上一个房间的缓存
        if (lastRoomId == null || lastRoomId.intValue() != roomId) {
            MMKV roomMap = MMKV.mmkvWithID("room_map");
            if (roomMap != null) {
                roomMap.clear();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        // The same room only gets a toast. Otherwise checkEnter resolves a password, and
        // StartRoomPasswordCallback leaves the current voice room before the switch.
        if (roomEvent.getRoomId() == getRoomId()) {
            ToastUtil.show("\u4f60\u5df2\u7ecf\u5728\u623f\u95f4\u4e2d");
            return;
        }
        FragmentActivity activity = requireActivity();
        ActionDispatcher.holder.getInstance().checkEnter(activity, roomEvent.getRoomId(),
                new StartRoomPasswordCallback(roomEvent));
    }

    /**
     * Static accessor for the typed view binding; checkNotNull throws NullPointerException
     * whenever the binding field is null.
     */
    public static final RoomFragmentBaseRoomBinding requireBinding(RoomFragment roomFragment) {
        Object binding = roomFragment.binding;
        Intrinsics.checkNotNull(binding);
        return (RoomFragmentBaseRoomBinding) binding;
    }

    /**
     * Converts the seat's byte-array custom info under the UserMall key into a map and applies it
     * to both animate controllers. A seat without custom info passes a null map.
     */
    public static final void applySeatCustomInfo(SeatBean seatBean, RoomFragment roomFragment) {
        HashMap<String, byte[]> customInfo = seatBean.getCustomInfo();
        Map<Integer, Long> convertMap = customInfo != null ? ExtraFunctionKt.convertMap(customInfo, "UserMall") : null;
        DecorationManager.Holder instance = DecorationManager.holder;
        instance.getInstance().applySeatDecorations(convertMap, roomFragment.mSeatAnimateController);
        instance.getInstance().applyBigHeadDecorations(convertMap, roomFragment.mBigHeadAnimateController);
    }

    /**
     * Takes the seat index from the view model and asks the TRTC room to enter that seat.
     */
    private final class EnterSeatObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        EnterSeatObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                int seatIndex = ((Number) value).intValue();
                getTrtcVoiceRoom().enterSeat(seatIndex, new com.tencent.cos.xml.model.ci.ai.bean.a_2());
            }
            return Unit.INSTANCE;
        }
    }

    private final class BoxGiftObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        BoxGiftObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            // 宝箱礼物在此不做处理
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows one toast for status 2 and a different toast for every other value.
     */
    private final class MicObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        MicObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                int status = ((Number) value).intValue();
                ToastUtil.show(status == 2 ? "\u4f60\u5df2\u88ab\u7981\u6b62\u4f7f\u7528\u9ea6\u514b\u98ce"
                        : "\u4f60\u53ef\u4ee5\u4f7f\u7528\u9ea6\u514b\u98ce\u4e86");
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Applies room info to the screen: the background image loaded through Coil, the title data,
     * the public chat state, the heat value, seat scoring, the owner lookup and the wish list.
     */
    private final class RoomInfoObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        RoomInfoObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                RoomInfoBean bean = (RoomInfoBean) value;
                ImageView rootBg = requireBinding(RoomFragment.this).rootBg;
                String bgPath = bean.getBg_path();
                ImageLoader imageLoader = Coil.imageLoader(rootBg.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(rootBg.getContext());
                builder.data(bgPath);
                builder.target(rootBg);
                imageLoader.enqueue(builder.build());
                String categoryName = bean.getRoom_category_name();
                requireBinding(RoomFragment.this).titleView.setRoomInfo(bean.getRoom_name(), categoryName,
                        bean.getCover_path(), String.valueOf(bean.getRoom_number()), bean.is_pretty_number());
                // Public chat is open only for status 1. When it is closed, any open input popup
                // is dismissed and the shared reference cleared, so later code does not reuse it.
                boolean publicChatOpen = bean.getPublic_chat_status() == 1;
                requireBinding(RoomFragment.this).bbView.setEnterStatus(publicChatOpen);
                if (!publicChatOpen) {
                    BottomPopupView chatPopup = InputPanelLauncher.popupView;
                    if (chatPopup != null) {
                        chatPopup.dismiss();
                    }
                    InputPanelLauncher.popupView = null;
                }
                requireBinding(RoomFragment.this).tvHot.setText(ExtraFunctionKt.formatHotValue(bean.getHeat_value()));
                // Seat scores are enabled only for seat_score_status 2.
                RoomManager.holder.getInstance().setSeatScoreEnabled(bean.getSeat_score_status() == 2);
                getRoomViewModel().loadOwnerInfo(String.valueOf(bean.getOwner_id()));
                List<Wish> wishList = bean.getWish_list();
                // A null wish list keeps the wish view's previous data and listener.
                if (wishList != null) {
                    requireBinding(RoomFragment.this).wishView.setData(wishList);
                    requireBinding(RoomFragment.this).wishView.setMWishViewListener(new WishGiftListener(RoomFragment.this));
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The owner finishes at once only when the destroy bean has no broadcast record; with a record
     * the activity stays open, and DestroyRoomObserver shows the owner the end dialog. Other users
     * leave after one second through FinishActivityTask.
     */
    private final class LiveEndObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        LiveEndObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                ToastUtil.show("\u76f4\u64ad\u7ed3\u675f");
                if (RoomManager.holder.getInstance().isOwner()) {
                    DestoryRoomBean bean = getRoomViewModel().destroyRoomBean.getValue();
                    if ((bean != null ? bean.getBroadcast_record() : null) == null) {
                        requireActivity().finish();
                    }
                } else {
                    requireBinding(RoomFragment.this).bbView.postDelayed(new FinishActivityTask(RoomFragment.this), 1000L);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * FloatScreenDispatcher gets three references to this fragment: the top, middle and svga
     * animation references.
     */
    private final class FloatScreenObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        FloatScreenObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                FloatScreen screen = (FloatScreen) value;
                FloatScreenDispatcher.dispatch(screen, new TopAnimationReference(RoomFragment.this),
                        new MiddleAnimationReference(RoomFragment.this), new StartSvgaAnimReference(RoomFragment.this));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Takes the avatars of up to three charm users and sends an empty string for each missing
     * place. For example, two users give (a1, a2, "").
     */
    private final class TopThreeObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        TopThreeObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                TopThree topThree = (TopThree) value;
                List<TopThree.CharmUser> charmUsers = topThree.getCharm_users();
                String first = charmUsers.size() > 0 ? charmUsers.get(0).getAvatar() : null;
                String second = charmUsers.size() > 1 ? charmUsers.get(1).getAvatar() : null;
                String third = charmUsers.size() > 2 ? charmUsers.get(2).getAvatar() : null;
                requireBinding(RoomFragment.this).titleView.setTopThree(first == null ? "" : first,
                        second == null ? "" : second, third == null ? "" : third);
            }
            return Unit.INSTANCE;
        }
    }

    private final class MicStatusObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        MicStatusObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                onMicStatusChanged((RoomManager.RoomState) value);
            }
            return Unit.INSTANCE;
        }
    }

    private final class UnreadCountObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        UnreadCountObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                int count = ((Integer) value).intValue();
                requireBinding(RoomFragment.this).bbView.setUnReadCount(count);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Any non-null value finishes the activity.
     */
    private final class RoomFinishObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        RoomFinishObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                requireActivity().finish();
            }
            return Unit.INSTANCE;
        }
    }

    private final class HotValueObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        HotValueObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                Integer hot = (Integer) value;
                requireBinding(RoomFragment.this).tvHot.setText(ExtraFunctionKt.formatHotValue(hot.intValue()));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Only the owner sees the end dialog, which is shown in the parent fragment manager; its
     * callback finishes the activity.
     */
    private final class DestroyRoomObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        DestroyRoomObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                DestoryRoomBean bean = (DestoryRoomBean) value;
                if (RoomManager.holder.getInstance().isOwner()) {
                    LiveEndDialog dialog = new LiveEndDialog(bean, new FinishOnStringCallback(RoomFragment.this));
                    dialog.show(getParentFragmentManager(), dialog.getTag());
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Logs the current main user and starts BigHeadProgressTask in the fragment's lifecycle scope,
     * so the coroutine is cancelled when the fragment is destroyed.
     */
    private final class BigHeadObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        BigHeadObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                SeatBean bean = (SeatBean) value;
                SeatBean mainUser = getRoomViewModel().bigHeadMainUser.getValue();
                LogUtils.e("mBigHeadMainUser", mainUser != null ? MainKt.toJson(mainUser) : null);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(RoomFragment.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new BigHeadProgressTask(RoomFragment.this, bean, null));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The SyleVik button shows for the owner, or when the admin flag is true; for a non-owner,
     * false hides it.
     */
    private final class SyleVikObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        SyleVikObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                Boolean admin = (Boolean) value;
                RoomManager.InstanceHolder holder = RoomManager.holder;
                boolean showSyleVik = holder.getInstance().isOwner() || Intrinsics.areEqual(admin, Boolean.TRUE);
                LogUtils.a("isAdminisAdmin", holder.getInstance().isOwner(), admin);
                ViewClickBinder.setVisible(requireBinding(RoomFragment.this).bbView.getSyleVikBtn(), showSyleVik);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The follow button hides when attention is 10 or 20 and shows for any other value.
     */
    private final class FollowObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        FollowObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object value) {
            if (value != null) {
                OtherUserInfo info = (OtherUserInfo) value;
                TextView follow = requireBinding(RoomFragment.this).titleView.getFollow();
                if (follow != null) {
                    int attention = info.getAttention();
                    ViewClickBinder.setVisible(follow, !(attention == 10 || attention == 20));
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Code 0 means the room was entered: the hook runs and audio quality is set to 3. Code -999
     * reapplies the manager's current state to the mic controls, and any other code shows msg.
     * Every outcome schedules a seat list load after 150 ms and relaunches the room refresh.
     */
    private final class EnterRoomCallback extends Lambda<Unit>
            implements Function3<Integer, String, RoomManager.RoomState, Unit> {
        EnterRoomCallback() {
            super(3);
        }

        @Override
        public final Unit invoke(Integer code, String msg, RoomManager.RoomState roomState) {
            LogUtils.e(code.intValue(), msg, roomState != null ? MainKt.toJson(roomState) : null);
            if (code == 0) {
                RoomFragment.this.onEnterRoomSuccess();
                //设置音频质量
                RoomFragment.this.getTrtcVoiceRoom().setAudioQuality(3);
            } else if (code == -999) {
                RoomFragment.this.onMicStatusChanged(RoomManager.holder.getInstance().state);
            } else {
                ToastUtil.show(msg);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new SeatListLoadTask(RoomFragment.this), 150L);
            RoomBaseViewModel model = RoomFragment.this.getRoomViewModel();
            int roomId = RoomFragment.this.getRoomId();
            CoroutineLauncher.launch(model, new RoomRefreshCoroutine(model, roomId, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * RaffleResultTask runs only while the fragment is resumed; launchWhenResumed suspends it at
     * other times.
     */
    private final class RaffleResultCallback extends Lambda<Unit> implements Function1<RaffleBean, Unit> {
        RaffleResultCallback() {
            super(1);
        }

        @Override
        public final Unit invoke(RaffleBean p0) {
            LifecycleOwnerKt.getLifecycleScope(RoomFragment.this).launchWhenResumed(new RaffleResultTask(p0, RoomFragment.this, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * With seats, the box opens as type 1 for this room and reports to SeatBoxResultCallback.
     * Without seats, it opens as type 3 with no room id and reports to RoomBoxResultCallback.
     */
    private final class BoxGiftCallback extends Lambda<Unit>
            implements Function4<Integer, Integer, List<? extends GiftSeatBean>, GiftListBean.Box, Unit> {
        BoxGiftCallback() {
            super(4);
        }

        @Override
        public final Unit invoke(Integer boxId, Integer count, List<? extends GiftSeatBean> seats, GiftListBean.Box box) {
            RoomBaseViewModel model = getRoomViewModel();
            List list = seats;
            Integer roomId;
            Function1 callback;
            int type;
            if (list != null) {
                roomId = getRoomId();
                callback = new SeatBoxResultCallback(RoomFragment.this);
                type = 1;
            } else {
                callback = new RoomBoxResultCallback(RoomFragment.this);
                roomId = null;
                list = null;
                type = 3;
            }
            model.openBox(boxId.intValue(), count.intValue(), type, roomId, list, callback);
            return Unit.INSTANCE;
        }
    }

    /**
     * Reads extraRoomId from the arguments. No arguments gives 0, and getInt also returns 0 when
     * the key is missing.
     */
    private final class RoomIdGetter extends Lambda<Object> implements Function0<Object> {
        RoomIdGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            BaseBundle arguments = getArguments();
            return arguments != null ? arguments.getInt("extraRoomId") : 0;
        }
    }

    /**
     * An empty password string stops the switch. Any other string exits the voice room, and
     * StartRoomCallback2 continues with the event and the password.
     */
    private final class StartRoomPasswordCallback extends Lambda<Unit> implements Function1<String, Unit> {
        private final StartRoomEvent roomEvent;

        StartRoomPasswordCallback(StartRoomEvent roomEvent) {
            super(1);
            this.roomEvent = roomEvent;
        }

        @Override
        public final Unit invoke(String pwd) {
            if (pwd.length() > 0) {
                getTrtcVoiceRoom().exitRoom(new StartRoomCallback2(RoomFragment.this, roomEvent, pwd));
            }
            return Unit.INSTANCE;
        }
    }
}
