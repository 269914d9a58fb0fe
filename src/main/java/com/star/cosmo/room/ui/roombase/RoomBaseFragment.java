/*
 * Base screen of a voice chat room. onViewBound builds the UI from the room layout and wires the
 * title bar, bottom bar, seat grid, game banner and message tab. observeViewModel maps each
 * RoomBaseViewModel LiveData to view updates. loadData takes the shared TRTCVoiceRoom, enters the
 * room through RoomManager and links RoomManager, the voice room and the view model. EventBus
 * subscribers queue entrance and banner animations in the AnimQueues, start gift dialogs and
 * raffles, and handle room switches. A switch requested by RoomEvent is kept in pendingRoomInfo
 * while the activity finishes, and onDestroy opens that room after releasing the animations.
 */
package com.star.cosmo.room.ui.roombase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import adapter.SeatAdapter;


import binding.RoomFragmentBaseRoomBinding;

import bindingutil.ViewBindingUtil;

import app.dialog.MultiActionClickListener;
import app.room.chat.RoomClickListener;
import click.NoticeClickListener;
import click.RoomHotClickListener;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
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
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.TopThree;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.MiddleFloatView;
import com.star.cosmo.room.view.floatscreen.TopCommonFlutterView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.mmkv.MMKV;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import config.AppContext;
import app.data.LoginUserManager;


import dagger.hilt.android.AndroidEntryPoint;

import event.SendBoxEvent;
import event.RewardEvent;

import app.dorvarel.FloatViewLifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog.PurchaseSheetClickListener;

import gift.BannerAnimTask;
import gift.DecorationManager;
import gift.GiftTask;
import gift.FloatScreenDispatcher;
import gift.InputPanelLauncher;
import gift.RoomManager;

import app.room.message.RoomMessageTabFragment;

import navigation.ProfileNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import queue.AnimQueue;
import com.star.cosmo.base.task.BaseTask;
import com.star.cosmo.base.task.TaskPriority;

import app.recycler.util.RecyclerViewUtils;

import coroutine.CoroutineLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import roomdialog.LiveEndDialog;
import app.room.dialog.MicSwitchDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.MessageListDialog;
import app.room.dialog.SeatManagerDialog;

import action.ActionDispatcher;

import app.room.listener.EnterRoomCallback;
import app.room.listener.RoomActionErrorCallback;
import app.room.listener.RoomStartCallback;
import app.room.listener.AvatarAnimationDispatcher;
import app.room.listener.AvatarUrlTask;
import app.room.listener.AvatarWaveDetachListener;
import app.room.listener.DecorationNotifier;
import app.room.listener.EmptyStringConsumer;
import app.room.listener.GameBannerClickListener;
import app.room.listener.GuestMiddleAnimationReference;
import app.room.listener.GuestStartSvgaAnimReference;
import app.room.listener.GuestTopAnimationReference;
import app.room.listener.HoldSeatCoroutine;
import app.room.listener.LambdaObserver2;
import app.room.listener.RoomFragmentHiltBase;
import repository.RoomRefreshCoroutine;
import app.room.listener.RoomRefreshTask;
import roomui.SeatDecorationCoroutine;
import app.room.listener.SeatListRefreshTask;
import app.room.listener.SeatListUpdateTask;
import app.room.listener.UrlLoadTask;

import runnable.FragmentTask;

import com.blankj.utilcode.util.ThreadUtils;

import toast.ToastUtil;

import sylevik.SyleVikDialog;

import click.ViewClickBinder;
import kotlin.text.StringsKt;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.collections.CollectionsKt;

@AndroidEntryPoint
public class RoomBaseFragment extends RoomFragmentHiltBase implements RoomCommonActivity.FirstChargeCallback {
    /**
     * Set to 0 by the static block below. The alias constants after it are initialized later in
     * textual order, so each of them also holds 0.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Assigned in loadData from TRTCVoiceRoom.sharedInstance. Until then getTrtcVoiceRoom throws,
     * so button handlers and callbacks that use the voice room must not run before loadData.
     */
    public TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Created in onViewBound and put into fl_msg_root through the child fragment manager.
     */
    public RoomMessageTabFragment mMessageFragment;
    /**
     * Room id and password to open once this fragment is destroyed. Only the RoomEvent subscriber
     * sets it, right before finishing the activity. onDestroy reads it and navigates only when the
     * id is positive.
     */
    public Pair<Integer, String> pendingRoomInfo;
    /**
     * Both helpers are built in onViewBound and nulled in onDestroy. loadSeatDecorations hands
     * them to DecorationManager, so a call made after destroy passes null for both.
     */
    public DecorationNotifier decorationNotifier;
    public AvatarAnimationDispatcher avatarAnimationDispatcher;
    /**
     * Four independent queues. group1 takes entrance animations and is cleared whenever gift
     * effects are switched off. group4 takes RoomBannerEvent banners. group2 and group3 are
     * reached through the topQueue and middleQueue aliases below. onDestroy releases all four.
     */
    public final AnimQueue group1Queue = new AnimQueue("group1");
    public final AnimQueue group2Queue = new AnimQueue("group2");
    public final AnimQueue group3Queue = new AnimQueue("group3");
    public final AnimQueue group4Queue = new AnimQueue("group4");
    // The same queues, under the names the animation references use.
    public final AnimQueue svgaQueue = group1Queue;
    public final AnimQueue topQueue = group2Queue;
    public final AnimQueue middleQueue = group3Queue;
    /**
     * One adapter for rv_seat, attached in initSeatList, which also stores the RecyclerView on it.
     * onDestroy walks its positions to stop avatar playback, and the RoomMsgEvent handler reads
     * its recyclerView to update a seat avatar.
     */
    public final SeatAdapter seatAdapter = new SeatAdapter();
    /**
     * RoomBaseViewModel scoped to this fragment's own ViewModelStore, as built by the constructor.
     * getViewModel resolves it on first access.
     */
    public final Lazy viewModel;
    /**
     * Both are read from the arguments on first access. extraRoomId is 0 when the arguments or the
     * key are missing. extraRoomType defaults to true, so the seat click rule that stops the owner
     * from switching seats applies unless the caller passes false.
     */
    public final Lazy roomId;
    public final Lazy roomTypePublic;

    static {
        DEFAULT_INDEX = 0;
    }

    // The same value, under the names the click listeners and tasks read.
    public static final int DEFAULT_ID = DEFAULT_INDEX;
    public static final int DEFAULT_VALUE = DEFAULT_INDEX;
    public static final int baseDefaultValue = DEFAULT_INDEX;
    public static final int ZERO = DEFAULT_INDEX;
    /** Same as DEFAULT_INDEX, under the name the music screen's click listener reads. */
    public static final int INIT_FLAG = DEFAULT_INDEX;

    /**
     * Casts mBinding to the room binding and throws when mBinding is null. It takes the fragment
     * as a parameter and is used by the observers registered in observeViewModel.
     */
    public static final RoomFragmentBaseRoomBinding requireBinding(RoomBaseFragment fragment) {
        ViewBinding viewBinding = fragment.mBinding;
        Intrinsics.checkNotNull(viewBinding);
        return (RoomFragmentBaseRoomBinding) viewBinding;
    }

    /**
     * Turns the seat's custom info into a decoration map with convertMap under the key UserMall.
     * That map goes to DecorationManager twice: to updateDecorations with decorationNotifier, then
     * to updateAnimations with avatarAnimationDispatcher. A seat without custom info sends null to
     * both calls, and after onDestroy both helpers are null as well.
     */
    public static final void loadSeatDecorations(RoomBaseFragment fragment, SeatBean seatBean) {
        fragment.getClass();
        HashMap customInfo = seatBean.getCustomInfo();
        Map<Integer, Long> decorations;
        if (customInfo != null) {
            decorations = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        } else {
            decorations = null;
        }
        DecorationManager.Holder holder = DecorationManager.Companion;
        holder.getInstance().updateDecorations(decorations, fragment.decorationNotifier);
        holder.getInstance().updateAnimations(decorations, fragment.avatarAnimationDispatcher);
    }

    /**
     * Used by the back, minimize and drawer buttons and by the config dialog's seat callback. The
     * application is read from the current activity, and FloatViewLifecycle is installed on it
     * before the activity finishes. The install must therefore happen while the fragment is still
     * attached: with no activity, checkNotNull throws and nothing is finished.
     */
    public final void leaveRoom() {
        FloatViewLifecycle.Installer installer = FloatViewLifecycle.Companion;
        Activity activity = getActivity();
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        Intrinsics.checkNotNull(application);
        installer.install(application);
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    /**
     * Builds the gift target list as the bigHeadSeat value followed by a copy of RoomManager's
     * seatList, then opens RoomSelectGiftDialog for this room. For example, seats [A, B] with
     * big-head seat S give [S, A, B]. Nothing opens while RoomManager has no seat list.
     */
    public final void showSelectGiftDialog() {
        SeatBean selfSeat = getViewModel().bigHeadSeat.getValue();
        RoomManager.Holder holder = RoomManager.Companion;
        List<SeatBean> seatList = holder.getInstance().seatList;
        holder.getInstance();
        int selfUserId = RoomManager.getSelfUserId();
        if (seatList != null) {
            Collection collection = (Collection) seatList;
            // The copy keeps the insert at index 0 from changing RoomManager's shared list.
            ArrayList list = new ArrayList<>(collection);
            list.add(0, selfSeat);
            RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // roomInfo must already be loaded here; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(roomInfo);
            Integer userId = selfUserId;
            RoomSelectGiftDialog dialog = new RoomSelectGiftDialog(activity, list, roomInfo, userId, null, 48);
            // The dialog reports box id, count, target seats and box. With a seat list, the raffle
            // runs in this room with type 1 and RoomBaseGiftRaffleHandler. With a null list, it
            // runs with type 3, no room id and no seats, and RoomBaseAltGiftRaffleHandler handles
            // the result.
            dialog.setBoxCallback((boxIdArg, countArg, seatsArg, boxArg) -> {
                int boxId = ((Number) boxIdArg).intValue();
                int count = ((Number) countArg).intValue();
                List seats = (List) seatsArg;
                Intrinsics.checkNotNullParameter((GiftListBean.Box) boxArg, "box");
                RoomBaseViewModel model = getViewModel();
                Integer currentRoomId;
                Function1 callback;
                int type;
                if (seats != null) {
                    currentRoomId = getRoomId();
                    callback = new RoomBaseGiftRaffleHandler(this);
                    type = 1;
                } else {
                    RoomBaseAltGiftRaffleHandler roomCallback = new RoomBaseAltGiftRaffleHandler(this);
                    currentRoomId = null;
                    seats = null;
                    callback = roomCallback;
                    type = 3;
                }
                model.raffle(boxId, count, type, currentRoomId, seats, callback);
                return Unit.INSTANCE;
            });
            getContext();
            // onRewardEvent builds the same popup options, with 15 dp converted to pixels for the
            // current context.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.s = false;
            popupInfo.i = Boolean.FALSE;
            popupInfo.d = Boolean.TRUE;
            popupInfo.p = true;
            popupInfo.h = XPopupUtils.dp2px(getContext(), 15.0F);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    /**
     * Part of RoomCommonActivity.FirstChargeCallback. Hides the first-charge icon that onViewBound
     * shows only while LoginUserManager.cachedFirstCharge is set.
     */
    @Override
    public final void onFirstCharge(FirstChargeBean firstChargeBean) {
        Intrinsics.checkNotNullParameter(firstChargeBean, "firstChargeBean");
        ViewBinding viewBinding = mBinding;
        Intrinsics.checkNotNull(viewBinding);
        ImageView ivFirstCharge = ((RoomFragmentBaseRoomBinding) viewBinding).ivFirstCharge;
        Intrinsics.checkNotNullExpressionValue(ivFirstCharge, "mBinding.ivFirstCharge");
        ViewClickBinder.setVisible(ivFirstCharge, false);
    }

    /**
     * Runs once the binding exists. It sets up the system bars, installs the title and bottom bar
     * listeners, and creates the decoration helpers and the message tab. It then wires the seat
     * grid and click handlers, shows the first-charge icon when a value is cached, and posts a
     * delayed RoomRefreshTask. initTitleView, initBottomBar and initSeatList all read mBinding, so
     * they can only run from here or later.
     */
    @Override
    public final void onViewBound(ViewBinding viewBinding) {
        RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        // The status bar becomes transparent with light text, and statusBarView from the layout is
        // registered with ImmersionBar. The navigation bar takes base_black. init applies all
        // these options, so it must come after every setter.
        immersionBar.transparentStatusBar();
        immersionBar.getBarParams().fullScreen = false;
        ViewBinding currentBinding = mBinding;
        Intrinsics.checkNotNull(currentBinding);
        immersionBar.statusBarView(((RoomFragmentBaseRoomBinding) currentBinding).statusBarView);
        immersionBar.statusBarDarkFont(false);
        int color = ContextCompat.getColor(requireActivity(), R.color.base_black);
        immersionBar.getBarParams().navigationBarColor = color;
        immersionBar.init();
        // CENTER_CROP makes entrance videos fill vapView, cropping the edges instead of leaving
        // bars.
        binding.vapView.setScaleType(ScaleType.CENTER_CROP);
        initTitleView();
        initBottomBar();
        decorationNotifier = new DecorationNotifier(this);
        avatarAnimationDispatcher = new AvatarAnimationDispatcher(this);
        mMessageFragment = new RoomMessageTabFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The message tab replaces whatever sits in fl_msg_root through the child fragment
        // manager, so it belongs to this fragment. commit is asynchronous, so the tab attaches
        // after this method returns.
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment messageFragment = mMessageFragment;
        if (messageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageFragment");
            throw null;
        }
        if (messageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageFragment");
            throw null;
        }
        transaction.replace(R.id.fl_msg_root, messageFragment, messageFragment.getTag());
        transaction.commit();
        initSeatList();
        ViewBinding viewBinding3 = mBinding;
        Intrinsics.checkNotNull(viewBinding3);
        RoomFragmentBaseRoomBinding binding3 = (RoomFragmentBaseRoomBinding) viewBinding3;
        AvatarWaveDetachListener detachListener = new AvatarWaveDetachListener();
        binding3.imgHead.addOnAttachStateChangeListener(detachListener);
        // Copies the argument room id, which is 0 when absent, into the view model.
        getViewModel().roomId = getRoomId();
        ViewBinding viewBinding4 = mBinding;
        Intrinsics.checkNotNull(viewBinding4);
        RoomFragmentBaseRoomBinding binding4 = (RoomFragmentBaseRoomBinding) viewBinding4;
        // The notice icon and the hot text each get their own listener bound to this fragment.
        NoticeClickListener noticeClickListener = new NoticeClickListener(this, 4);
        binding4.tvNotice.setOnClickListener(noticeClickListener);
        ViewBinding viewBinding5 = mBinding;
        Intrinsics.checkNotNull(viewBinding5);
        RoomFragmentBaseRoomBinding binding5 = (RoomFragmentBaseRoomBinding) viewBinding5;
        RoomHotClickListener hotClickListener = new RoomHotClickListener(this);
        binding5.tvHot.setOnClickListener(hotClickListener);
        ViewBinding viewBinding6 = mBinding;
        Intrinsics.checkNotNull(viewBinding6);
        GameView gameView = ((RoomFragmentBaseRoomBinding) viewBinding6).gvView;
        Intrinsics.checkNotNullExpressionValue(gameView, "mBinding.gvView");
        // The game banner gets GameBannerClickListener and this room's id.
        gameView.setMGameViewListener(new GameBannerClickListener(this));
        gameView.setData(getRoomId());
        // The icon is shown and made clickable only when a first-charge value is cached at bind
        // time. onFirstCharge hides it later.
        if (LoginUserManager.cachedFirstCharge != null) {
            View ivFirstCharge = binding.ivFirstCharge;
            Intrinsics.checkNotNullExpressionValue(ivFirstCharge, "ivFirstCharge");
            ViewClickBinder.setVisible(ivFirstCharge, true);
            ivFirstCharge.setOnClickListener(new MultiActionClickListener(this, 5));
        }
        ViewBinding viewBinding7 = mBinding;
        Intrinsics.checkNotNull(viewBinding7);
        RoomFragmentBaseRoomBinding binding7 = (RoomFragmentBaseRoomBinding) viewBinding7;
        RoomRefreshTask refreshTask = new RoomRefreshTask(this);
        // RoomRefreshTask runs once, 5000 ms after binding, from the root layout's message queue.
        binding7.rootLayout.postDelayed(refreshTask, 5000L);
    }

    // Inflates the layout and binds the required views, failing on the first one that is missing.
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. The root is cast to ConstraintLayout when the binding is
        // built, so the layout's root must stay a ConstraintLayout. id always holds the view
        // currently being looked up, and the exception below reports it.
        View rootView = getLayoutInflater().inflate(R.layout.room_fragment_base_room, null, false);
        int id = R.id.bb_view;
        // common_flutter_view, ff_bottom, fl_msg_root, flv_small, iv_manager_talk, mfv_gift, tfgv
        // and tflv are only required to exist and are not passed to the binding. The other views
        // found here are passed to it.
        BottomBarView bbView = (BottomBarView) ViewBindingUtil.findChildViewById(R.id.bb_view, rootView);
        if (bbView != null) {
            id = R.id.common_flutter_view;
            if ((TopCommonFlutterView) ViewBindingUtil.findChildViewById(R.id.common_flutter_view, rootView) != null) {
                id = R.id.ff_bottom;
                if ((FrameLayout) ViewBindingUtil.findChildViewById(R.id.ff_bottom, rootView) != null) {
                    id = R.id.ff_middle;
                    FrameLayout ffMiddle = (FrameLayout) ViewBindingUtil.findChildViewById(R.id.ff_middle, rootView);
                    if (ffMiddle != null) {
                        id = R.id.ff_top;
                        FrameLayout ffTop = (FrameLayout) ViewBindingUtil.findChildViewById(R.id.ff_top, rootView);
                        if (ffTop != null) {
                            id = R.id.fl_msg_root;
                            if ((FrameLayout) ViewBindingUtil.findChildViewById(R.id.fl_msg_root, rootView) != null) {
                                id = R.id.flv_small;
                                if ((FloatLouderView) ViewBindingUtil.findChildViewById(R.id.flv_small, rootView) != null) {
                                    id = R.id.gv_view;
                                    GameView gvView = (GameView) ViewBindingUtil.findChildViewById(R.id.gv_view, rootView);
                                    if (gvView != null) {
                                        id = R.id.img_head;
                                        AvatarView imgHead = (AvatarView) ViewBindingUtil.findChildViewById(R.id.img_head, rootView);
                                        if (imgHead != null) {
                                            id = R.id.iv_first_charge;
                                            ImageView ivFirstCharge = (ImageView) ViewBindingUtil.findChildViewById(R.id.iv_first_charge,
                                                    rootView);
                                            if (ivFirstCharge != null) {
                                                id = R.id.iv_manager_talk;
                                                if ((ImageView) ViewBindingUtil.findChildViewById(R.id.iv_manager_talk, rootView)
                                                        != null) {
                                                    id = R.id.iv_order;
                                                    ImageView ivOrder = (ImageView) ViewBindingUtil.findChildViewById(R.id.iv_order,
                                                            rootView);
                                                    if (ivOrder != null) {
                                                        id = R.id.mfv_gift;
                                                        if ((MiddleFloatView) ViewBindingUtil.findChildViewById(R.id.mfv_gift,
                                                                rootView) != null) {
                                                            id = R.id.root_bg;
                                                            ImageView rootBg = (ImageView) ViewBindingUtil.findChildViewById(R.id.root_bg,
                                                                    rootView);
                                                            if (rootBg != null) {
                                                                id = R.id.rv_seat;
                                                                RecyclerView rvSeat = (RecyclerView) ViewBindingUtil.findChildViewById(R.id.rv_seat,
                                                                        rootView);
                                                                if (rvSeat != null) {
                                                                    id = R.id.status_bar_view;
                                                                    View statusBarView = ViewBindingUtil.findChildViewById(R.id.status_bar_view,
                                                                            rootView);
                                                                    if (statusBarView != null) {
                                                                        id = R.id.svga_banner;
                                                                        CosmoSVGAImageView svgaBanner = (CosmoSVGAImageView) ViewBindingUtil.findChildViewById(R.id.svga_banner,
                                                                                rootView);
                                                                        if (svgaBanner != null) {
                                                                            id = R.id.svga_view;
                                                                            SVGAImageView svgaView = (SVGAImageView) ViewBindingUtil.findChildViewById(R.id.svga_view,
                                                                                    rootView);
                                                                            if (svgaView != null) {
                                                                                id = R.id.tfgv;
                                                                                if ((TopFloatGiftView) ViewBindingUtil.findChildViewById(R.id.tfgv,
                                                                                        rootView) != null) {
                                                                                    id = R.id.tflv;
                                                                                    if ((FloatLouderView) ViewBindingUtil.findChildViewById(R.id.tflv,
                                                                                            rootView) != null) {
                                                                                        id = R.id.title_view;
                                                                                        LiveTitleView titleView = (LiveTitleView) ViewBindingUtil.findChildViewById(R.id.title_view,
                                                                                                rootView);
                                                                                        if (titleView != null) {
                                                                                            id = R.id.tv_hot;
                                                                                            TextView tvHot = (TextView) ViewBindingUtil.findChildViewById(R.id.tv_hot,
                                                                                                    rootView);
                                                                                            if (tvHot != null) {
                                                                                                id = R.id.tv_notice;
                                                                                                ImageView tvNotice = (ImageView) ViewBindingUtil.findChildViewById(R.id.tv_notice,
                                                                                                        rootView);
                                                                                                if (tvNotice != null) {
                                                                                                    id = R.id.vap_View;
                                                                                                    AnimView vapView = (AnimView) ViewBindingUtil.findChildViewById(R.id.vap_View,
                                                                                                            rootView);
                                                                                                    if (vapView != null) {
                                                                                                        return new RoomFragmentBaseRoomBinding((ConstraintLayout) rootView, bbView,
                                                                                                                ffMiddle, ffTop, gvView, imgHead, ivFirstCharge,
                                                                                                                ivOrder, rootBg, rvSeat, statusBarView, svgaBanner,
                                                                                                                svgaView, titleView, tvHot, tvNotice, vapView);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing rv_seat leaves id at
        // R.id.rv_seat, and the message ends with that resource's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Registers one observer per view-model LiveData, with the fragment itself as lifecycle owner.
     * Values therefore arrive only while the fragment is started, and the observers go away when
     * it is destroyed; each observer skips null values. The method ends by setting the view
     * model's seat-list listener, a plain field that is not lifecycle-aware.
     */
    @Override
    public void observeViewModel() {
        LiveData userCount = getViewModel().userCount;
        // Each userCount value is used as a seat index, and the voice room enters that seat.
        userCount.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                int seatIndex = ((Number) value).intValue();
                enterSeat3(seatIndex);
            }
            return Unit.INSTANCE;
        }));
        LiveData boxGift = getViewModel().boxGift;
        boxGift.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                BoxGift gift = (BoxGift) value;
                int index = DEFAULT_INDEX;
                getClass();
            }
            return Unit.INSTANCE;
        }));
        LiveData micStatus = getViewModel().micStatus;
        micStatus.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                int status = ((Number) value).intValue();
                int index = DEFAULT_INDEX;
                getClass();
                // Only status 2 selects the first message; every other status shows the second.
                ToastUtil.show(status == 2 ? "\u4f60\u5df2\u88ab\u7981\u6b62\u4f7f\u7528\u9ea6\u514b\u98ce"
                        : "\u4f60\u53ef\u4ee5\u4f7f\u7528\u9ea6\u514b\u98ce\u4e86");
            }
            return Unit.INSTANCE;
        }));
        LiveData roomInfo = getViewModel().roomInfo;
        // roomInfo drives the header and bottom bar. Coil loads bg_path into rootBg, and the title
        // gets the name, category, cover, number and pretty-number flag. The chat state, hot text,
        // seat-score flag and owner info request follow.
        roomInfo.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                RoomInfoBean info = (RoomInfoBean) value;
                int index = DEFAULT_INDEX;
                ViewBinding viewBinding = mBinding;
                Intrinsics.checkNotNull(viewBinding);
                ImageView rootBg = ((RoomFragmentBaseRoomBinding) viewBinding).rootBg;
                Intrinsics.checkNotNullExpressionValue(rootBg, "mBinding.rootBg");
                // Coil enqueues the background load asynchronously, with rootBg as the target.
                String bgPath = info.getBg_path();
                ImageLoader imageLoader = Coil.imageLoader(rootBg.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(rootBg.getContext());
                builder.data(bgPath);
                builder.target(rootBg);
                imageLoader.enqueue(builder.build());
                String roomCategoryName = info.getRoom_category_name();
                ViewBinding viewBinding2 = mBinding;
                Intrinsics.checkNotNull(viewBinding2);
                ((RoomFragmentBaseRoomBinding) viewBinding2).titleView
                        .setRoomInfo(info.getRoom_name(), roomCategoryName, info.getCover_path(),
                        String.valueOf(info.getRoom_number()), info.is_pretty_number());
                int publicChatStatus = info.getPublic_chat_status();
                boolean scoreOpen = false;
                boolean chatOpen;
                // Chat is open only for public_chat_status 1. Any other value also dismisses a
                // shown input popup and clears InputPanelLauncher.popupView, so typing cannot
                // continue after chat closes.
                if (publicChatStatus == 1) {
                    chatOpen = true;
                } else {
                    chatOpen = false;
                }
                ViewBinding viewBinding3 = mBinding;
                Intrinsics.checkNotNull(viewBinding3);
                ((RoomFragmentBaseRoomBinding) viewBinding3).bbView.setEnterStatus(chatOpen);
                if (!chatOpen) {
                    BottomPopupView popupView = InputPanelLauncher.popupView;
                    if (popupView != null) {
                        popupView.dismiss();
                    }
                    InputPanelLauncher.popupView = null;
                }
                ViewBinding viewBinding4 = mBinding;
                Intrinsics.checkNotNull(viewBinding4);
                RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding4;
                String hotValue = ExtraFunctionKt.formatHotValue(info.getHeat_value());
                binding.tvHot.setText(hotValue);
                // scoreOpen is always false, so seat scores are on only for seat_score_status 2. A
                // status of 1 or 0, for example, turns them off.
                RoomManager.Companion.getInstance().setSeatScoreOpen(info.getSeat_score_status() == 2 ? true : scoreOpen);
                // Every roomInfo update requests the owner's user info, and the otherUserInfo
                // observer then sets the follow button.
                getViewModel().getOtherUserInfo(String.valueOf(info.getOwner_id()));
            }
            return Unit.INSTANCE;
        }));
        LiveData destroyRoomInfo = getViewModel().roomDestroyed;
        // This observes roomDestroyed. For the owner, the activity finishes here only when
        // destroyRoomInfo holds no broadcast record. Otherwise finishing is left to
        // RoomDismissCallback, the callback of the LiveEndDialog that the destroyRoomInfo observer
        // shows the owner. Non-owners get FragmentTask posted on the bottom bar 1000 ms later.
        destroyRoomInfo.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                Boolean ended = (Boolean) value;
                int index = DEFAULT_INDEX;
                getClass();
                ToastUtil.show("\u76f4\u64ad\u7ed3\u675f");
                if (RoomManager.Companion.getInstance().isOwner()) {
                    DestoryRoomBean destroyInfo = getViewModel().destroyRoomInfo.getValue();
                    if ((destroyInfo != null ? destroyInfo.getBroadcast_record() : null) == null) {
                        requireActivity().finish();
                    }
                } else {
                    ViewBinding viewBinding = mBinding;
                    Intrinsics.checkNotNull(viewBinding);
                    RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding;
                    FragmentTask task = new FragmentTask(this, 1);
                    binding.bbView.postDelayed(task, 1000L);
                }
            }
            return Unit.INSTANCE;
        }));
        LiveData floatScreen = getViewModel().floatScreen;
        floatScreen.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                FloatScreen screen = (FloatScreen) value;
                int index = DEFAULT_INDEX;
                getClass();
                // The float screen message goes to FloatScreenDispatcher together with three
                // references back to this fragment, named for top, middle and SVGA animations.
                FloatScreenDispatcher.dispatch(screen, new GuestTopAnimationReference(this),
                        new GuestMiddleAnimationReference(this), new GuestStartSvgaAnimReference(this));
            }
            return Unit.INSTANCE;
        }));
        LiveData cpList = getViewModel().topThree;
        cpList.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                TopThree topThree = (TopThree) value;
                int index = DEFAULT_INDEX;
                RoomFragmentHiltBase fragment = this;
                fragment.getClass();
                // Fills the title's three top slots from the first three charm users, in list
                // order. Missing positions and null avatars become empty strings; for example, two
                // users with avatars a and b give (a, b, "").
                List<TopThree.CharmUser> charmUsers = topThree.getCharm_users();
                int size = charmUsers.size();
                String thirdAvatar = null;
                String firstAvatar;
                if (size > 0) {
                    firstAvatar = charmUsers.get(0).getAvatar();
                } else {
                    firstAvatar = null;
                }
                String secondAvatar;
                if (charmUsers.size() > 1) {
                    secondAvatar = charmUsers.get(1).getAvatar();
                } else {
                    secondAvatar = null;
                }
                if (charmUsers.size() > 2) {
                    thirdAvatar = charmUsers.get(2).getAvatar();
                }
                ViewBinding viewBinding = fragment.mBinding;
                Intrinsics.checkNotNull(viewBinding);
                RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding;
                String first = firstAvatar == null ? "" : firstAvatar;
                String second = secondAvatar == null ? "" : secondAvatar;
                String third = thirdAvatar == null ? "" : thirdAvatar;
                binding.titleView.setTopThree(first, second, third);
            }
            return Unit.INSTANCE;
        }));
        LiveData micStatusChange = getViewModel().micStatusChange;
        micStatusChange.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                RoomManager.RoomState roomState = (RoomManager.RoomState) value;
                int index = DEFAULT_INDEX;
                onMicStatusChanged(roomState);
            }
            return Unit.INSTANCE;
        }));
        LiveData syleVikTotal = getViewModel().syleVikTotal;
        syleVikTotal.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                int count = ((Integer) value).intValue();
                // The bottom bar's unread count follows syleVikTotal.
                requireBinding(this).bbView.setUnReadCount(count);
            }
            return Unit.INSTANCE;
        }));
        LiveData userRemoved = getViewModel().userRemoved;
        userRemoved.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                Boolean removed = (Boolean) value;
                requireActivity().finish();
            }
            return Unit.INSTANCE;
        }));
        LiveData roomDestroyed = getViewModel().destroyRoomInfo;
        roomDestroyed.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                DestoryRoomBean destroyInfo = (DestoryRoomBean) value;
                // This observes destroyRoomInfo. Only the owner gets LiveEndDialog with the
                // destroy info, shown on the parent fragment manager, and its RoomDismissCallback
                // finishes the activity.
                if (RoomManager.Companion.getInstance().isOwner()) {
                    int stable = LiveEndDialog.$stable;
                    RoomDismissCallback dismissCallback = new RoomDismissCallback(this);
                    LiveEndDialog dialog = new LiveEndDialog(destroyInfo, dismissCallback);
                    dialog.show(getParentFragmentManager(), dialog.getTag());
                }
            }
            return Unit.INSTANCE;
        }));
        LiveData seatLock = getViewModel().bigHeadSeat;
        seatLock.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                SeatBean seatBean = (SeatBean) value;
                int index = DEFAULT_INDEX;
                getClass();
                // Each bigHeadSeat update launches SeatDecorationCoroutine in the lifecycle scope,
                // so pending decoration work is cancelled when the fragment is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SeatDecorationCoroutine(this, seatBean, null));
            }
            return Unit.INSTANCE;
        }));
        LiveData heatValue = getViewModel().heatValue;
        heatValue.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                Integer heat = (Integer) value;
                RoomFragmentBaseRoomBinding binding = requireBinding(this);
                // Live heat updates use the same formatHotValue as the roomInfo observer.
                String hotValue = ExtraFunctionKt.formatHotValue(heat.intValue());
                binding.tvHot.setText(hotValue);
            }
            return Unit.INSTANCE;
        }));
        LiveData isAdmin = getViewModel().isAdmin;
        isAdmin.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                Boolean admin = (Boolean) value;
                RoomManager.Holder holder = RoomManager.Companion;
                // The SyleVik button shows for the room owner, or when isAdmin is true. A false
                // value hides it for everyone else.
                boolean showSyleVik = holder.getInstance().isOwner() || Intrinsics.areEqual(admin, Boolean.TRUE);
                LogUtils.a("isAdminisAdmin", holder.getInstance().isOwner(), admin);
                ViewClickBinder.setVisible(requireBinding(this).bbView.getSyleVikBtn(), showSyleVik);
            }
            return Unit.INSTANCE;
        }));
        LiveData otherUserInfo = getViewModel().otherUserInfo;
        otherUserInfo.observe(this, new LambdaObserver2(value -> {
            if (value != null) {
                OtherUserInfo info = (OtherUserInfo) value;
                TextView follow = requireBinding(this).titleView.getFollow();
                if (follow != null) {
                    int attention = info.getAttention();
                    // The follow button hides for attention 10 or 20 and shows for every other
                    // value. A title without a follow view is left alone.
                    ViewClickBinder.setVisible(follow, !(attention == 10 || attention == 20));
                }
            }
            return Unit.INSTANCE;
        }));
        // Seat list changes reach the adapter through SeatListUpdateTask, run via
        // ThreadUtils.runOnUiThread, because a RecyclerView adapter must only change on the main
        // thread. This listener is a plain field that is not tied to the lifecycle.
        getViewModel().seatListListener = new RoomBaseViewModel.OnSeatListChangeListener() {
            @Override
            public final void onSeatListChange(List<SeatBean> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                int index = RoomBaseFragment.DEFAULT_INDEX;
                RoomBaseFragment fragment = RoomBaseFragment.this;
                fragment.getClass();
                ThreadUtils.runOnUiThread(new SeatListUpdateTask(fragment, list));
            }
        };
    }

    /**
     * Starts the session. It takes the shared TRTCVoiceRoom, posts RoomManager's room info to the
     * view model, launches a room refresh, enters the room through RoomManager and loads room
     * data. Last, it makes RoomManager the voice room's delegate, with the view model as
     * RoomManager's listener. If reading the room info throws, a toast shows, the activity
     * finishes and nothing else starts.
     */
    @Override
    public void loadData() {
        TRTCVoiceRoom sharedInstance = TRTCVoiceRoom.sharedInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(sharedInstance, "sharedInstance(requireContext())");
        // Stored first, because getTrtcVoiceRoom throws until this is set, and both the enterRoom
        // callback and the delegate setup below use it.
        mTRTCVoiceRoom = sharedInstance;
        RoomManager.Holder holder;
        RoomInfoBean roomInfo;
        try {
            holder = RoomManager.Companion;
            roomInfo = holder.getInstance().getRoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("\u51fa\u73b0\u4e86\u4e00\u4e9b\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
            requireActivity().finish();
            return;
        }
        // postValue hands the info to the main thread later, so the roomInfo observers run after
        // this call rather than inside it.
        getViewModel().roomInfo.postValue(roomInfo);
        RoomBaseViewModel model = getViewModel();
        int currentRoomId = getRoomId();
        model.getClass();
        // RoomRefreshCoroutine is launched here and once more after every enterRoom result.
        CoroutineLauncher.launch(model, new RoomRefreshCoroutine(model, currentRoomId, null));
        // The callback's code picks the path. A code of -999 re-applies RoomManager's current
        // state to the bottom bar buttons. A code of 0 runs onRoomEntered and sets audio quality
        // 3. Any other code shows msg in a toast. Every path then posts SeatListRefreshTask on the
        // main looper 150 ms later and launches another room refresh.
        holder.getInstance().enterRoom(getRoomId(), (codeArg, msgArg, stateArg) -> {
            int code = ((Number) codeArg).intValue();
            String msg = (String) msgArg;
            RoomManager.RoomState roomState = (RoomManager.RoomState) stateArg;
            Intrinsics.checkNotNullParameter(msg, "msg");
            LogUtils.e(code, msg, roomState != null ? MainKt.toJson(roomState) : null);
            if (code != -999) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    onRoomEntered();
                    getTrtcVoiceRoom().setAudioQuality(3);
                }
            } else {
                int index = DEFAULT_INDEX;
                getClass();
                // The -999 path updates the mute and mic buttons from RoomManager.state without
                // calling onRoomEntered.
                onMicStatusChanged(RoomManager.Companion.getInstance().state);
            }
            // The seat refresh is posted on every path, failures included.
            new Handler(Looper.getMainLooper()).postDelayed(new SeatListRefreshTask(this), 150L);
            RoomBaseViewModel requestModel = getViewModel();
            int requestRoomId = getRoomId();
            requestModel.getClass();
            CoroutineLauncher.launch(requestModel, new RoomRefreshCoroutine(requestModel, requestRoomId, null));
            return Unit.INSTANCE;
        });
        getViewModel().loadRoomData();
        RoomBaseViewModel viewModel2 = getViewModel();
        getTrtcVoiceRoom();
        viewModel2.getClass();
        // Linked last: the view model becomes RoomManager's listener, and RoomManager becomes the
        // voice room's delegate.
        RoomManager roomManager = holder.getInstance();
        roomManager.listener = getViewModel();
        getTrtcVoiceRoom().setDelegate(roomManager);
    }

    /**
     * Raffles a box sent by event the same way as the gift dialog's seat path, with type 1 and
     * this room's id. The RaffleBean result goes to RoomBaseBoxEventCoroutine through
     * launchWhenResumed, so handling waits until the fragment is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxEvent(SendBoxEvent boxEvent) {
        Intrinsics.checkNotNullParameter(boxEvent, "boxEvent");
        getViewModel().raffle(boxEvent.boxId, boxEvent.count, 1, getRoomId(), boxEvent.seats, value -> {
            RaffleBean raffleBean = (RaffleBean) value;
            Intrinsics.checkNotNullParameter(raffleBean, "it");
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new RoomBaseBoxEventCoroutine(raffleBean, this, null));
            return Unit.INSTANCE;
        });
    }

    /**
     * Cleanup sits in a try, so a failure while stopping seat avatars or releasing queues cannot
     * skip super.onDestroy. Seat avatars stop playing and the four queues are released; only after
     * that is a pending room opened.
     */
    @Override
    public final void onDestroy() {
        try {
            decorationNotifier = null;
            avatarAnimationDispatcher = null;
            SeatAdapter adapter = seatAdapter;
            adapter.getClass();
            LogUtils.a("releaseAllViewHolders");
            int itemCount = adapter.getItemCount();
            // Only holders that are currently bound are found. Positions without a SeatViewHolder,
            // or an adapter with no recyclerView, are skipped.
            for (int i = 0; i < itemCount; i++) {
                RecyclerView recyclerView = adapter.recyclerView;
                RecyclerView.ViewHolder viewHolder;
                if (recyclerView != null) {
                    viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                } else {
                    viewHolder = null;
                }
                SeatAdapter.SeatViewHolder seatViewHolder;
                if (viewHolder instanceof SeatAdapter.SeatViewHolder) {
                    seatViewHolder = (SeatAdapter.SeatViewHolder) viewHolder;
                } else {
                    seatViewHolder = null;
                }
                if (seatViewHolder != null) {
                    seatViewHolder.avatarView.setPlaying(false);
                }
            }
            group1Queue.release();
            group2Queue.release();
            group3Queue.release();
            group4Queue.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onDestroy runs before navigation, so the next room is requested only after this
        // fragment's own teardown.
        super.onDestroy();
        Pair<Integer, String> roomPair = pendingRoomInfo;
        if (roomPair != null) {
            int nextRoomId = ((Number) roomPair.getFirst()).intValue();
            // Navigation runs only for a positive id, with an empty password when none was stored.
            // For example, (0, "x") opens nothing, while (123, null) opens room 123 with password
            // "". The route receives extraRoomId and extraRoomPwd.
            if (nextRoomId > 0) {
                Pair<Integer, String> roomPair2 = pendingRoomInfo;
                String password;
                if (roomPair2 == null || (password = roomPair2.getSecond()) == null) {
                    password = "";
                }
                ARouter.getInstance().getClass();
                ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", nextRoomId)
                        .withString("extraRoomPwd", password).navigation();
            }
        }
    }

    /**
     * Queues the entrance animation for the event's URL in group1Queue with HIGH priority, handing
     * the task svgaView, vapView and the no-op EmptyStringCallback. A null URL makes checkNotNull
     * throw. Because group1 is cleared when gift effects are switched off, turning effects off
     * also drops queued entrance animations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomAnimEvent(RoomEnterAnimEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String url = event.getUrl();
        TaskPriority priority = TaskPriority.HIGH;
        Intrinsics.checkNotNull(url);
        ViewBinding viewBinding = mBinding;
        Intrinsics.checkNotNull(viewBinding);
        RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding;
        ViewBinding viewBinding2 = mBinding;
        Intrinsics.checkNotNull(viewBinding2);
        RoomFragmentBaseRoomBinding binding2 = (RoomFragmentBaseRoomBinding) viewBinding2;
        SVGAImageView svgaView = binding.svgaView;
        EmptyStringCallback callback = EmptyStringCallback.INSTANCE;
        AnimView vapView = binding2.vapView;
        BaseTask task = new GiftTask(url, svgaView, vapView, callback);
        task.priority = priority;
        group1Queue.add(task);
    }

    /**
     * Banners go to group4Queue with svgaBanner and the event's user info. They are kept apart
     * from group1, so switching gift effects off does not clear them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(RoomBannerEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String url = event.getUrl();
        TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
        event.getUserPackage();
        ViewBinding viewBinding = mBinding;
        Intrinsics.checkNotNull(viewBinding);
        CosmoSVGAImageView svgaBanner = ((RoomFragmentBaseRoomBinding) viewBinding).svgaBanner;
        Intrinsics.checkNotNullExpressionValue(svgaBanner, "mBinding.svgaBanner");
        EmptyStringConsumer consumer = EmptyStringConsumer.INSTANCE;
        BannerAnimTask task = new BannerAnimTask(url, svgaBanner, userInfo, consumer);
        group4Queue.add(task);
    }

    /**
     * Opens RoomSelectGiftDialog with a preset target seat built from the event's user: seat
     * index, nickname, id and avatar. A null event or user makes checkNotNull throw on the user id
     * before anything else. The dialog opens only once roomInfo is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardEvent(RewardEvent rewardEvent) {
        String avatar = null;
        OnlineUserBean.User user;
        Integer userId;
        if (rewardEvent != null && (user = rewardEvent.user) != null) {
            userId = user.getUser_id();
        } else {
            userId = null;
        }
        RoomBaseViewModel model = getViewModel();
        Intrinsics.checkNotNull(userId);
        SeatBean seat = model.findSeatByUserId(userId);
        SeatBean seatBean = new SeatBean();
        // The index comes from the user's current seat, or 0 when findSeatByUserId finds none. For
        // example, user 42 seated at index 3 gives 3.
        seatBean.setIndex(seat != null ? seat.getIndex() : 0);
        OnlineUserBean.User user2;
        String nickname;
        if (rewardEvent != null && (user2 = rewardEvent.user) != null) {
            nickname = user2.getNickname();
        } else {
            nickname = null;
        }
        seatBean.setUserName(nickname);
        OnlineUserBean.User user3;
        Integer userId2;
        if (rewardEvent != null && (user3 = rewardEvent.user) != null) {
            userId2 = user3.getUser_id();
        } else {
            userId2 = null;
        }
        seatBean.setUserId(userId2.toString());
        if (rewardEvent != null) {
            OnlineUserBean.User user4 = rewardEvent.user;
            if (user4 != null) {
                avatar = user4.getAvatar();
            }
        }
        seatBean.setUserAvatar(avatar);
        RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
        if (roomInfo != null) {
            getContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.s = false;
            popupInfo.i = Boolean.FALSE;
            popupInfo.d = Boolean.TRUE;
            popupInfo.p = true;
            popupInfo.h = XPopupUtils.dp2px(getContext(), 15.0F);
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The dialog gets no seat list and no user id, only the preset seat built above.
            BasePopupView giftDialog = new RoomSelectGiftDialog(activity, null, roomInfo, null, seatBean, 32);
            giftDialog.popupInfo = popupInfo;
            giftDialog.show();
        }
    }

    /**
     * Stores the event's room id, with its msg as the password, and finishes the activity.
     * onDestroy then opens that room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        pendingRoomInfo = new Pair<>(event.getRoomID(), event.getMsg());
        requireActivity().finish();
    }

    // In free-seating rooms, ordinary users ask the server to hold the seat first.
    public final void request2BeSpeakerInternal(int seatIndex) {
        boolean freeSeating = getViewModel().isFreeSeating();
        RoomManager.Holder holder = RoomManager.Companion;
        // Owners and managers in free-seating rooms, and everyone in other rooms, move seats when
        // already seated and enter a seat otherwise. For example, a seated manager tapping seat 4
        // in a free room calls moveSeat2(4); an unseated one calls enterSeat3(4).
        if (freeSeating) {
            if (!holder.getInstance().isOwner() && !holder.getInstance().isManager) {
                RoomBaseViewModel model = getViewModel();
                int currentRoomId = getRoomId();
                model.getClass();
                // The hold request runs as HoldSeatCoroutine for this room and seat, and the
                // method returns without touching the voice room.
                CoroutineLauncher.launch(model, new HoldSeatCoroutine(model, currentRoomId, seatIndex, null));
                return;
            }
            if (holder.getInstance().isOnSeat()) {
                moveSeat2(seatIndex);
                return;
            }
        } else if (holder.getInstance().isOnSeat()) {
            moveSeat2(seatIndex);
            return;
        }
        enterSeat3(seatIndex);
    }

    /** The seat (index and name) to take in the next room once this one is left; null when none. */
    public kotlin.Pair<Integer, String> pendingEnterRoom;

    /**
     * Called from the enterRoom callback when the code is 0. It only forwards to onRoomReady,
     * which is empty here.
     */
    public void onRoomEntered() {
        onRoomReady();
    }

    /** Runs once the voice room service has let this user in; the room screens start their seat work here. */
    public void onRoomReady() {}

    /**
     * Throws an uninitialized-property exception until loadData has set mTRTCVoiceRoom.
     */
    public final TRTCVoiceRoom getTrtcVoiceRoom() {
        TRTCVoiceRoom tRTCVoiceRoom = mTRTCVoiceRoom;
        if (tRTCVoiceRoom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTRTCVoiceRoom");
            throw null;
        }
        return tRTCVoiceRoom;
    }

    public final RoomBaseViewModel getViewModel() {
        return (RoomBaseViewModel) viewModel.getValue();
    }

    public final int getRoomId() {
        return ((Number) roomId.getValue()).intValue();
    }

    public void initBottomBar() {
        ViewBinding viewBinding = mBinding;
        Intrinsics.checkNotNull(viewBinding);
        RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding;
        // Each callback maps to a fragment action. onEnterClick opens gift selection, onEmojiClick
        // opens SyleVikDialog, and onSuccess2 toggles the mic. onGiftClick shows
        // MessageListDialog, onSyleVikClick and onChatClick open the input panel, and
        // onMinimizeClick leaves the room.
        BottomBarView.BottomBarListener listener = new BottomBarView.BottomBarListener() {
            @Override
            public final void onEnterClick() {
                RoomBaseFragment.this.showSelectGiftDialog();
            }

            @Override
            public final void onEmojiClick() {
                RoomBaseFragment fragment = RoomBaseFragment.this;
                // SyleVikDialog gets the room id, the voice room and BottomBarSendCallback, which
                // reloads room data. getTrtcVoiceRoom throws if this runs before loadData.
                SyleVikDialog dialog = new SyleVikDialog(fragment.getRoomId(), fragment.getTrtcVoiceRoom(),
                        new BottomBarSendCallback(fragment));
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onSuccess2() {
                // Mic toggling goes through RoomManager, not the voice room directly.
                RoomManager.Companion.getInstance().toggleMic();
            }

            @Override
            public final void onGiftClick() {
                Fragment fragment = RoomBaseFragment.this;
                fragment.getClass();
                // Opens MessageListDialog in the child fragment manager, so it belongs to this
                // fragment.
                MessageListDialog dialog = new MessageListDialog();
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onSyleVikClick() {
                // openPanel gets empty text and true; onChatClick instead calls showInput with no
                // text.
                InputPanelLauncher.openPanel("", true);
            }

            @Override
            public final void onChatClick() {
                InputPanelLauncher.showInput$default(null, 3);
            }

            @Override
            public final void onMinimizeClick() {
                RoomBaseFragment.this.leaveRoom();
            }
        };
        BottomBarView bottomBar = binding.bbView;
        bottomBar.getClass();
        bottomBar.listener = listener;
    }

    /**
     * Connects rv_seat to seatAdapter without item animations and stores the RecyclerView on the
     * adapter, where onDestroy and the avatar update read it. The seat click handler then decides
     * by seat state, the tapping user's role and the room type.
     */
    public void initSeatList() {
        ViewBinding viewBinding = mBinding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView rvSeat = ((RoomFragmentBaseRoomBinding) viewBinding).rvSeat;
        SeatAdapter adapter = seatAdapter;
        rvSeat.setAdapter(adapter);
        ViewBinding viewBinding2 = mBinding;
        Intrinsics.checkNotNull(viewBinding2);
        ((RoomFragmentBaseRoomBinding) viewBinding2).rvSeat.setItemAnimator(null);
        ViewBinding viewBinding3 = mBinding;
        Intrinsics.checkNotNull(viewBinding3);
        RecyclerView recyclerView = ((RoomFragmentBaseRoomBinding) viewBinding3).rvSeat;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvSeat");
        adapter.getClass();
        adapter.recyclerView = recyclerView;
        ViewBinding viewBinding4 = mBinding;
        Intrinsics.checkNotNull(viewBinding4);
        RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding4;
        RoomClickListener headClickListener = new RoomClickListener(this, 3);
        binding.imgHead.setOnClickListener(headClickListener);
        // A used seat of the current user opens MicSwitchDialog. Someone else's used seat opens
        // their profile for ordinary users, or SeatManagerDialog for the owner and managers. An
        // empty seat is refused with a toast for the owner of a public room; anyone else requests
        // it.
        adapter.onItemClick = (seatArg, positionArg) -> {
            SeatBean seatBean = (SeatBean) seatArg;
            int position = ((Number) positionArg).intValue();
            Intrinsics.checkNotNullParameter(seatBean, "seatBean");
            boolean used = seatBean.isUsed();
            RoomManager.Holder holder = RoomManager.Companion;
            if (used) {
                String userId = seatBean.getUserId();
                holder.getInstance();
                if (Intrinsics.areEqual(userId, String.valueOf(RoomManager.getSelfUserId()))) {
                    RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
                    if (roomInfo != null) {
                        int micStatus = holder.getInstance().state.micState;
                        Boolean admin = getViewModel().isAdmin.getValue();
                        // A null isAdmin counts as false.
                        if (admin == null) {
                            admin = Boolean.FALSE;
                        }
                        Intrinsics.checkNotNullExpressionValue(admin, "mViewModel.isAdmin.value ?: false");
                        boolean isAdmin = admin;
                        MicSwitchDialog dialog = new MicSwitchDialog(roomInfo, micStatus, position, isAdmin,
                                new SelfSeatActionCallback(this, position));
                        dialog.show(getParentFragmentManager(), dialog.getTag());
                    }
                } else if (!holder.getInstance().isOwner() && !holder.getInstance().isManager) {
                    String seatUserId = String.valueOf(seatBean.getUserId());
                    // The profile opens only when the user id parses as an int, with a one-element
                    // id list.
                    if (StringsKt.toIntOrNull(seatUserId) != null) {
                        List list = CollectionsKt.listOf(seatUserId);
                        ProfileNavigator.open(seatUserId, AppContext.Companion.get(), list, false);
                    }
                } else {
                    RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
                    if (roomInfo != null) {
                        String seatUserId = seatBean.getUserId();
                        SeatManagerDialog manageDialog;
                        if (seatUserId != null) {
                            // This branch expects a numeric user id; parseInt throws
                            // NumberFormatException otherwise. Seat mute comes from that user's
                            // seat when found, and is false otherwise.
                            SeatBean userSeat = getViewModel().findSeatByUserId(Integer.parseInt(seatUserId));
                            boolean muted = getViewModel().isUserMuted(Integer.parseInt(seatUserId));
                            manageDialog = new SeatManagerDialog(roomInfo, Integer.parseInt(seatUserId), seatBean.getIndex(),
                                    seatBean, muted, userSeat != null && userSeat.isSeatMute(), new KickSeatCallback(seatBean));
                        } else {
                            manageDialog = null;
                        }
                        if (manageDialog != null) {
                            manageDialog.show(getChildFragmentManager(), manageDialog.getTag());
                        }
                    }
                }
            } else if (holder.getInstance().isOwner() && (Boolean) roomTypePublic.getValue()) {
                // The owner of a public room cannot take another seat from the grid; passing
                // extraRoomType false lifts this.
                ToastUtil.show("\u623f\u4e3b\u65e0\u6cd5\u5207\u6362\u5ea7\u4f4d");
            } else {
                // Adapter positions start at 0, while seat numbers passed on start at 1: position
                // 0 requests seat 1, and position 7 requests seat 8.
                request2BeSpeakerInternal(position + 1);
            }
            return Unit.INSTANCE;
        };
    }

    /** A tap on the user's own seat at {@code position}: opens the mic dialog for it. */
    public final void onSelfSeatClick(int position) {
        RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
        // Nothing opens until roomInfo is loaded, and a null isAdmin counts as false. The dialog
        // matches the self-seat branch of the seat click handler.
        if (roomInfo == null) {
            return;
        }
        int micState = RoomManager.Companion.getInstance().state.micState;
        Boolean admin = getViewModel().isAdmin.getValue();
        boolean isAdmin = admin != null && admin;
        MicSwitchDialog dialog = new MicSwitchDialog(roomInfo, micState, position, isAdmin,
                new SelfSeatActionCallback(this, position));
        dialog.show(getParentFragmentManager(), dialog.getTag());
    }

    /** A tap by the owner or a manager on another user's seat: opens seat management for that user. */
    public final void onSeatUserClick(SeatBean seatBean) {
        RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
        String seatUserId = seatBean.getUserId();
        Integer userId = seatUserId != null ? StringsKt.toIntOrNull(seatUserId) : null;
        // Returns quietly when roomInfo is missing or the seat user id is absent or not an int;
        // for example, "abc" parses to null.
        if (roomInfo == null || userId == null) {
            return;
        }
        SeatBean userSeat = getViewModel().findSeatByUserId(userId);
        boolean muted = getViewModel().isAdmin(userId);
        SeatManagerDialog dialog = new SeatManagerDialog(roomInfo, userId, seatBean.getIndex(), seatBean, muted,
                userSeat != null && userSeat.isSeatMute(), new KickSeatCallback(seatBean));
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Sets the title bar's listener. Back leaves the room, follow and avatar act on the room owner
     * from roomInfo, rank opens the rank route, and the menu opens a drawer or the config dialog
     * depending on role.
     */
    public void initTitleView() {
        ViewBinding viewBinding = mBinding;
        Intrinsics.checkNotNull(viewBinding);
        RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding;
        LiveTitleView.TitleListener listener = new LiveTitleView.TitleListener() {
            @Override
            public final void onBackClick() {
                RoomBaseFragment.this.leaveRoom();
            }

            @Override
            public final void onFollowClick() {
                RoomBaseFragment fragment = RoomBaseFragment.this;
                RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
                // Follow does nothing until roomInfo is loaded.
                if (roomInfo != null) {
                    fragment.getViewModel().followUser(String.valueOf(roomInfo.getOwner_id()));
                }
            }

            @Override
            public final void onRankClick() {
                // Opens the rank route through ARouter with this room's id as extraRoomId.
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", RoomBaseFragment.this.getRoomId())
                        .navigation();
            }

            @Override
            public final void onMenuClick() {
                RoomManager.Holder holder = RoomManager.Companion;
                boolean isManager = holder.getInstance().isManager;
                RoomBaseFragment fragment = RoomBaseFragment.this;
                // Users who are neither manager nor owner get ListDrawerPopupView from the right,
                // driven by DrawerActionCallback, and the method returns. Managers and owners fall
                // through to RoomConfigDialog.
                if (!isManager && !holder.getInstance().isOwner()) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    DrawerActionCallback drawerCallback = new DrawerActionCallback(fragment);
                    BasePopupView popupView = new ListDrawerPopupView(context, drawerCallback);
                    fragment.requireContext();
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.l = PopupPosition.Right;
                    popupInfo.m = true;
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                    return;
                }
                RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
                RoomConfigDialog dialog = new RoomConfigDialog(roomInfo);
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                // The dialog callbacks work as follows: onNameSelected destroys the room,
                // onModeSelected sends the picked int as a signal for this room, onLayoutChanged
                // toggles gift effects, and onSeatChanged leaves the room.
                dialog.onNameSelected = new TitleSendCallback(fragment);
                dialog.onModeSelected = new TitleRankCallback(fragment);
                dialog.onLayoutChanged = new TitleGiftEffectCallback(fragment);
                dialog.onSeatChanged = new TitleExitCallback(fragment);
            }

            @Override
            public final void onAvatarClick() {
                RoomInfoBean roomInfo = RoomBaseFragment.this.getViewModel().roomInfo.getValue();
                if (roomInfo != null) {
                    String userId = String.valueOf(roomInfo.getOwner_id());
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    // The owner's profile opens only when the id string parses as an int.
                    if (StringsKt.toIntOrNull(userId) != null) {
                        List list = CollectionsKt.listOf(userId);
                        ProfileNavigator.open(userId, AppContext.Companion.get(), list, false);
                    }
                }
            }
        };
        LiveTitleView titleView = binding.titleView;
        titleView.getClass();
        titleView.listener = listener;
    }

    /** Same as {@link #enterSeat3(int)}. */
    public final void enterSeat2(int seatIndex) {
        enterSeat3(seatIndex);
    }

    /**
     * Both the userCount observer and request2BeSpeakerInternal end here. Errors go to
     * RoomActionErrorCallback.
     */
    public final void enterSeat3(int seatIndex) {
        getTrtcVoiceRoom().enterSeat(seatIndex, new RoomActionErrorCallback());
    }

    /**
     * For users who are already seated: moves to seatIndex, and EnterRoomCallback gets the
     * fragment and index for the result.
     */
    public final void moveSeat2(int seatIndex) {
        getTrtcVoiceRoom().moveSeat(seatIndex, new EnterRoomCallback(this, seatIndex));
    }

    // Shows the mute button for muted users and switches the mic button by seat and mic state.
    public final void onMicStatusChanged(RoomManager.RoomState roomState) {
        LogUtils.a("micStatusChanged", roomState != null ? MainKt.toJson(roomState) : null);
        // anchorStatus 1 shows the mute button; any other value hides it.
        if (roomState.anchorStatus == 1) {
            ViewBinding viewBinding = mBinding;
            Intrinsics.checkNotNull(viewBinding);
            ViewClickBinder.setVisible(((RoomFragmentBaseRoomBinding) viewBinding).bbView.getMuteBtn(), true);
        } else {
            ViewBinding viewBinding = mBinding;
            Intrinsics.checkNotNull(viewBinding);
            ViewClickBinder.setVisible(((RoomFragmentBaseRoomBinding) viewBinding).bbView.getMuteBtn(), false);
        }
        // For the mic button, micStatus 2 or micState 3 set it closed, micState 2 sets it open,
        // and any other micState leaves it as it is. For example, micStatus 1 with micState 2
        // opens it, while micStatus 2 closes it whatever micState is.
        if (roomState.micStatus != 2) {
            int micStatus = roomState.micState;
            if (micStatus != 3) {
                if (micStatus == 2) {
                    ViewBinding viewBinding = mBinding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((RoomFragmentBaseRoomBinding) viewBinding).bbView.setMicOpen(true);
                }
                return;
            }
        }
        ViewBinding viewBinding = mBinding;
        Intrinsics.checkNotNull(viewBinding);
        ((RoomFragmentBaseRoomBinding) viewBinding).bbView.setMicOpen(false);
    }

    // Type 9 carries an avatar update for a user: refresh the own avatar and the matching seat.
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        // EventBus calls this on a background thread, so every view change is posted to the main
        // looper. Events of any type other than 9 are ignored.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getType() == 9) {
            TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
            SeatBean selfSeat = getViewModel().bigHeadSeat.getValue();
            View seatView = null;
            // The big-head avatar is reloaded only when bigHeadSeat belongs to the event's user
            // and the event carries a URL.
            if (selfSeat != null && Intrinsics.areEqual(selfSeat.getUserId(), userInfo != null ? userInfo.userId : null)) {
                String url = event.getUrl();
                if (url != null) {
                    new Handler(Looper.getMainLooper()).post(new UrlLoadTask(this, url));
                }
            }
            // A linear search for the first seat with the event's user id, giving -1 when none
            // matches. A null userInfo matches a seat whose user id is null.
            Iterator<SeatBean> iterator = RoomManager.Companion.getInstance().seatList.iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next().getUserId(), userInfo != null ? userInfo.userId : null)) {
                    break;
                }
                position++;
            }
            if (position != -1) {
                RecyclerView recyclerView = seatAdapter.recyclerView;
                if (recyclerView != null) {
                    // The seat list position is used directly as the RecyclerView child index.
                    // Only a child that is itself an AvatarView gets the URL, through
                    // AvatarUrlTask.
                    seatView = RecyclerViewUtils.getChildAtOrThrow(recyclerView, position);
                }
                if (seatView != null && seatView instanceof AvatarView) {
                    String url = event.getUrl();
                    if (url != null) {
                        new Handler(Looper.getMainLooper()).post(new AvatarUrlTask(seatView, url));
                    }
                    return;
                }
            }
            return;
        }
    }

    /**
     * The view model's store owner is this fragment, resolved once through a NONE-mode lazy that
     * the store, extras and factory providers share, so RoomBaseViewModel lives in this fragment's
     * store. roomId and roomTypePublic read the arguments only on first use.
     */
    public RoomBaseFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new ViewModelCreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        roomId = LazyKt.lazy(() -> {
            BaseBundle arguments = getArguments();
            return arguments != null ? arguments.getInt("extraRoomId") : 0;
        });
        roomTypePublic = LazyKt.lazy(() -> {
            BaseBundle arguments = getArguments();
            return arguments != null ? arguments.getBoolean("extraRoomType", true) : true;
        });
    }

    /**
     * Clears the whole room_map MMKV store whenever its last_room_id differs from this room's id.
     * A missing key decodes to 0, which also triggers a clear for any nonzero room id. When MMKV
     * gives no instance, nothing is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        Integer lastRoomId;
        if (mmkv != null) {
            lastRoomId = mmkv.decodeInt("last_room_id");
        } else {
            lastRoomId = null;
        }
        int currentRoomId = getRoomId();
        if (lastRoomId == null || lastRoomId.intValue() != currentRoomId) {
            MMKV roomMap = MMKV.mmkvWithID("room_map");
            if (roomMap != null) {
                roomMap.clear();
            }
        }
    }

    /**
     * Works like the drawer's room click. The current room only gets a toast. Otherwise checkEnter
     * runs: a non-empty result makes the voice room exit, with RoomStartCallback given the
     * fragment, the event and that string, while an empty one stops the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        Intrinsics.checkNotNullParameter(roomEvent, "roomEvent");
        if (roomEvent.getRoomId() == getRoomId()) {
            ToastUtil.show("\u4f60\u5df2\u7ecf\u5728\u623f\u95f4\u4e2d");
            return;
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ActionDispatcher.Companion.getInstance().checkEnter(activity, roomEvent.getRoomId(), value -> {
            String password = (String) value;
            Intrinsics.checkNotNullParameter(password, "it2");
            if ((password.length() > 0 ? 1 : 0) != 0) {
                getTrtcVoiceRoom().exitRoom(new RoomStartCallback(this, roomEvent, password));
            }
            return Unit.INSTANCE;
        });
    }
}
