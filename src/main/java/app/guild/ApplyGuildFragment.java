/*
 * Shows a guild's pending applications as a list with pull-to-refresh and load-more, fed by a
 * GuildViewModel kept in this fragment's own store. loadData asks the view model for the list of
 * guildId. The result arrives later through the LiveData observers registered in observeViewModel.
 * Those observers stop the indicators, then either replace applyItems (page 1) or append to it,
 * and notify the adapter, which renders that same list from initView on. Error observers reset the
 * indicators only, and the feedback observers close the loading dialog.
 */
package app.guild;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import app.mine.adapters.GuildApplyAdapter;
import databinding.DecorationFragmentBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import toast.ToastUtil;

import java.util.ArrayList;

public final class ApplyGuildFragment extends HiltFragmentBase<DecorationFragmentBinding, GuildViewModel> {
    public static final int INITIAL_POSITION = 0;

    /**
     * The owner chain resolves to this fragment, so the store, creation extras and factory all
     * come from it. Nothing is resolved until viewModel is first read. LazyThreadSafetyMode.NONE
     * computes the owner once without locking, so it is meant for single-thread access.
     */
    public ApplyGuildFragment() {
        super();
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(ownerGetter));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreGetter(owner),
                new CreationExtrasGetter(owner),
                new ViewModelFactoryGetter(this, owner));
    }

    /**
     * The first getValue creates or fetches the GuildViewModel from the store, and every later
     * call returns that same instance.
     */
    public final Lazy<GuildViewModel> viewModel;

    public final GuildViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Read by loadData4 each time it runs; as an int field it is 0 until something assigns it.
     */
    public int guildId;
    /**
     * The adapter receives this very list in initView. The observers change it in place and then
     * notify, which is why it is final and never replaced.
     */
    public final ArrayList<ApplyGuildItem> applyItems = new ArrayList<>();
    /** The same list, under the name the item action listener reads. */
    public final ArrayList<ApplyGuildItem> list = applyItems;

    public final GuildApplyAdapter adapter = new GuildApplyAdapter();
    /**
     * The observers treat 1 as a first page that replaces applyItems and any other value as a page
     * appended after the current items.
     */
    public int page = 1;

    @Override
    public final DecorationFragmentBinding createBinding() {
        return DecorationFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeViewModel() {
        // Each lambda is wrapped in FunctionObserver2 so LiveData gets an Observer bound to this
        // fragment's lifecycle; a null value is ignored.
        getViewModel().getApplyGuildList().observe(this, new FunctionObserver2(new Function1<GuildDataEntity, Unit>() {
            @Override
            public Unit invoke(GuildDataEntity guildDataEntity) {
                if (guildDataEntity != null) {
                    // Both indicators stop before the items change, so a refresh or load-more that
                    // returned data no longer shows as running.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setRefreshing(false);
                    }
                    if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    if (page == 1) {
                        if (guildDataEntity.getList() != null && guildDataEntity.getList().size() > 0) {
                            // A full first page of 20 turns load-more on. A shorter one, say 7
                            // items, leaves the flag unchanged, which after initView means off.
                            if (guildDataEntity.getList().size() >= 20) {
                                adapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            StateLayout.g(binding.stateLayout);
                        } else {
                            binding.stateLayout.j(Status.EMPTY, null);
                        }
                        // The first page replaces the old items. With an empty or missing list the
                        // append block below does nothing, so the adapter is told here about the
                        // cleared rows.
                        applyItems.clear();
                        if (guildDataEntity.getList() == null || guildDataEntity.getList().isEmpty()) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Fewer than 20 items means no further page, on the first page as on later
                    // ones. With 13 items this ends load-more; exactly 20 lets it continue.
                    if (guildDataEntity.getList() == null || guildDataEntity.getList().size() < 20) {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    }

                    if (guildDataEntity.getList() != null && !guildDataEntity.getList().isEmpty()) {
                        applyItems.addAll(guildDataEntity.getList());

                        // After a first-page clear every position may differ, so the whole list is
                        // refreshed; later pages only add rows at the end.
                        if (page == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // The start index is the old size; with 5 old items and 3 new, it
                            // passes 5.
                            adapter.notifyItemRangeInserted(applyItems.size() - guildDataEntity.getList().size(), guildDataEntity.getList().size());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // A failed list request leaves applyItems untouched and only resets the indicators.
        getViewModel().getApplyGuildListError().observe(this, new FunctionObserver2(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if (s != null) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setRefreshing(false);
                    }
                    if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    // Acts only while the state layout still reports LOADING; in any other status
                    // a failure leaves the layout as it is.
                    if (binding.stateLayout.getStatus() == Status.LOADING) {
                        binding.stateLayout.h(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // Any non-null feedback result closes the loading dialog; the result itself is not read.
        getViewModel().getFeedbackResult().observe(this, new FunctionObserver2(new Function1<Empty, Unit>() {
            @Override
            public Unit invoke(Empty empty) {
                if (empty != null) {
                    getLoadingDialog().dismiss();
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().getFeedbackError().observe(this, new FunctionObserver2(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // A non-null error is shown as a toast, and the dialog is closed just as on
                // success.
                if (s != null) {
                    ToastUtil.show(s);
                    getLoadingDialog().dismiss();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * applyItems is bound to the adapter before the adapter is attached, so later in-place changes
     * and notify calls refer to the list on screen. Load-more starts disabled until a first page
     * brings 20 or more items, and child-view clicks in a row go to ApplyItemActionListener.
     */
    @Override
    public final void initView(final DecorationFragmentBinding binding) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter.setNewInstance(applyItems);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new RefreshListener(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new GiftListListener(this));
        adapter.setOnItemChildClickListener(new ApplyItemActionListener(this));
    }

    @Override
    public final void loadData() {
        // Nothing is returned here; the data comes back through the observers.
        loadData4();
        StateLayout.i(binding.stateLayout, null, 7);
    }

    /**
     * Unlike loadData, this issues the request without changing the state layout.
     */
    public final void loadData4() {
        getViewModel().loadApplyGuildListData(guildId);
    }

    public static final class FragmentOwnerGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentOwnerGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    public static final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreOwnerGetter(FragmentOwnerGetter ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy owner;

        public ViewModelStoreGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default extras if it offers a default factory, otherwise the empty extras.
     * A Fragment owner always takes the first branch.
     */
    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        public final Lazy owner;

        public CreationExtrasGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's. Since the owner
     * resolves to this same fragment, both paths reach the same method.
     */
    public static final class ViewModelFactoryGetter extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public ViewModelFactoryGetter(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (factoryOwner != null) {
                defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            // Fall back to the fragment's own factory
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        }
    }
}
