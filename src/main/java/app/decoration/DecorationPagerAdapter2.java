/*
 * Feeds a ViewPager2 five goods-list pages, built eagerly in the constructor for goods types 1
 * through 5, in that order.
 */
package app.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class DecorationPagerAdapter2 extends FragmentStateAdapter {
    /**
     * Holds the pages in position order.
     */
    public final ArrayList<GoodsListFragment> fragments = new ArrayList<>();

    public DecorationPagerAdapter2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        // Position 0 shows type 1, and position 4 shows type 5.
        GoodsListFragment goodsListFragment = GoodsListFragment.Companion.create(1);
        this.fragments.add(goodsListFragment);
        GoodsListFragment goodsListFragment2 = GoodsListFragment.Companion.create(2);
        this.fragments.add(goodsListFragment2);
        GoodsListFragment goodsListFragment3 = GoodsListFragment.Companion.create(3);
        this.fragments.add(goodsListFragment3);
        GoodsListFragment goodsListFragment4 = GoodsListFragment.Companion.create(4);
        this.fragments.add(goodsListFragment4);
        GoodsListFragment goodsListFragment5 = GoodsListFragment.Companion.create(5);
        this.fragments.add(goodsListFragment5);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance rather than a new fragment; a position outside the list
        // throws IndexOutOfBoundsException from ArrayList.
        Fragment fragment = (Fragment) this.fragments.get(position);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Five after construction.
        return this.fragments.size();
    }
}
