/*
 * Supplies the three fixed pages of a ViewPager2 and builds a new fragment for each position when
 * the pager asks.
 */
package app.home.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.ui.HomeFragment;
import app.home.ui.HomeFragment2;
import app.home.ui.HomeFragment4;

public final class HomePagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        // Position 0 maps to HomeFragment4 and 1 to HomeFragment2. Any other position maps to
        // HomeFragment, and with a count of 3 that can only be position 2.
        return position != 0 ? position != 1 ? new HomeFragment() : new HomeFragment2() : new HomeFragment4();
    }

    @Override
    public final int getItemCount() {
        // This count must stay in step with the branches in createFragment.
        return 3;
    }

    /** The home pages of {@code activity}'s home tab. */
    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    protected HomePagerAdapter() {
        super((FragmentActivity) null);
    }
}
