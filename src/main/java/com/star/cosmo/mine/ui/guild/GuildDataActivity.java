package com.star.cosmo.mine.ui.guild;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Arrays;
import java.util.List;

import app.business.ui.ClickActionListener;
import app.guild.GuildDataFragment;
import app.guild.GuildDataPageChangeCallback;
import app.guild.HiltGuildActivityBase;
import app.guild.InitPageFunction;
import click.ViewClickBinder;
import databinding.MineActivityGuildDataBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import viewmodel.BaseViewModel;

/**
 * The guild's statistics, one page per hall type (voice rooms, personal live rooms), switched by
 * the tabs above the pager or by swiping. The guild comes as JSON in the "extraCommon" extra and
 * is read by the pages.
 */
@Route(path = "/module_mine/GuildDataActivity")
public final class GuildDataActivity extends HiltGuildActivityBase<MineActivityGuildDataBinding, BaseViewModel> {
    /** A constant the click dispatcher reads; nothing depends on its value. */
    public static final int DEFAULT_VALUE = 0;

    private static final int SELECTED = Color.parseColor("#FF212121");
    private static final int NORMAL = Color.parseColor("#FF999999");

    /** The tab views, in page order. */
    public final Lazy<List<View>> tabLayouts = LazyKt.lazy(() -> Arrays.<View>asList(getBinding().tabVoice, getBinding().tabPersonal));

    /** Shows [tab] as selected, the others as not, and turns the pager to its page. */
    public static void selectTab(GuildDataActivity activity, View tab) {
        List<View> tabs = activity.tabLayouts.getValue();
        int index = tabs.indexOf(tab);
        if (index < 0) {
            return;
        }
        for (View view : tabs) {
            ((TextView) view).setTextColor(view == tab ? SELECTED : NORMAL);
        }
        if (activity.getBinding().viewPager.getCurrentItem() != index) {
            activity.getBinding().viewPager.setCurrentItem(index);
        }
    }

    /** A tab was tapped. */
    public static void initPageInvoke(GuildDataActivity activity, View tab) {
        selectTab(activity, tab);
    }

    @Override
    public MineActivityGuildDataBinding createBinding() {
        return MineActivityGuildDataBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(MineActivityGuildDataBinding binding) {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new ClickActionListener(this, 1));
        int pages = tabLayouts.getValue().size();
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new GuildDataFragment();
            }

            @Override
            public int getItemCount() {
                return pages;
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new GuildDataPageChangeCallback(this));
        for (View tab : tabLayouts.getValue()) {
            ViewClickBinder.bind(tab, new InitPageFunction(this));
        }
        selectTab(this, binding.tabVoice);
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
    }
}
