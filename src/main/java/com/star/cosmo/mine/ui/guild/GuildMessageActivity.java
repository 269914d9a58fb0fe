/*
 * Sets up the owner's message screen: a toolbar with an up arrow and no title text, then the guild
 * read from the intent extra, two pages built with that guild's id, and a ViewPager2 linked to the
 * tab layout. The view model and data hooks are left empty.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.star.cosmo.mine.bean.GuildItem;

import app.guild.ApplyGuildFragment;
import app.guild.ClickDispatcher;
import app.guild.GuildFeedbackFragment;
import app.guild.HiltGuildActivityBase;
import app.ui.handlers.GuildSquareClickListener;
import databinding.MineActivityGuildMessageBinding;

/**
 * The guild's messages, for its owner: the requests to join or leave the guild, which the owner
 * agrees to or refuses ({@link ApplyGuildFragment}), and the feedback sent to the guild
 * ({@link GuildFeedbackFragment}). The guild comes as JSON in the "extraCommon" extra.
 */
@Route(path = "/module_mine/GuildMessageActivity")
public final class GuildMessageActivity extends HiltGuildActivityBase<MineActivityGuildMessageBinding, GuildViewModel> {
    /**
     * Tab labels, matched by index to fragments: the applications page first, the feedback page
     * second.
     */
    private static final String[] TITLES = {"申请", "反馈"};

    /** The two pages, in tab order. */
    public final Fragment[] fragments = new Fragment[2];

    @Override
    public MineActivityGuildMessageBinding createBinding() {
        return MineActivityGuildMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(MineActivityGuildMessageBinding binding) {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 0));
        // If the extra is absent, Gson returns null here, and both pages then get guild id 0.
        GuildItem guild = new Gson().fromJson(getIntent().getStringExtra("extraCommon"), GuildItem.class);
        int guildId = guild != null ? guild.getGuildId() : 0;
        ApplyGuildFragment applications = new ApplyGuildFragment();
        applications.guildId = guildId;
        GuildFeedbackFragment feedback = new GuildFeedbackFragment();
        feedback.guildId = guildId;
        fragments[0] = applications;
        fragments[1] = feedback;
        // The adapter hands out the pages built above rather than new ones, so the guild id set on
        // them is kept.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.length;
            }

            @Override
            public Fragment createFragment(int position) {
                // Position runs from 0 to fragments.length - 1, as getItemCount reports, so the
                // index is always in range.
                return fragments[position];
            }
        });
        // Attach must come after setAdapter, because TabLayoutMediator throws if the pager has no
        // adapter yet.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new GuildSquareClickListener(TITLES)).attach();
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
    }
}
