/*
 * Shows one type of interaction message in a list with a state layout and pull-to-refresh. The
 * constructor wires a lazily created SystemMessageViewModel, and observeData subscribes two
 * observers to its list and error LiveData. refreshData resets to page 1 and launches a fetch
 * coroutine for the current type. The list observer fills the messages list that backs the
 * adapter, then updates the state layout and the adapter; the error observer passes the text to
 * the state layout on page 1. pageNumber decides whether results replace the list or extend it.
 */
package com.star.cosmo.message.ui.interaction;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.bean.InterationListParam;
import com.star.cosmo.common.db.XMessage;

import adapter.InteractionAdapter;

import databinding.FragmentInteractionBinding;

import interactionsupport.BaseBindingFragment;
import message.interaction.FetchMessageListCoroutine;
import message.interaction.FunctionObserver;
import interactionsupport.StateLayoutBlock;

import message.MessageItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import coroutine.CoroutineLauncher;

import kotlin.LazyKt;

import refresh.InteractionRefreshListener;

import androidx.viewbinding.ViewBindings;

public final class InteractionFragment extends BaseBindingFragment {
    public static final int DEFAULT_VALUE;
    public static final int companionMarker;

    //类型
    public int interactionType;
    /**
     * Stays null until initViews runs, and the list observer calls it when a result arrives.
     */
    public InteractionAdapter interactionAdapter;
    public final ViewModelLazy viewModel;
    /**
     * The list observer clears this on page 1 and appends to it otherwise, then notifies the
     * adapter.
     */
    public final ArrayList<XMessage> messages;
    /**
     * A value of 1 means a fresh load that replaces the list; any other value makes results
     * append. It is set to 1 in the constructor and in refreshData.
     */
    public int pageNumber;

    static {
        DEFAULT_VALUE = 0;
        companionMarker = DEFAULT_VALUE;
    }

    @Override
    public final void initViews(ViewBinding viewBinding) {
        FragmentInteractionBinding binding = (FragmentInteractionBinding) viewBinding;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        // The adapter is built from messages, the same list the list observer later changes.
        recyclerView.setAdapter(this.interactionAdapter = new InteractionAdapter(messages));
        StateLayout stateLayout = ((FragmentInteractionBinding) mBinding).stateLayout;
        stateLayout.d = StateLayoutBlock.INSTANCE;
        InteractionRefreshListener refreshListener = new InteractionRefreshListener(this);
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // The pull gesture starts disabled even though a refresh listener is attached; both
        // observers still stop the indicator if it is spinning.
        swipeRefreshLayout.setEnabled(false);
        interactionAdapter.setOnItemChildClickListener(new MessageItemClickListener(this));
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and is not attached; its root is later cast to
        // FrameLayout for the binding.
        View view = getLayoutInflater().inflate(cn.tjldxq.tuyin.R.layout.message_fragment_interaction, null, false);
        // The id of the first missing child is reported in the exception below
        int id = cn.tjldxq.tuyin.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, cn.tjldxq.tuyin.R.id.recyclerView);
        if (recyclerView != null) {
            id = cn.tjldxq.tuyin.R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, cn.tjldxq.tuyin.R.id.stateLayout);
            if (stateLayout != null) {
                id = cn.tjldxq.tuyin.R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, cn.tjldxq.tuyin.R.id.swipeRefreshLayout);
                if (swipeRefreshLayout != null) {
                    return new FragmentInteractionBinding((FrameLayout) view, recyclerView, stateLayout, swipeRefreshLayout);
                }
            }
        }
        // Turns the id of the first missing child into its resource name for the error text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        // Both observers use this fragment as lifecycle owner, so LiveData delivers values only
        // while it is active. Reading viewModel here creates the view model on first access.
        ViewModelLazy viewModel = this.viewModel;
        LiveData listData = ((SystemMessageViewModel) viewModel.getValue()).listLiveData;
        listData.observe(this, new FunctionObserver(0, new InteractionListObserver()));

        LiveData errorData = ((SystemMessageViewModel) viewModel.getValue()).errorLiveData;
        errorData.observe(this, new FunctionObserver(0, new InteractionErrorObserver()));
    }

    @Override
    public final void refreshData() {
        // Every refresh starts again at the first page, so the next list result replaces messages
        // instead of appending to them.
        pageNumber = 1;
        Bundle args = getArguments();
        if (args != null) {
            // A stored argument wins over the field, which is only the default; for example,
            // arguments holding 3 request type 3 whatever the field says.
            interactionType = args.getInt("interactionType", interactionType);
        }
        SystemMessageViewModel model = (SystemMessageViewModel) viewModel.getValue();
        InterationListParam param = new InterationListParam(interactionType);
        // The request carries only the interaction type. Nothing is returned here; the observers
        // react to whatever the view model's LiveData receives.
        CoroutineLauncher.launch(model, new FetchMessageListCoroutine(model, param, null));
        StateLayout stateLayout = ((FragmentInteractionBinding) mBinding).stateLayout;
        StateLayout.i(stateLayout, null, 7);
    }

    public InteractionFragment() {
        // Control runs from the fragment supplier to the owner supplier to one lazy owner. The
        // store, extras and factory suppliers all share that lazy, so the owner is resolved at
        // most once.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // LazyThreadSafetyMode.NONE adds no locking, so this lazy must only be read from one
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
        // Nothing is created yet; the view model is built in the resolved owner's store on the
        // first viewModel.getValue().
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SystemMessageViewModel.class),
                new ViewModelStoreSupplier(owner), new InteractionCreationExtrasSupplier(owner),
                new InteractionFactorySupplier(this, owner));
        messages = new ArrayList<>();
        pageNumber = 1;
    }

    /**
     * Ignores null. Otherwise it replaces or extends messages according to pageNumber, stops any
     * spinning refresh indicator, then updates the state layout and the adapter.
     */
    private final class InteractionListObserver extends Lambda implements Function1 {

        InteractionListObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            if (o != null) {
                List list = (List) o;
                // The size is taken before any clear, so on later pages it is the insert position;
                // for example, 10 existing items plus a page of 5 gives
                // notifyItemRangeInserted(10, 5).
                int old = messages.size();
                if (pageNumber == 1) {
                    messages.clear();
                }
                messages.addAll((Collection) list);
                if (((FragmentInteractionBinding) mBinding).swipeRefreshLayout.isRefreshing()) {
                    ((FragmentInteractionBinding) mBinding).swipeRefreshLayout.setRefreshing(false);
                }
                // This LOADING check runs on every page; page 1 then chooses again between the
                // content path and Status.EMPTY by the new size.
                if (((FragmentInteractionBinding) mBinding).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((FragmentInteractionBinding) mBinding).stateLayout;
                    StateLayout.g(stateLayout);
                }
                if (pageNumber == 1) {
                    // A first page of 0 items leaves messages empty and gives the state layout
                    // Status.EMPTY, with no adapter notification.
                    if (messages.size() > 0) {
                        StateLayout stateLayout = ((FragmentInteractionBinding) mBinding).stateLayout;
                        StateLayout.g(stateLayout);
                        interactionAdapter.notifyDataSetChanged();
                    } else {
                        StateLayout stateLayout = ((FragmentInteractionBinding) mBinding).stateLayout;
                        stateLayout.j(Status.EMPTY, null);
                    }
                } else {
                    // The new page was appended after the previous items
                    interactionAdapter.notifyItemRangeInserted(old, list.size());
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Ignores null. On page 1 the text goes to the state layout, and on any page a spinning
     * refresh indicator is stopped; pageNumber and messages are left as they are.
     */
    private final class InteractionErrorObserver extends Lambda implements Function1 {

        InteractionErrorObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            if (o != null) {
                String str = (String) o;
                if (pageNumber == 1) {
                    ((FragmentInteractionBinding) mBinding).stateLayout.h(str);
                }
                if (((FragmentInteractionBinding) mBinding).swipeRefreshLayout.isRefreshing()) {
                    ((FragmentInteractionBinding) mBinding).swipeRefreshLayout.setRefreshing(false);
                }
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        /**
         * The type is set after the constructor and also kept in the arguments so it survives
         * recreation; it is only read when refreshData builds the request.
         */
        public static InteractionFragment newInstance(int interactionType) {
            InteractionFragment fragment = new InteractionFragment();
            fragment.interactionType = interactionType;
            Bundle args = new Bundle();
            args.putInt("interactionType", interactionType);
            fragment.setArguments(args);
            return fragment;
        }

        /** The same as newInstance. */
        public static InteractionFragment getInstance(int interactionType) {
            return newInstance(interactionType);
        }
    }
}
