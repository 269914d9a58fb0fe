/*
 * A screen with a toolbar and two swipeable tabs of InteractionFragment pages, kept in step by
 * TabLayoutMediator. createBinding inflates the layout and checks for the required views, and
 * initViews styles the status bar and toolbar and connects the pager. refreshData asks
 * SystemMessageViewModel for the last message type. If the answer is 1, it jumps to the second
 * tab. The view model is resolved lazily from the activity's own store, default factory and
 * default extras.
 */
package com.star.cosmo.message.ui.interaction;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import coroutine.CoroutineLauncher;

import databinding.MessageInteractionBinding;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import message.interaction.BaseBindingActivity;
import message.interaction.FetchLastMessageTypeCoroutine;
import message.interaction.ToolbarNavigationListener;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/module_message/InteractionMessageActivity")
public final class InteractionMessageActivity extends BaseBindingActivity {
    public static final int defaultTab;
    /**
     * Built in the constructor, but nothing is resolved until getValue() first runs, which happens
     * in refreshData, when the activity's ViewModelStore is available.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        defaultTab = 0;
    }

    /**
     * An inner class, so it has the activity to pass to FragmentStateAdapter as the host of the
     * fragment pages.
     */
    public final class InteractionPagerAdapter extends FragmentStateAdapter {
        public InteractionPagerAdapter() {
            super(InteractionMessageActivity.this);
            Intrinsics.checkNotNullParameter(InteractionMessageActivity.this, "activity");
        }
        
        @Override
        public final int getItemCount() {
            return 2;
        }
        
        @Override
        public final Fragment createFragment(int position) {
            int type;
            // Position 0 creates a fragment with type 17. Every other position, which here can
            // only be 1, creates one with type 13.
            if (position == 0) {
                int marker = InteractionFragment.companionMarker;
                type = 17;
            } else {
                int marker = InteractionFragment.companionMarker;
                type = 13;
            }
            return InteractionFragment.Companion.getInstance(type);
        }
    }
    
    public InteractionMessageActivity() {
        super();
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemMessageViewModel.class), new com.star.cosmo.message.ui.interaction.ViewModelStoreProvider(this), new com.star.cosmo.message.ui.interaction.ViewModelFactoryProvider(this), new com.star.cosmo.message.ui.interaction.CreationExtrasProvider(this));
    }
    
    @Override
    public final void observeData() {
    }
    
    @Override
    public final void initViews(ViewBinding viewBinding) {
        MessageInteractionBinding binding = (MessageInteractionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // The toolbar comes from getMBinding(), while the pager and tabs below come from the
        // binding argument.
        Toolbar toolbar = ((MessageInteractionBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        final Drawable mIcon = toolbar.getNavigationIcon();
        if (mIcon != null) {
            // -16777216 is 0xFF000000, opaque black in ARGB; icons that are null are skipped.
            mIcon.setTint(-16777216);
        }
        // setSupportActionBar must run first, or getSupportActionBar would have no bar to enable
        // the up arrow on.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this, 0));
        toolbar.setTitle("互动消息");
        InteractionPagerAdapter adapter = new InteractionPagerAdapter();
        ViewPager2 viewPager2 = binding.viewPager;
        // The adapter must be set before attach(), because TabLayoutMediator reads the item count
        // from it and fails if there is none.
        viewPager2.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, viewPager2, new InteractionTabStrategy()).attach();
    }
    
    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent. Its root must be a LinearLayoutCompat for the
        // cast on return.
        View view = getLayoutInflater().inflate(R.layout.message_activity_interaction, null, false);
        // missingId is updated before each lookup. If a view is absent, the exception names the
        // first one missing, in the order tablayout, title, toolbar, viewPage2.
        int missingId = R.id.tablayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tablayout);
        if (tabLayout != null) {
            missingId = R.id.title;
            // The title view is only checked for existence; it is not stored in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.viewPage2;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPage2);
                    if (pager != null) {
                        return new MessageInteractionBinding((LinearLayoutCompat) view, tabLayout, toolbar, pager);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void refreshData() {
        SystemMessageViewModel viewModel = (SystemMessageViewModel) this.viewModel$delegate.getValue();
        LiveRequestCallback callback = new LiveRequestCallback<Integer>() {
            
            @Override
            public final void onSuccessful(BaseResponse<Integer> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Integer data = response.getData();
                // Null data, or any value other than 1, leaves the pager on its current page,
                // which is tab 0 at start.
                if (data != null && data.intValue() == 1) {
                    int tab = InteractionMessageActivity.defaultTab;
                    ((MessageInteractionBinding) getMBinding()).viewPager.setCurrentItem(1, false);
                }
            }
            
            @Override
            public final void onFailure(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // A failure is only logged, and the tab stays as it is.
                throwable.printStackTrace();
            }
        };
        CoroutineLauncher.launch(viewModel, new FetchLastMessageTypeCoroutine(viewModel, callback, null));
    }
}
