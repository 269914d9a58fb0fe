/*
 * Shows a paged, three-column grid of goods of one type, with pull-to-refresh and load-more.
 * Companion.create stores the goods type, the view model is resolved lazily through the provider
 * lambdas built in the constructor, and loadGoods sends the user id, type and current page to the
 * view model with a GoodsListCallback. The fragment owns goods, adapter and pageIndex, which
 * RefreshListener, LoadMoreListener, UseCallback, CancelUseCallback and GoodsListCallback read or
 * change directly. Refresh and the use callbacks reset pageIndex to 1, load-more increments it,
 * and the callback replaces or appends rows based on it.
 */
package app.decoration;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.LoginUserManager;
import app.gift2.ItemActionListener;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import databinding.DecorationFragmentBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.properties.Delegates;
import kotlin.reflect.KProperty;
import coroutine.CoroutineLauncher;
import com.drake.statelayout.Status;
import kotlin.LazyKt;
import util.DpConverter;
import kotlin.properties.ReadWriteProperty;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public final class DecorationGoodsFragment extends AttachInjectFragment {
    /**
     * Holds the property reference for goodsType, which is passed to the delegate's getValue and
     * setValue so a read before any write fails with an error naming goodsType.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;
    /**
     * A not-null delegate: reading it before setValue throws IllegalStateException, so
     * Companion.create must set it before loadGoods runs.
     */
    public final ReadWriteProperty goodsType = Delegates.INSTANCE.notNull();
    public final ViewModelLazy viewModel;
    public final ArrayList<GoodsItem> goods;
    public final GoodsAdapter adapter;
    /**
     * One-based page number sent with each goods request; page 1 makes GoodsListCallback clear
     * goods before adding rows.
     */
    public int pageIndex;

    static {
        KProperty[] propertyArray = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(DecorationGoodsFragment.class, "goodsType", "getGoodsType()I", 0);
        propertyArray[0] = reference;
        properties = propertyArray;
        Companion = new Companion();
    }

    public DecorationGoodsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Resolves the store owner once without synchronisation; the same Lazy is shared by the
        // store, extras and factory providers, so all three work on one owner, here the fragment
        // itself.
        Lazy backStackEntry = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BackStackEntryProvider(fragmentProvider));
        // Creation is deferred until viewModel.getValue() is first called, which happens in
        // loadGoods.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DecorationViewModel.class),
                new ViewModelStoreProvider(backStackEntry), new CreationExtrasProvider(backStackEntry),
                new ViewModelFactoryProvider(this, backStackEntry));
        goods = new ArrayList<>();
        adapter = new GoodsAdapter();
        pageIndex = 1;
    }

    /**
     * Ends the loading indicators after a failed or rejected load: stops the refresh spinner and
     * marks a pending load-more as failed.
     */
    public static final void finishLoading(DecorationGoodsFragment fragment) {
        if (((DecorationFragmentBinding) fragment.binding).refreshLayout.isRefreshing()) {
            ((DecorationFragmentBinding) fragment.binding).refreshLayout.setRefreshing(false);
        }
        GoodsAdapter adapter = fragment.adapter;
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
        // The status is checked first, so the state layout is only touched while it is still
        // LOADING.
        if (((DecorationFragmentBinding) fragment.binding).stateLayout.getStatus() == Status.LOADING) {
            StateLayout stateLayout = ((DecorationFragmentBinding) fragment.binding).stateLayout;
            stateLayout.h(null);
        }
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        DecorationFragmentBinding decorationFragmentBinding = (DecorationFragmentBinding) viewBinding;
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 3);
        RecyclerView recyclerView = decorationFragmentBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // The decoration is given the same span count of 3 as the layout manager above, so the two
        // must be changed together.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DpConverter.dp2px(10.0F), DpConverter.dp2px(10.0F), DpConverter.dp2px(20.0F)));
        ArrayList<GoodsItem> goods = this.goods;
        GoodsAdapter adapter = this.adapter;
        // The adapter is handed the fragment's goods list; GoodsListCallback edits that list and
        // then notifies the adapter.
        adapter.setNewInstance(goods);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this));
        recyclerView.setAdapter(adapter);
        // Load-more starts disabled; GoodsListCallback turns it on only when a first page returns
        // at least 20 items.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        RefreshListener refreshListener = new RefreshListener(this);
        decorationFragmentBinding.refreshLayout.setOnRefreshListener(refreshListener);
        adapter.setOnItemChildClickListener(new ItemActionListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        return DecorationFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeViewModel() {}

    @Override
    public final void loadData() {
        // loadGoods only starts an asynchronous request, so the state layout call below runs
        // before its reply reaches GoodsListCallback.
        loadGoods();
        StateLayout stateLayout = ((DecorationFragmentBinding) binding).stateLayout;
        StateLayout.i(stateLayout, null, 7);
    }

    public final void loadGoods() {
        DecorationViewModel viewModel = (DecorationViewModel) this.viewModel.getValue();
        LoginUserManager.Companion companion = LoginUserManager.Companion;
        LoginUserInfoBean bean = companion.getInstance().getLoginUserInfo();
        Integer userId = null;
        int uid;
        // The user id falls back to 0 when no login info or no user info is stored.
        if ((bean != null ? bean.getUserInfo() : null) != null) {
            LoginUserInfoBean bean1 = companion.getInstance().getLoginUserInfo();
            UserInfoBean userInfo;
            if (bean1 != null) {
                userInfo = bean1.getUserInfo();
            } else {
                userInfo = null;
            }
            if (userInfo != null) {
                userId = userInfo.getUser_id();
            }
            uid = userId;
        } else {
            uid = 0;
        }
        int type = ((Number) goodsType.getValue(this, properties[0])).intValue();
        int page = this.pageIndex;
        FragmentActivity activity = requireActivity();
        // This callback is bound to the hosting activity, whereas UseCallback and
        // CancelUseCallback pass the fragment.
        GoodsListCallback callback = new GoodsListCallback(this, activity);
        // The job runs on the view model's scope with uid, type and page; for example, after two
        // load-more events from the first page it carries page 3.
        CoroutineLauncher.launch(viewModel, new LoadGoodsJob(viewModel, uid, type, page, callback, null));
    }

    /** The same as {@link Companion#create(int)}: the only supported way to build the fragment. */
    public static DecorationGoodsFragment create(int goodsType) {
        return Companion.create(goodsType);
    }

    /** The same loading dialog as {@link #getLoadingDialog()}. */
    public final LoadingWeakReference getLoadingView() {
        return getLoadingDialog();
    }

    /** The same loading dialog as {@link #getLoadingDialog()}. */
    public final LoadingWeakReference getLoading() {
        return getLoadingDialog();
    }

    public static final class Companion {
        public static DecorationGoodsFragment create(int goodsType) {
            DecorationGoodsFragment fragment = new DecorationGoodsFragment();
            Integer value = goodsType;
            // The type is boxed to Integer to match the delegate's object value, and loadGoods
            // reads it back through intValue.
            fragment.goodsType.setValue(fragment, properties[0], value);
            return fragment;
        }
    }
}
