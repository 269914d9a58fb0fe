/*
 * Runs a voice room screen. createBinding inflates and checks the layout. initView wires the title
 * bar, bottom bar, seat grid and a child RoomMessageTabFragment. loadData joins the room through
 * RoomManager, which it sets as the TRTCVoiceRoom delegate with the view model as its listener, so
 * SDK events reach RoomBaseViewModel and then the LiveData observers registered in
 * observeViewModel. Those observers and the EventBus handlers redraw views, open dialogs and
 * enqueue animation tasks into four TaskQueues. Nearly every handler reads this.binding through
 * checkNotNull, so it relies on createBinding having run first.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import animrunnable.AvatarAnimRunnable;
import animrunnable.SeatAnimRunnable;

import chat.ChatSender;

import clickaction.ActionClickListener;

import cn.tjldxq.tuyin.R;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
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
import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.Cp;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.RelationEnd;
import com.star.cosmo.room.bean.signalling.TopThree;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.CountdownTextView;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;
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

import coroutine.CoroutineLauncher;

import app.dorvarel.FloatViewLifecycle;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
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

import app.binding2.PaipaiRoomBinding;

import app.room.chat.RoomClickListener;

import app.room.dialog.BottomDialog;
import app.room.dialog.MicSwitchDialog;
import app.room.dialog.OwnerSeatDialog;
import app.room.dialog.RelationResultDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.MessageListDialog;
import app.room.dialog.SeatManagerDialog;

import event.SendBoxEvent;
import event.RewardEvent;

import action.ActionDispatcher;

import app.room.listener.AdminListFetch;
import app.room.listener.AvatarDetachListener;
import roomlogic.BigHeadCoroutine;
import app.room.listener.CpListFetch;
import app.room.listener.DecorationAnimCallback;
import app.room.listener.DecorationUpdateCallback;
import app.room.listener.FinishActivityRunnable;
import roomlogic.GameViewCallback;
import app.room.listener.HeaderSpanSizeLookup;
import app.room.listener.HiltBaseFragment;
import app.room.listener.LambdaObserver;
import app.room.listener.LeaveSeatHandler;
import app.room.listener.LoadSeatListRunnable;
import app.room.listener.MiddleAnimationAdapter;
import app.room.listener.NoOpStringCallback;
import app.room.listener.RoomStateCallback;
import app.room.listener.SeatClickHandler2;
import app.room.listener.SeatCommandHandler;
import repository.RoomRefreshCoroutine;
import app.room.listener.SeatRefreshRunnable;
import app.room.listener.StartRoomCallback;
import app.room.listener.SvgaAnimAdapter;
import app.room.listener.TopAnimationAdapter;
import app.room.listener.UpdateSeatListRunnable;

import gift.BannerAnimTask;
import gift.FloatScreenDispatcher;
import screen.ScreenUtil;
import gift.GiftTask;
import gift.InputPanelLauncher;
import gift.RoomManager;
import gift.DecorationManager;

import app.room.message.ClickDispatcher;
import app.room.message.RoomMessageTabFragment;

import app.room.ui.PaipaiSeatAdapter;
import seatlist.SeatItemDecoration;

import sylevik.SyleVikDialog;

import com.star.cosmo.base.task.TaskPriority;
import com.star.cosmo.base.task.BaseTask;
import taskqueue.TaskQueue;

import toast.ToastUtil;

import app.data.LoginUserManager;
import app.data.UserDataManager;

import click.ViewClickBinder;

import app.recycler.util.RecyclerViewUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import kotlin.collections.CollectionsKt;
import coil.request.ImageRequest;
import kotlinx.coroutines.BuildersKt;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Voice room screen for the paipai room layout.
 */
@AndroidEntryPoint
public class PaipaiRoomFragment extends HiltBaseFragment implements RoomCommonActivity.FirstChargeCallback {

    // ==================== 字段 ====================
    public static final int ZERO = 0;
    /**
     * Set in loadData from TRTCVoiceRoom.sharedInstance. Until then getTrtcVoiceRoom throws
     * UninitializedPropertyAccessException, so enterSeat2 and the exit calls must not run any
     * earlier.
     */
    public TRTCVoiceRoom trtcVoiceRoom;
    /**
     * Created in initView and put into fl_msg_root by a replace transaction on the child fragment
     * manager, so it lives and dies with this fragment.
     */
    public RoomMessageTabFragment messageFragment;
    /**
     * Room id and password saved by onSendMsgEvent(RoomEvent) just before the activity finishes.
     * onDestroy reads it after super.onDestroy and opens RoomCommonActivity only when the id is
     * above 0.
     */
    public Pair<Integer, String> pendingRoomEntry;
    /**
     * Both decoration listeners are built in initView and handed to DecorationManager by
     * updateUserMall. They are set back to null at the start of onDestroy, so any updateUserMall
     * call after that passes null listeners.
     */
    public DecorationUpdateCallback seatStateListener;
    public DecorationAnimCallback userMallListener;
    /**
     * Plays the enter-room SVGA tasks that onEnterRoomAnimEvent queues at HIGH priority. Both
     * gift-effect toggles stop it when they turn effects off, and onDestroy clears it.
     */
    public final TaskQueue group1Queue = new TaskQueue("group1"); // 礼物 & 动画
    /**
     * group2 and group3 are aliased below as topAnimQueue and middleAnimQueue. They are the same
     * objects, so the clear() calls in onDestroy also empty the aliases.
     */
    public final TaskQueue group2Queue = new TaskQueue("group2");
    public final TaskQueue group3Queue = new TaskQueue("group3");
    /**
     * Receives the BannerAnimTask entry banners from onEnterRoomEvent, kept apart from the group1
     * gift queue.
     */
    public final TaskQueue group4Queue = new TaskQueue("group4"); // 入场
    // The same queues, under the names the animation adapters use.
    public final TaskQueue topAnimQueue = group2Queue;
    public final TaskQueue middleAnimQueue = group3Queue;
    /**
     * Seat grid adapter. initView gives it rv_seat and a SeatClickHandler2,
     * onSendMsgEvent(RoomMsgEvent) finds seat views through its recyclerView, and onDestroy walks
     * its holders to stop the wave animations.
     */
    public final PaipaiSeatAdapter seatAdapter = new PaipaiSeatAdapter();
    /**
     * Gives a RoomBaseViewModel from this fragment's own ViewModelStore on the first getValue. The
     * provider chain is built in the constructor.
     */
    public final Lazy roomViewModel;
    /**
     * Cached room id taken from the extraRoomId argument, 0 when the fragment has no arguments.
     * Once read, later changes to the arguments are not seen.
     */
    public final Lazy roomId;

    // ==================== 1. 初始化 & 生命周期 ====================
    public PaipaiRoomFragment() {
        // The fragment is its own ViewModelStoreOwner. FragmentProvider returns it and a
        // LazyThreadSafetyMode.NONE lazy caches it, so the store, extras and factory providers all
        // resolve the same owner. NONE means no locking, so this lazy must only be read from one
        // thread.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // createViewModelLazy waits to create anything until getViewModel() first calls getValue.
        // By then the fragment must be attached, because the store and the default factory come
        // from it.
        roomViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        // Reads extraRoomId on first access rather than in the constructor, because a fragment
        // normally gets its arguments through setArguments after it is constructed.
        final class RoomIdSupplier extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BaseBundle arguments = PaipaiRoomFragment.this.getArguments();
                // Bundle.getInt returns 0 for a missing key, so a missing bundle and a missing key
                // both give room id 0.
                return arguments != null ? arguments.getInt("extraRoomId") : 0;
            }

            RoomIdSupplier() {
                super(0);
            }
        }
        // A plain LazyKt.lazy is synchronized, unlike the owner lazy above, so getRoomId can be
        // read from any thread.
        roomId = LazyKt.lazy(new RoomIdSupplier());
    }

    /**
     * Static binding accessor used by the observers. checkNotNull throws NullPointerException
     * while the binding field is null, for example before createBinding has run.
     */
    public static final PaipaiRoomBinding getBinding(PaipaiRoomFragment fragment) {
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (PaipaiRoomBinding) viewBinding;
    }

    // Applies the seat's "UserMall" decoration data to both decoration listeners.
    public static final void updateUserMall(PaipaiRoomFragment fragment, SeatBean seat) {
        fragment.getClass();
        // convertMap takes the UserMall entry out of the seat's customInfo as an Integer-to-Long
        // map. A seat without customInfo sends null to both DecorationManager calls.
        HashMap customInfo = seat.getCustomInfo();
        Map<Integer, Long> userMall;
        if (customInfo != null) {
            userMall = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        } else {
            userMall = null;
        }
        DecorationManager.Holder holder = DecorationManager.holder;
        // The same map goes to updateDecoration with the seat state listener and to
        // updateAnimation with the UserMall listener. After onDestroy both listeners are null.
        holder.getInstance().updateDecoration(userMall, fragment.seatStateListener);
        holder.getInstance().updateAnimation(userMall, fragment.userMallListener);
    }

    @Override
    public final void onDestroy() {
        // The teardown is wrapped so a failure while stopping waves or clearing queues is only
        // printed. super.onDestroy and the pending-room navigation still run.
        try {
            this.userMallListener = null;
            this.seatStateListener = null;
            PaipaiSeatAdapter adapter = this.seatAdapter;
            adapter.getClass();
            LogUtils.d("releaseAllViewHolders");
            // findViewHolderForAdapterPosition only finds positions that have a bound holder, so
            // off-screen seats are skipped. A null recyclerView, as before initView sets it, skips
            // every position. Each PaipaiSeatHolder found has its wave animation stopped.
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                RecyclerView recyclerView2 = adapter.recyclerView;
                RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView2 != null ? recyclerView2.findViewHolderForAdapterPosition(i) : null;
                PaipaiSeatAdapter.PaipaiSeatHolder holder = viewHolderForAdapterPosition instanceof PaipaiSeatAdapter.PaipaiSeatHolder ? (PaipaiSeatAdapter.PaipaiSeatHolder) viewHolderForAdapterPosition : null;
                if (holder != null) {
                    holder.waveView.setWaveStart(false);
                }
            }
            // Clearing all four queues drops the pending gift, float-screen and banner tasks, so
            // no queued task starts after the fragment is destroyed.
            this.group1Queue.clear();
            this.group2Queue.clear();
            this.group3Queue.clear();
            this.group4Queue.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // Runs after super.onDestroy, so the next room's activity opens only as this one is torn
        // down. Example: pending (1024, "abc") builds /module_room/RoomCommonActivity with
        // extraRoomId 1024 and extraRoomPwd abc. An id of 0 or less opens nothing.
        Pair<Integer, String> pending = this.pendingRoomEntry;
        if (pending != null) {
            int roomId = ((Number) pending.getFirst()).intValue();
            if (roomId > 0) {
                Pair<Integer, String> pending2 = this.pendingRoomEntry;
                String str;
                // A null second element becomes the empty string, so the route always carries an
                // extraRoomPwd.
                if (pending2 == null || (str = pending2.getSecond()) == null) {
                    str = "";
                }
                ARouter.getInstance().getClass();
                ARouter.getInstance().build("/module_room/RoomCommonActivity")
                        .withInt("extraRoomId", roomId)
                        .withString("extraRoomPwd", str)
                        .navigation();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Keeps room_map only while it belongs to this room. last_room_id is compared with the
        // current id, and the whole store is cleared when they differ. Example: stored 7 with
        // current 9 clears it; stored 9 with current 9 keeps it. MMKV's decodeInt gives 0 for a
        // missing key, so room id 0 also keeps it.
        MMKV defaultMMKV = MMKV.mmkvWithID("room_map");
        Integer lastRoomId = defaultMMKV != null ? defaultMMKV.decodeInt("last_room_id") : null;
        int currentRoomId = getRoomId();
        if (lastRoomId == null || lastRoomId.intValue() != currentRoomId) {
            MMKV defaultMMKV2 = MMKV.mmkvWithID("room_map");
            if (defaultMMKV2 != null) {
                defaultMMKV2.clear();
            }
        }
    }

    // ==================== 2. ViewBinding & 基础初始化 ====================
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and bound by hand. Each required child is looked up in turn,
        // and `view` is set to the id about to be checked, so the first lookup that returns null
        // leaves the nesting with `view` naming that id.
        View inflate = getLayoutInflater().inflate(R.layout.room_fragment_paipai_room, null, false);
        int view = R.id.bb_view;
        BottomBarView bottomBarView = (BottomBarView) ViewBindings.findChildViewById(inflate, R.id.bb_view);
        if (bottomBarView != null) {
            view = R.id.common_flutter_view;
            // Several views, such as common_flutter_view, ff_bottom and the heart images, are only
            // checked for presence and are never passed to PaipaiRoomBinding.
            if ((TopCommonFlutterView) ViewBindings.findChildViewById(inflate, R.id.common_flutter_view) != null) {
                view = R.id.ff_bottom;
                if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ff_bottom) != null) {
                    view = R.id.ff_middle;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ff_middle);
                    if (frameLayout != null) {
                        view = R.id.ff_top;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ff_top);
                        if (frameLayout2 != null) {
                            view = R.id.fl_heart_1;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_heart_1);
                            if (frameLayout3 != null) {
                                view = R.id.fl_heart_2;
                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_heart_2);
                                if (frameLayout4 != null) {
                                    view = R.id.fl_heart_3;
                                    FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_heart_3);
                                    if (frameLayout5 != null) {
                                        view = R.id.fl_msg_root;
                                        if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_msg_root) != null) {
                                            view = R.id.fl_seat;
                                            if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_seat) != null) {
                                                view = R.id.flv_small;
                                                if ((FloatLouderView) ViewBindings.findChildViewById(inflate, R.id.flv_small) != null) {
                                                    view = R.id.gv_view;
                                                    GameView gameView = (GameView) ViewBindings.findChildViewById(inflate, R.id.gv_view);
                                                    if (gameView != null) {
                                                        view = R.id.img_head;
                                                        AvatarPaipaiView avatarPaipaiView = (AvatarPaipaiView) ViewBindings.findChildViewById(inflate, R.id.img_head);
                                                        if (avatarPaipaiView != null) {
                                                            view = R.id.iv_first_charge;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_first_charge);
                                                            if (imageView != null) {
                                                                view = R.id.iv_heart_1;
                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_heart_1) != null) {
                                                                    view = R.id.iv_heart_2;
                                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_heart_2) != null) {
                                                                        view = R.id.iv_heart_3;
                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_heart_3) != null) {
                                                                            view = R.id.iv_heart_bg;
                                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_heart_bg) != null) {
                                                                                view = R.id.iv_line_cp;
                                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_line_cp);
                                                                                if (imageView2 != null) {
                                                                                    view = R.id.mfv_gift;
                                                                                    if ((MiddleFloatView) ViewBindings.findChildViewById(inflate, R.id.mfv_gift) != null) {
                                                                                        view = R.id.root_bg;
                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.root_bg);
                                                                                        if (imageView3 != null) {
                                                                                            view = R.id.rv_seat;
                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_seat);
                                                                                            if (recyclerView != null) {
                                                                                                view = R.id.status_bar_view;
                                                                                                View statusBarView = ViewBindings.findChildViewById(inflate, R.id.status_bar_view);
                                                                                                if (statusBarView != null) {
                                                                                                    view = R.id.svga_banner;
                                                                                                    CosmoSVGAImageView cosmoSVGAImageView = (CosmoSVGAImageView) ViewBindings.findChildViewById(inflate, R.id.svga_banner);
                                                                                                    if (cosmoSVGAImageView != null) {
                                                                                                        view = R.id.svga_view;
                                                                                                        SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(inflate, R.id.svga_view);
                                                                                                        if (sVGAImageView != null) {
                                                                                                            view = R.id.tfgv;
                                                                                                            if ((TopFloatGiftView) ViewBindings.findChildViewById(inflate, R.id.tfgv) != null) {
                                                                                                                view = R.id.tflv;
                                                                                                                if ((FloatLouderView) ViewBindings.findChildViewById(inflate, R.id.tflv) != null) {
                                                                                                                    view = R.id.title_view;
                                                                                                                    LiveTitleView liveTitleView = (LiveTitleView) ViewBindings.findChildViewById(inflate, R.id.title_view);
                                                                                                                    if (liveTitleView != null) {
                                                                                                                        view = R.id.tv_heart_1;
                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_heart_1);
                                                                                                                        if (textView != null) {
                                                                                                                            view = R.id.tv_heart_2;
                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_heart_2);
                                                                                                                            if (textView2 != null) {
                                                                                                                                view = R.id.tv_heart_3;
                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_heart_3);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    view = R.id.tv_heart_time_1;
                                                                                                                                    CountdownTextView countdownTextView = (CountdownTextView) ViewBindings.findChildViewById(inflate, R.id.tv_heart_time_1);
                                                                                                                                    if (countdownTextView != null) {
                                                                                                                                        view = R.id.tv_heart_time_2;
                                                                                                                                        CountdownTextView countdownTextView2 = (CountdownTextView) ViewBindings.findChildViewById(inflate, R.id.tv_heart_time_2);
                                                                                                                                        if (countdownTextView2 != null) {
                                                                                                                                            view = R.id.tv_heart_time_3;
                                                                                                                                            CountdownTextView countdownTextView3 = (CountdownTextView) ViewBindings.findChildViewById(inflate, R.id.tv_heart_time_3);
                                                                                                                                            if (countdownTextView3 != null) {
                                                                                                                                                view = R.id.tv_hot;
                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_hot);
                                                                                                                                                if (textView4 != null) {
                                                                                                                                                    view = R.id.tv_notice;
                                                                                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tv_notice);
                                                                                                                                                    if (imageView4 != null) {
                                                                                                                                                        view = R.id.vap_View;
                                                                                                                                                        AnimView animView = (AnimView) ViewBindings.findChildViewById(inflate, R.id.vap_View);
                                                                                                                                                        if (animView != null) {
                                                                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                                                                            // argument order must match the PaipaiRoomBinding
                                                                                                                                                            // constructor, and the inflated root is cast to
                                                                                                                                                            // ConstraintLayout.
                                                                                                                                                            return new PaipaiRoomBinding((ConstraintLayout) inflate, bottomBarView,
                                                                                                                                                                    frameLayout, frameLayout2, frameLayout3, frameLayout4,
                                                                                                                                                                    frameLayout5, gameView, avatarPaipaiView, imageView, imageView2,
                                                                                                                                                                    imageView3, recyclerView, statusBarView, cosmoSVGAImageView, sVGAImageView,
                                                                                                                                                                    liveTitleView, textView, textView2, textView3, countdownTextView,
                                                                                                                                                                    countdownTextView2, countdownTextView3, textView4, imageView4, animView);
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
        // Reached only when a view is missing. getResourceName turns the stored id into a readable
        // name for the exception, so a layout that drops a required view fails here at bind time.
        String resourceName = inflate.getResources().getResourceName(view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFirstCharge(FirstChargeBean firstChargeBean) {
        // The bean's contents are not used. Whatever it holds, the first-charge entry that
        // initView may have shown is hidden.
        Intrinsics.checkNotNullParameter(firstChargeBean, "firstChargeBean");
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ImageView imageView = ((PaipaiRoomBinding) viewBinding).ivFirstCharge;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivFirstCharge");
        ViewClickBinder.setVisible(imageView, false);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        PaipaiRoomBinding $this$setupViews = (PaipaiRoomBinding) viewBinding;
        Intrinsics.checkNotNullParameter($this$setupViews, "<this>");
        // Status bar setup: transparent, not full screen, padded through status_bar_view, with
        // light text. The navigation bar takes base_black. All params must be set before init()
        // applies them.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.transparentStatusBar();
        immersionBar.getBarParams().fullScreen = false;
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        immersionBar.statusBarView(((PaipaiRoomBinding) viewBinding2).statusBarView);
        immersionBar.statusBarDarkFont(false);
        int statusBarColor = ContextCompat.getColor(requireActivity(), R.color.base_black);
        immersionBar.getBarParams().navigationBarColor = statusBarColor;
        immersionBar.init();
        // The VAP animation view crops to fill its bounds.
        $this$setupViews.vapView.setScaleType(ScaleType.CENTER_CROP);
        // Both init methods read this.binding and only set listeners on the title and bottom bar
        // views, so they need createBinding to have run and nothing else from this method.
        initLiveTitle();
        initBottomBar();
        // Created here, before any seat data arrives, so updateUserMall hands real listeners to
        // DecorationManager. They stay null until this point.
        this.seatStateListener = new DecorationUpdateCallback(this);
        this.userMallListener = new DecorationAnimCallback(this);
        // A fresh RoomMessageTabFragment replaces whatever sits in fl_msg_root. commit() is
        // asynchronous, so the child is not yet attached when initView returns.
        this.messageFragment = new RoomMessageTabFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment msgFragment = this.messageFragment;
        if (msgFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageFragment");
            throw null;
        }
        if (msgFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageFragment");
            throw null;
        }
        transaction.replace(R.id.fl_msg_root, msgFragment, msgFragment.getTag());
        transaction.commit();
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        RecyclerView seatRecycler = ((PaipaiRoomBinding) viewBinding3).rvSeat;
        PaipaiSeatAdapter adapter = this.seatAdapter;
        // The seat grid has no item animator, so seat list updates redraw in place without change
        // animations.
        seatRecycler.setAdapter(adapter);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((PaipaiRoomBinding) viewBinding4).rvSeat.setItemAnimator(null);
        // Orientation 0 is RecyclerView.HORIZONTAL, so the 2 spans are rows and the seats flow
        // sideways. HeaderSpanSizeLookup decides how many of the 2 spans each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, 0, false);
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((PaipaiRoomBinding) viewBinding5).rvSeat.setLayoutManager(gridLayoutManager);
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        PaipaiRoomBinding decorationBinding = (PaipaiRoomBinding) viewBinding6;
        SeatItemDecoration seatItemDecoration = new SeatItemDecoration();
        decorationBinding.rvSeat.addItemDecoration(seatItemDecoration);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        RecyclerView recyclerView = ((PaipaiRoomBinding) viewBinding7).rvSeat;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvSeat");
        adapter.getClass();
        // The adapter keeps this RecyclerView for the holder lookups in onDestroy and the
        // seat-view lookups in onSendMsgEvent(RoomMsgEvent). Seat clicks go to SeatClickHandler2.
        adapter.recyclerView = recyclerView;
        adapter.itemClickListener = new SeatClickHandler2(this);
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        PaipaiRoomBinding headBinding = (PaipaiRoomBinding) viewBinding8;
        AvatarDetachListener listener = new AvatarDetachListener();
        headBinding.imgHead.addOnAttachStateChangeListener(listener);
        // Copies the argument room id into the view model, which keeps its own copy of it.
        getViewModel().roomId = getRoomId();
        ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        PaipaiRoomBinding noticeBinding = (PaipaiRoomBinding) viewBinding9;
        // The integer picks which action the shared ActionClickListener and RoomClickListener
        // classes run for the notice icon and for the avatar.
        ActionClickListener noticeClickListener = new ActionClickListener(this, 4);
        noticeBinding.tvNotice.setOnClickListener(noticeClickListener);
        ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        PaipaiRoomBinding avatarBinding = (PaipaiRoomBinding) viewBinding10;
        RoomClickListener headClickListener = new RoomClickListener(this, 3);
        avatarBinding.imgHead.setOnClickListener(headClickListener);
        ViewBinding viewBinding11 = this.binding;
        Intrinsics.checkNotNull(viewBinding11);
        GameView gameView = ((PaipaiRoomBinding) viewBinding11).gvView;
        Intrinsics.checkNotNullExpressionValue(gameView, "mBinding.gvView");
        // The listener is set before setData(roomId) gives the game view this room.
        gameView.setMGameViewListener(new GameViewCallback(this));
        gameView.setData(getRoomId());
        // The first-charge entry becomes visible, with a ClickDispatcher attached, only when
        // LoginUserManager holds a cached first-charge value. Otherwise it keeps its layout
        // visibility, and onFirstCharge hides it later.
        if (LoginUserManager.cachedFirstCharge != null) {
            View imageView = $this$setupViews.ivFirstCharge;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivFirstCharge");
            ViewClickBinder.setVisible(imageView, true);
            if (LoginUserManager.cachedFirstCharge != null) {
                ViewClickBinder.setVisible(imageView, true);
                imageView.setOnClickListener(new ClickDispatcher(this, 1));
            }
        }
        ViewBinding viewBinding12 = this.binding;
        Intrinsics.checkNotNull(viewBinding12);
        PaipaiRoomBinding rootBinding = (PaipaiRoomBinding) viewBinding12;
        LoadSeatListRunnable loadSeatListRunnable = new LoadSeatListRunnable(this);
        // Loading the seat list waits 5000 ms. Posting on the root view runs it on the main
        // thread.
        rootBinding.rootView.postDelayed(loadSeatListRunnable, 5000L);
    }

    @Override
    public void observeViewModel() {
        // Every observer below belongs to this fragment's lifecycle, not the view's, goes through
        // LambdaObserver and skips null values. Here userCount carries a seat index: a value makes
        // the local user take that seat through enterSeat2.
        LiveData userCountLive = getViewModel().userCount;
        final class EnterSeatObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    int seat = ((Number) o).intValue();
                    PaipaiRoomFragment.this.enterSeat2(seat);
                }
                return Unit.INSTANCE;
            }

            EnterSeatObserver() {
                super(1);
            }
        }
        EnterSeatObserver userCountObserver = new EnterSeatObserver();
        userCountLive.observe(this, new LambdaObserver(userCountObserver));

        LiveData boxGiftLive = getViewModel().boxGift;
        final class BoxGiftObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    BoxGift boxGift = (BoxGift) o;
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    PaipaiRoomFragment.this.getClass();
                }
                return Unit.INSTANCE;
            }

            BoxGiftObserver() {
                super(1);
            }
        }
        BoxGiftObserver boxGiftObserver = new BoxGiftObserver();
        boxGiftLive.observe(this, new LambdaObserver(boxGiftObserver));

        LiveData micStatusLive = getViewModel().micStatus;
        final class MicPermissionObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    int status = ((Number) o).intValue();
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    PaipaiRoomFragment.this.getClass();
                    // micStatus value 2 shows the "mic taken away" toast and any other value shows
                    // the "mic allowed again" toast. Only the toast changes here; the bottom bar
                    // mic icon follows micStatusChange.
                    ToastUtil.show(status == 2 ? "你已被禁止使用麦克风" : "你可以使用麦克风了");
                }
                return Unit.INSTANCE;
            }

            MicPermissionObserver() {
                super(1);
            }
        }
        MicPermissionObserver micStatusObserver = new MicPermissionObserver();
        micStatusLive.observe(this, new LambdaObserver(micStatusObserver));

        LiveData roomInfoLive = getViewModel().roomInfo;
        final class RoomInfoObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    RoomInfoBean roomInfo = (RoomInfoBean) o;
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ImageView imageView = ((PaipaiRoomBinding) viewBinding).rootBg;
                    Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.rootBg");
                    // The background image loads asynchronously through Coil's shared ImageLoader,
                    // straight into rootBg.
                    String bgPath = roomInfo.getBg_path();
                    ImageLoader loader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(bgPath);
                    builder.target(imageView);
                    loader.enqueue(builder.build());

                    // The title view gets the room name, the category, the cover, the room number
                    // as text and the pretty-number flag.
                    String roomCategoryName = roomInfo.getRoom_category_name();
                    ViewBinding viewBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((PaipaiRoomBinding) viewBinding2).titleView
                            .setRoomInfo(roomInfo.getRoom_name(), roomCategoryName,
                            roomInfo.getCover_path(), String.valueOf(roomInfo.getRoom_number()), roomInfo.is_pretty_number());
                    // public_chat_status 1 turns the bottom bar's enter state on. Any other value
                    // turns it off and also dismisses any popup InputPanelLauncher has open,
                    // clearing the static reference so a closed popup isn't reused.
                    boolean isEntered = roomInfo.getPublic_chat_status() == 1;
                    ViewBinding viewBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((PaipaiRoomBinding) viewBinding3).bbView.setEnterStatus(isEntered);
                    if (!isEntered) {
                        BottomPopupView giftQueuePop = InputPanelLauncher.popupView;
                        if (giftQueuePop != null) {
                            giftQueuePop.dismiss();
                        }
                        InputPanelLauncher.popupView = null;
                    }

                    ViewBinding viewBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    PaipaiRoomBinding hotBinding = (PaipaiRoomBinding) viewBinding4;
                    // heat_value goes through the same formatHotValue that the heatValue observer
                    // uses, so both sources look the same.
                    String hotValue = ExtraFunctionKt.formatHotValue(roomInfo.getHeat_value());
                    hotBinding.tvHot.setText(hotValue);
                    // Seat scores are enabled only when seat_score_status is exactly 2.
                    RoomManager.holder.getInstance().setSeatScoreEnabled(roomInfo.getSeat_score_status() == 2);
                    // Loading the owner's profile fills otherUserInfo, and that observer decides
                    // whether the follow button shows.
                    fragment.getViewModel().getOtherUserInfo(String.valueOf(roomInfo.getOwner_id()));
                }
                return Unit.INSTANCE;
            }

            RoomInfoObserver() {
                super(1);
            }
        }
        RoomInfoObserver roomInfoObserver = new RoomInfoObserver();
        roomInfoLive.observe(this, new LambdaObserver(roomInfoObserver));

        LiveData roomDestroyedLive = getViewModel().roomDestroyed;
        final class RoomDestroyedObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    Boolean isDestroyed = (Boolean) o;
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    fragment.getClass();
                    // Everyone sees the end-of-live toast. The owner finishes at once only if
                    // destroyRoomInfo has no broadcast record; when it has one, the BottomDialog
                    // from the destroyRoomInfo observer finishes the activity through
                    // FinishActivityCallback. Everyone else finishes 1000 ms later through a
                    // runnable posted on the bottom bar.
                    ToastUtil.show("直播结束");
                    if (RoomManager.holder.getInstance().isSelfRoomOwner()) {
                        DestoryRoomBean destroyRoomInfo = fragment.getViewModel().destroyRoomInfo.getValue();
                        if ((destroyRoomInfo != null ? destroyRoomInfo.getBroadcast_record() : null) == null) {
                            fragment.requireActivity().finish();
                        }
                    } else {
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        PaipaiRoomBinding roomBinding = (PaipaiRoomBinding) viewBinding;
                        FinishActivityRunnable finishRunnable = new FinishActivityRunnable(fragment);
                        roomBinding.bbView.postDelayed(finishRunnable, 1000L);
                    }
                }
                return Unit.INSTANCE;
            }

            RoomDestroyedObserver() {
                super(1);
            }
        }
        RoomDestroyedObserver roomDestroyedObserver = new RoomDestroyedObserver();
        roomDestroyedLive.observe(this, new LambdaObserver(roomDestroyedObserver));

        LiveData floatScreenLive = getViewModel().floatScreen;
        final class FloatScreenObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    FloatScreen floatScreen = (FloatScreen) o;
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    fragment.getClass();
                    // Each message gets new top, middle and SVGA adapters wrapping this fragment,
                    // and FloatScreenDispatcher chooses which of them plays the float screen.
                    FloatScreenDispatcher.dispatch(floatScreen, new TopAnimationAdapter(fragment), new MiddleAnimationAdapter(fragment), new SvgaAnimAdapter(fragment));
                }
                return Unit.INSTANCE;
            }

            FloatScreenObserver() {
                super(1);
            }
        }
        FloatScreenObserver floatScreenObserver = new FloatScreenObserver();
        floatScreenLive.observe(this, new LambdaObserver(floatScreenObserver));

        LiveData topThreeLive = getViewModel().topThree;
        final class TopThreeObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    TopThree topThree = (TopThree) o;
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    fragment.getClass();
                    // Up to three charm avatars go to the title, and missing ones become empty
                    // strings. Example: a two-user list gives avatars one and two, and "" for the
                    // third.
                    List<TopThree.CharmUser> charmUsers = topThree.getCharm_users();
                    String avatar1 = charmUsers.size() > 0 ? charmUsers.get(0).getAvatar() : null;
                    String avatar2 = charmUsers.size() > 1 ? charmUsers.get(1).getAvatar() : null;
                    String avatar3 = charmUsers.size() > 2 ? charmUsers.get(2).getAvatar() : null;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    PaipaiRoomBinding avatarBinding = (PaipaiRoomBinding) viewBinding;
                    String first = avatar1 == null ? "" : avatar1;
                    String second = avatar2 == null ? "" : avatar2;
                    String third = avatar3 == null ? "" : avatar3;
                    avatarBinding.titleView.setTopAvatars(first, second, third);
                }
                return Unit.INSTANCE;
            }

            TopThreeObserver() {
                super(1);
            }
        }
        TopThreeObserver topThreeObserver = new TopThreeObserver();
        topThreeLive.observe(this, new LambdaObserver(topThreeObserver));

        LiveData micStatusChangeLive = getViewModel().micStatusChange;
        final class MicStatusObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    RoomManager.RoomState roomState = (RoomManager.RoomState) o;
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    // This is the same path the enter callback in loadData takes for code -999.
                    PaipaiRoomFragment.this.onMicStatusChanged(roomState);
                }
                return Unit.INSTANCE;
            }

            MicStatusObserver() {
                super(1);
            }
        }
        MicStatusObserver micStatusChangeObserver = new MicStatusObserver();
        micStatusChangeLive.observe(this, new LambdaObserver(micStatusChangeObserver));

        LiveData cpListLive = getViewModel().cpList;
        final class CpListObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    List cpList = (List) o;
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((PaipaiRoomBinding) viewBinding).flHeart1.setVisibility(4);
                    ViewBinding viewBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((PaipaiRoomBinding) viewBinding2).flHeart2.setVisibility(4);
                    ViewBinding viewBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((PaipaiRoomBinding) viewBinding3).flHeart3.setVisibility(4);
                    ImageView imageView;
                    Integer icon;
                    ImageLoader loader;
                    ImageRequest.Builder builder;
                    // The line icon uses the active image only when the list is non-empty. Either
                    // way the request is queued on Coil and loads asynchronously.
                    if (((Collection) cpList).isEmpty()) {
                        ViewBinding viewBinding4 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        imageView = ((PaipaiRoomBinding) viewBinding4).ivLineCp;
                        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivLineCp");
                        icon = R.mipmap.room_paipai_line_icon;
                        loader = Coil.imageLoader(imageView.getContext());
                        builder = new ImageRequest.Builder(imageView.getContext());
                    } else {
                        ViewBinding viewBinding4 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        imageView = ((PaipaiRoomBinding) viewBinding4).ivLineCp;
                        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivLineCp");
                        icon = R.mipmap.room_paipai_line_icon_active;
                        loader = Coil.imageLoader(imageView.getContext());
                        builder = new ImageRequest.Builder(imageView.getContext());
                    }
                    builder.data(icon);
                    loader.enqueue(builder.target(imageView).build());
                    // Each Cp with group 1, 2 or 3 shows that heart, restarts its countdown from
                    // time_left and shows real_val through formatNumber2W. Other groups are
                    // ignored, and a later item with the same group overwrites the earlier one.
                    // Example: [group 2, group 3] leaves heart 1 hidden and shows hearts 2 and 3.
                    for (Cp cpItem : (List<Cp>) cpList) {
                        if (cpItem.getGroup() == 1) {
                            ViewBinding viewBinding6 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding6);
                            ((PaipaiRoomBinding) viewBinding6).flHeart1.setVisibility(0);
                            ViewBinding viewBinding7 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding7);
                            ((PaipaiRoomBinding) viewBinding7).tvHeartTime1.startCountdown(cpItem.getTime_left());
                            ViewBinding viewBinding8 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding8);
                            PaipaiRoomBinding heartBinding = (PaipaiRoomBinding) viewBinding8;
                            String value = ExtraFunctionKt.formatNumber2W(cpItem.getReal_val());
                            heartBinding.tvHeart1.setText(value);
                        }
                        if (cpItem.getGroup() == 2) {
                            ViewBinding viewBinding9 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding9);
                            ((PaipaiRoomBinding) viewBinding9).flHeart2.setVisibility(0);
                            ViewBinding viewBinding10 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding10);
                            ((PaipaiRoomBinding) viewBinding10).tvHeartTime2.startCountdown(cpItem.getTime_left());
                            ViewBinding viewBinding11 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding11);
                            PaipaiRoomBinding heartBinding = (PaipaiRoomBinding) viewBinding11;
                            String value = ExtraFunctionKt.formatNumber2W(cpItem.getReal_val());
                            heartBinding.tvHeart2.setText(value);
                        }
                        if (cpItem.getGroup() == 3) {
                            ViewBinding viewBinding12 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding12);
                            ((PaipaiRoomBinding) viewBinding12).flHeart3.setVisibility(0);
                            ViewBinding viewBinding13 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding13);
                            ((PaipaiRoomBinding) viewBinding13).tvHeartTime3.startCountdown(cpItem.getTime_left());
                            ViewBinding viewBinding14 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding14);
                            PaipaiRoomBinding heartBinding = (PaipaiRoomBinding) viewBinding14;
                            String value = ExtraFunctionKt.formatNumber2W(cpItem.getReal_val());
                            heartBinding.tvHeart3.setText(value);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            CpListObserver() {
                super(1);
            }
        }
        CpListObserver cpListObserver = new CpListObserver();
        cpListLive.observe(this, new LambdaObserver(cpListObserver));

        LiveData relationEndLive = getViewModel().relationEnd;
        final class RelationEndObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    RelationEnd relationEnd = (RelationEnd) o;
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    fragment.getClass();
                    // Hides the heart of the group that ended. A group outside 1 to 3 hides
                    // nothing.
                    int group = relationEnd.getGroup();
                    if (group == 1) {
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((PaipaiRoomBinding) viewBinding).flHeart1.setVisibility(4);
                    }
                    if (relationEnd.getGroup() == 2) {
                        ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((PaipaiRoomBinding) viewBinding2).flHeart2.setVisibility(4);
                    }
                    if (relationEnd.getGroup() == 3) {
                        ViewBinding viewBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((PaipaiRoomBinding) viewBinding3).flHeart3.setVisibility(4);
                    }
                    // When all three hearts are now INVISIBLE, the line icon goes back to its
                    // inactive image, the same as the empty-list case in the cpList observer.
                    ViewBinding viewBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    if (((PaipaiRoomBinding) viewBinding4).flHeart1.getVisibility() == 4) {
                        ViewBinding viewBinding5 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding5);
                        if (((PaipaiRoomBinding) viewBinding5).flHeart2.getVisibility() == 4) {
                            ViewBinding viewBinding6 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding6);
                            if (((PaipaiRoomBinding) viewBinding6).flHeart3.getVisibility() == 4) {
                                ViewBinding viewBinding7 = fragment.binding;
                                Intrinsics.checkNotNull(viewBinding7);
                                ImageView imageView = ((PaipaiRoomBinding) viewBinding7).ivLineCp;
                                Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivLineCp");
                                Integer icon = R.mipmap.room_paipai_line_icon;
                                ImageLoader loader = Coil.imageLoader(imageView.getContext());
                                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                                builder.data(icon);
                                loader.enqueue(builder.target(imageView).build());
                            }
                        }
                    }
                    // The result dialog opens for every relation end, in the parent fragment
                    // manager.
                    RelationResultDialog dialog = new RelationResultDialog(relationEnd);
                    dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                }
                return Unit.INSTANCE;
            }

            RelationEndObserver() {
                super(1);
            }
        }
        RelationEndObserver relationEndObserver = new RelationEndObserver();
        relationEndLive.observe(this, new LambdaObserver(relationEndObserver));

        LiveData heatValueLive = getViewModel().heatValue;
        final class HeatValueObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    Integer heatVal = (Integer) o;
                    PaipaiRoomBinding hotBinding = PaipaiRoomFragment.getBinding(PaipaiRoomFragment.this);
                    String hotValue = ExtraFunctionKt.formatHotValue(heatVal.intValue());
                    hotBinding.tvHot.setText(hotValue);
                }
                return Unit.INSTANCE;
            }

            HeatValueObserver() {
                super(1);
            }
        }
        HeatValueObserver heatValueObserver = new HeatValueObserver();
        heatValueLive.observe(this, new LambdaObserver(heatValueObserver));

        LiveData syleVikTotalLive = getViewModel().syleVikTotal;
        final class UnreadCountObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    int unreadCount = ((Integer) o).intValue();
                    // syleVikTotal feeds the unread badge on the bottom bar.
                    PaipaiRoomFragment.getBinding(PaipaiRoomFragment.this).bbView.setUnReadCount(unreadCount);
                }
                return Unit.INSTANCE;
            }

            UnreadCountObserver() {
                super(1);
            }
        }
        UnreadCountObserver unreadCountObserver = new UnreadCountObserver();
        syleVikTotalLive.observe(this, new LambdaObserver(unreadCountObserver));

        LiveData userRemovedLive = getViewModel().userRemoved;
        final class UserRemovedObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    Boolean isRemoved = (Boolean) o;
                    // Any non-null value, true or false, finishes the activity.
                    PaipaiRoomFragment.this.requireActivity().finish();
                }
                return Unit.INSTANCE;
            }

            UserRemovedObserver() {
                super(1);
            }
        }
        UserRemovedObserver userRemovedObserver = new UserRemovedObserver();
        userRemovedLive.observe(this, new LambdaObserver(userRemovedObserver));

        LiveData destroyRoomInfoLive = getViewModel().destroyRoomInfo;
        final class RoomDestroyObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    DestoryRoomBean destroyInfo = (DestoryRoomBean) o;
                    // Only the room owner gets a BottomDialog with the destroy info, and its
                    // FinishActivityCallback finishes the activity. Non-owners were already set to
                    // finish by the roomDestroyed observer.
                    if (RoomManager.holder.getInstance().isSelfRoomOwner()) {
                        int mode = BottomDialog.mode;
                        PaipaiRoomFragment fragment;
                        FinishActivityCallback callback = new FinishActivityCallback(fragment = PaipaiRoomFragment.this);
                        BottomDialog detailsDialog = new BottomDialog(destroyInfo, callback);
                        detailsDialog.show(fragment.getParentFragmentManager(), detailsDialog.getTag());
                    }
                }
                return Unit.INSTANCE;
            }

            RoomDestroyObserver() {
                super(1);
            }
        }
        RoomDestroyObserver roomDestroyObserver = new RoomDestroyObserver();
        destroyRoomInfoLive.observe(this, new LambdaObserver(roomDestroyObserver));

        LiveData bigHeadSeatLive = getViewModel().bigHeadSeat;
        final class BigHeadObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    SeatBean bigHeadSeat = (SeatBean) o;
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    fragment.getClass();
                    // Logs the current bigHeadSeat value as JSON, then launches BigHeadCoroutine
                    // on lifecycleScope, which cancels it when the fragment is destroyed.
                    Object[] args = new Object[2];
                    args[0] = "mBigHeadMainUser";
                    SeatBean current = fragment.getViewModel().bigHeadSeat.getValue();
                    args[1] = current != null ? MainKt.toJson(current) : null;
                    LogUtils.e(args);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new BigHeadCoroutine(fragment, bigHeadSeat, null));
                }
                return Unit.INSTANCE;
            }

            BigHeadObserver() {
                super(1);
            }
        }
        BigHeadObserver bigHeadObserver = new BigHeadObserver();
        bigHeadSeatLive.observe(this, new LambdaObserver(bigHeadObserver));

        LiveData lockSeatLive = getViewModel().isAdmin;
        final class AdminObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    Boolean isAdmin = (Boolean) o;
                    RoomManager.InstanceHolder holder = RoomManager.holder;
                    // The SyleVik button shows for the room owner or for an admin. Example: an
                    // owner with isAdmin false still sees it; a non-owner with isAdmin false does
                    // not.
                    boolean showSyleVik = holder.getInstance().isSelfRoomOwner() || Intrinsics.areEqual(isAdmin, Boolean.TRUE);
                    LogUtils.d("isAdminisAdmin", holder.getInstance().isSelfRoomOwner(), isAdmin);
                    ViewClickBinder.setVisible(PaipaiRoomFragment.getBinding(PaipaiRoomFragment.this).bbView.getSyleVikBtn(), showSyleVik);
                }
                return Unit.INSTANCE;
            }

            AdminObserver() {
                super(1);
            }
        }
        AdminObserver adminObserver = new AdminObserver();
        lockSeatLive.observe(this, new LambdaObserver(adminObserver));

        LiveData otherUserInfoLive = getViewModel().otherUserInfo;
        final class FollowObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    OtherUserInfo otherUserInfo = (OtherUserInfo) o;
                    TextView followView = PaipaiRoomFragment.getBinding(PaipaiRoomFragment.this).titleView.getFollow();
                    if (followView != null) {
                        // The follow button hides when attention is 10 or 20 and shows for any
                        // other value. A title without a follow view is skipped.
                        int attention = otherUserInfo.getAttention();
                        ViewClickBinder.setVisible(followView, !(attention == 10 || attention == 20));
                    }
                }
                return Unit.INSTANCE;
            }

            FollowObserver() {
                super(1);
            }
        }
        FollowObserver followObserver = new FollowObserver();
        otherUserInfoLive.observe(this, new LambdaObserver(followObserver));

        // Seat list changes arrive through a plain listener instead of LiveData. runOnUiThread
        // runs the update at once when already on the main thread and posts it otherwise.
        getViewModel().seatListListener = new RoomBaseViewModel.SeatListListener() {
            @Override
            public final void onSeatListChange(List<SeatBean> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                int zeroValue = PaipaiRoomFragment.ZERO;
                PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                fragment.getClass();
                ThreadUtils.runOnUiThread(new UpdateSeatListRunnable(fragment, list));
            }
        };
    }

    @Override
    public void loadData() {
        // The shared TRTC instance is cached first, so getTrtcVoiceRoom works in the enter
        // callback and in the delegate setup at the end.
        TRTCVoiceRoom sharedInstance = TRTCVoiceRoom.sharedInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(sharedInstance, "sharedInstance(requireContext())");
        this.trtcVoiceRoom = sharedInstance;
        RoomManager.InstanceHolder manager;
        RoomInfoBean roomInfo;
        // If RoomManager can't supply the room info, the user gets a retry toast, the activity
        // finishes and the rest of loadData is skipped.
        try {
            manager = RoomManager.holder;
            roomInfo = manager.getInstance().getRoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("出现了一些问题，请重试");
            requireActivity().finish();
            return;
        }
        // postValue hands the info to the roomInfo observer on the main thread later, not during
        // this call.
        getViewModel().roomInfo.postValue(roomInfo);
        RoomBaseViewModel viewModel = getViewModel();
        int roomIdLive = getRoomId();
        viewModel.getClass();
        // The admin and CP lists load in view-model coroutines without waiting for the room entry
        // below.
        CoroutineLauncher.launch(viewModel, new AdminListFetch(viewModel, roomIdLive, null));
        RoomBaseViewModel viewModel2 = getViewModel();
        int roomIdLive2 = getRoomId();
        viewModel2.getClass();
        CoroutineLauncher.launch(viewModel2, new CpListFetch(viewModel2, roomIdLive2, null));
        final class EnterRoomCallback extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object o1, Object o2, Object o3) {
                int code = ((Number) o1).intValue();
                String msg = (String) o2;
                RoomManager.RoomState userState = (RoomManager.RoomState) o3;
                Intrinsics.checkNotNullParameter(msg, "msg");
                LogUtils.e(code, msg, userState != null ? MainKt.toJson(userState) : null);
                PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                // Code -999 applies RoomManager's stored state again. Code 0 is a successful entry
                // (onRoomCreated, then audio quality 3). Any other code toasts msg. Whatever the
                // code, the seats refresh 150 ms later on the main looper and RoomRefreshCoroutine
                // reloads the room data.
                if (code != -999) {
                    if (code != 0) {
                        ToastUtil.show(msg);
                    } else {
                        fragment.onRoomCreated();
                        fragment.getTrtcVoiceRoom().setAudioQuality(3);
                    }
                } else {
                    int zeroValue = PaipaiRoomFragment.ZERO;
                    fragment.getClass();
                    fragment.onMicStatusChanged(RoomManager.holder.getInstance().state);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new SeatRefreshRunnable(fragment), 150L);
                RoomBaseViewModel viewModel3 = fragment.getViewModel();
                int roomId = fragment.getRoomId();
                viewModel3.getClass();
                CoroutineLauncher.launch(viewModel3, new RoomRefreshCoroutine(viewModel3, roomId, null));
                return Unit.INSTANCE;
            }

            EnterRoomCallback() {
                super(3);
            }
        }

        // enterRoom reports its result through the callback above.
        manager.getInstance().enterRoom(getRoomId(), new EnterRoomCallback());

        // The apply-seat list is fetched without waiting for the enter result.
        getViewModel().getApplySeatList();

        RoomBaseViewModel viewModel4 = getViewModel();
        getTrtcVoiceRoom();
        viewModel4.getClass();
        // RoomManager becomes the TRTC delegate with the view model as its listener. This is the
        // path SDK events take into the LiveData watched in observeViewModel.
        RoomManager listener = manager.getInstance();
        listener.listener = getViewModel();
        getTrtcVoiceRoom().setDelegate(listener);
    }

    public final TRTCVoiceRoom getTrtcVoiceRoom() {
        TRTCVoiceRoom voiceRoom = this.trtcVoiceRoom;
        // Throws UninitializedPropertyAccessException until loadData has set the field.
        if (voiceRoom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTRTCVoiceRoom");
            throw null;
        }
        return voiceRoom;
    }

    public final RoomBaseViewModel getViewModel() {
        // The first call creates or fetches the view model from the fragment's store, and later
        // calls return the same instance.
        return (RoomBaseViewModel) this.roomViewModel.getValue();
    }

    public final int getRoomId() {
        return ((Number) this.roomId.getValue()).intValue();
    }

    // ==================== 3. 回调事件处理 ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxEvent(SendBoxEvent boxEvent) {
        // Raffles count of box boxId with exchange type 1, in this room, for the event's seats.
        // RaffleCallback starts the raffle coroutine through launchWhenResumed, so it waits while
        // the fragment is not resumed.
        Intrinsics.checkNotNullParameter(boxEvent, "boxEvent");
        final class RaffleCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                RaffleBean raffle = (RaffleBean) o;
                Intrinsics.checkNotNullParameter(raffle, "it");
                PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new PaipaiBoxEventRaffleCoroutine(raffle, fragment, null));
                return Unit.INSTANCE;
            }

            RaffleCallback() {
                super(1);
            }
        }

        getViewModel().raffle(boxEvent.boxId, boxEvent.count, 1, getRoomId(), boxEvent.seats, new RaffleCallback());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomAnimEvent(RoomEnterAnimEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String url = event.getUrl();
        TaskPriority high = TaskPriority.HIGH;
        // The event must carry a url; checkNotNull throws NullPointerException otherwise.
        Intrinsics.checkNotNull(url);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SVGAImageView sVGAImageView = ((PaipaiRoomBinding) viewBinding).svgaView;
        NoOpCallback callback = NoOpCallback.INSTANCE;
        // The task plays on svga_view with the shared no-op completion callback. Its priority is
        // set to HIGH before it goes into group1.
        BaseTask task = new GiftTask(url, sVGAImageView, null, callback);
        task.priority = high;
        this.group1Queue.enqueue(task);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(RoomBannerEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String url = event.getUrl();
        // The entry banner plays on svga_banner with the event's user info through group4, a queue
        // separate from the group1 gift effects.
        TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
        event.getUserPackage();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        CosmoSVGAImageView cosmoSVGAImageView = ((PaipaiRoomBinding) viewBinding).svgaBanner;
        Intrinsics.checkNotNullExpressionValue(cosmoSVGAImageView, "mBinding.svgaBanner");
        NoOpStringCallback callback = NoOpStringCallback.INSTANCE;
        BannerAnimTask bannerTask = new BannerAnimTask(url, cosmoSVGAImageView, userInfo, callback);
        this.group4Queue.enqueue(bannerTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardEvent(RewardEvent event) {
        // Builds a SeatBean for the rewarded user and opens the gift dialog aimed at it. The bean
        // gets the user's seat index (0 when the user holds no seat), nickname, id and avatar.
        String avatar = null;
        OnlineUserBean.User user;
        Integer userId;
        if (event != null && (user = event.user) != null) {
            userId = user.getUser_id();
        } else {
            userId = null;
        }
        RoomBaseViewModel viewModel = getViewModel();
        // checkNotNull throws NullPointerException when the event or its user is missing.
        Intrinsics.checkNotNull(userId);
        SeatBean seat = viewModel.findSeatByUserId(userId);
        SeatBean mainSeat = new SeatBean();
        mainSeat.setIndex(seat != null ? seat.getIndex() : 0);

        OnlineUserBean.User user2;
        String nickname;
        if (event != null && (user2 = event.user) != null) {
            nickname = user2.getNickname();
        } else {
            nickname = null;
        }
        mainSeat.setUserName(nickname);

        OnlineUserBean.User user3;
        Integer userId2;
        if (event != null && (user3 = event.user) != null) {
            userId2 = user3.getUser_id();
        } else {
            userId2 = null;
        }
        mainSeat.setUserId(userId2.toString());

        if (event != null) {
            OnlineUserBean.User user4 = event.user;
            if (user4 != null) {
                avatar = user4.getAvatar();
            }
        }
        mainSeat.setUserAvatar(avatar);
        RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
        // Nothing opens until roomInfo has loaded.
        if (roomInfo != null) {
            getContext();
            com.lxj.xpopup.core.d_2 popupInfo = new com.lxj.xpopup.core.d_2();
            popupInfo.s = false;
            popupInfo.i = Boolean.FALSE;
            popupInfo.d = Boolean.TRUE;
            popupInfo.p = true;
            popupInfo.h = ScreenUtil.dp2px(getContext(), 15.0f);

            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            BasePopupView xpPopup = new RoomSelectGiftDialog(activity, null, roomInfo, null, mainSeat, 32);
            xpPopup.popupInfo = popupInfo;
            xpPopup.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Stores the new room's id and message, then finishes. The navigation happens in
        // onDestroy, so the new room opens as this one is torn down.
        this.pendingRoomEntry = new Pair<>(event.getRoomID(), event.getMsg());
        requireActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        // Delivered on an EventBus background thread (ASYNC), so all UI work is posted to the main
        // looper. Only type 9 messages are handled.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getType() == 9) {
            TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
            SeatBean value = getViewModel().bigHeadSeat.getValue();
            View viewAt = null;
            // When the sender is the current big-head user, SeatAnimRunnable gets this fragment, 2
            // and the url. A null url posts nothing.
            if (value != null && Intrinsics.areEqual(value.getUserId(), userInfo != null ? userInfo.userId : null)) {
                String url = event.getUrl();
                if (url != null) {
                    new Handler(Looper.getMainLooper()).post(new SeatAnimRunnable(this, 2, url));
                }
            }
            // Walks RoomManager's seat list in order looking for the sender's userId, and index
            // stays -1 when nothing matches. Example: seats held by A, B and C with sender B give
            // index 1.
            Iterator<SeatBean> it = RoomManager.holder.getInstance().seatList.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(it.next().getUserId(), userInfo != null ? userInfo.userId : null)) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                RecyclerView recyclerView = this.seatAdapter.recyclerView;
                if (recyclerView != null) {
                    // The seat index is used as a child index of the seat RecyclerView. The url
                    // plays through AvatarAnimRunnable only if that child is an AvatarPaipaiView.
                    viewAt = RecyclerViewUtils.getChildAtOrThrow(recyclerView, index);
                }
                if (viewAt != null && viewAt instanceof AvatarPaipaiView) {
                    String url2 = event.getUrl();
                    if (url2 != null) {
                        new Handler(Looper.getMainLooper()).post(new AvatarAnimRunnable(viewAt, url2));
                    }
                    return;
                }
            }
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        Intrinsics.checkNotNullParameter(roomEvent, "roomEvent");

        // A request for the current room only shows a toast. Otherwise joinRoom is asked, and a
        // non-empty string from it exits the TRTC room with StartRoomCallback, the same way
        // DrawerActionListener.onRoomClick uses JoinRoomCallback.
        if (roomEvent.getRoomId() == getRoomId()) {
            ToastUtil.show("你已经在房间中");
            return;
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        final class RoomNameCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                String it = (String) o;
                Intrinsics.checkNotNullParameter(it, "it2");
                if (it.length() > 0) {
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    fragment.getTrtcVoiceRoom().exitRoom(new StartRoomCallback(fragment, roomEvent, it));
                }
                return Unit.INSTANCE;
            }

            RoomNameCallback() {
                super(1);
            }
        }

        ActionDispatcher.holder
                .getInstance()
                .joinRoom(activity, roomEvent.getRoomId(), new RoomNameCallback());
    }

    // ==================== 4. 业务流程 ====================
    public void onRoomCreated() {
    }

    public void initBottomBar() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        PaipaiRoomBinding roomBinding = (PaipaiRoomBinding) viewBinding;

        // What each bottom bar event opens: onEnterClick the gift dialog, onEmojiClick
        // SyleVikDialog, onSuccess2 the mic toggle, onGiftClick MessageListDialog, onSyleVikClick
        // the input panel, onChatClick the input with 3, and onMinimizeClick leaves the page.
        final class BottomBarCallback implements BottomBarView.BottomBarListener {

            @Override
            public final void onEnterClick() {
                PaipaiRoomFragment.this.showGiftDialog();
            }

            @Override
            public final void onEmojiClick() {
                PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                // SyleVikDialog gets the room id and the TRTC instance. ReloadRoomCallback fetches
                // the apply-seat list again when the dialog reports back.
                SyleVikDialog syleVikDialog = new SyleVikDialog(fragment.getRoomId(), fragment.getTrtcVoiceRoom(), new ReloadRoomCallback(fragment));
                syleVikDialog.show(fragment.getChildFragmentManager(), syleVikDialog.getTag());
            }

            @Override
            public final void onSuccess2() {
                RoomManager.holder.getInstance().toggleMicrophone();
            }

            @Override
            public final void onGiftClick() {
                Fragment fragment = PaipaiRoomFragment.this;
                fragment.getClass();
                MessageListDialog dialog = new MessageListDialog();
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onSyleVikClick() {
                // Opens InputPanelLauncher's panel with an empty string and true.
                InputPanelLauncher.openPanel("", true);
            }

            @Override
            public final void onChatClick() {
                InputPanelLauncher.showInput$default(null, 3);
            }

            @Override
            public final void onMinimizeClick() {
                PaipaiRoomFragment.this.leaveRoomPage();
            }
        }

        BottomBarCallback callback = new BottomBarCallback();
        BottomBarView bottomBarView = roomBinding.bbView;
        bottomBarView.getClass();
        bottomBarView.listener = callback;
    }

    public void initLiveTitle() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        PaipaiRoomBinding roomBinding = (PaipaiRoomBinding) viewBinding;

        LiveTitleView.LiveTitleListener listener = new LiveTitleView.LiveTitleListener() {
            @Override
            public final void onBackClick() {
                PaipaiRoomFragment.this.leaveRoomPage();
            }

            @Override
            public final void onFollowClick() {
                // The follow and avatar actions target the room owner's id and do nothing before
                // roomInfo loads.
                PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                RoomInfoBean info = fragment.getViewModel().roomInfo.getValue();
                if (info != null) {
                    fragment.getViewModel().followAnchor(String.valueOf(info.getOwner_id()));
                }
            }

            @Override
            public final void onRankClick() {
                // Opens the rank screen for this room through ARouter.
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                        .withInt("extraRoomId", PaipaiRoomFragment.this.getRoomId())
                        .navigation();
            }

            @Override
            public final void onMenuClick() {
                // A user who isn't a room admin gets the right-side drawer instead of the config
                // dialog.
                boolean isSelfAdmin = RoomManager.holder.getInstance().isSelfAdmin;
                PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                if (isSelfAdmin) {
                    // Admin path: RoomConfigDialog gets four callbacks. onNameSelected destroys
                    // the room, onModeSelected sends the seat-count signal, onLayoutChanged
                    // toggles gift effects and onSeatChanged leaves the page. They are set right
                    // after show(), whose transaction commits asynchronously.
                    RoomInfoBean info = fragment.getViewModel().roomInfo.getValue();
                    RoomConfigDialog dialog = new RoomConfigDialog(info);
                    dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                    dialog.onNameSelected = new ClearRoomCallback(fragment);
                    dialog.onModeSelected = new SetSeatCountCallback(fragment);
                    dialog.onLayoutChanged = new GiftEffectToggleCallback(fragment);
                    dialog.onSeatChanged = new LeaveRoomCallback(fragment);
                    return;
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                DrawerActionListener listenerInternal = new DrawerActionListener(fragment);
                // Non-admin path: a ListDrawerPopupView driven by DrawerActionListener, given its
                // popup options and then shown.
                BasePopupView xpPopup = new ListDrawerPopupView(context, listenerInternal);
                fragment.requireContext();
                com.lxj.xpopup.core.d_2 popupInfo = new com.lxj.xpopup.core.d_2();
                popupInfo.l = com.lxj.xpopup.enums.PopupPosition.Right;
                popupInfo.m = true;
                xpPopup.popupInfo = popupInfo;
                xpPopup.show();
            }

            @Override
            public final void onAvatarClick() {
                RoomInfoBean info = PaipaiRoomFragment.this.getViewModel().roomInfo.getValue();
                if (info != null) {
                    String targetUserId = String.valueOf(info.getOwner_id());
                    Intrinsics.checkNotNullParameter(targetUserId, "userId");
                    // The owner's card is sent only when the id parses as an Int. The current user
                    // is the sender and the owner is the only target.
                    if (StringsKt.toIntOrNull(targetUserId) != null) {
                        List targets = CollectionsKt.listOf(targetUserId);
                        ChatSender.sendCard(targetUserId, UserDataManager.holder.getCurrentUser(), targets, false);
                    }
                }
            }
        };

        LiveTitleView titleView = roomBinding.titleView;
        titleView.getClass();
        titleView.listener = listener;
    }

    /** Same as {@link #showSeatUserDialog(SeatBean)}. */
    public final void showSeatDialog(SeatBean seat) {
        showSeatUserDialog(seat);
    }

    public final void showSeatUserDialog(SeatBean seat) {
        RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
        if (roomInfo != null) {
            // No dialog opens before roomInfo loads or when the seat has no user. A non-numeric
            // userId throws NumberFormatException.
            String userId = seat.getUserId();
            SeatManagerDialog dialog;
            if (userId != null) {
                SeatBean userSeat = getViewModel().findSeatByUserId(Integer.parseInt(userId));
                boolean isAdmin = getViewModel().isAdmin(Integer.parseInt(userId));
                // The admin flag comes from the view model. The mute state comes from the seat
                // found by userId, and is false when that user holds no seat. KickSeatCallback
                // keeps the clicked seat for its input prompt.
                dialog = new SeatManagerDialog(roomInfo, Integer.parseInt(userId), seat.getIndex(), seat, isAdmin,
                        userSeat != null && userSeat.isSeatMute(), new KickSeatCallback(seat));
            } else {
                dialog = null;
            }
            if (dialog != null) {
                dialog.show(getChildFragmentManager(), dialog.getTag());
            }
        }
    }

    /** The seat (index and name) to take in the next room once this one is left; null when none. */
    public kotlin.Pair<Integer, String> pendingEnterRoom;

    public final void enterSeat2(int seatIndex) {
        // RoomStateCallback gets the result. loadData must already have set the TRTC instance.
        getTrtcVoiceRoom().enterSeat(seatIndex, new RoomStateCallback());
    }

    public final void onMicStatusChanged(RoomManager.RoomState userState) {
        LogUtils.d("micStatusChanged", userState != null ? MainKt.toJson(userState) : null);
        // The mute button shows only when anchorStatus is 1.
        if (userState.anchorStatus == 1) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ViewClickBinder.setVisible(((PaipaiRoomBinding) viewBinding).bbView.getMuteBtn(), true);
        } else {
            ViewBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ViewClickBinder.setVisible(((PaipaiRoomBinding) viewBinding2).bbView.getMuteBtn(), false);
        }
        // Mic icon: open only when micStatus isn't 2 and micState is 2; closed when micStatus is 2
        // or micState is 3; any other micState leaves it as it was. Example: (1, 2) is open, (1,
        // 3) closed, (2, any) closed, and (1, 1) unchanged.
        if (userState.micStatus != 2) {
            int micState = userState.micState;
            if (micState != 3) {
                if (micState == 2) {
                    ViewBinding viewBinding3 = this.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((PaipaiRoomBinding) viewBinding3).bbView.setMicOpen(true);
                }
                return;
            }
        }
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((PaipaiRoomBinding) viewBinding4).bbView.setMicOpen(false);
    }

    public final void onSeatClick(int position) {
        RoomManager.InstanceHolder roomManager = RoomManager.holder;
        // The owner gets OwnerSeatDialog with a LeaveSeatHandler, and everyone else gets
        // MicSwitchDialog with a SeatCommandHandler for this position. Both take RoomManager's
        // current micState, need roomInfo loaded and show in the parent fragment manager.
        if (roomManager.getInstance().isSelfRoomOwner()) {
            RoomInfoBean info = getViewModel().roomInfo.getValue();
            if (info != null) {
                int micState = roomManager.getInstance().state.micState;
                OwnerSeatDialog dialog = new OwnerSeatDialog(info, micState, position, new LeaveSeatHandler(this));
                dialog.show(getParentFragmentManager(), dialog.getTag());
            }
        } else {
            RoomInfoBean info2 = getViewModel().roomInfo.getValue();
            if (info2 != null) {
                int micState2 = roomManager.getInstance().state.micState;
                MicSwitchDialog dialog2 = new MicSwitchDialog(info2, micState2, position, new SeatCommandHandler(this, position));
                dialog2.show(getParentFragmentManager(), dialog2.getTag());
            }
        }
    }

    public final void leaveRoomPage() {
        // Installs FloatViewLifecycle on the application and then finishes the activity.
        // checkNotNull throws NullPointerException when the fragment has no activity, so this must
        // run while the fragment is attached.
        FloatViewLifecycle.Installer flusher = FloatViewLifecycle.flusher;
        Activity activity = getActivity();
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        Intrinsics.checkNotNull(application);
        flusher.install(application);
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    public final void showGiftDialog() {
        SeatBean bigHeadSeat = getViewModel().bigHeadSeat.getValue();
        RoomManager.InstanceHolder roomManager = RoomManager.holder;
        List<SeatBean> seatList = roomManager.getInstance().seatList;
        roomManager.getInstance();
        int selfUserId = RoomManager.getSelfUserId();

        if (seatList != null) {
            Collection collection = (Collection) seatList;
            ArrayList dialogSeats = new ArrayList<>(collection);
            // The seats are copied into a new list so RoomManager's list is untouched, and the
            // big-head seat goes in front at index 0 even when it is null. Example: seats [s1, s2]
            // become [bigHead, s1, s2].
            dialogSeats.add(0, bigHeadSeat);

            RoomInfoBean info = getViewModel().roomInfo.getValue();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // roomInfo must have loaded; checkNotNull throws NullPointerException otherwise.
            Intrinsics.checkNotNull(info);
            Integer selfId = selfUserId;
            RoomSelectGiftDialog dialog = new RoomSelectGiftDialog(activity, dialogSeats, info, selfId, null, 48);

            final class BoxCallback extends Lambda<Unit>
                    implements Function4<Integer, Integer, List<? extends GiftSeatBean>, GiftListBean.Box, Unit> {
                @Override
                public final Unit invoke(Integer o1, Integer o2, List<? extends GiftSeatBean> o3, GiftListBean.Box o4) {
                    int boxId = ((Number) o1).intValue();
                    int type = ((Number) o2).intValue();
                    List selectedSeats = (List) o3;
                    Intrinsics.checkNotNullParameter((GiftListBean.Box) o4, "box");
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    RoomBaseViewModel viewModel = fragment.getViewModel();
                    Integer roomId;
                    Function1 callback;
                    int exchangeType;
                    // With selected seats the raffle uses exchange type 1, this room and
                    // PaipaiGiftRaffleHandler. Without seats it uses exchange type 3, no room and
                    // no seats, and PaipaiAltGiftRaffleHandler. Both go through viewModel.raffle
                    // with the box id and the type from the dialog.
                    if (selectedSeats != null) {
                        roomId = fragment.getRoomId();
                        callback = new PaipaiGiftRaffleHandler(fragment);
                        exchangeType = 1;
                    } else {
                        PaipaiAltGiftRaffleHandler confirmCallback = new PaipaiAltGiftRaffleHandler(fragment);
                        roomId = null;
                        selectedSeats = null;
                        callback = confirmCallback;
                        exchangeType = 3;
                    }
                    viewModel.raffle(boxId, type, exchangeType, roomId, selectedSeats, callback);
                    return Unit.INSTANCE;
                }

                BoxCallback() {
                    super(4);
                }
            }

            // The box callback is attached before the dialog is shown.
            dialog.setBoxCallback(new BoxCallback());

            getContext();

            com.lxj.xpopup.core.d_2 popupInfo = new com.lxj.xpopup.core.d_2();
            popupInfo.s = false;
            popupInfo.i = Boolean.FALSE;
            popupInfo.d = Boolean.TRUE;
            popupInfo.p = true;
            popupInfo.h = ScreenUtil.dp2px(getContext(), 15.0f);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }
}
