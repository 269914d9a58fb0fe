/*
 * A fragment that hosts a tab indicator above a ViewPager2, with one PrettyNumberFragment as its
 * only page. createBinding inflates the layout and fails fast if a required view is missing.
 * initView wires the navigator and its tab adapter, installs the page with the current typeIndex
 * as its argument, and keeps the indicator in step with page changes. The constructor prepares
 * lazily loaded tab titles and the wiring for a BusinessViewModel built from the four Switch
 * helper classes.
 */
package app.business.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.MagicIndicatorPageListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.binding.SwitchFragmentBinding;
import app.common.ui.BaseFragment;

import cn.tjldxq.tuyin.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SwitchFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Copied into the page's arguments under "extraCommon" when initView runs, so it must be set
     * before then to take effect.
     */
    public int typeIndex;
    /**
     * Holds the tab titles, which are read from resources on first access, after the fragment is
     * attached.
     */
    public final Lazy tabTitles$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwitchFragment() {
        // Loads the tab titles from resources on first use
        final class TabTitles extends Lambda<String[]> implements Function0<String[]> {
            TabTitles() {
                super(0);
            }

            @Override
            public final String[] invoke() {
                String[] stringArray = SwitchFragment.this.getResources()
                        .getStringArray(R.array.business_common_array);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026ay.business_common_array)");
                return stringArray;
            }
        }
        this.tabTitles$delegate = LazyKt.lazy(new TabTitles());
        // The owner producer returns this fragment. Its cast to ViewModelStoreOwner happens
        // lazily, without locking, on first use.
        SwitchFragmentOwner ownerProducer = new SwitchFragmentOwner(this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchFragmentStoreOwner(ownerProducer));
        // The store, creation extras and factory producers all read the same owner lazy, so they
        // all resolve to this fragment.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BusinessViewModel.class), new SwitchFragmentViewModelStore(lazy), new SwitchFragmentCreationExtras(lazy), new SwitchFragmentFactory(this, lazy));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter((SwitchFragmentBinding) viewBinding, "<this>");
        CommonNavigator mCommonNavigator = new CommonNavigator(requireActivity());
        // Places the selected tab a quarter of the way across when the indicator scrolls.
        mCommonNavigator.setScrollPivotX(0.25f);
        mCommonNavigator.setAdapter(new SwitchTabAdapter(this));
        ViewBinding binding1 = this.mBinding;
        Intrinsics.checkNotNull(binding1);
        ((SwitchFragmentBinding) binding1).magicIndicator.setNavigator(mCommonNavigator);
        ViewBinding binding2 = this.mBinding;
        Intrinsics.checkNotNull(binding2);
        ViewPager2 viewPager = ((SwitchFragmentBinding) binding2).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@SwitchFragment.childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "this@SwitchFragment.lifecycle");
        // A single page gets the current typeIndex as its "extraCommon" argument.
        int i = this.typeIndex;
        Bundle bundle = new Bundle();
        bundle.putInt("extraCommon", i);
        Fragment prettyNumberFragment = new PrettyNumberFragment();
        prettyNumberFragment.setArguments(bundle);
        // The pager's fragments are tied to the child fragment manager and this fragment's
        // lifecycle.
        MainKt.bindFragment(viewPager, childFragmentManager, lifecycle, CollectionsKt.listOf(prettyNumberFragment));
        ViewBinding binding3 = this.mBinding;
        Intrinsics.checkNotNull(binding3);
        MagicIndicator magicIndicator = ((SwitchFragmentBinding) binding3).magicIndicator;
        Intrinsics.checkNotNullExpressionValue(magicIndicator, "mBinding.magicIndicator");
        ViewBinding binding4 = this.mBinding;
        Intrinsics.checkNotNull(binding4);
        ViewPager2 viewPager2 = ((SwitchFragmentBinding) binding4).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mBinding.viewPager");
        // Forwards the pager's page changes to the indicator so the highlighted tab follows
        // swipes.
        viewPager2.registerOnPageChangeCallback(new MagicIndicatorPageListener(magicIndicator));
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.business_fragment_switch, null, false);
        // Holds the id of the view looked up most recently, so the exception below names the view
        // that was missing.
        int i = R.id.magicIndicator;
        MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, R.id.magicIndicator);
        if (indicator != null) {
            i = R.id.viewPager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
            if (pager != null) {
                // Both views were found, so the inflated root becomes the binding's root layout.
                return new SwitchFragmentBinding((LinearLayoutCompat) inflate, indicator, pager);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
