/*
 * Supplies the two pages of the square pager, creating a new fragment each time the pager asks for
 * a position.
 */
package app.square;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SquarePagerAdapter extends FragmentStateAdapter {
    public SquarePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Position 0 gives RecommendFragment, position 1 gives RecommendListFragment, and any
        // other position falls back to RecommendFragment.
        if (i != 0) {
            if (i != 1) {
                return new RecommendFragment();
            }
            return new RecommendListFragment();
        }
        return new RecommendFragment();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return 2;
    }
}
