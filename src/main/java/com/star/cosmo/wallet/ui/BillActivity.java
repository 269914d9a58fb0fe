/*
 * Shows the user's bills as a paged list with pull-to-refresh and load-more, and switches a state
 * layout between content, empty and failure views. The constructor wires a lazily created
 * WalletViewModel through the three provider objects. createBinding builds the view binding,
 * initView configures the toolbar, list and listeners, and loadData starts the first fetch.
 * fetchBills launches a request for the current page, and its callback merges the result into the
 * bills list handed to the adapter. Any failure, whether an error code or an exception, goes
 * through showFetchFailure.
 */
package com.star.cosmo.wallet.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.Bill;
import com.star.cosmo.wallet.bean.BillsData;

import commonbinding.CommonPageBinding;

import coroutine.CoroutineLauncher;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import refresh.RefreshListener;

import app.relationship.SwitchListener;

import app.room.dialog.RoomMenuClickListener;

import app.wallet.BillAdapter;
import app.wallet.BillsContinuation;
import app.wallet.InjectableActivity;

import walletbinding.WalletActivityBillBinding;

@Route(path = "/module_wallet/BillActivity")
public final class BillActivity extends InjectableActivity {
   public static final int INITIAL_VALUE = 0;
   /**
    * The view model is resolved only on the first getValue() call in fetchBills, using this
    * activity's store, default factory and default creation extras.
    */
   public final ViewModelLazy<WalletViewModel> viewModel;
   /**
    * One-based page number sent with each request; page 1 means a fresh load that replaces the
    * whole list.
    */
   public int page;
   /**
    * Backing list given to the adapter in initView; fetchBills changes it in place and then sends
    * the adapter matching notify calls.
    */
   public final ArrayList<Bill> bills;
   public final BillAdapter adapter;

   public BillActivity() {
      ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this);
      this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new ViewModelStoreProvider(this), factory, new CreationExtrasProvider(this));
      this.page = 1;
      this.bills = new ArrayList<>();
      this.adapter = new BillAdapter();
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflated with no parent. Each required view is looked up in turn, and the first one that
      // is absent aborts with a NullPointerException naming its resource.
      View root = this.getLayoutInflater().inflate(cn.tjldxq.tuyin.R.layout.wallet_activity_bill, null, false);
      int missingId = cn.tjldxq.tuyin.R.id.commonPage;
      View commonPageView = ViewBindings.findChildViewById(root, cn.tjldxq.tuyin.R.id.commonPage);
      if (commonPageView != null) {
         int innerMissingId = cn.tjldxq.tuyin.R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(commonPageView, cn.tjldxq.tuyin.R.id.recyclerView);
         if (recyclerView != null) {
            // innerMissingId is moved to each child id just before that child is looked up, so the
            // shared throw after the nested checks names the first missing child of commonPage.
            innerMissingId = cn.tjldxq.tuyin.R.id.stateLayout;
            StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(commonPageView, cn.tjldxq.tuyin.R.id.stateLayout);
            if (stateLayout != null) {
               innerMissingId = cn.tjldxq.tuyin.R.id.swipeRefreshLayout;
               SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(commonPageView, cn.tjldxq.tuyin.R.id.swipeRefreshLayout);
               if (swipeRefreshLayout != null) {
                  CommonPageBinding commonPage = new CommonPageBinding((FrameLayout)commonPageView, recyclerView, stateLayout, swipeRefreshLayout);
                  Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(root, cn.tjldxq.tuyin.R.id.toolbar);
                  if (toolbar != null) {
                     return new WalletActivityBillBinding((LinearLayoutCompat)root, commonPage, toolbar);
                  }

                  missingId = cn.tjldxq.tuyin.R.id.toolbar;
                  String resourceName = root.getResources().getResourceName(missingId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }
            }
         }

         String resourceName = commonPageView.getResources().getResourceName(innerMissingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         String resourceName = root.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public final void initView(ViewBinding binding) {
      WalletActivityBillBinding billBinding = (WalletActivityBillBinding)binding;
      ImmersionBar immersionBar = ImmersionBar.with(this);
      immersionBar.statusBarColor(cn.tjldxq.tuyin.R.color.common_white);
      immersionBar.statusBarDarkFont(true);
      immersionBar.fitsSystemWindows(true);
      immersionBar.init();
      Toolbar toolbar = ((WalletActivityBillBinding)this.getMBinding()).toolbar;
      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(true);
      }

      toolbar.setNavigationOnClickListener(new RoomMenuClickListener(this, 4));
      CommonPageBinding commonPage = billBinding.commonPage;
      commonPage.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      this.adapter.setNewInstance(this.bills);
      this.adapter.getLoadMoreModule().setOnLoadMoreListener(new SwitchListener(this, 1));
      commonPage.recyclerView.setAdapter(this.adapter);
      // Load-more stays off until a first page comes back with at least 20 bills.
      this.adapter.getLoadMoreModule().setEnableLoadMore(false);
      commonPage.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 3));
   }

   @Override
   public final void loadData() {
      StateLayout stateLayout = ((WalletActivityBillBinding)this.getMBinding()).commonPage.stateLayout;
      StateLayout.i(stateLayout, null, 7);
      this.fetchBills();
   }

   public final void fetchBills() {
      WalletViewModel value = this.viewModel.getValue();
      // The request uses the page read here, but the callback branches on activity.page when the
      // response arrives, so the two must agree while a request is in flight.
      int page = this.page;
      LiveRequestCallback<BillsData> callback = new LiveRequestCallback<BillsData>(this) {
         @Override
         public final void onSuccessful(BaseResponse<BillsData> response) {
            BillActivity activity = BillActivity.this;
            // A non-200 code or a null data body is treated as a failure, the same as a thrown
            // error.
            if (response.getCode() == 200 && response.getData() != null) {
               List<Bill> pageBills = response.getData().getBills();
               if (pageBills == null) {
                  // A null bill list is handled as an empty page.
                  pageBills = (List)EmptyList.INSTANCE;
               }

               LogUtils.i("fetch bills success");
               // Stops the pull-to-refresh spinner if this fetch came from a refresh.
               if (((WalletActivityBillBinding)activity.getMBinding()).commonPage.swipeRefreshLayout.isRefreshing()) {
                  ((WalletActivityBillBinding)activity.getMBinding()).commonPage.swipeRefreshLayout.setRefreshing(false);
               }

               BillAdapter adapter = activity.adapter;
               if (adapter.getLoadMoreModule().isLoading()) {
                  adapter.getLoadMoreModule().loadMoreComplete();
               }

               ArrayList<Bill> bills = activity.bills;
               // On page 1 the old list is cleared, so a refresh replaces content instead of
               // appending to it.
               if (activity.page == 1) {
                  if (pageBills.size() > 0) {
                     // A full first page means more pages may follow
                     if (pageBills.size() >= 20) {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                     }

                     StateLayout stateLayout = ((WalletActivityBillBinding)activity.getMBinding()).commonPage.stateLayout;
                     StateLayout.g(stateLayout);
                  } else {
                     StateLayout stateLayout = ((WalletActivityBillBinding)activity.getMBinding()).commonPage.stateLayout;
                     stateLayout.j(Status.EMPTY, null);
                  }

                  bills.clear();
               } else if (pageBills.size() < 20) {
                  // A short page is the last one
                  adapter.getLoadMoreModule().loadMoreEnd(false);
                  // This check keeps an empty later page from failing in last(). For example, a
                  // third page of 7 bills ends load-more and flags the 7th bill with setEnd(true).
                  if (!pageBills.isEmpty()) {
                     CollectionsKt.last(pageBills).setEnd(true);
                  }
               }

               // An empty page adds nothing and sends no notify call.
               if (!pageBills.isEmpty()) {
                  bills.addAll(pageBills);
                  if (activity.page == 1) {
                     adapter.notifyDataSetChanged();
                  } else {
                     int positionStart;
                     if (bills.size() != 0) {
                        // Start of the block just appended: with 20 bills already shown and 7 new
                        // ones, the size becomes 27 and insertion is reported at 20 for 7 items.
                        positionStart = bills.size() - pageBills.size();
                     } else {
                        positionStart = 0;
                     }

                     adapter.notifyItemRangeInserted(positionStart, pageBills.size());
                  }
               }
            } else {
               response.getMsg();
               BillActivity.showFetchFailure(activity);
            }

         }

         @Override
         public final void onFailure(Throwable throwable) {
            // A thrown error gets the same cleanup as an error response.
            BillActivity.showFetchFailure(BillActivity.this);
         }
      };
      CoroutineLauncher.launch(value, new BillsContinuation(value, page, callback, null));
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return super.onTouchEvent(event);
   }

   @Override
   public final void observeViewModel() {
   }

   /**
    * Undoes whichever loading indicator is active: it stops the refresh spinner and marks
    * load-more as failed so it can be retried.
    */
   public static final void showFetchFailure(BillActivity activity) {
      LogUtils.i("fetch bills failure");
      if (((WalletActivityBillBinding)activity.getMBinding()).commonPage.swipeRefreshLayout.isRefreshing()) {
         ((WalletActivityBillBinding)activity.getMBinding()).commonPage.swipeRefreshLayout.setRefreshing(false);
      }

      if (activity.adapter.getLoadMoreModule().isLoading()) {
         activity.adapter.getLoadMoreModule().loadMoreFail();
      }

      // The state layout is changed only while it still shows LOADING, so a failed refresh or
      // load-more leaves existing content visible.
      if (((WalletActivityBillBinding)activity.getMBinding()).commonPage.stateLayout.getStatus() == Status.LOADING) {
         StateLayout stateLayout = ((WalletActivityBillBinding)activity.getMBinding()).commonPage.stateLayout;
         stateLayout.h(null);
      }

   }
}
