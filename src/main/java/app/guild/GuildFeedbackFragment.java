/*
 * Shows a guild's feedback entries as a paged list with pull-to-refresh and load-more, fed by a
 * GuildViewModel kept in this fragment's own store. loadData requests the current page for
 * guildId, and results arrive through LiveData observers wrapped in SwitchObserver. Those
 * observers stop the indicators, then replace feedbackItems on page 1 or append to it on later
 * pages. They notify the adapter, which renders that same list from initView on. Errors only reset
 * the indicators.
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
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import app.mine.adapters.GuildFeedbackAdapter;
import databinding.DecorationFragmentBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import listener.FeedbackRefreshListener;

import java.util.ArrayList;

public final class GuildFeedbackFragment extends HiltBaseFragment<DecorationFragmentBinding, GuildViewModel> {
    public static final int INITIAL_POSITION = 0;

    /**
     * The owner chain resolves to this fragment, so the view model, its extras and its factory all
     * come from this fragment's store. Nothing is resolved until viewModel is first read.
     */
    public GuildFeedbackFragment() {
        super();
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(ownerGetter));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreGetter(owner),
                new CreationExtrasGetter(owner),
                new ViewModelFactoryGetter(this, owner));
    }

    public final Lazy<GuildViewModel> viewModel;

    /**
     * Sent together with page by loadPage; 0 until assigned.
     */
    public int guildId;
    /**
     * The adapter receives this list in initView. It is only changed in place, so the adapter and
     * the observers always work on one list.
     */
    public final ArrayList<GuildFeedback> feedbackItems = new ArrayList<>();

    public final GuildFeedbackAdapter adapter = new GuildFeedbackAdapter();
    /**
     * 1 marks a first page that replaces the items, and other values append. loadPage sends it as
     * the page number.
     */
    public int page = 1;

    @Override
    public final DecorationFragmentBinding createBinding() {
        return DecorationFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(DecorationFragmentBinding binding) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter.setNewInstance(feedbackItems);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ReloadRefreshListener(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new FeedbackRefreshListener(this));
        // Feedback rows have no clickable children, so child clicks need no handling.
        adapter.setOnItemChildClickListener((clickedAdapter, clickedView, clickedPosition) -> { });
    }

    @Override
    public final void observeViewModel() {
        // Type 0 selects SwitchObserver's first branch, which forwards each value to this
        // function; a null value is ignored.
        viewModel.getValue().getGuildFeedback().observe(this, new SwitchObserver(0, new Function1<GuildDataEntity, Unit>() {
            @Override
            public Unit invoke(GuildDataEntity guildDataEntity) {
                if (guildDataEntity != null) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setRefreshing(false);
                    }
                    if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    if (page == 1) {
                        if (guildDataEntity.getList() != null && guildDataEntity.getList().size() > 0) {
                            StateLayout.g(binding.stateLayout);
                            // The flag follows every first page. 20 items turn load-more on, while
                            // 12 turn it off again even if an earlier first page had enabled it.
                            adapter.getLoadMoreModule().setEnableLoadMore(guildDataEntity.getList().size() >= 20);
                        } else {
                            binding.stateLayout.j(Status.EMPTY, null);
                        }
                        // Old items are dropped so the first page replaces them. An empty result
                        // is reported to the adapter right away, since the append block below
                        // skips it.
                        feedbackItems.clear();
                        if (guildDataEntity.getList() == null || guildDataEntity.getList().isEmpty()) {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (guildDataEntity.getList() == null || guildDataEntity.getList().size() < 20) {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    }

                    if (guildDataEntity.getList() != null && !guildDataEntity.getList().isEmpty()) {
                        // Captured before addAll, so it is the index of the first new row.
                        int startPosition = feedbackItems.size();
                        feedbackItems.addAll(guildDataEntity.getList());
                        // A first page follows a clear, so the whole list is refreshed.
                        if (page == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // The start index is the size before appending; with 20 old items and
                            // 4 new, it passes 20.
                            adapter.notifyItemRangeInserted(startPosition, guildDataEntity.getList().size());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // On error the items stay as they are. Refresh stops, a running load-more is marked
        // failed, and the state layout changes only while it still reports LOADING.
        viewModel.getValue().getGuildFeedbackError().observe(this, new SwitchObserver(0, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if (s != null) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setRefreshing(false);
                    }
                    if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                    if (binding.stateLayout.getStatus() == Status.LOADING) {
                        binding.stateLayout.h(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void loadData() {
        // The request goes out first; data comes back through the observers rather than as a
        // return value.
        loadPage();
        StateLayout.i(binding.stateLayout, null, 7);
    }

    public final void loadPage() {
        // Sends guildId and page as they are at call time. The observers read page again when the
        // answer arrives to choose between replace and append, so the value has to stay the same
        // until then.
        viewModel.getValue().loadFeedbackData(this.guildId, this.page);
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
     * Prefers the owner's default factory and falls back to the fragment's; both resolve to this
     * same fragment.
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
