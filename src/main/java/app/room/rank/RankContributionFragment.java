/*
 * Shows a room's contribution ranking as a list and puts a click listener on the title text. On
 * setup it starts a rank load with type 2 for the room id taken from the arguments.
 * observeViewModel installs a fresh list adapter each time the contribution LiveData emits a
 * non-null list. The ViewModel and the room id are both resolved lazily, the ViewModel through the
 * nested provider lambdas built in the constructor. loadData is empty, so requests come only from
 * initView and from RankSelectClickListener2.
 */
package app.room.rank;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RankContributionAdapter;
import app.binding2.ListTextBinding;
import coroutine.CoroutineLauncher;
import app.guild.CallbackObserver;
import ranktask.LoadRankTask;

import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class RankContributionFragment extends HiltListFragmentBase {
    public static final int DEFAULT_ORDER = 0;
    /**
     * The room id is read from the fragment arguments on first access. Missing arguments give 0.
     */
    public final Lazy roomId$delegate = LazyKt.lazy(new RoomIdProvider());
    /**
     * The first getValue creates the ViewModel or fetches it from this fragment's ViewModelStore,
     * using the providers wired in the constructor.
     */
    public final Lazy viewModel$delegate;

    final class RoomIdProvider extends Lambda implements Function0 {
        RoomIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            BaseBundle arguments = RankContributionFragment.this.getArguments();
            // Bundle.getInt also returns 0 when the "roomId" key is absent, so a missing bundle
            // and a missing key give the same id, 0.
            return Integer.valueOf(arguments != null ? arguments.getInt("roomId") : 0);
        }
    }

    /**
     * Supplies the fragment itself as the ViewModel owner, which scopes the ViewModel to this
     * fragment.
     */
    public static final class FragmentHolder extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentHolder(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the holder's result to ViewModelStoreOwner. A Fragment implements that interface, so
     * the cast holds for FragmentHolder.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public OwnerProvider(FragmentHolder fragmentHolder) {
            super(0);
            ownerProducer = fragmentHolder;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    /**
     * Returns the owner's store, where the created ViewModel is kept and where later lookups find
     * it.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy owner;

        public ViewModelStoreProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras when the owner offers them, and
     * CreationExtras.Empty otherwise.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy owner;

        public CreationExtrasProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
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
     * Prefers the owner's non-null default factory. Otherwise it falls back to the fragment's own
     * default factory, which is null-checked before it is returned.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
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
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    public RankContributionFragment() {
        final FragmentHolder fragmentHolder = new FragmentHolder(this);
        // The owner is resolved once, without synchronization, and shared by all three providers,
        // so they all see the same owner.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentHolder));
        // createViewModelLazy defers creation until the first getValue. That first call needs the
        // fragment to be attached, because the store and the factory both come from it.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
    }

    /**
     * Starts the initial rank load with type 2, the first of the values that
     * RankSelectClickListener2 maps to a title label. It then sets the title text's click
     * listener, passing it both this fragment and the binding.
     */
    @Override
    public final void initView(ViewBinding viewBinding) {
        ListTextBinding listTextBinding = (ListTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(listTextBinding, "<this>");
        RankViewModel rankViewModel = (RankViewModel) this.viewModel$delegate.getValue();
        int intValue = ((Number) this.roomId$delegate.getValue()).intValue();
        rankViewModel.getClass();
        // The third constructor argument is the rank type. This is the same slot that
        // RankSelectClickListener2 fills with the selected value.
        CoroutineLauncher.launch(rankViewModel, new LoadRankTask(rankViewModel, intValue, 2, null));
        TextView textView = listTextBinding.titleText;
        textView.setOnClickListener(new PageClickListener2(this, listTextBinding));
    }

    /**
     * Does nothing: the rank is requested in initView instead, so a call to loadData adds no
     * request.
     */
    @Override
    public final void loadData() {
    }

    /**
     * Inflates the layout with no parent and checks the list view first, then the select text. i
     * always holds the id being checked, so the exception names the first view that is missing;
     * for example, a layout with no select text fails naming tv_select.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(cn.tjldxq.tuyin.R.layout.room_fragment_rank_contribution_page, null, false);
        int i = cn.tjldxq.tuyin.R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.rv_list);
        if (recyclerView != null) {
            i = cn.tjldxq.tuyin.R.id.tv_select;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.tv_select);
            if (textView != null) {
                return new ListTextBinding((FrameLayout) inflate, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Observes with this fragment as the lifecycle owner, so values arrive only while it is active
     * and observation ends when it is destroyed.
     */
    @Override
    public final void observeViewModel() {
        LiveData liveData = ((RankViewModel) this.viewModel$delegate.getValue()).contribution;
        final class RankListObserver extends Lambda implements Function1 {
            RankListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // A null emission is ignored and leaves the current adapter in place. Each
                // non-null list builds a new RankContributionAdapter instead of updating the
                // existing one.
                if (obj != null) {
                    List list = (List) obj;
                    int i = RankContributionFragment.DEFAULT_ORDER;
                    RankContributionFragment fragment = RankContributionFragment.this;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    RankContributionAdapter rankAdapter = new RankContributionAdapter(activity, list);
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView rvList = ((ListTextBinding) binding).rvList;
                    Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
                    rvList.setAdapter(rankAdapter);
                }
                return Unit.INSTANCE;
            }
        }
        RankListObserver rankListObserver = new RankListObserver();
        liveData.observe(this, new CallbackObserver(1, rankListObserver));
    }
}
