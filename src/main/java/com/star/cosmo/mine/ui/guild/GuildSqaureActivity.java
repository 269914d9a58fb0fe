/*
 * Shows a scrolling list of guilds on the screen reached through the router path in its
 * annotation. createBinding inflates the layout and collects its views, and initView wires the
 * toolbar, the status bar, a GuildSquareAdapter and the apply and search buttons. initData sets
 * the heading text from a role read off the intent, and loadData starts LoadSquareGuildsCoroutine
 * with the view model and a list parameter. observeViewModel hands each squareGuilds value to
 * SquareGuildsHandler, which appends items to guildItems, the list shared with the adapter, and
 * drives the adapter's load-more state.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import adapters.GuildSquareAdapter;

import androidx.viewbinding.ViewBindings;

import click.ViewClickBinder;

import databinding.MineActivityGiuildSquareBinding;

import app.guild.GuildClickTaskRunnable;
import app.guild.HiltBaseActivity2;
import guild.LoadSquareGuildsCoroutine;
import app.guild.OpenApplyCreateGuildLambda;
import app.guild.OpenGuildSearchLambda;

import app.ui.handlers.GuildSquareClickListener;
import app.ui.handlers.HomeClickListener;
import app.ui.handlers.SwitchObserver;

import e5.JsonUtil;

import coroutine.CoroutineLauncher;

import com.drake.statelayout.Status;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_mine/GuildSqaureActivity")
public final class GuildSqaureActivity extends HiltBaseActivity2 {
    public static final int ZERO = 0;
    public GuildSquareAdapter guildSquareAdapter;
    /**
     * Resolved lazily on the first getValue: the three providers give this activity's store,
     * default factory and creation extras, so the GuildViewModel lives in this activity's
     * ViewModelStore and later reads return the same instance.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Sent as the first argument of SquareGuildListParam in loadData; SquareGuildsHandler appends
     * items only while it is 1, its starting value.
     */
    public int listType = 1;
    /**
     * Computed once, on the first getRole call, from the intent extra extraRole, falling back to 1
     * when the extra is absent.
     */
    public final Lazy roleLazy = LazyKt.lazy(new RoleLoader());
    /**
     * Parses the extraCommon intent extra as JSON into a MyGuildItem on first access.
     */
    public final Lazy myGuildLazy = LazyKt.lazy(new MyGuildLoader());
    /**
     * Backing list handed to the adapter in initView; the handler adds each nonempty page to it
     * and refreshes the adapter, so items accumulate across pages instead of being replaced.
     */
    public final ArrayList<GuildItem> guildItems = new ArrayList<>();

    public final int getRole() {
        // The lazy value is the boxed Integer from RoleLoader, unboxed here.
        return ((Number) this.roleLazy.getValue()).intValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root view becomes the binding's CoordinatorLayout.
        View view = getLayoutInflater().inflate(R.layout.mine_activity_giuild_square, null, false);
        // Each lookup records its id so a missing view can be reported by name
        int id = R.id.applyGuild;
        ImageView applyGuild = (ImageView) ViewBindings.findChildViewById(view, R.id.applyGuild);
        if (applyGuild != null) {
            id = R.id.collapsing_toolbar_layout;
            // The collapsing toolbar layout, and further down the title, are only checked for
            // presence; the binding does not keep them.
            if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar_layout) != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.roleImage;
                    TextView roleImage = (TextView) ViewBindings.findChildViewById(view, R.id.roleImage);
                    if (roleImage != null) {
                        id = R.id.search;
                        ImageView search = (ImageView) ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            id = R.id.stateLayout;
                            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, R.id.stateLayout);
                            if (stateLayout != null) {
                                id = R.id.title;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // Reached only when all eight lookups found their views.
                                        return new MineActivityGiuildSquareBinding((CoordinatorLayout) view, applyGuild,
                                                recyclerView, roleImage, search, stateLayout, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first view found missing; for example, a layout without the recycler view
        // throws with the resource name of R.id.recyclerView.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        MineActivityGiuildSquareBinding binding = (MineActivityGiuildSquareBinding) viewBinding;
        // Throws at once if the binding passed in is null.
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // The toolbar is taken from getBinding(), while the remaining views below come from the
        // binding parameter.
        Toolbar toolbar = ((MineActivityGiuildSquareBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // setSupportActionBar has to run before the two getSupportActionBar calls so they act on
        // this toolbar; each null check covers getSupportActionBar returning null.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        // Handles taps on the navigation icon enabled just above.
        toolbar.setNavigationOnClickListener(new HomeClickListener(this, 1));
        toolbar.setTitleTextColor(-16777216);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        // Settings on ImmersionBar take effect only when init() runs, so init() must come after
        // them.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        (this.guildSquareAdapter = new GuildSquareAdapter()).getLoadMoreModule().setOnLoadMoreListener(new GuildClickTaskRunnable(this, 0));
        GuildSquareAdapter guildSquareAdapter2 = this.guildSquareAdapter;
        // The field was assigned just above, so this uninitialized-property check cannot throw
        // here; the later repeats behave the same way.
        if (guildSquareAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        // The adapter receives guildItems itself, which SquareGuildsHandler later appends to
        // before calling notifyDataSetChanged.
        guildSquareAdapter2.setNewInstance(this.guildItems);
        GuildSquareAdapter guildSquareAdapter3 = this.guildSquareAdapter;
        if (guildSquareAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(guildSquareAdapter3);
        // LinearLayoutManager built from a context alone lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GuildSquareAdapter guildSquareAdapter4 = this.guildSquareAdapter;
        if (guildSquareAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        // Taps on child views inside a row go to GuildSquareClickListener, built with this
        // activity.
        guildSquareAdapter4.setOnItemChildClickListener(new GuildSquareClickListener(this));
        ImageView imageView = binding.applyGuild;
        Intrinsics.checkNotNullExpressionValue(imageView, "this.applyGuild");
        // The apply button and the search button below are each bound to a lambda that receives
        // this activity.
        ViewClickBinder.bind(imageView, new OpenApplyCreateGuildLambda(this));
        ImageView imageView2 = binding.search;
        Intrinsics.checkNotNullExpressionValue(imageView2, "this.search");
        ViewClickBinder.bind(imageView2, new OpenGuildSearchLambda(this));
    }

    @Override
    public final void initData() {
        // Roles 9 and 1 show 我的公会 (my guild) and any other role shows 推荐公会 (recommended guilds);
        // with no extraRole extra the role is 1, so the first text appears.
        if (getRole() == 9 || getRole() == 1) {
            ((MineActivityGiuildSquareBinding) getBinding()).roleImage.setText("我的公会");
        } else {
            ((MineActivityGiuildSquareBinding) getBinding()).roleImage.setText("推荐公会");
        }
    }

    @Override
    public final void observeViewModel() {
        // If this is the first read of the lazy delegate, it creates the view model here.
        LiveData liveData = ((GuildViewModel) this.viewModel$delegate.getValue()).squareGuilds;
        final SquareGuildsHandler squareGuildsHandler = new SquareGuildsHandler();
        // observe ties the observer to this activity's lifecycle, so it is removed when the
        // activity is destroyed; SwitchObserver is given 1 and the handler.
        liveData.observe(this, new SwitchObserver(1, squareGuildsHandler));
    }

    @Override
    public final void loadData() {
        StateLayout stateLayout = ((MineActivityGiuildSquareBinding) getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        // Called on the state layout with null and 7 before the request is launched.
        StateLayout.i(stateLayout, null, 7);
        GuildViewModel viewModel = (GuildViewModel) this.viewModel$delegate.getValue();
        // Carries listType and 500; SquareGuildsHandler separately treats a page under 20 items as
        // the last one.
        SquareGuildListParam param = new SquareGuildListParam(this.listType, 500);
        // CoroutineLauncher.launch takes the view model and a coroutine body built from that view
        // model and the parameter.
        CoroutineLauncher.launch(viewModel, new LoadSquareGuildsCoroutine(viewModel, param, null));
    }

    /**
     * Receives each squareGuilds value. A null value does nothing; otherwise, while listType is 1,
     * an empty list passes Status.EMPTY to the state layout and a nonempty one is appended and the
     * adapter refreshed, and in every non-null case the current load-more is completed and a short
     * page ends paging.
     */
    private final class SquareGuildsHandler extends Lambda implements Function1 {
        SquareGuildsHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            if (obj != null) {
                GuildEntity guildEntity = (GuildEntity) obj;
                // Only listType 1 touches the list or the state layout; the load-more steps after
                // this block run for any listType.
                if (GuildSqaureActivity.this.listType == 1) {
                    Collection list = guildEntity.getList();
                    if (list == null || list.isEmpty()) {
                        StateLayout stateLayout2 = ((MineActivityGiuildSquareBinding) GuildSqaureActivity.this.getBinding()).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                        stateLayout2.j(Status.EMPTY, null);
                    } else {
                        StateLayout stateLayout3 = ((MineActivityGiuildSquareBinding) GuildSqaureActivity.this.getBinding()).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout3, "mBinding.stateLayout");
                        StateLayout.g(stateLayout3);
                        // Items are appended, not swapped in, so each page grows guildItems;
                        // nothing here clears it.
                        GuildSqaureActivity.this.guildItems.addAll((Collection) guildEntity.getList());
                        GuildSquareAdapter guildSquareAdapter = GuildSqaureActivity.this.guildSquareAdapter;
                        if (guildSquareAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                            throw null;
                        }
                        guildSquareAdapter.notifyDataSetChanged();
                    }
                }
                GuildSquareAdapter guildSquareAdapter2 = GuildSqaureActivity.this.guildSquareAdapter;
                if (guildSquareAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                    throw null;
                }
                // Completes the pending load-more before deciding whether more pages exist.
                guildSquareAdapter2.getLoadMoreModule().loadMoreComplete();
                // An empty or short page ends loading more
                Collection list2 = guildEntity.getList();
                // A page of 12 items gives 12 < 20 and ends paging; a page of exactly 20 leaves
                // load-more open for the next request.
                if (list2 == null || list2.isEmpty() || guildEntity.getList().size() < 20) {
                    GuildSquareAdapter guildSquareAdapter3 = GuildSqaureActivity.this.guildSquareAdapter;
                    if (guildSquareAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                        throw null;
                    }
                    guildSquareAdapter3.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            // Function1 must return a value, so Unit is returned.
            return Unit.INSTANCE;
        }
    }

    private final class RoleLoader extends Lambda implements Function0 {
        RoleLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Read from the current intent at first access only; the Lazy then caches it, so a
            // later intent change does not alter the role.
            return GuildSqaureActivity.this.getIntent().getIntExtra("extraRole", 1);
        }
    }

    private final class MyGuildLoader extends Lambda implements Function0 {
        MyGuildLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // getStringExtra yields null when extraCommon is missing, and that null is what
            // JsonUtil.fromJson receives.
            return (MyGuildItem) JsonUtil.fromJson(GuildSqaureActivity.this.getIntent().getStringExtra("extraCommon"),
                    MyGuildItem.class);
        }
    }
}
