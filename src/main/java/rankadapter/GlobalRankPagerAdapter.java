package rankadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.rank.GlobalCharmPage;
import app.rank.GlobalLoveFragment;

/**
 * Pages of the global rank screen, in the order of the room_global_rank_type titles: the wealth
 * list and the charm list (both {@link GlobalCharmPage}, rank type 1 and 2) and the love list.
 */
public final class GlobalRankPagerAdapter extends FragmentStateAdapter {
    public static final int RANK_WEALTH = 1;
    public static final int RANK_CHARM = 2;

    public GlobalRankPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: {
                GlobalCharmPage page = new GlobalCharmPage();
                page.rankType = RANK_WEALTH;
                return page;
            }
            case 1: {
                GlobalCharmPage page = new GlobalCharmPage();
                page.rankType = RANK_CHARM;
                return page;
            }
            case 2:
                return new GlobalLoveFragment();
            default:
                throw new IllegalArgumentException("Invalid position " + position);
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
