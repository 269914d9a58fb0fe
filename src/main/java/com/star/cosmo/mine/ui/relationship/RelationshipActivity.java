/*
 * Builds the relationships screen: a toolbar with an up arrow and title, a pager filled by its tab
 * adapter, and tabs labelled from TITLES through the mediator. It then turns to the tab given in
 * the extra.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;

import app.relationship.HiltRelationshipActivity;
import app.relationship.MultiClickListener;
import app.relationship.TabPagerAdapter;
import app.relationship.VisitorsTabListener;
import databinding.MineActivityRelationTabsBinding;
import viewmodel.BaseViewModel;

/**
 * The user's relationships in three tabs: friends, following and fans. The "extraCommon" extra
 * picks the tab shown first (0, 1 or 2).
 */
@Route(path = "/module_mine/RelationshipActivity")
public final class RelationshipActivity extends HiltRelationshipActivity<MineActivityRelationTabsBinding, BaseViewModel> {
    /**
     * Tab labels in page order; the array length also bounds the accepted start tab.
     */
    private static final String[] TITLES = {"好友", "关注", "粉丝"};

    @Override
    public MineActivityRelationTabsBinding createBinding() {
        return MineActivityRelationTabsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(MineActivityRelationTabsBinding binding) {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new MultiClickListener(this, 0));
        binding.title.setText("我的关系");
        binding.viewPager.setAdapter(new TabPagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new VisitorsTabListener(TITLES)).attach();
        // A missing extra gives 0, the first tab, which the pager already shows. Values such as 3
        // or -1 fail the check below and are ignored.
        int tab = getIntent().getIntExtra("extraCommon", 0);
        if (tab > 0 && tab < TITLES.length) {
            // Passing false skips the swipe animation, so the screen opens directly on that tab.
            binding.viewPager.setCurrentItem(tab, false);
        }
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
    }
}
