/*
 * Sets up a voice room's ranking screen: the room id from the launching intent goes to
 * RoomTabAdapter, which supplies the ViewPager2 pages. TabLayoutMediator ties those pages to tabs
 * labelled from a string array chosen by the user's role in the room. createBinding inflates
 * RankActivityBinding, and initView does all the setup in one pass; observeViewModel and loadData
 * are empty.
 */
package com.star.cosmo.room.ui.rank.room;

import android.graphics.Color;

import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.room.ui.rank.RankViewModel;

import app.binding2.RankActivityBinding;

import app.room.dialog.RoomMenuClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.LazyKt;

import gift.RoomManager;

import room.rank.RoomTabAdapter;

import app.room.rank.HiltBaseFragment;

import tabconfig.RoomRankTabTitles;

import androidx.viewbinding.ViewBinding;

/**
 * 房间内榜单
 */
@Route(path = "/module_room/VoiceRoomRankActivity")
public final class VoiceRoomRankActivity extends HiltBaseFragment {

    public static final int DEFAULT_INDEX = 0;
    /** The same value, under the name the click listeners read. */
    public static final int DEFAULT_TYPE = DEFAULT_INDEX;

    /**
     * Read from the intent's extraRoomId extra on first access and cached after that. A missing
     * extra gives 0. The value is a boxed Integer, which is why it is cast to Number where it is
     * read.
     */
    public final Lazy roomIdLazy = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return VoiceRoomRankActivity.this.getIntent().getIntExtra("extraRoomId", 0);
        }
    });

    public RoomTabAdapter tabAdapter;

    @Override
    public final void initView(ViewBinding viewBinding) {
        RankActivityBinding binding = (RankActivityBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Options are recorded first and applied by init(), which must remain the last
        // ImmersionBar call.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.transparentStatusBar();
        immersionBar.getBarParams().fullScreen = false;
        immersionBar.statusBarView(((RankActivityBinding) getBinding()).statusBarView);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // The adapter is built with the unboxed room id, which is 0 when the intent carried none.
        tabAdapter = new RoomTabAdapter(this, ((Number) roomIdLazy.getValue()).intValue());

        ViewPager2 viewPager = ((RankActivityBinding) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        // Set before attach at the end, because TabLayoutMediator.attach throws if the pager has
        // no adapter.
        viewPager.setAdapter(tabAdapter);
        TabLayout tabLayout = ((RankActivityBinding) getBinding()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        RoomManager.Companion companion = RoomManager.Companion;
        // Room owners, or anyone when isSelfAdmin is set, get the room_rank_type_2 titles;
        // everyone else gets room_rank_type. The adapter's page count must match whichever array
        // is chosen.
        String[] tabTitles = (companion.getInstance().isSelfRoomOwner() || companion.getInstance().isSelfAdmin)
                ? getResources().getStringArray(R.array.room_rank_type_2)
                : getResources().getStringArray(R.array.room_rank_type);
        Intrinsics.checkNotNullExpressionValue(tabTitles, "if (RoomManager.getInsta…room_rank_type)\n        }");
        // Keeps every page alive. With 3 titles the limit is 3, which is at least as many pages as
        // lie on either side of any tab, so no page is rebuilt on a tab switch. An empty array
        // would pass 0, which ViewPager2 rejects with an exception.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // Each tab the mediator creates for an adapter page is passed, with its position, to
        // RoomRankTabTitles, which holds the chosen titles.
        new TabLayoutMediator(tabLayout, viewPager, new RoomRankTabTitles(tabTitles, 2)).attach();

        binding.backButton.setOnClickListener(new RoomMenuClickListener(this, 3));
        binding.backButton.setColorFilter(Color.WHITE);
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

    public VoiceRoomRankActivity() {
        new DefaultViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(RankViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }
}
