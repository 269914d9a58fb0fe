/*
 * Shows party rooms as a grid with load-more paging, filtered by a category ID and a service type
 * read from the fragment arguments. The constructor gives this fragment its own HomeViewModel,
 * held in its own ViewModelStore through the Party provider classes. loadData and ReloadListener
 * both launch LoadDataBlock with the same arguments. Results come back only through the partyList
 * observer, which replaces or appends grid items depending on the view model's loadType, updates
 * the load-more state and switches the StateLayout between empty and content.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.PartyListBinding;
import coroutine.CoroutineLauncher;
import app.home.ui2.PartyGridAdapter;
import kotlin.LazyKt;
import util.DpConverter;
import com.blankj.utilcode.util.ScreenUtils;
import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.common.view.CustomLoadMoreView;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PartyListFragment extends HiltPartyListFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Read from the arguments on first access and then cached; with no arguments, or no categoryId
     * key, the value is 0.
     */
    public final Lazy categoryId;
    /**
     * Follows the same rules as categoryId, using the serviceType key.
     */
    public final Lazy serviceType;
    /**
     * Created once per fragment instance with an empty list; every result batch is added to this
     * adapter's data.
     */
    public final PartyGridAdapter adapter;
    public final ViewModelLazy viewModel$delegate;

    public PartyListFragment() {
        final class CategoryIdInitializer extends Lambda implements Function0 {
            public CategoryIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = PartyListFragment.this.getArguments();
                // Bundle.getInt returns 0 for a missing key, so both fallbacks yield 0.
                return arguments != null ? Integer.valueOf(arguments.getInt("categoryId")) : 0;
            }
        }
        this.categoryId = LazyKt.lazy(new CategoryIdInitializer());
        final class ServiceTypeInitializer extends Lambda implements Function0 {
            public ServiceTypeInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = PartyListFragment.this.getArguments();
                return arguments != null ? Integer.valueOf(arguments.getInt("serviceType")) : 0;
            }
        }
        this.serviceType = LazyKt.lazy(new ServiceTypeInitializer());
        this.adapter = new PartyGridAdapter(new ArrayList<>());
        PartyFragmentProvider fragmentProvider = new PartyFragmentProvider(this);
        // Resolved once and shared by the three providers below; the owner it yields is this
        // fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PartyViewModelOwnerProvider(fragmentProvider));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new PartyViewModelStoreProvider(ownerLazy), new PartyCreationExtrasProvider(ownerLazy),
                new PartyViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * The first call creates the view model, which needs the fragment to be attached.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.home_fragment_party_sub_page, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_list);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.rv_list)));
        }
        // The layout's root view is itself the StateLayout, so it fills both the root slot and the
        // stateLayout slot of the binding.
        StateLayout stateLayout = (StateLayout) viewInflate;
        return new PartyListBinding(stateLayout, recyclerView, stateLayout);
    }

    @Override
    public final void initView(ViewBinding binding) {
        // Throws NullPointerException if binding is null; the rest of the method works on mBinding
        // instead.
        Intrinsics.checkNotNullParameter((PartyListBinding) binding, "<this>");
        RecyclerView recyclerView = ((PartyListBinding) mBinding).rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        PartyGridAdapter partyGridAdapter = this.adapter;
        recyclerView.setAdapter(partyGridAdapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DpConverter.dpToPx(11.0f), DpConverter.dpToPx(11.0f), DpConverter.dpToPx(20.0f)));
        partyGridAdapter.setOnItemClickListener(new PartyItemClickListener(this));
        BaseLoadMoreModule loadMoreModule = partyGridAdapter.getLoadMoreModule();
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        loadMoreModule.setLoadMoreView(loadMoreView);
        // When the list reaches its end, the load-more module calls ReloadListener, which starts
        // another LoadDataBlock.
        partyGridAdapter.getLoadMoreModule().setOnLoadMoreListener(new ReloadListener(this));
    }

    @Override
    public final void observeViewModel() {
        LiveData partyList = getViewModel().partyList;
        final class PartyListCallback extends Lambda implements Function1 {
            public PartyListCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    PartyListBean bean = (PartyListBean) o;
                    PartyListFragment fragment = PartyListFragment.this;
                    // loadType 2 clears the current items first, so that result replaces the grid,
                    // and any other value appends. Example: with 10 rooms shown, a 4-room result
                    // leaves 4 rooms for loadType 2 and 14 otherwise.
                    int loadType = fragment.getViewModel().loadType;
                    PartyGridAdapter partyGridAdapter = fragment.adapter;
                    if (loadType == 2) {
                        partyGridAdapter.getData().clear();
                    }
                    List<PartyListBean.Room> roomList = bean.getRoom_list();
                    // A null room list adds nothing, but the load-more and empty-state steps below
                    // still run.
                    if (roomList != null) {
                        ArrayList list = new ArrayList<>();
                        for (PartyListBean.Room room : roomList) {
                            // Each room is wrapped as item type 2 for the multi-type adapter.
                            QuickMultipleEntity entity = new QuickMultipleEntity(2);
                            entity.setRoom(room);
                            list.add(entity);
                        }
                        partyGridAdapter.addData(list);
                    }
                    // loadMoreEnd(false) stops further loads and keeps the end view visible.
                    // loadMoreComplete re-arms the module, so the next scroll to the end loads
                    // again.
                    if (bean.is_ended()) {
                        partyGridAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        partyGridAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    Collection<PartyListBean.Room> rooms = bean.getRoom_list();
                    // Empty is judged on the whole list, so an empty later page keeps the rooms
                    // already listed.
                    if (partyGridAdapter.getData().isEmpty()) {
                        StateLayout stateLayout = ((PartyListBinding) fragment.mBinding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.show(Status.EMPTY, null);
                        // The empty state takes half of the screen height.
                        ViewGroup.LayoutParams layoutParams = ((PartyListBinding) fragment.mBinding).stateLayout.getLayoutParams();
                        if (layoutParams != null) {
                            // Example: a screen 2400 pixels tall gives the state layout a height
                            // of 1200 pixels.
                            layoutParams.height = ScreenUtils.getScreenHeight() / 2;
                        }
                    } else {
                        StateLayout stateLayout = ((PartyListBinding) fragment.mBinding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        // Returns the state layout to its content after an earlier empty state.
                        StateLayout.showContentOf(stateLayout);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        PartyListCallback callback = new PartyListCallback();
        partyList.observe(this, new LambdaObserver(callback));
    }

    @Override
    public final void loadData() {
        HomeViewModel viewModel = getViewModel();
        // Both lazies are first read here or in ReloadListener, so the arguments must be set
        // before then; later changes to the arguments are not seen.
        int iIntValue = ((Number) this.categoryId.getValue()).intValue();
        int iIntValue2 = ((Number) this.serviceType.getValue()).intValue();
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        Intrinsics.checkNotNullParameter(noOpAction, "callback");
        // LoadDataBlock takes serviceType before categoryId. No result comes back to this method;
        // the grid changes only through the partyList observer.
        CoroutineLauncher.launch(viewModel, new LoadDataBlock(viewModel, iIntValue2, iIntValue, noOpAction, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Empties the adapter's data list when the fragment is destroyed; its view is already gone
        // by then, so no change is notified.
        this.adapter.getData().clear();
    }
}
