package app.rank;

import android.view.View;

import app.binding2.FragmentCharmBinding;

/** The charm page's day tab: highlights it and reloads the day list. */
public final class DayTabClickListener implements View.OnClickListener {
    public final FragmentCharmBinding binding;
    public final GlobalCharmPage page;

    public DayTabClickListener(FragmentCharmBinding binding, GlobalCharmPage page) {
        this.binding = binding;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        CharmTabs.select(page, binding.tvDay, binding.tvWeek);
        // Stored before loading so a later pull-to-refresh reloads the same list.
        page.rankType = CharmTabs.DAY;
        page.loadData();
    }
}
