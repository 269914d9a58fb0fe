/*
 * Shows a room's love rank board. initView sets the background, asks the shared RankViewModel for
 * the board with period code 1, and puts a click listener on the selector text. observeViewModel
 * builds a new adapter for each non-null list the view model emits and sets it on the list view,
 * so each result replaces the previous rows. loadData does nothing, so the first load is the call
 * in initView.
 */
package app.room.rank;

import room.rank.LoveRankAdapter;
import android.os.BaseBundle;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cn.tjldxq.tuyin.R;
import com.star.cosmo.room.ui.rank.RankViewModel;
import app.binding2.RankCharmPageBinding;
import ext.ViewExt;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.room.ui.ItemClickListener;

public final class LoveRankFragment extends HiltLoveRankFragment {
    public static final int DEFAULT_INDEX;
    /**
     * The room id, read lazily from the arguments. LoveRankDateSelectListener reads this delegate
     * directly.
     */
    public final Lazy roomId$delegate;
    /**
     * A RankViewModel scoped to this fragment; LoveRankDateSelectListener reads this delegate
     * directly to reload the board.
     */
    public final Lazy viewModelDelegate;
    /** The board type the tab listeners last chose; refreshes reload it. */
    public int rankType = 2;

    /** The rank view model behind this page. */
    public final RankViewModel getRankViewModel() {
        return (RankViewModel) this.viewModelDelegate.getValue();
    }

    static {
        DEFAULT_INDEX = 0;
    }

    /** The same value, under the name the list click listeners read. */
    public static final int ZERO_INDEX = DEFAULT_INDEX;

    /**
     * Unlike BanRankFragment there is no page counter; every love rank request passes 1 as its
     * first argument.
     */
    public LoveRankFragment() {
        // Reads the room id from the fragment arguments, 0 when there are none
        final class RoomIdInitializer extends Lambda implements Function0 {
            public RoomIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = LoveRankFragment.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }
        this.roomId$delegate = LazyKt.lazy(new RoomIdInitializer());
        // The owner lambda only hands back this fragment, so the lazy skips synchronisation.
        Lazy viewModels$default = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelStoreOwner invoke() {
                return LoveRankFragment.this;
            }
        });
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new Function0<ViewModelStore>() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) viewModels$default.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override // kotlin.jvm.functions.Function0
            public final CreationExtras invoke() {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) viewModels$default.getValue());
                // Creation extras come from the owner when it provides defaults, otherwise from
                // the empty set.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelProvider.Factory invoke() {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) viewModels$default.getValue());
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                ViewModelProvider.Factory factory = null;
                if (hasDefaultViewModelProviderFactory != null) {
                    factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                }
                // Falls back to this fragment's own default factory; the not-null check throws
                // rather than pass null on.
                if (factory == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = LoveRankFragment.this.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
                return factory;
            }
        });
    }

    @Override
    public final ViewBinding createBinding() {
        // The same binding type that RankDateSelectListener uses for RankTopFragment's page.
        return RankCharmPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding binding) {
        RankCharmPageBinding $this$initView = (RankCharmPageBinding) binding;
        Intrinsics.checkNotNullParameter($this$initView, "<this>");
        // The initial request uses period code 1, which none of the popup's label cases (2 to 6)
        // covers, so the selector keeps its layout text until a choice is made.
        $this$initView.bgImage.setImageResource(R.mipmap.room_rank_love_bg_room);
        ((RankViewModel) this.viewModelDelegate.getValue()).loadLoveRank(1, ((Number) this.roomId$delegate.getValue()).intValue(), 1);
        // Only the label's initial state is set here; LoveRankDateSelectListener writes its text
        // after a choice.
        TextView textView = $this$initView.selectText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvSelect");
        ViewExt.setState(textView, false);
        textView.setOnClickListener(new ItemClickListener(this, 1, $this$initView));
    }

    @Override
    public final void observeViewModel() {
        LiveData loveRank = ((RankViewModel) this.viewModelDelegate.getValue()).loveRank;
        // Shows each received love rank list with a fresh adapter
        final class LoveRankObserver extends Lambda implements Function1 {
            public LoveRankObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // A null emission leaves the current adapter and rows in place.
                if (value != null) {
                    List list = (List) value;
                    int index = LoveRankFragment.DEFAULT_INDEX;
                    LoveRankFragment fragment = LoveRankFragment.this;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // A new adapter is built for each emission, so the rows are replaced as a
                    // whole rather than updated in place.
                    LoveRankAdapter adapter = new LoveRankAdapter(activity, list);
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView recyclerView = ((RankCharmPageBinding) binding).list;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");
                    recyclerView.setAdapter(adapter);
                }
                return Unit.INSTANCE;
            }
        }
        LoveRankObserver loveRankObserver = new LoveRankObserver();
        // Wrapped in FunctionObserver and tied to this fragment's lifecycle, so emissions stop
        // once it is destroyed.
        loveRank.observe(this, new FunctionObserver(loveRankObserver));
    }

    @Override
    public final void loadData() {
    }
}
