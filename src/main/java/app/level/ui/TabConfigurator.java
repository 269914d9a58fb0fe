/*
 * Sets each tab's text from a fixed title array when TabLayoutMediator builds the tabs.
 */
package app.level.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.business.ui.level.MyLevelActivity;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] tabList;

    public TabConfigurator(String[] tabList) {
        this.tabList = tabList;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int initialValue = MyLevelActivity.INITIAL_VALUE;
        String[] tabList = this.tabList;
        // position indexes tabList directly, so there must be at least as many titles as pages.
        // For example, three titles cover positions 0 to 2.
        tab.setText(tabList[position]);
    }
}
