/*
 * Supplies the two fixed pages of the personal home page's ViewPager2. Both fragments are built in
 * the constructor, given a back-reference to the activity, and returned by index.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PersonalHomePagerAdapter extends FragmentStateAdapter {
    public final PersonalHomePageActivity activity;
    public final ArrayList<Fragment> fragments;

    public PersonalHomePagerAdapter(PersonalHomePageActivity activity) {
        super(activity);
        this.activity = activity;
        this.fragments = new ArrayList<>();
        // Touches the fragment classes to trigger their static initialisation.
        int i = PersonalHomeFirstFragment.CLASS_INIT;
        this.fragments.add(new PersonalHomeFirstFragment());
        int i2 = PersonalHomeSecondFragment.CLASS_INIT;
        this.fragments.add(new PersonalHomeSecondFragment());
        // Sets activity on each fragment according to its concrete type, so that both pages hold
        // the host activity.
        Iterator<Fragment> it = this.fragments.iterator();
        while (it.hasNext()) {
            Fragment next = it.next();
            if (next instanceof PersonalHomeFirstFragment) {
                PersonalHomeFirstFragment firstFragment = (PersonalHomeFirstFragment) next;
                firstFragment.activity = this.activity;
            }
            if (next instanceof PersonalHomeSecondFragment) {
                PersonalHomeSecondFragment secondFragment = (PersonalHomeSecondFragment) next;
                secondFragment.activity = this.activity;
            }
        }
    }

    @Override
    public final Fragment createFragment(int i) {
        // Returns the prebuilt instance rather than a new one; an index outside 0 and 1 makes
        // ArrayList.get throw IndexOutOfBoundsException.
        Object obj = this.fragments.get(i);
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        // Fixed at 2 to match the two fragments added in the constructor.
        return 2;
    }
}
