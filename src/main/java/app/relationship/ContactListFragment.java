/*
 * Shows a paged list of contacts backed by a fragment-scoped RelationshipViewModel. loadContacts
 * launches a request for the current page, and results and messages come back through two LiveData
 * streams observed in observeViewModel. ContactsObserver replaces the rows on page 1 and appends
 * them on later pages, while ContactMessageObserver clears the refresh and load-more indicators.
 * The page field is the state they share: it must hold the wanted page before loadContacts runs,
 * and it is read again when the result arrives.
 */
package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.view.CustomLoadMoreView;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import app.mine.adapters.ContactAdapter;
import databinding.RelationshipListBinding;
import handlers.RefreshHandler;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import coroutine.CoroutineLauncher;

import java.util.ArrayList;
import kotlin.LazyKt;

public final class ContactListFragment extends HiltComponentFragment {
    /**
     * Rows shown by the adapter; cleared when a page-1 result arrives and extended by each later
     * page.
     */
    public final ArrayList<ContactData> contactList;
    /**
     * One-based number of the requested page, starting at 1; if it changes before a result
     * arrives, that result is handled as belonging to the new page.
     */
    public int page;

    public final ContactAdapter adapter;
    public final ViewModelLazy viewModel;
    public static final int INITIAL_PAGE = 0;

    public ContactListFragment() {
        ContactFragmentSupplier fragmentSupplier = new ContactFragmentSupplier(this);
        // The owner Lazy is unsynchronized (NONE), so its first read must happen on one thread; it
        // resolves to this fragment through the fragment supplier.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContactStoreOwnerSupplier(fragmentSupplier));
        // All three suppliers share one owner Lazy, so store, extras and factory come from the
        // same owner; the ViewModel itself is only created on the first viewModel.getValue().
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new ContactViewModelStoreSupplier(viewModelLazy), new ContactCreationExtrasSupplier(viewModelLazy), new ContactFactorySupplier(this, viewModelLazy));

        this.contactList = new ArrayList<>();
        this.adapter = new ContactAdapter();
        this.page = 1;
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        RelationshipListBinding listBinding = (RelationshipListBinding) viewBinding;
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        this.adapter.setNewInstance(this.contactList);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new SwitchListener(this, 0));
        listBinding.recyclerView.setAdapter(this.adapter);
        // Load more stays off until ContactsObserver gets its first result, so the footer cannot
        // ask for page 2 before page 1 has arrived.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        // footer view shown while the next page loads
        this.adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        listBinding.refreshLayout.setOnRefreshListener(new RefreshHandler(this, 1));
        this.adapter.setOnItemChildClickListener(new ContactItemChildClickHandler(this));
    }

    @Override
    public final void observeViewModel() {
        ((RelationshipViewModel) this.viewModel.getValue()).contactList.observe(this, new LambdaObserver(new ContactsObserver()));
        ((RelationshipViewModel) this.viewModel.getValue()).contactMessage.observe(this, new LambdaObserver(new ContactMessageObserver()));
    }

    @Override
    public final void loadData() {
        // Requests whatever page is current, which on first load is page 1 from the constructor.
        this.loadContacts();
        StateLayout.i(((RelationshipListBinding) binding).stateLayout, (Object) null, 7);
    }

    public final void loadContacts() {
        RelationshipViewModel relationshipViewModel = (RelationshipViewModel) this.viewModel.getValue();
        // The page value is copied into the request now, so changing page afterwards does not
        // alter a request that is already running.
        CoroutineLauncher.launch(relationshipViewModel, new ContactListRequest(relationshipViewModel, this.page, null));
    }

    @Override
    public final ViewBinding createBinding() {
        return RelationshipListBinding.inflate(this.getLayoutInflater());
    }

    /**
     * Handles each list result: it stops any running refresh or load more, turns load more on,
     * then replaces or appends rows according to page; a null value is ignored.
     */
    final class ContactsObserver extends Lambda implements Function1 {
        ContactsObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            if (value != null) {
                ArrayList contacts = (ArrayList) value;
                if (((RelationshipListBinding) binding).refreshLayout.isRefreshing()) {
                    ((RelationshipListBinding) binding).refreshLayout.setRefreshing(false);
                }
                // Only a load more that is actually in progress is completed, so a result from a
                // refresh leaves the footer state alone.
                if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Runs on every result, including the first, which is what first lets the footer
                // request further pages.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // Page 1 starts a fresh list: the state layout reflects whether rows exist, and
                // the old rows are dropped before the new ones are added below.
                if (page == 1) {
                    if (contacts.size() > 0) {
                        StateLayout.g(((RelationshipListBinding) binding).stateLayout);
                    } else {
                        ((RelationshipListBinding) binding).stateLayout.j(Status.EMPTY, (Object) null);
                    }
                    // Both the adapter's data and contactList are cleared so neither keeps earlier
                    // rows; notifying here also covers an empty first page, which returns before
                    // the later notify.
                    adapter.getData().clear();
                    contactList.clear();
                    adapter.notifyDataSetChanged();
                } else if (contacts.size()  < 20) {
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                }

                // An empty page adds no rows and needs no insert notification.
                if (contacts.isEmpty()) {
                    return Unit.INSTANCE;
                }
                contactList.addAll(contacts);
                if (page == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Start index of the new rows: with 20 rows already shown and 5 added, size is
                    // 25 and position is 25 - 5 = 20, so rows 20 to 24 are announced.
                    int position = contactList.size() - contacts.size();
                    adapter.notifyItemRangeInserted(position, contacts.size());
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a message value by stopping the refresh spinner and marking a load more that is in
     * progress as failed.
     */
    final class ContactMessageObserver extends Lambda implements Function1 {
        ContactMessageObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            if (value != null) {
                String message = (String) value;
                if (((RelationshipListBinding) binding).refreshLayout.isRefreshing()) {
                    ((RelationshipListBinding) binding).refreshLayout.setRefreshing(false);
                }
                if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }

                // h is called with null only while the state layout is still in LOADING status; a
                // message that arrives in any other status leaves the layout unchanged.
                if (((RelationshipListBinding) binding).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((RelationshipListBinding) binding).stateLayout;
                    stateLayout.h((Object) null);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
