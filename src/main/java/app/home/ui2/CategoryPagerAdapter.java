/*
 * Turns a list of room categories into ViewPager2 pages, with one PartyListFragment per category
 * in list order. Each fragment receives its category's id and type through its arguments bundle.
 * The page count and the content of each page both follow the list given to the constructor.
 */
package app.home.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.home.bean.RoomCategoryBeanItem;

import app.home.ui.PartyListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is stored as passed. getItemCount and createFragment both index into it, so a
     * position must stay below its size.
     */
    public final List<RoomCategoryBeanItem> categories;

    public CategoryPagerAdapter(FragmentActivity fragmentActivity, List<RoomCategoryBeanItem> categoryList) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.categories = categoryList;
    }

    @Override
    public final Fragment createFragment(int position) {
        PartyListFragment partyListFragment = new PartyListFragment();
        Bundle bundle = new Bundle();
        // The values go into the arguments bundle before the fragment is returned, so they survive
        // when the fragment manager recreates the fragment. serviceType is filled from the
        // category's type.
        bundle.putInt("categoryId", this.categories.get(position).getId());
        bundle.putInt("serviceType", this.categories.get(position).getType());
        partyListFragment.setArguments(bundle);
        return partyListFragment;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
