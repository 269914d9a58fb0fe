package app.rank;

import android.view.View;

import app.binding2.FragmentCharmBinding;

/** The charm page's week tab: highlights it and reloads the week list. */
public final class WeekTabClickListener implements View.OnClickListener {
    public final FragmentCharmBinding binding;
    public final GlobalCharmPage page;

    public WeekTabClickListener(FragmentCharmBinding binding, GlobalCharmPage page) {
        this.binding = binding;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        CharmTabs.select(page, binding.tvWeek, binding.tvDay);
        // Stored before loading so a later pull-to-refresh reloads the same list.
        page.rankType = CharmTabs.WEEK;
        page.loadData();
    }
}
