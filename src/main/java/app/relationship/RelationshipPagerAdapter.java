/*
 * Feeds a ViewPager2 two RelationshipListFragment instances built in the constructor: position 0
 * has tabType 0 and position 1 has tabType 1. createFragment returns the stored instance instead
 * of creating a new one, and getItemCount is fixed at 2 to match the list.
 */
package app.relationship;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RelationshipPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public RelationshipPagerAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        RelationshipListFragment relationshipListFragment = new RelationshipListFragment();
        // Set before the fragment is attached, so its lazily built adapter and its loadPage both
        // see this value.
        relationshipListFragment.tabType = 0;
        this.fragments.add(relationshipListFragment);
        RelationshipListFragment relationshipListFragment2 = new RelationshipListFragment();
        relationshipListFragment2.tabType = 1;
        this.fragments.add(relationshipListFragment2);
    }

    @Override
    public final Fragment createFragment(int i10) {
        // A position outside 0 to 1 makes ArrayList.get throw IndexOutOfBoundsException.
        Object fragment = this.fragments.get(i10);
        Intrinsics.checkNotNullExpressionValue(fragment, "list[position]");
        return (Fragment) fragment;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
