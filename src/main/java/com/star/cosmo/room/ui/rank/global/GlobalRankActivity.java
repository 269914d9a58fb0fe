/*
 * Sets up the global ranking screen: a transparent status bar over the content, a white back
 * button, and a ViewPager2 whose pages come from GlobalRankPagerAdapter, tied to tabs labelled
 * from the room_global_rank_type string array through TabLayoutMediator. createBinding inflates
 * RankActivityBinding, and initView does all the setup; it gets that binding as its argument and
 * also reads it back through getBinding(). observeViewModel and loadData are empty.
 */
package com.star.cosmo.room.ui.rank.global;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.room.ui.rank.RankViewModel;

import app.binding2.RankActivityBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.room.create.RoomClickListener;

import rankadapter.GlobalRankPagerAdapter;

import app.room.rank.HiltBaseFragment;

import tabtitles.GlobalRankTabTitles;

import androidx.viewbinding.ViewBinding;

/**
 * 全球榜
 */
@Route(path = "/module_room/GlobalRankActivity")
public final class GlobalRankActivity extends HiltBaseFragment {

    public static final int DEFAULT_INDEX = 0;
    /** The same constant under the name the click handlers read. */
    public static final int DEFAULT_TYPE = DEFAULT_INDEX;
    /**
     * Built in initView and null before it runs.
     */
    public GlobalRankPagerAdapter adapter;

    @Override
    public final void initView(ViewBinding viewBinding) {
        RankActivityBinding binding = (RankActivityBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // The calls below only record options, and init() applies them, so init() has to stay last
        // in this group.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.transparentStatusBar();
        immersionBar.getBarParams().fullScreen = false;
        // ImmersionBar sizes this layout view to the status bar's height, which keeps the content
        // below the bar.
        immersionBar.statusBarView(((RankActivityBinding) getBinding()).statusBarView);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        ImageView backButton = binding.backButton;
        backButton.setColorFilter(Color.WHITE);
        backButton.setOnClickListener(new RoomClickListener(this, 3));

        adapter = new GlobalRankPagerAdapter(this);

        ViewPager2 viewPager = ((RankActivityBinding) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        // Set before attach below, because TabLayoutMediator.attach throws if the pager has no
        // adapter.
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = ((RankActivityBinding) getBinding()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        final String[] tabTitles = getResources().getStringArray(R.array.room_global_rank_type);
        Intrinsics.checkNotNullExpressionValue(tabTitles, "resources.getStringArray…ay.room_global_rank_type)");
        // The mediator makes one tab per adapter page and passes each tab and its position to
        // GlobalRankTabTitles, which holds the titles array.
        new TabLayoutMediator(tabLayout, viewPager, new GlobalRankTabTitles(tabTitles)).attach();
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final ViewBinding createBinding() {
        return RankActivityBinding.inflate(getLayoutInflater());
    }

    public GlobalRankActivity() {
        new DefaultViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(RankViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }
}
