package rankadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.rank.GlobalCharmPage;
import app.rank.GlobalLoveFragment;

/**
 * Pages of the global rank screen, in the order of the room_global_rank_type titles: the charm list
 * ({@link GlobalCharmPage}, with its day and week tabs) and the love list.
 */
public final class GlobalRankPagerAdapter extends FragmentStateAdapter {

    public GlobalRankPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new GlobalCharmPage();
            case 1:
                return new GlobalLoveFragment();
            default:
                throw new IllegalArgumentException("Invalid position " + position);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
