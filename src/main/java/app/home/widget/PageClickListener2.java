package app.home.widget;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.noble.NobleActivity;

import databinding.NobleBinding;

/**
 * Runs after a banner page has settled: restyles every tier tab so that only the tab of the shown
 * page carries the selected look (indicator and bold label).
 */
public final class PageClickListener2 implements Runnable {
    public final int position;
    public final NobleBinding binding;
    public final NobleActivity activity;

    public PageClickListener2(int position, NobleBinding binding, NobleActivity activity) {
        this.position = position;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TabLayout tabLayout = binding.tabLayout;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                activity.updateTabView(tab, i == position);
            }
        }
    }
}
