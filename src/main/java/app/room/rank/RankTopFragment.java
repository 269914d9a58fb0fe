/*
 * Shows a room's charm list as a single unpaged list, with a clickable select text handled by
 * RankSelectClickListener. The constructor builds the room id lazy and a RankViewModel lazy scoped
 * to this fragment, through store, extras and factory getters that use the fragment itself as
 * owner. initView starts the only load, with loadCharm, so loadData is empty. observeViewModel
 * hands each list from charm to TopDataObserver, which builds a fresh RankTopAdapter and installs
 * it, so each result replaces the whole list.
 */
package app.room.rank;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding2.RankCharmPageBinding;
import app.ui.handlers.MultiSwitchObserver;

import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import room.rank.RankTopAdapter;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;

public final class RankTopFragment extends HiltDialogFragmentBase {
    /**
     * Always 0, assigned in the static block; DEFAULT_TYPE is declared after that block, so it
     * copies the assigned 0.
     */
    public static final int DEFAULT_STATE;
    /**
     * Integer from the "roomId" argument, computed on first read and then reused.
     */
    public final Lazy roomId;
    /**
     * Creates RankViewModel on the first getValue(), kept in this fragment's store.
     */
    public final Lazy viewModel;
    /** The same lazy as {@link #viewModel}, under the name the date listener reads. */
    public final Lazy viewModelDelegate;

    static {
        DEFAULT_STATE = 0;
    }

    /** The same value, under the name the date listener reads. */
    public static final int DEFAULT_TYPE = DEFAULT_STATE;

    public RankTopFragment() {
        this.roomId = LazyKt.lazy(new RoomIdGetter(this));
        final FragmentGetter fragmentGetter = new FragmentGetter(this);
        // NONE means the owner lazy is unsynchronized, so it must not be read for the first time
        // from two threads at once.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(fragmentGetter));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy),
                new FactoryGetter(this, ownerLazy));
        this.viewModelDelegate = this.viewModel;
    }

    @Override
    public final void initView(ViewBinding p0) {
        final RankCharmPageBinding pageBinding = (RankCharmPageBinding) p0;
        // Unlike the other rank pages, this method works on the passed binding directly. The first
        // charm load starts here because loadData is empty; reading viewModel creates it if
        // needed.
        Intrinsics.checkNotNullParameter(pageBinding, "<this>");
        ((RankViewModel) this.viewModel.getValue()).loadCharm(1, ((Number) this.roomId.getValue()).intValue(), 2);
        // The listener receives both the fragment and the binding, so it can act on the same
        // views.
        final RankSelectClickListener clickListener = new RankSelectClickListener(this, pageBinding);
        pageBinding.selectText.setOnClickListener(clickListener);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflation and any missing-view errors are left to RankCharmPageBinding.inflate.
        return RankCharmPageBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void observeViewModel() {
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        final LiveData charm = ((RankViewModel) this.viewModel.getValue()).charm;
        final TopDataObserver topDataObserver = new TopDataObserver();
        charm.observe(this, new MultiSwitchObserver(1, topDataObserver));
    }

    /**
     * Empty, because the single load happens in initView and this page has no paging.
     */
    @Override
    public final void loadData() {}

    /**
     * Returns the fragment it was built with, which becomes the view model store owner.
     */
    public static final class FragmentGetter extends Lambda implements Function0 {
        private final Fragment fragment;

        public FragmentGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Only forwards to the fragment getter, so the owner is this fragment and not its activity.
     */
    public static final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
        private final Function0 getter;

        public ViewModelStoreOwnerGetter(FragmentGetter fragmentGetter) {
            super(0);
            this.getter = fragmentGetter;
        }

        @Override
        public final Object invoke() {
            return this.getter.invoke();
        }
    }

    /**
     * Returns the owner's store; getViewModelStore fails for a fragment that is not attached.
     */
    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public ViewModelStoreGetter(Lazy lazy) {
            super(0);
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner viewModelStoreOwner;
            ViewModelStore viewModelStore;
            viewModelStoreOwner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            viewModelStore = viewModelStoreOwner.getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * Gives the owner's default creation extras when it implements
     * HasDefaultViewModelProviderFactory, otherwise the empty extras; a Fragment implements it, so
     * the first branch applies.
     */
    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public CreationExtrasGetter(Lazy lazy) {
            super(0);
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            }
            else
                hasDefaultViewModelProviderFactory = null;

            CreationExtras creationExtras;
            if (hasDefaultViewModelProviderFactory != null) {
                creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            }
            else {
                creationExtras = CreationExtras.Empty.INSTANCE;
            }
            return creationExtras;
        }
    }

    /**
     * Gives the owner's default factory when one is present, otherwise the fragment's own factory,
     * which is checked to be non-null.
     */
    public static final class FactoryGetter extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Lazy ownerLazy;

        public FactoryGetter(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            ViewModelProvider.Factory defaultViewModelProviderFactory = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            }
            else
                hasDefaultViewModelProviderFactory = null;
            if (hasDefaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory2;
            if (defaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory2 = defaultViewModelProviderFactory;
            }
            else {
                defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
            }
            return defaultViewModelProviderFactory2;
        }
    }

    /**
     * Bundle.getInt gives 0 for a missing key, and the null check gives 0 without arguments, so
     * both cases read as room 0.
     */
    static final class RoomIdGetter extends Lambda implements Function0 {
        private final RankTopFragment fragment;

        RoomIdGetter(final RankTopFragment rankTopFragment) {
            super(0);
            this.fragment = rankTopFragment;
        }

        @Override
        public final Object invoke() {
            final BaseBundle arguments = this.fragment.getArguments();
            return arguments != null ? arguments.getInt("roomId") : 0;
        }
    }

    /**
     * Applies each charm list to the view; a null value is ignored.
     */
    private final class TopDataObserver extends Lambda implements Function1 {
        TopDataObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object p0) {
            if (p0 != null) {
                // The value is cast to a List, and any other type throws ClassCastException.
                final List list = (List) p0;
                final FragmentActivity requireActivity = RankTopFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // A new adapter is built on every update, so no rows from an earlier list remain;
                // requireActivity throws if the fragment is detached.
                final RankTopAdapter adapter = new RankTopAdapter(requireActivity, list);
                final ViewBinding viewBinding = RankTopFragment.this.binding;
                Intrinsics.checkNotNull(viewBinding);
                final RecyclerView rvList = ((RankCharmPageBinding) viewBinding).list;
                Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
                rvList.setAdapter(adapter);
            }
            return Unit.INSTANCE;
        }
    }

}
