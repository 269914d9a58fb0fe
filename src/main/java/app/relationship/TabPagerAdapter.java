/*
 * Feeds a ViewPager2 with three fragments built once in the constructor: ContactListFragment,
 * RelationshipFragment and FansListFragment, at positions 0 to 2.
 */
package app.relationship;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getItemCount() {
        // Fixed at 3 to match the three instances added in the constructor; changing one without
        // the other either leaves pages unreachable or makes createFragment throw
        // IndexOutOfBoundsException.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the instance built for that position in the constructor rather than creating a
        // new one.
        Object fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "list[position]");
        return (Fragment) fragment;
    }

    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");

        this.fragments.add(new ContactListFragment());
        this.fragments.add(new RelationshipFragment());
        this.fragments.add(new FansListFragment());
    }
}
