/*
 * Builds a two-tab screen: a toolbar with an up arrow, a pager whose pages come from
 * RelationshipPagerAdapter, and a tab strip labelled from TITLES by TabLayoutMediator, opening on
 * DEFAULT_TAB. Its observe and load hooks do nothing.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;

import app.relationship.HiltVisitorsActivity;
import app.relationship.RelationshipPagerAdapter;
import app.relationship.VisitorsTabListener;
import databinding.MineActivityRelationTabsBinding;
import mine.MultiActionClickListener;
import viewmodel.BaseViewModel;

/** Who visited the user's page, and whose pages the user visited, in two tabs. */
@Route(path = "/module_mine/VisitorsActivity")
public final class VisitorsActivity extends HiltVisitorsActivity<MineActivityRelationTabsBinding, BaseViewModel> {
    /** The tab shown first: 0, the visitors. */
    public static final int DEFAULT_TAB = 0;
    /**
     * Passed to the tab listener that the mediator calls for each tab; the fixed toolbar title
     * matches the first entry.
     */
    private static final String[] TITLES = {"访客", "足迹"};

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
        binding.toolbar.setNavigationOnClickListener(new MultiActionClickListener(this, 1));
        binding.title.setText("访客");
        binding.viewPager.setAdapter(new RelationshipPagerAdapter(this));
        // attach() must run after the pager has its adapter, or TabLayoutMediator throws
        // IllegalStateException.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new VisitorsTabListener(TITLES)).attach();
        // With smoothScroll false the pager jumps without animation.
        binding.viewPager.setCurrentItem(DEFAULT_TAB, false);
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
    }
}
