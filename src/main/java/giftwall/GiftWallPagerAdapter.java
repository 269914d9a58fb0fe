package giftwall;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.main.gift.GiftWallActivity;

import app.gift2.GiftWallFragment;

/**
 * The gift wall pages, one per title of main_gift_wall_page_array; each page shows the gift wall
 * of the user the screen was opened for.
 */
public final class GiftWallPagerAdapter extends FragmentStateAdapter {
    public final GiftWallActivity activity;

    public GiftWallPagerAdapter(GiftWallActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public Fragment createFragment(int position) {
        GiftWallFragment fragment = new GiftWallFragment();
        fragment.setFilterId(((Number) activity.extraCommon.getValue()).intValue());
        return fragment;
    }

    @Override
    public int getItemCount() {
        return ((String[]) activity.pageTitles.getValue()).length;
    }
}
