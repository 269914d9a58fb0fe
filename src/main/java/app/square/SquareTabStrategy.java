package app.square;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles the square's tabs from {@link SquareFragment#tabTitles}, by pager position; the square
 * page then gives each tab its custom view.
 */
public final class SquareTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (position < SquareFragment.tabTitles.size()) {
            tab.setText(SquareFragment.tabTitles.get(position));
        }
    }
}
