/*
 * Shows a ranking list fed by RankViewModel's loveRank LiveData inside a swipe-to-refresh page.
 * inflateBinding builds the binding by looking up each required child view and fails on the first
 * one that is absent. initView creates the LoveRankAdapter and wires the refresh gesture,
 * observeData copies each emitted list into that adapter, and fetchData asks the view model to
 * load. The view model is created lazily in the constructor and is scoped to this fragment's own
 * ViewModelStore. observeData's callback reads both the binding field and the adapter, so initView
 * must have run before the first non-null emission arrives.
 */
package app.rank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import room.rank.LoveRankAdapter;
import app.binding2.FragmentGlobalLovePageBinding;
import app.binding2.MessageTextBinding;
import app.decoration.LambdaObserver;
import app.guild.MultiActionListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import cn.tjldxq.tuyin.R;
import com.star.cosmo.room.ui.rank.RankViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GlobalLoveFragment extends BindingPage {
    /**
     * Created in initView with an empty list; observeData replaces its contents on every emission
     * and attaches it to rvList.
     */
    public LoveRankAdapter adapter;
    /**
     * Resolved on the first getValue call; the store and factory it uses come from this fragment,
     * so it must be read while the fragment is attached.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final void initView(ViewBinding viewBinding) {
        // The cast relies on inflateBinding having produced a FragmentGlobalLovePageBinding.
        FragmentGlobalLovePageBinding pageBinding = (FragmentGlobalLovePageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(pageBinding, "<this>");
        // requireActivity throws when the fragment has no host, so initView must run while
        // attached.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        adapter = new LoveRankAdapter(activity, new ArrayList());
        // Sets the header label text; tv_time from the header layout is the view exposed as
        // messageText.
        pageBinding.headView.messageText.setText("打赏礼物");
        // Pull-to-refresh is handed to MultiActionListener with this fragment and the selector 1;
        // the spinner that the gesture starts is cleared in observeData once data arrives.
        pageBinding.swipeRefresh.setOnRefreshListener(new MultiActionListener(this, 1));
    }

    @Override
    public final void observeData() {
        LiveData loveRank = ((RankViewModel) this.viewModel.getValue()).loveRank;
        // Null emissions are skipped, while any list, even an empty one, replaces the whole
        // adapter data set.
        Function1 onLoveRank = new Function1() {
            public Object invoke(Object it) {
                if (it != null) {
                    List list = (List) it;
                    FragmentGlobalLovePageBinding pageBinding = (FragmentGlobalLovePageBinding) GlobalLoveFragment.this.binding;
                    Intrinsics.checkNotNull(pageBinding);
                    // The spinner is stopped only if a pull is in progress, so loads started by
                    // fetchData leave it untouched.
                    if (pageBinding.swipeRefresh.isRefreshing()) {
                        pageBinding = (FragmentGlobalLovePageBinding) GlobalLoveFragment.this.binding;
                        Intrinsics.checkNotNull(pageBinding);
                        pageBinding.swipeRefresh.setRefreshing(false);
                    }
                    // Clearing first makes each emission a full replacement rather than an append:
                    // three items arriving after five leave exactly three rows.
                    adapter.getData().clear();
                    adapter.addData((Collection) list);
                    pageBinding = (FragmentGlobalLovePageBinding) GlobalLoveFragment.this.binding;
                    Intrinsics.checkNotNull(pageBinding);
                    RecyclerView rvList = pageBinding.rvList;
                    Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
                    // The adapter is set on every emission, which also covers the first one, since
                    // initView creates the adapter but never attaches it to the list.
                    rvList.setAdapter(adapter);
                }
                return Unit.INSTANCE;
            }
        };
        // With this fragment as lifecycle owner, the callback runs only while the fragment is at
        // least started, and observation ends when the fragment is destroyed.
        loveRank.observe(this, new LambdaObserver(2, onLoveRank));
    }

    /**
     * Requests a load with the arguments 0, 0 and 1; the result arrives through loveRank in
     * observeData, not as a return value.
     */
    @Override
    public final void fetchData() {
        ((RankViewModel) this.viewModel.getValue()).loadLove(0, 0, 1);
    }

    /**
     * Adds nothing beyond the superclass behaviour, and neither does onHiddenChanged below.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Builds the same lazy view model lookup that a Kotlin viewModels() call would make; because
     * the owner is this fragment, the view model lives in this fragment's store and not the
     * activity's.
     */
    public GlobalLoveFragment() {
        Function0 ownerProducer = new Function0() {
            public Object invoke() {
                return GlobalLoveFragment.this;
            }
        };

        // NONE mode skips synchronisation, so this lazy must only be read from one thread.
        Lazy kLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            public ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // The three lambdas supply the store, the creation extras and the factory, and all of them
        // are read when viewModel is first resolved.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new Function0() {
                    public Object invoke() {
                        return ((ViewModelStoreOwner) kLazy.getValue()).getViewModelStore();
                    }
                },
                new Function0() {
                    public Object invoke() {
                        ViewModelStoreOwner owner = ((ViewModelStoreOwner) kLazy.getValue());
                        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        // Falls back to empty extras when the owner offers no defaults.
                        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    }
                }, new Function0() {
                    public Object invoke() {
                        ViewModelStoreOwner owner = ((ViewModelStoreOwner) kLazy.getValue());
                        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        ViewModelProvider.Factory factory = null;
                        // Uses the owner's default factory when it has one; if the owner has none,
                        // or returns null, it falls back to this fragment's own default factory.
                        if (factoryOwner != null) {
                            factory = factoryOwner.getDefaultViewModelProviderFactory();
                            if (factory != null) {
                                return factory;
                            }
                        }
                        factory = GlobalLoveFragment.this.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                        return factory;
                    }
                });
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any container here.
        View root = this.getLayoutInflater().inflate(R.layout.room_fragment_global_love_page, null, false);

        // missingId holds the id currently being checked, so the final exception names the first
        // absent view; it starts at head_view.
        int missingId = R.id.head_view;
        View headView = ViewBindings.findChildViewById(root, R.id.head_view);
        if (headView != null) {
            ConstraintLayout headLayout = (ConstraintLayout) headView;
            // A missing child of the header is reported through the header's resources.
            int missingHeadId = R.id.tv_id;
            // Checks tv_id, tv_number and tv_time in turn; the first two are only checked for
            // presence, and only tv_time is kept for the header binding.
            if ((TextView) ViewBindings.findChildViewById(headView, R.id.tv_id) != null) {
                missingHeadId = R.id.tv_number;
                if ((TextView) ViewBindings.findChildViewById(headView, R.id.tv_number) != null) {
                    missingHeadId = R.id.tv_time;
                    TextView timeView = (TextView) ViewBindings.findChildViewById(headView, R.id.tv_time);
                    if (timeView != null) {
                        MessageTextBinding headBinding = new MessageTextBinding(headLayout, timeView);
                        missingId = R.id.rv_list;
                        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_list);
                        if (rvList != null) {
                            missingId = R.id.sr_layout;
                            SwipeRefreshLayout srLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.sr_layout);
                            if (srLayout != null) {
                                FragmentGlobalLovePageBinding pageBinding = new FragmentGlobalLovePageBinding((FrameLayout) root, headBinding, rvList, srLayout);
                                return pageBinding;
                            }
                        }
                        // Reached when rv_list or sr_layout is absent, and missingId then names
                        // whichever one failed.
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    }
                }
            }
            // Reached when a header child is absent; for example, if tv_number is missing,
            // missingHeadId is still tv_number when the exception is built.
            throw new NullPointerException("Missing required view with ID: ".concat(headView.getResources().getResourceName(missingHeadId)));
        }

        // Reached only when head_view itself is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
