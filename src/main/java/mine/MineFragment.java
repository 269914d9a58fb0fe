/*
 * Shows the logged-in user's own profile page and routes its taps to other screens. The
 * constructor only prepares fragment-scoped view model lazies. createBinding builds the view
 * binding, initView wires click actions, initObserver subscribes handlers to view-model and
 * avatar-bus LiveData, and initData loads the avatar frame. Each resume requests user info,
 * relation counts, guild info and room status again. Results come back through the nested
 * handlers, which fill the header, switch the room label, open the create-room, room or guild
 * screens, and write edited profile fields back into LoginUserManager's stored login info.
 */
package mine;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.common.view.ImpactTextView;
import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.common.view.SettingLayoutV2;
import com.star.cosmo.common.view.svga.AvatarEventBus;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import androidx.viewbinding.ViewBindings;
import click.ViewClickBinder;
import coroutine.CoroutineLauncher;
import app.data.LoginUserManager;
import app.data.RoomListCache;
import app.databinding.MineFragmentBinding;
import app.dialog.ConfirmDialogFragment;
import app.guild.FetchMyGuildInfoLiveCoroutine;
import com.google.gson.Gson;
import action.ActionDispatcher;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import util.DpConverter;
import e5.JsonUtil;
import com.blankj.utilcode.util.ClickUtils;
import kotlin.jvm.functions.Function1;
import app.home.ui.LambdaObserver;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import cn.tjldxq.tuyin.R;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MineFragment extends HiltBaseFragment {
    /** A constant the click actions read; nothing depends on its value. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The dialog last built by showRealNameDialog; its positive-button listener reads this field
     * to dismiss it. It stays null until that method first runs.
     */
    public ConfirmDialogFragment mDialog;

    /**
     * Builds MineViewModel on the first getValue and returns the same instance afterwards;
     * getMineViewModel is the usual way to reach it.
     */
    public final ViewModelLazy mineViewModelLazy;

    /**
     * Builds GuildViewModel on the first getValue; initObserver and loadRelationStatistics read it
     * directly rather than through a getter.
     */
    public final ViewModelLazy guildViewModelLazy;

    /**
     * Only the lazies are created here. No view model is built until one is read, because a
     * fragment's ViewModelStore is not available until the fragment is attached to a
     * FragmentManager.
     */
    public MineFragment() {
        MineFragmentProvider mineFragmentProvider = new MineFragmentProvider(this);
        // NONE drops the lock inside each Lazy, which works only while every read comes from one
        // thread; the lifecycle callbacks and LiveData observers that read these lazies run on the
        // main thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // One owner Lazy is shared by the store, extras and factory producers below, so all three
        // resolve the same owner, which is this fragment.
        Lazy mineStoreOwner = LazyKt.lazy(mode, new MineStoreOwnerProvider(mineFragmentProvider));

        // createViewModelLazy defers to the producers until first access. It then takes the store,
        // factory and extras from them, builds MineViewModel and keeps it in this fragment's
        // ViewModelStore, so the view model lasts as long as that store, across view recreation
        // and configuration changes.
        mineViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MineViewModel.class),
                new MineViewModelStore(mineStoreOwner),
                new MineViewModelExtras(mineStoreOwner),
                new MineViewModelFactory(this, mineStoreOwner));

        // 初始化 guildViewModelLazy
        GuildFragmentSupplier guildFragmentSupplier = new GuildFragmentSupplier(this);
        // A second owner Lazy, built the same way, scopes GuildViewModel to this fragment too; it
        // is a separate Lazy, but both resolve to the same object.
        Lazy guildStoreOwner = LazyKt.lazy(mode, new GuildStoreOwnerProvider(guildFragmentSupplier));

        guildViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(GuildViewModel.class),
                new GuildViewModelStore(guildStoreOwner),
                new GuildViewModelExtras(guildStoreOwner),
                new GuildViewModelFactory(this, guildStoreOwner));

        // A third owner Lazy, again resolving to this fragment, feeds the CommonViewModel
        // producers.
        MineFragmentSupplier mineFragmentSupplier = new MineFragmentSupplier(this);
        Lazy commonStoreOwner = LazyKt.lazy(mode, new StoreOwnerProvider(mineFragmentSupplier));

        FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CommonViewModel.class),
                new CommonViewModelStore(commonStoreOwner),
                new CommonViewModelExtras(commonStoreOwner),
                new CommonViewModelFactory(this, commonStoreOwner));
    }

    /**
     * Binds click behaviour to the views from createBinding; the parameter is cast to
     * MineFragmentBinding, so it must be the binding that createBinding returned.
     */
    @Override
    public final void initView(ViewBinding viewBinding) {
        MineFragmentBinding binding = (MineFragmentBinding) viewBinding;
        BaseClickListener baseClickListener = new BaseClickListener();
        View myPackage = binding.llMineMyPackage;
        myPackage.setOnClickListener(baseClickListener);
        CreateRoomClickListener createRoomClickListener = new CreateRoomClickListener(this, binding);
        binding.llMineCreateRoom.setOnClickListener(createRoomClickListener);
        LinearLayout contact = binding.contact;
        // Each action object is constructed with this fragment, and ViewClickBinder ties it to the
        // given view.
        ViewClickBinder.bind(contact, new RelationshipAllClickAction(this));
        LinearLayout follow = binding.follow;
        ViewClickBinder.bind(follow, new RelationshipFollowingClickAction(this));
        LinearLayout fans = binding.fans;
        ViewClickBinder.bind(fans, new RelationshipFansClickAction(this));
        LinearLayout visitor = binding.visitor;
        ViewClickBinder.bind(visitor, new VisitorsClickAction(this));
        LinearLayout goodNumStore = binding.llMineGoodNumStore;
        ViewClickBinder.bind(goodNumStore, new BeautifulNumberClickAction(this));
        ViewClickBinder.bind(myPackage, new BackpackClickAction(this));
        ImageView ivEdit = binding.ivEdit;
        ViewClickBinder.bind(ivEdit, new EditProfileClickAction(this));
        // Grows the edit icon's touch area by the pixel value DpConverter.dp2px returns for 100,
        // so taps just outside the small icon still reach EditProfileClickAction.
        ClickUtils.expandClickArea(ivEdit, DpConverter.dp2px(100.0F));
        MultiActionClickListener walletClickListener = new MultiActionClickListener(this, 0);
        binding.ivMyWallet.setOnClickListener(walletClickListener);
        ClickDispatcher decorateStoreClickListener = new ClickDispatcher(this, 0);
        binding.llMineDecorateStore.setOnClickListener(decorateStoreClickListener);
        // getPanel1 to getPanel4 of the setting layout each get their own action, so the panel
        // order decides which action a row triggers.
        SettingLayoutV2 settingPanel = binding.mySettingPanel;
        ViewClickBinder.bind(settingPanel.getPanel1(), new GuildEntryClickAction(this));
        ViewClickBinder.bind(settingPanel.getPanel2(), new MyLevelClickAction(this));
        ViewClickBinder.bind(settingPanel.getPanel3(), new WebPageClickAction(this));
        ViewClickBinder.bind(settingPanel.getPanel4(), new SettingsClickAction(this));
        FrameLayout avatarPanel = binding.avatarPanel;
        ViewClickBinder.bind(avatarPanel, new PersonalHomeClickAction(this));
        FrameLayout noblePanel = binding.noblePanel;
        ViewClickBinder.bind(noblePanel, new NobleClickAction(this));
        // The copy label gets the same treatment with the value for 40 before its copy action is
        // bound.
        int copyArea = DpConverter.dp2px(40.0F);
        TextView tvCopy = binding.tvCopy;
        ClickUtils.expandClickArea(tvCopy, copyArea);
        ViewClickBinder.bind(tvCopy, new CopyUserNumberClickAction(this));
    }

    /**
     * Inflates mine_fragment and checks each required view by id, one after another. The first
     * missing id stops the checks and ends in a NullPointerException that names it, so a layout
     * change shows up here rather than as a null field later.
     */
    @Override
    public final ViewBinding createBinding() {
        // With a null parent the inflater returns the layout's own root. That root is cast to
        // NestedScrollView at the end, so the layout's root must be of that type.
        View view = getLayoutInflater().inflate(R.layout.mine_fragment, null, false);
        // Each step sets missingId before its lookup, which keeps it on the failed id; this first
        // value covers the avatarPanel lookup.
        int missingId = R.id.avatarPanel;
        // Left with break as soon as a required view is missing; missingId then names it.
        findViews:
        {
            // findChildViewById searches the views below the root and returns null when none of
            // them has the id.
            FrameLayout avatarPanel = (FrameLayout) ViewBindings.findChildViewById(view, R.id.avatarPanel);
            if (avatarPanel == null) {
                break findViews;
            }
            missingId = R.id.contact;
            // A view that has the id but is of another type fails the cast with ClassCastException
            // and never reaches the missing-view message.
            LinearLayout contact = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contact);
            if (contact == null) {
                break findViews;
            }
            missingId = R.id.fans;
            LinearLayout fans = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fans);
            if (fans == null) {
                break findViews;
            }
            missingId = R.id.ff_edit;
            // Seven ids, this one among them, are only checked for presence and not kept: the
            // binding has no field for them, yet a layout without them still fails here.
            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.ff_edit) == null) {
                break findViews;
            }
            missingId = R.id.follow;
            LinearLayout follow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.follow);
            if (follow == null) {
                break findViews;
            }
            missingId = R.id.iv_edit;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_edit);
            if (ivEdit == null) {
                break findViews;
            }
            missingId = R.id.iv_img;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_img) == null) {
                break findViews;
            }
            missingId = R.id.iv_join_vip;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_join_vip) == null) {
                break findViews;
            }
            missingId = R.id.iv_more;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_more) == null) {
                break findViews;
            }
            missingId = R.id.iv_my_wallet;
            ImageView ivMyWallet = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_my_wallet);
            if (ivMyWallet == null) {
                break findViews;
            }
            missingId = R.id.ll_mine_create_room;
            LinearLayout llMineCreateRoom = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_mine_create_room);
            if (llMineCreateRoom == null) {
                break findViews;
            }
            missingId = R.id.ll_mine_decorate_store;
            LinearLayout llMineDecorateStore = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_mine_decorate_store);
            if (llMineDecorateStore == null) {
                break findViews;
            }
            missingId = R.id.ll_mine_good_num_store;
            LinearLayout llMineGoodNumStore = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_mine_good_num_store);
            if (llMineGoodNumStore == null) {
                break findViews;
            }
            missingId = R.id.ll_mine_my_package;
            LinearLayout llMineMyPackage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_mine_my_package);
            if (llMineMyPackage == null) {
                break findViews;
            }
            missingId = R.id.ll_root;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root) == null) {
                break findViews;
            }
            missingId = R.id.ll_root_service;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root_service) == null) {
                break findViews;
            }
            missingId = R.id.my_setting_panel;
            SettingLayoutV2 mySettingPanel = (SettingLayoutV2) ViewBindings.findChildViewById(view, R.id.my_setting_panel);
            if (mySettingPanel == null) {
                break findViews;
            }
            missingId = R.id.noblePanel;
            FrameLayout noblePanel = (FrameLayout) ViewBindings.findChildViewById(view, R.id.noblePanel);
            if (noblePanel == null) {
                break findViews;
            }
            missingId = R.id.pnl;
            PrettyNumLabel pnl = (PrettyNumLabel) ViewBindings.findChildViewById(view, R.id.pnl);
            if (pnl == null) {
                break findViews;
            }
            missingId = R.id.status_bar_view;
            // status_bar_view is looked up as a plain View, so a view of any type with this id
            // passes.
            if (ViewBindings.findChildViewById(view, R.id.status_bar_view) == null) {
                break findViews;
            }
            missingId = R.id.tv_attention_count;
            ImpactTextView tvAttentionCount = (ImpactTextView) ViewBindings.findChildViewById(view, R.id.tv_attention_count);
            if (tvAttentionCount == null) {
                break findViews;
            }
            missingId = R.id.tv_copy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_copy);
            if (tvCopy == null) {
                break findViews;
            }
            missingId = R.id.tv_fans_count;
            ImpactTextView tvFansCount = (ImpactTextView) ViewBindings.findChildViewById(view, R.id.tv_fans_count);
            if (tvFansCount == null) {
                break findViews;
            }
            missingId = R.id.tv_friend_count;
            ImpactTextView tvFriendCount = (ImpactTextView) ViewBindings.findChildViewById(view, R.id.tv_friend_count);
            if (tvFriendCount == null) {
                break findViews;
            }
            missingId = R.id.tv_guest_count;
            ImpactTextView tvGuestCount = (ImpactTextView) ViewBindings.findChildViewById(view, R.id.tv_guest_count);
            if (tvGuestCount == null) {
                break findViews;
            }
            missingId = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (tvName == null) {
                break findViews;
            }
            missingId = R.id.tv_room;
            TextView tvRoom = (TextView) ViewBindings.findChildViewById(view, R.id.tv_room);
            if (tvRoom == null) {
                break findViews;
            }
            missingId = R.id.tv_sex;
            ImageView tvSex = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_sex);
            if (tvSex == null) {
                break findViews;
            }
            missingId = R.id.userAvatar;
            AvatarPanel userAvatar = (AvatarPanel) ViewBindings.findChildViewById(view, R.id.userAvatar);
            if (userAvatar == null) {
                break findViews;
            }
            missingId = R.id.visitor;
            LinearLayout visitor = (LinearLayout) ViewBindings.findChildViewById(view, R.id.visitor);
            if (visitor == null) {
                break findViews;
            }
            // Reached only when all 30 lookups found a view. The 23 kept views follow the root as
            // positional arguments, so their order must match MineFragmentBinding's constructor,
            // or views of the same type would end up swapped.
            return new MineFragmentBinding((NestedScrollView) view,
                    avatarPanel, contact, fans, follow,
                    ivEdit, ivMyWallet, llMineCreateRoom, llMineDecorateStore, llMineGoodNumStore,
                    llMineMyPackage, mySettingPanel, noblePanel, pnl, tvAttentionCount,
                    tvCopy, tvFansCount, tvFriendCount, tvGuestCount, tvName,
                    tvRoom, tvSex, userAvatar, visitor);
        }
        // getResourceName turns the numeric id into its qualified name in package:id/entry form;
        // for example, a missing tv_name gives a name ending in id/tv_name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        initObserver();
    }

    /** Attaches the observers; the base class runs it through observeViewModel(). */
    public final void initObserver() {
        // Each subscription uses this fragment as its lifecycle owner, so a handler runs only
        // while the fragment is at least started and is removed when the fragment is destroyed.
        // The LambdaObserver and FunctionObserver wrappers turn the handler objects into
        // Observers.
        LiveData userInfoLiveData = getMineViewModel().userInfoLiveData;
        UserInfoObserver userInfoObserver = new UserInfoObserver(this);
        userInfoLiveData.observe(this, new LambdaObserver(userInfoObserver));
        LiveData createRoomLiveData = getMineViewModel().createRoomLiveData;
        CreateRoomHandler createRoomHandler = new CreateRoomHandler(this);
        createRoomLiveData.observe(this, new LambdaObserver(createRoomHandler));
        LiveData roomIdLiveData = getMineViewModel().roomIdLiveData;
        RoomIdHandler roomIdHandler = new RoomIdHandler(this);
        roomIdLiveData.observe(this, new LambdaObserver(roomIdHandler));
        ViewModelLazy guildLazy = guildViewModelLazy;
        // The first getValue here builds GuildViewModel; the next read returns the same instance,
        // so both guild subscriptions watch one view model.
        LiveData myGuildLiveData = ((GuildViewModel) guildLazy.getValue()).myGuildLiveData;
        MyGuildHandler myGuildHandler = new MyGuildHandler(this);
        myGuildLiveData.observe(this, new LambdaObserver(myGuildHandler));
        LiveData myGuildErrorLiveData = ((GuildViewModel) guildLazy.getValue()).myGuildErrorLiveData;
        GuildErrorHandler guildErrorHandler = new GuildErrorHandler(this);
        myGuildErrorLiveData.observe(this, new LambdaObserver(guildErrorHandler));
        // avatarUpdated is a static field, so every screen observing it shares one LiveData, and
        // this handler sees updates posted from anywhere in the app.
        LiveData avatarUpdated = AvatarEventBus.avatarUpdated;
        AvatarPanelUpdater avatarPanelUpdater = new AvatarPanelUpdater(this);
        avatarUpdated.observe(this, new FunctionObserver(avatarPanelUpdater));
    }

    @Override
    public final void loadData() {
        initData();
    }

    /** Loads the data; the base class runs it through loadData(). */
    public final void initData() {
        // Loads the avatar frame only for a logged-in user whose info is present, and only while
        // the fragment is attached to an activity; otherwise it does nothing. Unlike
        // AvatarPanelUpdater, it passes false and never falls back to user id 0.
        LoginUserInfoBean loginUserInfo = LoginUserManager.companion.getInstance().getLoginUserInfo();
        com.star.cosmo.common.bean.UserInfoBean userInfo;
        if (loginUserInfo != null) {
            userInfo = loginUserInfo.getUserInfo();
        } else {
            userInfo = null;
        }
        if (userInfo != null && getActivity() != null) {
            AvatarPanel userAvatar = ((MineFragmentBinding) mBinding).userAvatar;
            int userId = userInfo.getUser_id();
            userAvatar.loadAvatarFrame(userId, false);
        }
    }

    /**
     * Builds a confirm dialog titled with message, using the real-name and cancel strings as
     * button texts. It keeps the dialog in mDialog and shows it through the child fragment manager
     * under the tag "dialog". Each call makes a new dialog and replaces the stored one.
     */
    public final void showRealNameDialog(String message) {
        String positive = getResources().getString(R.string.common_go_to_real_name_authentication);
        String negative = getResources().getString(R.string.common_cancel);
        ConfirmDialogFragment.ConfirmDialogListener listener = new ConfirmDialogFragment.ConfirmDialogListener() {
            @Override
            public final void negativeClick() {}

            @Override
            public final void positiveClick() {
                // The positive button opens the real-name authentication screen through ARouter,
                // using the fragment's current activity as context, and then dismisses the dialog.
                Postcard postcard = ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity");
                postcard.navigation(getActivity());
                // mDialog is read when the button is pressed, not when the listener was made, so
                // after a second call it points at the newer dialog; dismissNow removes it
                // synchronously.
                DialogFragment dialog = mDialog;
                if (dialog != null) {
                    dialog.dismissNow();
                }
            }
        };
        Integer type = 1;
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.title = message;
        confirmDialogFragment.positiveText = positive;
        confirmDialogFragment.negativeText = negative;
        confirmDialogFragment.buttonStyle = type;
        confirmDialogFragment.listener = listener;
        // Stored before show so that the positive listener can find it.
        this.mDialog = confirmDialogFragment;
        confirmDialogFragment.show(getChildFragmentManager(), "dialog");
    }

    /**
     * Reading this before the fragment is attached fails, because the store producer needs the
     * fragment's ViewModelStore; after that it returns the cached MineViewModel.
     */
    public final MineViewModel getMineViewModel() {
        return (MineViewModel) mineViewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Runs on every resume, not just the first, so counts, profile, guild data and room status are
     * requested again each time the screen returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Log.d("MineFragment", "onResume");
        // Besides the relation counts, this call also starts the user-info and guild requests.
        loadRelationStatistics();
        MineViewModel mineViewModel = getMineViewModel();
        CoroutineLauncher.launch(mineViewModel, new GetUserLiveRoomInfoStatusCoroutine(mineViewModel, null));
    }

    /**
     * Starts up to three requests on the view models: user info only for a logged-in user whose
     * info is present, relation statistics always, and guild info only while attached to an
     * activity. Only the relation counts are handled by a callback made here.
     */
    public final void loadRelationStatistics() {
        LoginUserInfoBean loginUserInfo = LoginUserManager.companion.getInstance().getLoginUserInfo();
        if ((loginUserInfo != null ? loginUserInfo.getUserInfo() : null) != null) {
            MineViewModel mineViewModel = getMineViewModel();
            CoroutineLauncher.launch(mineViewModel, new GetUserInfoCoroutine(mineViewModel, null));
        }
        MineViewModel mineViewModel = getMineViewModel();
        // The callback receives this fragment through its constructor argument and writes the four
        // counters straight into the binding.
        LiveRequestCallback callback = new LiveRequestCallback<RelationStatistics>(this) {
            @Override
            public final void onSuccessful(BaseResponse<RelationStatistics> response) {
                // A response can arrive after the view has been torn down; once the view lifecycle
                // is DESTROYED, the binding is left alone.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                // Only code 200 changes the counters; any other code keeps the old numbers. For
                // example, data with 3 friends, 12 following, 40 fans and 7 visitors sets the
                // texts "3", "12", "40" and "7".
                if (response.getCode() == 200) {
                    RelationStatistics relationStatistics = response.getData();
                    ((MineFragmentBinding) mBinding).tvFriendCount.setText(String.valueOf(relationStatistics.getFriends()));
                    ((MineFragmentBinding) mBinding).tvAttentionCount.setText(String.valueOf(relationStatistics.getAttention()));
                    ((MineFragmentBinding) mBinding).tvFansCount.setText(String.valueOf(relationStatistics.getFans()));
                    ((MineFragmentBinding) mBinding).tvGuestCount.setText(String.valueOf(relationStatistics.getVisitor()));
                }
            }
        };
        CoroutineLauncher.launch(mineViewModel, new GetRelationStatisticsCoroutine(mineViewModel, callback, null));
        // requireActivity below throws when the fragment is detached, so the guild request is
        // skipped unless an activity is present.
        if (getActivity() != null) {
            GuildViewModel guildViewModel = (GuildViewModel) guildViewModelLazy.getValue();
            FragmentActivity requireActivity = requireActivity();
            MyGuildRequestCallback guildCallback = new MyGuildRequestCallback(requireActivity);
            CoroutineLauncher.launch(guildViewModel, new FetchMyGuildInfoLiveCoroutine(guildViewModel, guildCallback, null));
        }
    }

    /**
     * Reacts to the create-room value from MineViewModel. A positive room id enters that room,
     * while zero or below leads either to the real-name dialog or to the create-room screen. A
     * null value does nothing.
     */
    private static final class CreateRoomHandler extends Lambda implements Function1 {
        private final MineFragment mineFragment;

        CreateRoomHandler(MineFragment fragment) {
            super(1);
            this.mineFragment = fragment;
        }

        @Override
        public final Object invoke(Object value) {
            if (value != null) {
                // Any Number is accepted and truncated to int; for example, 1024 enters room 1024,
                // and 0 takes the create path.
                int roomId = ((Number) value).intValue();
                if (roomId > 0) {
                    ActionDispatcher dispatcher = ActionDispatcher.companion.getInstance();
                    // requireActivity throws if the fragment has no activity when the value
                    // arrives.
                    FragmentActivity activity = mineFragment.requireActivity();
                    dispatcher.enterRoom(activity, roomId, new EnterRoomCallback(roomId));
                } else {
                    LoginUserInfoBean loginUserInfo = LoginUserManager.companion.getInstance().getLoginUserInfo();
                    com.star.cosmo.common.bean.UserInfoBean userInfo;
                    if (loginUserInfo != null) {
                        userInfo = loginUserInfo.getUserInfo();
                    } else {
                        userInfo = null;
                    }

                    // Only a logged-in user whose identity_verified is 0 is stopped by the dialog;
                    // with no loaded user info, or any other value, the create-room screen opens
                    // directly.
                    if (userInfo != null && userInfo.getIdentity_verified() == 0) {
                        // The fixed message string becomes the dialog's title.
                        mineFragment.showRealNameDialog("\u521b\u5efa\u623f\u95f4\u9700\u8981\u5b9e\u540d\u8ba4\u8bc1");
                    } else {
                        ARouter.getInstance();
                        String path = "/module_room/CreateRoomActivity";
                        // Navigates without a context, unlike the other routes in this fragment.
                        Postcard postcard = ARouter.getInstance().build(path);
                        postcard.navigation();
                    }
                }
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Switches the room label on the room id: above zero shows mine_enter_room, and zero or below
     * shows mine_create_room. For example, 56 gives the enter text, while 0 or -1 gives the create
     * text. A null value leaves the label unchanged.
     */
    private static final class RoomIdHandler extends Lambda implements Function1 {
        private final MineFragment mineFragment;

        RoomIdHandler(MineFragment fragment) {
            super(1);
            this.mineFragment = fragment;
        }

        @Override
        public final Object invoke(Object value) {
            if (value != null) {
                Integer roomId = (Integer) value;
                String text = mineFragment.getString(roomId.intValue() > 0 ? R.string.mine_enter_room : R.string.mine_create_room);
                ((MineFragmentBinding) mineFragment.mBinding).tvRoom.setText(text);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a guild result by dismissing the loading dialog and opening the guild square screen
     * with the user's role and the whole item as JSON. A null value does nothing.
     */
    private static final class MyGuildHandler extends Lambda implements Function1 {
        private final MineFragment mineFragment;

        MyGuildHandler(MineFragment fragment) {
            super(1);
            this.mineFragment = fragment;
        }

        @Override
        public final Object invoke(Object value) {
            if (value != null) {
                MyGuildItem item = (MyGuildItem) value;
                mineFragment.getLoadingDialog().dismiss();
                item.getRole();
                ARouter.getInstance();
                // extraRole carries the role as an int, and extraCommon carries the item turned
                // into JSON by MainKt.toJson; the fragment's activity is the navigation context.
                ARouter.getInstance().build("/module_mine/GuildSqaureActivity").withInt("extraRole", item.getRole())
                        .withString("extraCommon", MainKt.toJson(item)).navigation(mineFragment.getActivity());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Any non-null error value hides the loading dialog by calling toggleVisibility with false;
     * the error itself is not shown to the user here.
     */
    private static final class GuildErrorHandler extends Lambda implements Function1 {
        private final MineFragment mineFragment;

        GuildErrorHandler(MineFragment fragment) {
            super(1);
            this.mineFragment = fragment;
        }

        @Override
        public final Object invoke(Object value) {
            if (value != null) {
                LoadingViewKt.toggleVisibility(mineFragment.getLoadingDialog(), false);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Fills the header from fresh user info, caches the room list and copies the changed profile
     * fields into LoginUserManager's stored login info. A null value does nothing.
     */
    private static final class UserInfoObserver extends Lambda implements Function1 {
        private final MineFragment mineFragment;

        UserInfoObserver(MineFragment fragment) {
            super(1);
            this.mineFragment = fragment;
        }

        @Override
        public final Object invoke(Object value) {
            if (value != null) {
                UserInfoBean userInfoBean = (UserInfoBean) value;
                Log.d("MineFragment", userInfoBean.toString());
                ((MineFragmentBinding) mineFragment.mBinding).tvName.setText(userInfoBean.getNickname());
                ((MineFragmentBinding) mineFragment.mBinding).pnl.setNumber(userInfoBean.getUser_number(), userInfoBean.is_pretty_number(), 12, -6381922);
                ((MineFragmentBinding) mineFragment.mBinding).userAvatar.setAvatar(userInfoBean.getAvatar());
                // The room list is serialized with JsonUtil and parsed back by Gson using
                // RoomListCache's type, so cachedRoomList holds newly built objects rather than
                // the bean's own list.
                String json = JsonUtil.toJson(userInfoBean.getRoom());
                LoginUserManager.companion.getInstance();
                LoginUserManager.cachedRoomList = new ArrayList<>();
                LoginUserManager.cachedRoomList = (List) new Gson()
                        .fromJson(json, new RoomListCache()
                                .getType());

                for (UserInfoBean.Room room : userInfoBean.getRoom()) {
                    room.getIn_room_status();
                }

                // All fields are read from the bean before any write; each write below reads
                // getUserInfo again and is skipped when it returns null.
                LoginUserManager manager = LoginUserManager.companion.getInstance();
                String nickname = userInfoBean.getNickname();
                String avatar = userInfoBean.getAvatar();
                int userLevel = userInfoBean.getUser_level();
                int liveLevel = userInfoBean.getLive_level();
                int identity_verified = userInfoBean.getIdentity_verified();
                boolean user_level_active = userInfoBean.getUser_level_active();
                boolean live_level_active = userInfoBean.getLive_level_active();
                // With no logged-in user, the bean's values are dropped and nothing is saved.
                LoginUserInfoBean loginUserInfo = manager.getLoginUserInfo();
                if (loginUserInfo != null) {
                    com.star.cosmo.common.bean.UserInfoBean userInfo = loginUserInfo.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setNick_name(nickname);
                    }

                    userInfo = loginUserInfo.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setAvatar(avatar);
                    }

                    userInfo = loginUserInfo.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setUser_level(userLevel);
                    }

                    userInfo = loginUserInfo.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setLive_level(liveLevel);
                    }

                    userInfo = loginUserInfo.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setIdentity_verified(identity_verified);
                    }

                    userInfo = loginUserInfo.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setUser_level_active(user_level_active);
                    }

                    userInfo = loginUserInfo.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setLive_level_active(live_level_active);
                    }

                    // The static cache and saveLoginUserInfo both receive this same updated
                    // object, so they hold the edited fields together.
                    LoginUserManager.cachedUserInfo = loginUserInfo;
                    manager.saveLoginUserInfo(loginUserInfo);
                }

                // Sex 1 shows the boy icon and 2 the girl icon; any other value, such as 0, hides
                // the icon.
                switch (userInfoBean.getSex()) {
                    case 1:
                        ((MineFragmentBinding) mineFragment.mBinding).tvSex.setImageResource(R.mipmap.common_trends_icon_boy);
                        break;
                    case 2:
                        ((MineFragmentBinding) mineFragment.mBinding).tvSex.setImageResource(R.mipmap.common_trends_icon_girl);
                        break;
                    default:
                        View tvSex = ((MineFragmentBinding) mineFragment.mBinding).tvSex;
                        // 8 is View.GONE, so the hidden icon also gives up its layout space.
                        tvSex.setVisibility(8);
                }
            }

            return Unit.INSTANCE;
        }
    }
}
